/*
 * Runs the checks needed before a virtual card is issued. It builds a view model from the order
 * token and request ID in the launch intent, shows a loader, and lets its logic helper fetch the
 * card status. The helper then calls back to show either the default-payment fragment or the NFC
 * and screen lock checks. A failed check opens a popup or settings screen for result, and
 * onActivityResult continues the chain by request code. Every step after the first popup therefore
 * resumes there, not in the method that opened it.
 */
package com.wallet.cards.virtual_card.virtual_card_validations_activity;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.data.view_models.virtual_card_validations.VirtualCardValidationsViewModel;
import com.zenbezo.cal4u.data.view_models.virtual_card_validations.VirtualCardValidationsViewModelFactory;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.wallet.cards.DefineCalPayAsDefault.DefineCalPayAsDefaultFragment;

public class VirtualCardValidationsActivity extends CALBaseWizardActivityNew implements VirtualCardValidationsLogic.VirtualCardValidationsLogicListener {

    /**
     * Extra key for the StartIssuingCardOutputResult that loadActivity requires; a launch without
     * it fails at the first getter call.
     */
    public static final String START_ISSUING_CARD_DATA = "StartIssuingCardData";

    /**
     * Request codes for the screens started for result; onActivityResult dispatches on them, and
     * the NFC settings screen reuses the lock settings code.
     */
    private final int SOFTENING_SCREEN_VALIDATION_PROCESS_CODE = 1111;
    private final int SOFTENING_SCREEN_LOCK_POPUP_CODE = 2222;
    private final int SOFTENING_SCREEN_NFC_POPUP_CODE = 3333;
    private final int SOFTENING_SCREEN_LOCK_SETTINGS_CODE = 4444;

    private VirtualCardValidationsLogic logic;

    private DefineCalPayAsDefaultFragment calpayDefaultFragment;
    private VirtualCardValidationsLoaderFragment loaderFragment;

    private NfcAdapter nfcAdapter;

    @Override
    protected boolean haveTitle() {
        return false;
    }

    @Override
    protected void loadActivity() {
        StartIssuingCardOutputResult startIssuingCardOutputResult = getIntent().getParcelableExtra(START_ISSUING_CARD_DATA);
        String orderToken = startIssuingCardOutputResult.getOrderToken();
        String rqUID = startIssuingCardOutputResult.getRqUID();

        VirtualCardValidationsViewModelFactory viewModelFactory = new VirtualCardValidationsViewModelFactory(getApplication(), orderToken, rqUID);
        // The view model is scoped to this activity, so the lock-popup flag it holds survives a
        // configuration change.
        VirtualCardValidationsViewModel viewModel = new ViewModelProvider(VirtualCardValidationsActivity.this, viewModelFactory).get(VirtualCardValidationsViewModel.class);
        logic = new VirtualCardValidationsLogic(this, this, viewModel, this);

        // The loader is shown before init starts the status request; init shows it again through
        // the listener, and that second call only replaces the existing fragment.
        showLoaderFragment();

        logic.init();
    }

    private void showDefineCalPayAsDefaultFragment() {
        // The first call sets the title and adds the fragment; later calls swap the kept instance
        // back in.
        if (calpayDefaultFragment == null) {
            setMainTitle(getString(R.string.default_cal_pay_payment_in_mobile));
            calpayDefaultFragment = DefineCalPayAsDefaultFragment.newInstance(new DefineCalPayAsDefaultFragmentListener());
            startNewFragment(calpayDefaultFragment);
        } else {
            replaceFragment(calpayDefaultFragment);
        }
    }

    private void showLoaderFragment() {
        // The loader is added without a back stack entry, so Back does not return to it.
        if(loaderFragment == null) {
            loaderFragment = VirtualCardValidationsLoaderFragment.newInstance();
            startNewFragmentWithoutAddingToBackstack(loaderFragment);
        } else {
            replaceFragment(loaderFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from the tap action started by the fragment's continue button: the NFC check
            // runs next, and the lock check follows only if NFC is already on.
            case SOFTENING_SCREEN_VALIDATION_PROCESS_CODE:
                CalAsDefaultPayAppScreenValidation();
                break;

            case SOFTENING_SCREEN_NFC_POPUP_CODE:
                // OK opens NFC settings; any other result skips straight to the lock check.
                if (resultCode == Activity.RESULT_OK) {
                    openNfcSettings();
                    sendSettingsAnalytics();
                } else {
                    CalAsDefaultPayAppScreenLockValidation();
                }
                break;

            case SOFTENING_SCREEN_LOCK_POPUP_CODE:
                // Unlike the NFC popup, declining this one closes the activity instead of moving
                // on.
                if (resultCode == Activity.RESULT_OK) {
                    sendSettingsAnalytics();
                    startActivityForResult(new Intent(
                            DevicePolicyManager.ACTION_SET_NEW_PASSWORD), SOFTENING_SCREEN_LOCK_SETTINGS_CODE);
                } else {
                    finish();
                }
                break;

            // Reached on return from both the NFC settings and the set-password screen. The flag
            // is cleared so the lock popup can show again, then the lock check reruns; NFC is not
            // checked again here.
            case SOFTENING_SCREEN_LOCK_SETTINGS_CODE:
                logic.setLockRequiredPopupShown(false);
                CalAsDefaultPayAppScreenLockValidation();
                break;

        }
    }

    private void openNfcSettings() {
        // Android 10 and later open the NFC settings panel, and older versions open the full NFC
        // settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startActivityForResult(new Intent(Settings.Panel.ACTION_NFC), SOFTENING_SCREEN_LOCK_SETTINGS_CODE);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), SOFTENING_SCREEN_LOCK_SETTINGS_CODE);
        }
    }

