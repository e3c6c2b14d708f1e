/*
 * Lets the user pick one of four server environments in a dialog, stores the matching set of base
 * URLs, and resets local app state so the app starts over against the new servers.
 * openChangeBaseUrlDialog preselects the stored flavor through getCurrentSelectedItem. It records
 * each tap in the singleton's chosenBaseUrlsType and chosenBaseUrlChanged, and on approval
 * notifies the listener only if the pick differs from the one it opened with. restartAppSuccess
 * clears the database, shortcuts, preferences and session, then saves the chosen type through
 * saveChosenBaseUrlsType before calling the restart callback.
 */
package com.zenbezo.cal4u.managers;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;
import com.zenbezo.cal4u.network.helpers.BaseUrlsType;
import com.zenbezo.cal4u.ui.widget.CalWidgetLogic;
import com.zenbezo.cal4u.utils.CALStorageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import test.hcesdk.mpay.baseurls.BabyStepsBaseUrlsType;
import test.hcesdk.mpay.baseurls.ProductionBaseUrlsType;
import test.hcesdk.mpay.baseurls.StageBaseUrlsType;
import test.hcesdk.mpay.baseurls.TestBaseUrlsType;

public class BaseUrlManager {
    /**
     * Created lazily by getInstance; the field is public, so code outside this class can also
     * replace it.
     */
    public static BaseUrlManager instance;
    /**
     * Holds the pick the dialog last applied, and saveChosenBaseUrlsType reads it; while it is
     * null, that method stores an object whose five values are all null.
     */
    public BaseUrlsType chosenBaseUrlsType;
    /**
     * True only when the current pick differs from the item that was preselected when the dialog
     * opened.
     */
    public boolean chosenBaseUrlChanged;


    /**
     * Synchronized so that two threads making the first call at once cannot each create their own
     * instance.
     */
    public static synchronized BaseUrlManager getInstance() {
        if (instance == null)
            instance = new BaseUrlManager();
        return instance;
    }

    private BaseUrlManager() {}

