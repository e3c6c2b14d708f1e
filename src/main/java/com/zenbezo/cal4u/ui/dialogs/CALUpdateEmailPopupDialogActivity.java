/*
 * Popup that lets the user change their email, built on CALPopupDialogActivity with a custom
 * content view and a view model. createContentView inflates the email field, prefills it from the
 * "email" extra and passes the analytics origin to the view model. Confirming validates the entry
 * and either sends the update at once or first runs OTP verification through
 * CALLoginSendOtpActivity. The entered value is kept in a field so it survives that round trip,
 * and a successful update returns it to the caller under "email" with RESULT_OK.
 */
package com.zenbezo.cal4u.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.update_mail_popup.CALUpdateEmailPopupViewModel;
import com.zenbezo.cal4u.databinding.UpdateEmailPopupMainLayoutBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;

public class CALUpdateEmailPopupDialogActivity extends CALPopupDialogActivity {


    public UpdateEmailPopupMainLayoutBinding emailBinding;
    public CALUpdateEmailPopupViewModel viewModel;
    public String originalEmail;
    public String newEmail;
    public String enteredEmail;

    /*
     * init the activity
     * */
    private void init() {
        // The view model is created first because the analytics origin below is stored on it.
        initViewModel();
        BaseBundle baseBundle = getIntent().getExtras();
        if (baseBundle != null) {
            originalEmail = baseBundle.getString("email");
            if (originalEmail != null && !originalEmail.isEmpty()) {
                emailBinding.popupEmailEditText.setText(originalEmail);
            }
            String originProcessAnalyticsName = baseBundle.getString("FROM_WHERE_UPDATE_EMAIL_POPUP_WAS_OPENED");
            viewModel.setOriginProcessAnalyticsName(originProcessAnalyticsName);
        }
    }

    @Override
    public void onConfirm() {
        validateAndSubmit();
    }

    /*
     * validating the email and move to FA flow if needed
     * */
    public final void validateAndSubmit() {
        // Stored in a field rather than a local because onActivityResult reuses it after OTP
        // verification.
        enteredEmail = emailBinding.popupEmailEditText.getText();
        if (!emailBinding.popupEmailEditText.isValid()) {
            showError(getString(R.string.email_update_email_error));
        } else if (enteredEmail != null && enteredEmail.equals(originalEmail)) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification()) {
            playLoadingAnimation();
            updateEmail(enteredEmail);
        } else {
            launchOtpVerification();
        }
    }

    public final void clearEmailError() {
        emailBinding.popupEmailEditText.clearError();
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CALUpdateEmailPopupViewModel.class);
    }

    /* FA Flow */
    public final void launchOtpVerification() {
        Intent intent = new Intent(this, CALLoginSendOtpActivity.class);
        intent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);
        intent.putExtra("ACTION_NAME_EXTRA", getString(R.string.update_mail_title));
        // The analytics name is passed on only when the opening screen supplied one.
        if (viewModel.getOriginProcessAnalyticsName() != null)
            intent.putExtra("ANALYTICS_PROCESS_NAME_EXTRA", viewModel.getOriginProcessAnalyticsName());
        // 53 is the request code that onActivityResult matches to resume the update.
        startActivityForResult(intent, 53);
    }

    public final void updateEmail(String email) {
        // Kept so the success callback returns exactly the address that was submitted.
        newEmail = email;
        viewModel.getUpdateCustomerInformationLiveData(email).observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult>() {
            @Override
            public void onFail(@NonNull CALErrorData errorData) {
                // On failure the popup stays open and the server's status description appears as
                // the field's error.
                stopLoadingAnimation();
                showError(errorData.getStatusDescription());
            }

            @Override
            public void onSuccess(CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult updateCustomerInformationDataResult) {
                Intent intent = new Intent();
                intent.putExtra("email", newEmail);
                setResult(RESULT_OK, intent);
                finish();
                stopLoadingAnimation();
            }
        }));
    }

    public final void showError(final String error) {
        emailBinding.popupEmailEditText.setError(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful OTP result continues the update; any other result leaves the popup
        // open with the entered text.
        if (requestCode == 53 && RESULT_OK == resultCode) {
            playLoadingAnimation();
            updateEmail(enteredEmail);
        }
    }

    /* Display the custom content view */
    @Override
    public View createContentView() {
        // emailBinding must be set before clearEmailError and init, which both use it.
        emailBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.update_email_popup_main_layout,null,false);
        clearEmailError();
        init();
        return emailBinding.getRoot();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_pencil_envelope_circle;
    }


}