    /**
     * Sends an action-taken event with the inherited process name and the open-lock-settings
     * action, both after OK on the NFC popup and after OK on the lock popup.
     */
    private void sendSettingsAnalytics() {
        String mandatoryLockAnalytic = getString(R.string.pay_mandatory_lock_notice);
        String serviceValue = getString(R.string.service_value);
        String openLockSettingsAction = getString(R.string.pay_open_lock_settings);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(mandatoryLockAnalytic, serviceValue, analyticsProcessName, openLockSettingsAction);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }

    private void CalAsDefaultPayAppScreenValidation() {
        if (validateNFC(SOFTENING_SCREEN_NFC_POPUP_CODE)) {
            CalAsDefaultPayAppScreenLockValidation();
        }
    }

    private void CalAsDefaultPayAppScreenLockValidation() {
        validateLock(SOFTENING_SCREEN_LOCK_POPUP_CODE);
    }

    /**
     * Returns true only when the device has an NFC adapter and it is enabled. Otherwise it shows
     * the enable-NFC popup and returns false, leaving the next step to onActivityResult.
     */
    private boolean validateNFC(int requesrtCodeId) {
        boolean isNFCEnabled = false;
        // nfcAdapter is null on devices without NFC hardware.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            isNFCEnabled = true;
        } else {
            // ASK USER TO OPEN NFC SETTINGS
            showPopupActivity(requesrtCodeId, getString(R.string.pop_up_dialog_enable_nfc_title), getString(R.string.pop_up_dialog_enable_nfc_text), true, getString(R.string.pop_up_dialog_enable_nfc_yes_btn), null);
        }
        return isNFCEnabled;
    }

    private boolean validateLock(int requestCodeId) {
        boolean isLockDefine = true;

        if (!DeviceUtil.checkSecuritySettings(this)) {
            isLockDefine = false;
            showDefineLockPopup(requestCodeId);
        }

        return isLockDefine;
    }

    private void showDefineLockPopup(int requestCodeId) {
        // The flag in the view model keeps this popup from opening again until a return from
        // settings clears it; the screen-visible event is still sent on every failed check.
        if (!logic.isLockRequiredPopupShown()) {
            logic.setLockRequiredPopupShown(true);
            showPopupActivity(requestCodeId, getString(R.string.pop_up_dialog_define_lock_screen_title), getString(R.string.pop_up_dialog_define_lock_screen_text), true, getString(R.string.pop_up_dialog_define_lock_screen_yes_btn), null);
        }

        sendLockScreenAnalytics();
    }

    private void sendLockScreenAnalytics() {
        String mandatoryLockAnalytic = getString(R.string.pay_mandatory_lock_notice),
                serviceValue = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(mandatoryLockAnalytic, serviceValue, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    private void showPopupActivity(int requestCode, String popupTitle, String popupContent, boolean showLogoImage, String positiveButtonText, String negativeButtonText) {
        Intent nfcIntent = new Intent(this, CALPopupDialogActivity.class);

        // A null positive label falls back to the generic confirm text, so the popup always gets a
        // positive button.
        if (positiveButtonText == null) {
            positiveButtonText = getString(R.string.confirm);
        }

        nfcIntent.putExtra("popupTitle", popupTitle);
        nfcIntent.putExtra("contentText", popupContent);

        // Both callers pass true for the logo and null for the negative label, so these popups
        // show the notice icon and no negative button.
        if (showLogoImage) {
            nfcIntent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        }
        if (positiveButtonText != null) {
            nfcIntent.putExtra("positiveButtonText", positiveButtonText);
        }
        if (negativeButtonText != null) {
            nfcIntent.putExtra("negativeButtonText", negativeButtonText);
        }

        nfcIntent.putExtra("showCloseButton", true);

        startActivityForResult(nfcIntent, requestCode);
    }

    @Override
    public void showLoadingFragment() {
        showLoaderFragment();
    }

    @Override
    public void showErrorFragment(CALErrorData calErrorData) {
        displayFullScreenError(calErrorData);
    }

    @Override
    public void showCalPayDefaultAppFragment() {
        showDefineCalPayAsDefaultFragment();
    }

    @Override
    public void validateNFCAndLock() {
        // The lock check runs at once when NFC is on; otherwise it follows from the NFC popup result.
        CalAsDefaultPayAppScreenValidation();
    }

    /**
     * Continue launches the device tap action for result; its return, whatever the result code,
     * starts the NFC check.
     */
    private class DefineCalPayAsDefaultFragmentListener implements DefineCalPayAsDefaultFragment.DefineCalPayAsDefaultFragmentListener {

        @Override
        public void onContinueClick() {
            DeviceUtil.initialTapActionForResult(VirtualCardValidationsActivity.this, SOFTENING_SCREEN_VALIDATION_PROCESS_CODE);
        }
    }
}
