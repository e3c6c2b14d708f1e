/*
 * Hosts the screen for a single voucher. It reads the voucher, its details and the card list
 * passed in, stores them in a view model and builds a logic object that reports back through
 * VoucherListener. An eligibility response shows the voucher fragment, an error shows a
 * full-screen error, and a refused purchase shows a popup. The fragment's actions open
 * how-it-works, the terms page or the purchase flow. Returning from purchase with OK reloads the
 * data and swaps the fragment in place, while cancel or closing the popup ends this activity.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.logic.CALDigitalVoucherActivityLogic;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase.CALDigitalVoucherPurchaseActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.how_it_works_popup.CALDigitalVouchersHowItWorksPopupActivity;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALDigitalVoucherActivity extends CALBaseWizardActivityNew implements CALDigitalVoucherActivityLogic.VoucherListener,
        CALDigitalVoucherFragment.VoucherActionListener {

    public CALDigitalVoucherViewModel viewModel;
    public CALDigitalVoucherActivityLogic logic;
    /**
     * The two request codes tell apart the results handled in onActivityResult.
     */
    private final int POP_UP_REQUEST_CODE = 1211;
    private final int PURCHASE_REQUEST_CODE = 1212;
    /**
     * Set just before a reload so that the next eligibility response replaces the shown fragment
     * instead of pushing another one.
     */
    public boolean isRealoding;

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras the view model is left as it was; with extras, the voucher and card list
        // are set even when absent (null), while the details are set only when present.
        if (extras != null) {
            CALDigitalVoucherModel voucher = extras.getParcelable("voucher");
            viewModel.setVoucher(voucher);

            CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult voucherDetails = extras.getParcelable("voucher_details");
            if (voucherDetails != null) {
                viewModel.setVoucherDetails(voucherDetails);
            }

            ArrayList<String> cardsForVoucher = extras.getStringArrayList("cardsForVoucherKey");
            viewModel.setCardsForVoucher(cardsForVoucher);
        }
    }

    private void init() {
        // The animation starts before any data loads and is stopped in
        // onGetVoucherEligibilityResponse and showNotAllowToPurchasePopUp.
        playWaitingAnimation();
        // The view model must exist before readIntentExtras stores values into it.
        viewModel = new ViewModelProvider(this).get(CALDigitalVoucherViewModel.class);
        readIntentExtras();
        setupToolbar();
        // Built after the extras are stored, so the logic gets a view model that already holds the
        // voucher and cards, with this activity passed alongside it.
        logic = new CALDigitalVoucherActivityLogic(CALDigitalVoucherActivity.this, viewModel, this, this);
        setFinishOnBack(true);
    }

    @Override
    public void displayFullScreenError(CALErrorData errorData) {
        super.displayFullScreenError(errorData);
    }

    public final void setupToolbar() {
        setThemeColor(CALUtils.CALThemeColorsNew.GREEN);
        setMainTitle(getString(R.string.digital_vouchers_watch_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    public final void openHowItWorks() {
        Intent intent = new Intent(CALDigitalVoucherActivity.this, CALDigitalVouchersHowItWorksPopupActivity.class);
        startActivity(intent);
    }

    public final void openPurchase() {
        Intent intent = new Intent(CALDigitalVoucherActivity.this, CALDigitalVoucherPurchaseActivity.class);
        // Reads results already held in the view model's live data, and copies the loaded voucher
        // validity onto the voucher model before it goes into the intent, so the purchase screen
        // gets the expiration date.
        CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult voucherEligibility = viewModel.voucherEligibilityLiveData.getValue().getData().getResult();
        viewModel.getVoucher().setVoucherExpirationDate(viewModel.voucherCalDataWrapperMutableLiveData.getValue().getData().getVoucherValidity());
        intent.putExtra("voucher_eligibility", voucherEligibility);
        intent.putExtra("voucher", viewModel.getVoucher());
        intent.putStringArrayListExtra("cardsForVoucher", viewModel.getCardsForVoucher());
        startActivityForResult(intent, PURCHASE_REQUEST_CODE);
    }

    public final void openTerms() {
        Intent intent = new Intent(this, CALMoreInfoActivity.class);
        // The terms screen receives the metadata module's ordinal under topBarTitle, plus the
        // analytics names used for this flow.
        intent.putExtra("topBarTitle", CALMetaDataModules.DIGITAL_VOUCHERS_TERMS.ordinal());
        intent.putExtra("analyticsProcessName", getString(R.string.digital_vouchers_process_value));
        intent.putExtra("analyticsScreenName", getString(R.string.digital_voucher_voucher_terms_screen_name));
        intent.putExtra("analyticsSubjectName", getString(R.string.digital_voucher_subject_value));
        startActivity(intent);
    }

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result from the popup closes this screen, whatever its result code.
            case POP_UP_REQUEST_CODE:
                finish();
                break;
            case PURCHASE_REQUEST_CODE:
                // OK reloads while keeping this screen open, canceled closes it, and any other
                // result code is ignored.
                if (resultCode == RESULT_OK) {
                    playWaitingAnimation();
                    isRealoding = true;
                    logic.reload();
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onExitButtonClickedOkResult() {
        // Reports RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onGetVoucherEligibilityError(CALErrorData errorData) {
        displayFullScreenError(errorData);
    }

    @Override
    public void onGetVoucherEligibilityResponse() {
        stopWaitingAnimation();
        CALDigitalVoucherFragment voucherFragment = new CALDigitalVoucherFragment();
        // The first response pushes the fragment, a response after a purchase reload replaces it,
        // and clearing the flag makes any later response push again.
        if (isRealoding) {
            isRealoding = false;
            replaceFragment(voucherFragment);
        } else {
            startNewFragment(voucherFragment);
        }
    }

    @Override
    public void onHowItWorksClicked() {
        // Logs a screen-visible analytics event that carries the voucher name, then opens the
        // popup.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_how_to_use_screen_name), getString(R.string.digital_voucher_subject_value), getString(R.string.digital_vouchers_process_value));
        eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key), viewModel.getVoucher().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        openHowItWorks();
    }

    @Override
    public void onPurchaseButtonClicked() {
        openPurchase();
    }

    @Override
    public void onTermsClicked() {
        openTerms();
    }

    @Override
    public void showNotAllowToPurchasePopUp() {
        stopWaitingAnimation();
        // Marks in the session manager that this popup has been loaded.
        CALApplication.sessionManager.setIsCreditProductsSuitablePopUpLoaded();
        Intent popUpIntent = new Intent(this, CALPopupDialogActivity.class);
        popUpIntent.putExtra("popupTitle", getResources().getString(R.string.digital_voucher_customer_not_allow_to_purchase_pop_up_title));
        popUpIntent.putExtra("contentText", getResources().getString(R.string.digital_voucher_customer_not_allow_to_purchase_pop_up_content));
        popUpIntent.putExtra("positiveButtonText", getResources().getString(R.string.digital_voucher_customer_not_allow_to_purchase_pop_up_approval_button));
        popUpIntent.putExtra("showCloseButton", true);
        popUpIntent.putExtra("iconSrc", R.drawable.cactus_icon_default_with_frame);
        // Started for a result so that closing the popup finishes this activity through
        // onActivityResult.
        startActivityForResult(popUpIntent, POP_UP_REQUEST_CODE);
    }
}
