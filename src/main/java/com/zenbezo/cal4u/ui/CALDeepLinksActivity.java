/*
 * Entry activity for incoming deep links that shows a splash screen and a loader animation while
 * it works. Each intent, from onCreate or onNewIntent, goes through handleDeepLink and is reported
 * to analytics. A link carrying an sid query parameter first loads general meta data and then
 * exchanges the sid for an SSO token. Any other intent, and most failed steps, go straight to the
 * view model's handleIntent. The view model answers through two LiveData streams: an intent to
 * launch, after which this activity finishes, or a flag asking it to finish.
 */
package com.zenbezo.cal4u.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.login_sso.CALGetTokenSsoData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.deep_links.CALDeepLinksViewModel;
import com.zenbezo.cal4u.databinding.ActivityDeepLinkBinding;
import com.zenbezo.cal4u.managers.PushNotificationManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.shortcuts.ShortcutsManager;

import test.hcesdk.mpay.splash.SplashExitListener;

public class CALDeepLinksActivity extends BaseActivity {
    public final String logTag = "General";

    public ActivityDeepLinkBinding binding;
    public CALDeepLinksViewModel viewModel;

    private void initViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(CALDeepLinksActivity.this).get(CALDeepLinksViewModel.class);
    }

    private void observeViewModel() {
        viewModel.getIntentActivity().observe(this, this::launchIntent);
        viewModel.getFinishActivity().observe(this, this::finishIfRequested);
    }

    /**
     * NO_ANIMATION hides the transition to the target screen, and finish removes this activity so
     * Back does not return to it.
     */
    public final void launchIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    public final void finishIfRequested(Boolean shouldFinish) {
        if(shouldFinish) {
            finish();
        }
    }

    /**
     * The same intent goes to both the view model's analytics and the push-message analytics, for
     * the first intent and for every new one.
     */
    public final void sendIntentAnalytics(Intent intent) {
        viewModel.sendAnalytics(intent);
        PushNotificationManager.sendPushMessageAnalytics(CALDeepLinksActivity.this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash screen is installed before setContentView so it covers the window while the
        // link is resolved.
        SplashScreen.installSplashScreen(this).setOnExitAnimationListener(new SplashExitListener());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_link);

        initViewModel();
        observeViewModel();
        handleDeepLink(getIntent());
        sendIntentAnalytics(getIntent());
        // Shortcuts are set up only from the launching intent; later intents in onNewIntent skip
        // this step.
        ShortcutsManager.initShortcuts(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
        sendIntentAnalytics(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the loader when the activity leaves the screen, since a request may still be
        // pending.
        if (binding.calIconLoader.isAnimating()){
            binding.calIconLoader.cancelAnimation();
        }
    }

    public final void handleDeepLink(Intent intent){
        // getQueryParameterNames only tells that the name is present, so the value is fetched and
        // null-checked separately. A link with no data URI or no sid is handled directly.
        if (intent != null && intent.getData() != null && intent.getData().getQueryParameterNames().contains("sid")) {
            String sid = intent.getData().getQueryParameter("sid");
            if (sid != null){
                loadGeneralMetaData(intent, sid);
            } else {
                viewModel.handleIntent(intent);
            }
        } else {
            viewModel.handleIntent(intent);
        }
    }

    public final void loadGeneralMetaData(Intent intent, String sid) {
        // The loader runs until the token step finishes or either step fails.
        binding.calIconLoader.playAnimation();
        // Every sid link, including ones from onNewIntent, adds another observer on this LiveData
        // for this activity.
        viewModel.getGeneralMetaDataLiveData().observe(this,
                new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataGeneralData>() {
                    @Override
                    public void onSuccess(CALMetaDataGeneralData response) {
                            requestSsoToken(intent, sid);
                    }

                    @Override
                    public void onFail(CALErrorData error) {
                        binding.calIconLoader.cancelAnimation();
                        CALLogger.LogError(logTag, "getGeneralMetaData from deeplink onFail, statusCode: " + error.getStatusCode());
                        // Normal link handling is used only when the session manager already holds
                        // cached general meta data.
                        if (CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null){
                            viewModel.handleIntent(intent);
                        } else {
                            viewModel.openUnderConstruction(); // no cached meta data to fall back on
                        }
                    }
                })
        );
    }

    public final void requestSsoToken(Intent intent, String sid) {

        viewModel.getTokenSsoRequestLiveData(sid).observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALGetTokenSsoData.CALGetTokenSsoDataResult>() {
            @Override
            public void onSuccess(CALGetTokenSsoData.CALGetTokenSsoDataResult response) {
                // The view model gets both the original intent and the token result, and the
                // loader stops only after that hand-off.
                viewModel.getTokenSsoOnSuccess(intent, response);
                binding.calIconLoader.cancelAnimation();
            }

            @Override
            public void onFail(CALErrorData error) {
                binding.calIconLoader.cancelAnimation();
                CALLogger.LogError(logTag, "getTokenFromSsoRequest onFail, statusCode: " + error.getStatusCode());
                // A failed token request still lets the link be handled without the SSO step.
                viewModel.handleIntent(intent);
            }
        }));
    }
}
