/*
 * Decides where the app goes after launch and then steps aside, sending the user to a saved menu
 * shortcut, a deep link, an api.cal-online URI, the settings screen or the dashboard. loadActivity
 * picks the route, and the handle and route methods turn it into a numeric screen code, an in-app
 * web view or an external browser. State is shared through webViewViewModel, which holds the
 * deep-link extra map and the current main link model, and through the session manager's shortcut,
 * which is cleared once routing is done. Screens are started for result, and onActivityResult then
 * opens the dashboard and finishes, or resumes routing after a 2FA check.
 */
package com.zenbezo.cal4u.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.web_view.CALWebViewSSOViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.ui.settings.CALSettingsActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class CALMainActivity extends CALBaseWizardActivityNew {
    /**
     * Holds the deep-link extra map and the current main link model, so a route paused for 2FA can
     * resume in onActivityResult. It is null until loadActivity runs, so every routing method
     * depends on loadActivity having run first.
     */
    public CALWebViewSSOViewModel webViewViewModel;
    /**
     * Turns numeric link codes into screen intents for startActivityByCode. It is rebuilt each
     * time loadActivity runs.
     */
    public CALMenusLogic menusLogic;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public boolean haveTitle() {
        return false;
    }

    /**
     * The branches are checked in a fixed order: a stored shortcut, then intent data with a link
     * or mainLinkName query parameter, then any other intent data URI, then the settings
     * navigation extra, and the dashboard last. onNewIntent runs this again.
     */
    @Override
    public void loadActivity() {
        menusLogic = new CALMenusLogic(this);
        webViewViewModel = new ViewModelProvider(this).get(CALWebViewSSOViewModel.class);
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);

        // The waiting animation covers the gap until a target screen opens or the activity
        // finishes.
        playWaitingAnimation();

        // A pending shortcut wins over anything the launch intent carries.
        CALMetaDataGeneralData.MenuObject shortcut = CALApplication.sessionManager.getShortcut();
        if(shortcut != null)
        {
            handleShortcut(shortcut);
        }
       else if (getIntent() != null && getIntent().getData() != null && (
            getIntent().getData().getQueryParameter("link") != null ||
            getIntent().getData().getQueryParameter("mainLinkName") != null))
        {
            handleDeepLinkIntent();
            CALApplication.sessionManager.setShortcut(null);
        }
        else if (getIntent() != null && getIntent().getData() != null) {
            // This is a URI with neither link nor mainLinkName, so only its host decides what
            // happens.
            handleUriIntent(getIntent().getData());
        }
        else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("NAVIGATION_SOURCE") !=null && getIntent().getExtras().getString("NAVIGATION_SOURCE").equals("SETTINGS_SCREEN"))
    {
        Intent settingsIntent = new Intent(this, CALSettingsActivity.class);
        settingsIntent.putExtra("NAVIGATION_SOURCE", "SETTINGS_SCREEN");
        // The 1313 result later opens the dashboard with normal animation and finishes.
        startActivityForResult(settingsIntent, 1313);
    }
        else
        {
            openDashboard();
            finish();
            CALApplication.sessionManager.setShortcut(null);
        }
    }

    /**
     * If the shortcut needs 2FA and the session, its user data or the user's 2FA flag is missing,
     * the OTP screen opens with 1214. The shortcut is deliberately left in the session so
     * onActivityResult can route it once OTP succeeds. Otherwise it is routed now and cleared.
     */
    public final void handleShortcut(CALMetaDataGeneralData.MenuObject shortcut)
    {
        if(shortcut.is2Fa() && (CALApplication.sessionManager ==null
                || CALApplication.sessionManager.getInitUserData() ==null
                || CALApplication.sessionManager.getInitUserData().getUser() ==null
                || !CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification()))
        {
            Intent FAIdentificationIntent = new Intent(getBaseContext(), CALLoginSendOtpActivity.class);
            FAIdentificationIntent.putExtra("IS_FA_IDENTIFICATION_EXTRA",true);
            startActivityForResult(FAIdentificationIntent, 1214);
        }
        else {
            // A dashboard shortcut just finishes, with no new screen started.
            if (shortcut.getLink() != null && shortcut.getLink().equals(CALMainMenuActionsTypes.DASHBOARD.getActionCodeAsString())) //if the shortcut is for the dashboard then just finish the main activity
            {
                finish();
                CALApplication.sessionManager.setShortcut(null);
            } else {
                routeMenuObject(shortcut);
                CALApplication.sessionManager.setShortcut(null);
            }
        }
    }

    /**
     * Copies every query parameter into a map. For example, ?link=12&x=a gives {link=12, x=a}. A
     * repeated key keeps the first value that Uri.getQueryParameter returns.
     */
    public final void handleDeepLinkIntent() {

        HashMap<String, String> extraDataMap = new HashMap<>();
        Set<String> queryParameters = getIntent().getData().getQueryParameterNames();
        Iterator<String> iterator = queryParameters.iterator();
        while (iterator.hasNext())
        {
            String key = iterator.next();
            String value = getIntent().getData().getQueryParameter(key);
            extraDataMap.put(key,value);
        }

        // The map is stored before routing so that startActivityByCode can attach it to the target
        // intent as extra_data.
        webViewViewModel.setDeeplinkExtraDataMap(extraDataMap);

        // When mainLinkName is present it takes precedence and link is ignored.
        if(extraDataMap.containsKey("mainLinkName"))
        {
            openMainLinkByName();
            return;
        }

        String link = webViewViewModel.getDeeplinkExtraDataMap().get("link");

        // A link that is not a number ends in the dashboard through the parse failure in
        // startActivityByCode.
        startActivityByCode(link);

    }

    public final void handleUriIntent(Uri data) {
        // Such a URI becomes an SSO menu object with link type id 3. String.replace removes every
        // "/mobile" in the whole URL, not only a path prefix. Any other host clears the shortcut
        // and finishes without opening the dashboard.
        if(data.getHost() != null && data.getHost().contains("api.cal-online"))
        {
            CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
            menuObject.setLinkType(3);
            menuObject.setSso(true);
            menuObject.setLink(data.toString().replace("/mobile",""));
            routeMenuObject(menuObject);
        }
        else
        {
            CALApplication.sessionManager.setShortcut(null);
            finish();
        }
    }

    /**
     * Requires a non-null current main link model. For the Activity type, the model's URL is read
     * as a numeric screen code.
     */
    public final void routeCurrentMainLink()
    {
        switch (webViewViewModel.getCurrentMainLinkModel().getLinkType()) {
            case Activity:
                startActivityByCode(webViewViewModel.getCurrentMainLinkModel().getUrl());
                break;
            case INTERNAL_BROWSER:
                openInternalWebView(webViewViewModel.getCurrentMainLinkModel());
                break;
            case EXTERNAL_BROWSER:
                openExternalMainLink(webViewViewModel.getCurrentMainLinkModel());
                break;

            // Unrecognised link types fall back to the dashboard, finish, and clear the shortcut.
            default:
                openDashboard();
                finish();
                CALApplication.sessionManager.setShortcut(null);
                break;
        }
    }

    public final void routeMenuObject(CALMetaDataGeneralData.MenuObject menuObject)
    {
        // The numeric id is mapped to CALLinkTypes. Types other than the three handled below start
        // nothing here.
        CALLinkTypes linkType = CALUtils.getLinkTypeForId(menuObject.getLinkType());

        switch (linkType) {
            case Activity:
                openMenuObject(menuObject);
                break;
            case INTERNAL_BROWSER:
                CALLogger.LogDebug(getServiceName(), "USER_NOT_SIGNED");
                openWebView(menuObject);
                break;
            case EXTERNAL_BROWSER:
                openExternalBrowserWithSso(menuObject);
                break;

            default:
                break;
        }
    }

    /**
     * The target is chosen in order: mainLinkName in the object's extra map, then that map's link,
     * then the object's own link. If all are null, startActivityByCode gets null and falls to the
     * dashboard. Any exception opens the dashboard without finishing.
     */
    public final void openMenuObject(CALMetaDataGeneralData.MenuObject menuObject) {

        try {

            webViewViewModel.setDeeplinkExtraDataMap(menuObject.getExtraDataMap());

            if(webViewViewModel.getDeeplinkExtraDataMap() != null && webViewViewModel.getDeeplinkExtraDataMap().containsKey("mainLinkName"))
            {
                openMainLinkByName();
            }
            else {

                String linkCode = null;
                if (webViewViewModel.getDeeplinkExtraDataMap() != null)
                    linkCode = webViewViewModel.getDeeplinkExtraDataMap().get("link");

                if (linkCode != null)
                startActivityByCode(linkCode);
                else
                {
                    if (menuObject.getLink() != null)
                        linkCode = menuObject.getLink();

                    startActivityByCode(linkCode);
                }
            }
        }
        catch (Exception e)
        {
            openDashboard();
        }
    }

    /**
     * Requires the extra map to contain mainLinkName. The looked-up model is kept in the view
     * model so a 2FA return (1214) can route it. An unknown name yields null, which leads to the
     * dashboard and finish.
     */
    public final void openMainLinkByName() {
        String mainLinkName = webViewViewModel.getDeeplinkExtraDataMap().get("mainLinkName");
        webViewViewModel.setCurrentMainLinkModel(DeepLinkManager.getMainLinkModel(mainLinkName));
        if(webViewViewModel.getCurrentMainLinkModel() !=null && webViewViewModel.getCurrentMainLinkModel().is2Fa())
        {
            Intent FAIdentificationIntent = new Intent(getBaseContext(), CALLoginSendOtpActivity.class);
            FAIdentificationIntent.putExtra("IS_FA_IDENTIFICATION_EXTRA",true);
            startActivityForResult(FAIdentificationIntent, 1214);
        }
        else if(webViewViewModel.getCurrentMainLinkModel() != null)
        {
            routeCurrentMainLink();
        }
        else
        {
            openDashboard();
            finish();
            CALApplication.sessionManager.setShortcut(null);
        }
    }

    /**
     * The code must parse as an int. Null or text such as "abc" throws NumberFormatException and
     * opens the dashboard without finishing. A code with no screen is handled the same way.
     */
    public final void startActivityByCode(String linkCode) {

        int linkTypeInt;
        try {
            linkTypeInt = Integer.parseInt(linkCode);
        } catch (NumberFormatException e) {
            CALApplication.sessionManager.setShortcut(null);
            openDashboard();
            return;
        }

        Intent activityIntent = menusLogic.getIntentByCode(linkTypeInt, null);

        if(activityIntent == null) //if the link code has no screen in the app then open the dashboard instead
        {
            CALApplication.sessionManager.setShortcut(null);
            openDashboard();
            return;
        }

        // The extra map is attached only when it holds at least one entry.
        if(webViewViewModel.getDeeplinkExtraDataMap() != null && !webViewViewModel.getDeeplinkExtraDataMap().isEmpty())
            activityIntent.putExtra("extra_data",webViewViewModel.getDeeplinkExtraDataMap());

        // Returning from this screen (1212) opens the dashboard without animation and finishes.
        startActivityForResult(activityIntent, 1212);
        CALApplication.sessionManager.setShortcut(null);
    }

    /**
     * Only subscribes to the set-data live data, so the browser opens whenever a result is
     * delivered. The URL is built as the link, then addSidToUrl's return for that link, then the
     * result index, joined in that order. On failure it goes to the dashboard and finishes.
     */
    public final void openExternalBrowserWithSso(CALMetaDataGeneralData.MenuObject menuObject)
    {
        webViewViewModel.getSetDataLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult result) {
                String data = result.getIndex();
                String url = menuObject.getLink();
                url = url + UrlUtils.addSidToUrl(url) + data;

                ExternalBrowserHelper.Companion.openBrowserWithUrl(CALMainActivity.this, url, 1212);
            }

            @Override
            public void onFail(CALErrorData errorData) {
                CALMainActivity.returnToDashboard(CALMainActivity.this);
                finish();
                CALApplication.sessionManager.setShortcut(null);
            }
        }));
    }

    /**
     * SSO links wait for the set-data result, as in openExternalBrowserWithSso. Non-SSO links open
     * at once with the model's URL unchanged.
     */
    public final void openExternalMainLink(DeepLinkManager.CALMainLinkModel mainLinkModel)
    {
        if(mainLinkModel.isSso()) {
            webViewViewModel.getSetDataLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
                @Override
                public void onSuccess(CALSetDataData.CALSetDataResult result) {
                    String data = result.getIndex();
                    String url = mainLinkModel.getUrl();
                    url = url + UrlUtils.addSidToUrl(url) + data;

                    ExternalBrowserHelper.Companion.openBrowserWithUrl(CALMainActivity.this, url, 1212);
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    CALMainActivity.returnToDashboard(CALMainActivity.this);
                    finish();
                    CALApplication.sessionManager.setShortcut(null);
                }
            }));
        }
        else
        ExternalBrowserHelper.Companion.openBrowserWithUrl(this, mainLinkModel.getUrl(), 1212);

    }


    /**
     * Passes the menu object's own link type id through to the web view, whereas
     * openInternalWebView always sets the INTERNAL_BROWSER ordinal.
     */
    public final void openWebView(CALMetaDataGeneralData.MenuObject menuObject)
    {
        CALWebViewExtras data = new CALWebViewExtras.Builder()
                .setLinkType(menuObject.getLinkType())
                .setUrl(menuObject.getLink())
                .setTitle(menuObject.getText())
                .setSso(menuObject.isSso())
                .build();

        Intent intent = new Intent(CALMainActivity.this, CALWebViewActivity.class);
        intent.putExtra("web_view_extras_key", data);
        startActivityForResult(intent,1212);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch except a successful 2FA return leaves this activity.
        switch (requestCode)
        {
            // returned from an opened screen, web view or external browser
            case 1212:
                // Skips the transition animation so the return lands straight on the dashboard.
                startDashboard(true);
                finish();
                CALApplication.sessionManager.setShortcut(null);
                break;

            // returned from settings
            case 1313:
                startDashboard(false);
                finish();
                CALApplication.sessionManager.setShortcut(null);
                break;

            // returned from 2FA identification
            case 1214:
                // After OTP, a pending shortcut is resumed before a pending main link model. A
                // cancelled OTP, or one with nothing pending, opens the dashboard without
                // finishing.
                if (resultCode == RESULT_OK && CALApplication.sessionManager.getShortcut() != null)
                {
                    routeMenuObject(CALApplication.sessionManager.getShortcut());
                    CALApplication.sessionManager.setShortcut(null);
                }
                else if(resultCode == RESULT_OK && webViewViewModel.getCurrentMainLinkModel() != null)
                {
                    routeCurrentMainLink();
                }
                else
                {
                    CALApplication.sessionManager.setShortcut(null);
                    openDashboard();
                }
        }
    }

    public final void openDashboard() {
        startDashboard(false);
    }

    /**
     * noAnimation adds FLAG_ACTIVITY_NO_ANIMATION. openDashboard always passes false.
     */
    public final void startDashboard(boolean noAnimation) {
        Intent dashboardIntent = new Intent(CALMainActivity.this, CALDashboardActivity.class);
        if(noAnimation) dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(dashboardIntent);
    }

    public final void openInternalWebView(DeepLinkManager.CALMainLinkModel mainLinkModel) {
        CALWebViewExtras data = new CALWebViewExtras.Builder()
                .setLinkType(CALLinkTypes.INTERNAL_BROWSER.ordinal())
                .setUrl(mainLinkModel.getUrl())
                .setTitle(mainLinkModel.getWebViewTitle())
                .setSso(mainLinkModel.isSso())
                .build();

        Intent intent = new Intent(CALMainActivity.this, CALWebViewActivity.class);
        intent.putExtra("web_view_extras_key", data);
        startActivityForResult(intent,1212);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the whole routing again. ViewModelProvider returns the same view model instance for
        // this activity, so its stored map and model carry over until they are overwritten.
        loadActivity();
    }

    /**
     * Static entry point that the anonymous observers use to reach openDashboard on the enclosing
     * activity.
     */
    public static void returnToDashboard(CALMainActivity calMainActivity) {
        calMainActivity.openDashboard();
    }
}
