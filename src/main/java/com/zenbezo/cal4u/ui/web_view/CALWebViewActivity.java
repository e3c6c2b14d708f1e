/*
 * Hosts a web page in a wizard-style activity, driven by the CALWebViewExtras passed in the
 * launching Intent. When the extras ask for camera support, loadActivity requests the camera
 * permission first. showWebContent then runs at once if the permission is already held, or after
 * it is granted, and a refusal closes the activity. showWebContent picks one of four fragments
 * from the advanced and SSO flags, applies title, theme, buttons and analytics names, and may send
 * a screen-visible event. Activity results and back presses are forwarded to whichever fragment
 * reference is set.
 */
package com.zenbezo.cal4u.ui.web_view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALWebViewActivity extends CALBaseWizardActivityNew {

    /**
     * showWebContent assigns one of these two fields, chosen by isAdvancedWebView, and the
     * forwarding methods check each for null.
     */
    public CALAdvancedWebViewFragment advancedWebViewFragment;
    public CALWebViewFragment webViewFragment;
    public CALWebViewExtras extras;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera request.
     */
    public final int CameraPermissionRequestCode = 11;
    public boolean cameraPermissionNeeded;

    @Override
    public void loadActivity() {
        setServiceName("BrowserNavigation");
        playWaitingAnimation();

        extras = getIntent().getParcelableExtra("web_view_extras_key");
        // Missing extras mean no camera request is made.
        cameraPermissionNeeded = extras != null && extras.isCameraSupportNeeded();
        // Hook for subclasses, run after extras and cameraPermissionNeeded are set but before any
        // permission request or fragment is shown.
        onBeforeLoadActivity();

        if (cameraPermissionNeeded) {
                requestCameraPermission();
        } else {
            showWebContent();
        }
    }

    public void onBeforeLoadActivity() {
    }

    public void showWebContent() {
        String title                = null;
        if (extras != null) {
            title = extras.getTitle();
        }

        // The analytics names go into fields inherited from the base activity; they are set before
        // the fragment starts, and a null or empty process name later skips sendAnalyticsEvent.
        this.analyticsProcessName = extras != null ? extras.getAnalyticsProcessName() : null;
        this.analyticsScreenName  = extras != null ? extras.getAnalyticsScreenName()  : null;
        this.analyticsSubject     = extras != null ? extras.getAnalyticsSubject()     : null;

        setExitWithoutPopup(true);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        // Two flags give four cases: isAdvancedWebView picks the fragment family here and isSso
        // inside the create methods picks the SSO subclass, so advanced plus SSO yields
        // CALAdvancedWebViewSSOFragment.
        if (extras != null && extras.isAdvancedWebView()) {
            advancedWebViewFragment = createAdvancedWebViewFragment();
            startNewFragment(advancedWebViewFragment);
        } else {
            webViewFragment = createWebViewFragment();
            startNewFragment(webViewFragment);
        }
        if(title != null) {
            setMainTitle(title);
        }

        // Blue is used when the extras carry no theme color.
        if(extras != null && extras.getThemeColor() != null) {
            setThemeColor(extras.getThemeColor());
        } else {
            setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        }
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        if(analyticsProcessName != null && !analyticsProcessName.isEmpty()) {
            sendAnalyticsEvent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both fields are checked independently, so a result reaches each fragment that is set.
        if (webViewFragment != null) {
            webViewFragment.onActivityResult(requestCode, resultCode, intent);
        }
        if (advancedWebViewFragment != null) {
            advancedWebViewFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The base onBackPressed is not called, so default back handling is skipped and the fragment
     * decides what back does.
     */
    @Override
    public void onBackPressed() {
        if (webViewFragment != null) {
            webViewFragment.onBackPressed();
        }
        if (advancedWebViewFragment != null) {
            advancedWebViewFragment.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Fragment references are cleared before the base teardown so the activity holds no
        // fragment after destruction.
        advancedWebViewFragment = null;
        webViewFragment = null;
        super.onDestroy();
    }

    /**
     * Reads isSso from extras, which must be non-null here, to choose the SSO subclass.
     */
    public CALWebViewFragment createWebViewFragment() {
        return extras.isSso() ? CALWebViewSSOFragment.newInstance(extras) : CALWebViewFragment.newInstance(extras);
    }

    public CALAdvancedWebViewFragment createAdvancedWebViewFragment() {
        return extras.isSso() ? CALAdvancedWebViewSSOFragment.newInstance(extras) : CALAdvancedWebViewFragment.newInstance(extras);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denied permissions are logged for every request code, before the code is inspected.
        logDeniedPermissions(permissions, grantResults);
        switch (requestCode) {
            case CameraPermissionRequestCode: {
                // an interrupted request delivers empty results
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // A refusal or an empty result finishes the activity without showing web
                    // content; a grant continues with showWebContent.
                    finish();
                } else {
                    showWebContent();
                }
            }
            default: break;
        }
    }

    /**
     * Builds a comma-separated list of each permission whose result is not granted, reading
     * grantResults at the same index as permissions. For example, CAMERA and RECORD_AUDIO both
     * denied give android.permission.CAMERA, android.permission.RECORD_AUDIO; an all-granted or
     * empty result logs nothing.
     */
    public final void logDeniedPermissions(String[] permissions,
                                      int[] grantResults) {
        StringBuilder deniedPermissions = new StringBuilder();
        for(int i=0; i<permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The separator goes only between names, so the first name has no leading comma.
                if(deniedPermissions.toString().isEmpty()) {
                    deniedPermissions.append(permissions[i]);

                } else {
                    deniedPermissions.append(", ").append(permissions[i]);
                }

            }
        }
        if(!deniedPermissions.toString().isEmpty()) {
            CALLogger.LogError(getServiceName(), "CalWebViewActivity did not receive " +
                    "the following Permissions: " + deniedPermissions.toString());
        }
    }

    /**
     * Returns false at the first permission not granted; a null context, a null array or an empty
     * array all yield true.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void requestCameraPermission() {
        String cameraPermission = Manifest.permission.CAMERA;
        String[] cameraPermissionArray = new String[]{cameraPermission};
        // When the camera is already allowed, no dialog appears and content is shown at once;
        // otherwise the answer arrives in onRequestPermissionsResult with
        // CameraPermissionRequestCode.
        if (!hasPermissions(this, cameraPermissionArray)) {
            ActivityCompat.requestPermissions(this, cameraPermissionArray, CameraPermissionRequestCode);
        } else {
            showWebContent();
        }
    }

    /**
     * Sends a screenVisible event carrying the screen, subject and process names set in
     * showWebContent, which calls this only when the process name is non-empty.
     */
    public void sendAnalyticsEvent() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(analyticsScreenName, analyticsSubject, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }
}
