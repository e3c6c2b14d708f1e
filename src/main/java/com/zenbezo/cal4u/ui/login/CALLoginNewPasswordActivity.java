/*
 * Screen where the user sets a new password during login. onCreate builds the view model, swaps in
 * this screen's layout, copies the user name from the intent into the view model, places
 * CALLoginNewPasswordFragment and wires the title bar and scroll listener. The fragment's
 * callbacks drive the rest. Confirm stores both password entries and sends a NEW_PASS_LOGIN
 * request through the inherited loginHandler while touches are blocked; success opens the main
 * screen and failure is routed by status code. Forgot-password and alternative-ID choices close
 * the screen with RESULT_CANCELED and a boolean extra telling the caller which path was chosen.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.login.CALLoginNewPasswordViewModel;
import com.zenbezo.cal4u.databinding.ActivityLoginNewPasswordLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALMainActivity;
import com.zenbezo.cal4u.ui.custom_views.CALLoginTitle;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;

public class CALLoginNewPasswordActivity extends CALBaseLoginActivity implements CALLoginNewPasswordFragment.LoginNewPasswordListener{

    public ActivityLoginNewPasswordLayoutBinding newPasswordBinding;
    public CALLoginNewPasswordViewModel viewModel;
    public String userName;
    public CALLoginNewPasswordFragment fragment;

    /**
     * These static helpers take the activity explicitly, and the inner listeners and the login
     * observer reach the fragment, error handling and navigation through them.
     */
    public static CALLoginNewPasswordFragment getFragment(CALLoginNewPasswordActivity activity) {
        return activity.fragment;
    }

    public static void handleLoginError(CALLoginNewPasswordActivity activity, CALErrorData errorData) {
        activity.handleError(errorData);
    }

    public static void onLoginSuccess(CALLoginNewPasswordActivity activity) {
        activity.navigateToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before loadUserNameFromIntent, which writes the user name into
        // it.
        viewModel = new ViewModelProvider(this).get(CALLoginNewPasswordViewModel.class);
        // Replaces the content view the base class set, so this screen's views are reached through
        // newPasswordBinding rather than binding.
        newPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_new_password_layout);
        initUserName();
        init();
    }

    public final void initUserName() {
        loadUserNameFromIntent();
    }

    private void loadUserNameFromIntent() {
        // Without an intent or extras, userName stays null and the view model is not touched. A
        // missing key passes null to the view model.
        if (getIntent() != null && getIntent().getExtras() != null) {
            userName = getIntent().getExtras().getString("USER_NAME_EXTRA");
            viewModel.setUserName(userName);
        }
    }

    private void init() {
        addFragment();
        setupTitleAndScroll();
    }

    private void setupTitleAndScroll() {
        newPasswordBinding.titleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        newPasswordBinding.titleView.setListener(new OnTitleButtonClicked());
        newPasswordBinding.titleView.setMainTitle(getString(R.string.login_new_password_title));
        newPasswordBinding.scrollView.setOnScrollChangeListener(new OnLoginScrollChangeListener());
    }

    public void addFragment() {
        fragment = new CALLoginNewPasswordFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transection = fm.beginTransaction();
        // A freshly created fragment has no tag, so it is added untagged. The commit is
        // asynchronous, so the fragment's views may not exist yet, which is why the scroll
        // listener null-checks them.
        transection.replace(newPasswordBinding.loginNewPasswordFragmentContainer.getId(), fragment, fragment.getTag());
        transection.commit();
    }

    @Override
    public void onConfirmButtonClicked(String userNewPassword, String userNewPasswordConfirmation) {
        viewModel.setNewPassword1(userNewPassword);
        viewModel.setNewPassword2(userNewPasswordConfirmation);
        requestNewPasswordLogin();
    }

    @Override
    public void onForgotPasswordClick() {
        Intent data = new Intent();
        data.putExtra("IS_FORGOT_PASS_EXTRA", true);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onAuthIdClick() {
        Intent data = new Intent();
        data.putExtra("IS_AUTH_ID_EXTRA", true);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    public final void requestNewPasswordLogin() {
        // FLAG_NOT_TOUCHABLE blocks all input until stopWaitingAnimation clears it. Both observer
        // callbacks clear it first, so the window is unlocked whatever the outcome.
        showWaitingAnimation();
        viewModel.sendLoginRequest(CALLoginHandler.LoginTypeEnum.NEW_PASS_LOGIN, loginHandler).observe(this, new CALObserver<>(new CALObserver.ChangeListener<Boolean>() {
            @Override
            public void onFail(CALErrorData errorData) {
                stopWaitingAnimation();
                handleLoginError(CALLoginNewPasswordActivity.this, errorData);
            }

            @Override
            public void onSuccess(Boolean data) {
                stopWaitingAnimation();
                // A false result only stops the animation: the screen stays open and no message is
                // shown.
                if (data) {
                    onLoginSuccess(CALLoginNewPasswordActivity.this);
                }
            }
        }));
    }

    private void showWaitingAnimation() {
        newPasswordBinding.loadingAnimationView.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,  WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void handleError(CALErrorData errorData) {
        // Null error data does nothing, so the user sees no message.
        if (errorData != null) {
            switch (errorData.getStatusCode()) {
                // Status 7 opens banking channels (result code 44 in the base class) and 16 shows
                // the cards-not-exist popup (code 11). Any other status shows the server's title
                // and description.
                case 7:
                    openBankingChannels();
                    break;
                case 16:
                    showCardsNotExistPopup();
                    break;
                default:
                    showErrorPopup(errorData.getStatusTitle(), errorData.getStatusDescription());
                    break;

            }
        }
    }

    private void showErrorPopup(String title, String description) {
        // Started without a result and given only a positive button, whose text reuses the
        // cards-not-exist OK label.
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", description);
        intent.putExtra("positiveButtonText",getString(R.string.cards_not_exist_popup_ok_button));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        startActivity(intent);
    }

    private void navigateToMain() {
        Intent i = new Intent(this, CALMainActivity.class);
        startActivity(i);
        // Finishing removes this screen from the back stack, so back from the main screen does not
        // return to it.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void stopWaitingAnimation() {
        newPasswordBinding.loadingAnimationView.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public class OnLoginScrollChangeListener implements View.OnScrollChangeListener {

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (getFragment(CALLoginNewPasswordActivity.this) != null) {
                View titleView = getFragment(CALLoginNewPasswordActivity.this).getTitleView();
                if (titleView != null) {
                    if (titleView.getBottom() < scrollY) {
                        newPasswordBinding.titleView.setMainTitleVisibility(View.VISIBLE);
                    } else if (titleView.getTop() >= scrollY) {
                        newPasswordBinding.titleView.setMainTitleVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    public class OnTitleButtonClicked implements CALLoginTitle.OnTitleButtonClickListener {

        @Override
        public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType type) {
            // Only CLOSE acts: it sends an exit event under the change-expired-password screen
            // name, then closes the screen. All other button types are ignored.
            switch (type) {
                case CLOSE:
                    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.change_expired_password_username_log_in_screen_name),
                            getString(R.string.login_subject_value),
                            getString(R.string.login_process_value),
                            getString(R.string.exit_action_name), true);
                    CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
