/*
 * Routes a launch by the general metadata. onCreate starts the loader and observes the metadata
 * request, and the request's success or failure picks the target screen. routeByMetaData checks
 * forced update, sorry page and urgent message in that order; when none applies, openNextScreen
 * chooses what's new or quick view. Every launch goes through launchIntent, which finishes this
 * activity. onNewIntent keeps dataUri current so the link data reaches whichever screen finally
 * opens.
 */
package com.zenbezo.cal4u.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.deep_links.CALDeepLinksViewModel;
import com.zenbezo.cal4u.databinding.ActivitySplashBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.pre_start.CALPreStartActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.whats_new.CALWhatsNewActivity;

/**
 * Start screen of a logged-out user. It loads the general metadata, then opens the maintenance
 * page, the forced update, what's new or quick view, passing the link data on.
 */
public class CALSplashActivity extends BaseActivity {
    /**
     * Request code for the pre-start screen opened on an urgent message; onActivityResult
     * continues on RESULT_OK and finishes this screen on any other result.
     */
    public static final int UNDER_CONSTRUCTION_REQUEST_CODE = 1;

    public final String logTag = "General";

    public ActivitySplashBinding binding;
    public CALDeepLinksViewModel viewModel;
    public Uri dataUri;

    @Override
    public boolean shouldListenToLogout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restart asked for by settings, a base-url change or a failed session lands here; the
        // flag is cleared so the next screens do not finish at once.
        CALApplication.sessionManager.setShouldReloadApp(false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        viewModel = new ViewModelProvider(this).get(CALDeepLinksViewModel.class);
        // Intents the view model publishes are launched through launchIntent, so they also end
        // this screen.
        viewModel.getIntentActivity().observe(this, this::launchIntent);
        // Read before loading starts, so a deep link that opened the app is forwarded to the next
        // screen.
        dataUri = getIntent() != null ? getIntent().getData() : null;

        loadGeneralMetaData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and dataUri is replaced so a link delivered while the
        // metadata is still loading is the one passed on.
        setIntent(intent);
        dataUri = intent.getData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the loader if the screen leaves view before the request answers.
        if (binding.calIconLoader.isAnimating()) {
            binding.calIconLoader.cancelAnimation();
        }
    }

    public final void loadGeneralMetaData() {
        binding.calIconLoader.playAnimation();
        viewModel.getGeneralMetaDataLiveData().observe(this,
                new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataGeneralData>() {
                    @Override
                    public void onSuccess(CALMetaDataGeneralData response) {
                        binding.calIconLoader.cancelAnimation();
                        // Routes by the metadata the session manager holds, not by the response
                        // argument.
                        routeByMetaData(CALApplication.sessionManager.getGeneralMetaData());
                    }

                    @Override
                    public void onFail(CALErrorData error) {
                        binding.calIconLoader.cancelAnimation();
                        CALLogger.LogError(logTag, "getGeneralMetaData from splash onFail, statusCode: " + error.getStatusCode());
                        // The cached metadata serves when the server can't be reached.
                        if (CALApplication.sessionManager.getGeneralMetaData() != null) {
                            routeByMetaData(CALApplication.sessionManager.getGeneralMetaData());
                        } else {
                            viewModel.openUnderConstruction();
                        }
                    }
                }));
    }

    /**
     * Forced update and sorry page block the app; an urgent message is shown first and the app
     * continues when the user accepts it (RESULT_OK).
     */
    public final void routeByMetaData(CALMetaDataGeneralData generalData) {
        if (generalData != null && generalData.getApplicationVersionManagment() != null
                && generalData.getApplicationVersionManagment().isForceUpdateInd()) {
            // Precedence example: with both sorry page and urgent message set, only the sorry page
            // opens, and a forced update beats both; null metadata falls through to
            // openNextScreen.
            launchIntent(getPreStartIntent(CALPreStartActivity.PreStartMode.FORCE_UPDATE));
        } else if (generalData != null && generalData.getIndications() != null && generalData.getIndications().isSorryPageInd()) {
            launchIntent(getPreStartIntent(CALPreStartActivity.PreStartMode.SORRY_PAGE));
        } else if (generalData != null && generalData.getIndications() != null && generalData.getIndications().isUrgentMessageInd()) {
            // Unlike the blocking modes, this one opens for a result, so this screen stays alive
            // to continue once the message is accepted.
            startActivityForResult(getPreStartIntent(CALPreStartActivity.PreStartMode.UNDER_CONSTRUCTION), UNDER_CONSTRUCTION_REQUEST_CODE);
        } else {
            openNextScreen(generalData);
        }
    }

    public final Intent getPreStartIntent(CALPreStartActivity.PreStartMode mode) {
        Intent intent = new Intent(this, CALPreStartActivity.class);
        // The mode travels as its ordinal, so reading it back by ordinal depends on PreStartMode
        // keeping its entry order.
        intent.putExtra("modeOrdinal", mode.ordinal());
        return intent;
    }

    /**
     * What's new opens while it was not yet displayed and the metadata holds an active and valid
     * entry; otherwise quick view.
     */
    public final void openNextScreen(CALMetaDataGeneralData generalData) {
        boolean hasWhatsNew = false;
        // One active and valid entry is enough. If the displayed flag is already set, or the
        // metadata or its list is null, quick view opens.
        if (!CALSharedPreferences.getInstance(this).isWhatsNewDisplayed() && generalData != null && generalData.getWhatsNew() != null) {
            for (CALMetaDataGeneralData.WhatsNew item : generalData.getWhatsNew()) {
                if (item.isActive() && item.isValid()) {
                    hasWhatsNew = true;
                    break;
                }
            }
        }
        Intent intent = new Intent(this, hasWhatsNew ? CALWhatsNewActivity.class : CALQuickViewActivity.class);
        if (dataUri != null)
            intent.setData(dataUri);
        launchIntent(intent);
    }

    public final void launchIntent(Intent intent) {
        // The next screen opens with no transition animation, and finish removes the splash so
        // back from the next screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UNDER_CONSTRUCTION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Continues with the session's current metadata and skips the blocking checks,
                // which had already passed before this result could arrive.
                openNextScreen(CALApplication.sessionManager.getGeneralMetaData());
            } else {
                finish();
            }
        }
    }
}