    public void openChangeBaseUrlDialog(Context context, OnChosenBaseUrlChangedListener listener) {
        BaseUrlsType babySteps = BabyStepsBaseUrlsType.INSTANCE;
        BaseUrlsType production = ProductionBaseUrlsType.INSTANCE;
        BaseUrlsType stage = StageBaseUrlsType.INSTANCE;
        BaseUrlsType test = TestBaseUrlsType.INSTANCE;

        List<BaseUrlsType> baseUrls = new ArrayList<>();
        baseUrls.add(production);
        baseUrls.add(test);
        baseUrls.add(babySteps);
        baseUrls.add(stage);

        // Must stay in the same order as baseUrls, because the dialog's tap index is used directly
        // as an index into that list.
        String[] items = {production.getName(), test.getName(), babySteps.getName(), stage.getName()};
        BaseUrlManager manager = BaseUrlManager.getInstance();
        // Reset on every opening so a change made in an earlier dialog is not treated as a change
        // in this one.
        manager.setIsChosenBaseUrlChanged(false);
        // Is -1 when the stored flavor name matches none of the items; the dialog then shows
        // nothing selected and chosenBaseUrlsType keeps its previous value.
        int currentItem = manager.getCurrentSelectedItem(items);
        if (currentItem != -1) {
            manager.setChosenBaseUrlsType(baseUrls.get(currentItem));
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.settings_select_base_url))
                .setNegativeButton(context.getString(R.string.cancel_btn),
                        (dialog, which) -> {
                            dialog.dismiss();
                        })
                .setPositiveButton(context.getString(R.string.approve_text),
                        (dialog, which) -> {
                            // Approving without a different pick shows a short notice instead of
                            // notifying the listener.
                            if (manager.isChosenBaseUrlChanged()) {
                                listener.onChosenBaseUrlChanged();
                            } else {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    Toast.makeText(context,
                                            context.getString(R.string.settings_nothing_happened),
                                            Toast.LENGTH_SHORT).show();
                                });

                            }
                        })
                .setSingleChoiceItems(items,
                        currentItem,
                        (dialog, which) -> {
                            manager.setChosenBaseUrlsType(baseUrls.get(which));
                            // Compares against the index preselected at opening, not against the
                            // previous tap. For example, opening on 0, tapping 2 gives true, and
                            // tapping 0 again gives false. With currentItem at -1, any tap gives
                            // true.
                            manager.setIsChosenBaseUrlChanged(currentItem != which);
                        })
                .show();
    }



    public void restartAppSuccess(Context context, RestartCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(context,
                    context.getString(R.string.settings_base_url_update_success),
                    Toast.LENGTH_SHORT).show();
        });

        // Runs on AsyncTask's background executor, so this method does not wait for the tables to
        // empty and may reach the callback first.
        AsyncTask.execute(() -> CALApplication.localDb.clearAllTables());

        // ShortcutManager exists only from API 25 (N_MR1), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = CALApplication.instance.getSystemService(ShortcutManager.class);
            shortcutManager.removeAllDynamicShortcuts();
        }

        // Three separate stores are emptied: the app's own preferences, its encrypted preferences
        // and the default preferences.
        CALSharedPreferences.getInstance(CALApplication.instance).getEditor().clear().apply();
        CALSharedPreferences.getInstance(CALApplication.instance).getEncryptedSharedPreferences().edit().clear().apply();
        PreferenceManager.getDefaultSharedPreferences(CALApplication.instance).edit().clear().apply();
        // Runs after the clears above, so the new selection is written into CALSharedPreferences
        // after that store has been emptied.
        getInstance().saveChosenBaseUrlsType();

        CALApplication.networkManager.clearCookies();
        CALApplication.sessionManager.setSessionAuthenticationToken(null);
        CALApplication.networkManager.setCalApplication();
        CalWidgetLogic.updateWidgetFromApp(context.getApplicationContext());

        CALStorageUtil.deleteAllMetadataFiles();
        // Called last, after every reset above has been started.
        callback.onRestart();

    }

    /**
     * Maps the chosen type to a flavor name, site id and three URLs, wraps them in a
     * BaseUrlsObject and stores it. A type that matches none of the four branches leaves all five
     * values null.
     */
    public void saveChosenBaseUrlsType() {
        String digitalBaseUrl = null;
        String openApiBaseUrl = null;
        String xSiteId = null;
        String flavor = null;
        String cmsUrl = null;

        if (this.chosenBaseUrlsType instanceof TestBaseUrlsType) {
            flavor = TestBaseUrlsType.INSTANCE.getName();
            xSiteId = "YOUR_SITE_ID_1";
            openApiBaseUrl = "https://test-api.example";
            digitalBaseUrl = "https://stage-webapi.example";
            cmsUrl = "https://stage-webapi.example";
        } else if (this.chosenBaseUrlsType instanceof ProductionBaseUrlsType) {
            flavor = ProductionBaseUrlsType.INSTANCE.getName();
            xSiteId = "YOUR_SITE_ID_2";
            openApiBaseUrl = "https://test-api.example";
            cmsUrl = "https://stage-webapi.example";
            digitalBaseUrl = "https://beta-webapi.example";
        } else if (this.chosenBaseUrlsType instanceof BabyStepsBaseUrlsType) {
            flavor = BabyStepsBaseUrlsType.INSTANCE.getName();
            xSiteId = "YOUR_SITE_ID_2";
            cmsUrl = "https://cms.example";
            openApiBaseUrl = "https://api.example";
            digitalBaseUrl = "https://digital-api.example";
        } else if (this.chosenBaseUrlsType instanceof StageBaseUrlsType) {
            flavor = StageBaseUrlsType.INSTANCE.getName();
            xSiteId = "YOUR_SITE_ID_1";
            openApiBaseUrl = "https://test-api.example";
            digitalBaseUrl = "https://stage-webapi.example";
            cmsUrl = "https://stage-webapi.example";
        }
        BaseUrlsObject baseUrlsObject = new BaseUrlsObject(flavor, digitalBaseUrl, openApiBaseUrl, cmsUrl, xSiteId);
        CALSharedPreferences.getInstance(CALApplication.instance).setSelectedBaseUrlsObject(baseUrlsObject);
    }

    /**
     * Returns the index in items of the stored flavor name, falling back to "production" when
     * nothing is stored, or -1 when the name is not among items.
     */
    public int getCurrentSelectedItem(String[] items) {
        List<String> parsedItems = new ArrayList<>(Arrays.asList(items));
        BaseUrlsObject baseUrlsObject = CALSharedPreferences.getInstance(CALApplication.instance).getSelectedBaseUrlsObject();

        String currentSelectedBaseUrlFlavorName = "production";
        if (baseUrlsObject != null) {
            currentSelectedBaseUrlFlavorName = baseUrlsObject.getFlavorName();
        }

        return parsedItems.indexOf(currentSelectedBaseUrlFlavorName);
    }

    public boolean isChosenBaseUrlChanged() {
        return chosenBaseUrlChanged;
    }

    public void setChosenBaseUrlsType(BaseUrlsType chosenBaseUrlsType) {
        this.chosenBaseUrlsType = chosenBaseUrlsType;
    }

    public void setIsChosenBaseUrlChanged(boolean isChosenBaseUrlChanged) {
        this.chosenBaseUrlChanged = isChosenBaseUrlChanged;
    }


    /**
     * Called when the user approves a pick that differs from the preselected one.
     */
    public interface OnChosenBaseUrlChangedListener {
        void onChosenBaseUrlChanged();
    }

    /**
     * Invoked by restartAppSuccess after all state has been reset.
     */
    public interface RestartCallback {
        void onRestart();
    }
}
