/*
 * Hosts the screen that lists digital vouchers to buy and the customer's own vouchers. init sets
 * up the toolbar, gets the view model, copies the skip-to-customer-vouchers extra into it, starts
 * the waiting animation and creates the logic object, which reports back through the Callback
 * methods; showAllVouchers or showNotAllowToPurchasePopUp then places the list fragment and stops
 * the animation. The fragment reports taps through WatchVouchersListener, opening a voucher's
 * detail, a customer voucher, or the how-it-works popup. Request codes 123 and 1212 tie started
 * activities to onActivityResult, and a session flag governs when the rate-us prompt may appear.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher.CALCustomerDigitalVoucherModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherCardHolderModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALWatchDigitalVouchersViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.customer_voucher.CALCustomerDigitalVoucherActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.CALDigitalVoucherActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.how_it_works_popup.CALDigitalVouchersHowItWorksPopupActivity;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

public class CALWatchDigitalVouchersActivity extends CALBaseWizardActivityNew implements CALWatchDigitalVouchersActivityLogic.Callback, CALWatchDigitalVouchersFragment.WatchVouchersListener {

    public CALWatchDigitalVouchersViewModel viewModel;
    public CALWatchDigitalVouchersActivityLogic logic;
    public CALWatchDigitalVouchersFragment fragment;
    /**
     * Passed to the fragment as its second argument; set in onCreate from the intent extra named
     * there, false when that extra is absent.
     */
    public boolean shouldSkipToCustomerVouchers;
    /**
     * Extra name that callers set to true to open the screen on the customer's vouchers;
     * readExtras copies its value into the view model.
     */
    public static String skipToCustomerVouchersKey = "skip_to_customer_vouchers";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldSkipToCustomerVouchers = getIntent().getBooleanExtra("should_skip_to_customer_vouchers_key", false);
    }

    @Override
    public void loadActivity() {
        init();
    }

    private void setupToolbar() {
        setMainTitle(getString(R.string.digital_vouchers_watch_title));
        setThemeColor(CALUtils.CALThemeColorsNew.GREEN);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
    }


    private void init() {
        setupToolbar();
        // The view model must exist before readExtras writes to it and before the logic object is
        // built, because the logic starts observing inside its constructor.
        viewModel = new ViewModelProvider(this).get(CALWatchDigitalVouchersViewModel.class);
        readExtras();
        // In the shown code the animation is stopped only in showAllVouchers and
        // showNotAllowToPurchasePopUp, after the fragment is started.
        playWaitingAnimation();
        logic = new CALWatchDigitalVouchersActivityLogic(this, viewModel, this);
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boolean shouldSkipToCustomerVouchers = extras.getBoolean(skipToCustomerVouchersKey, false);
            viewModel.setShouldSkipToCustomerVouchers(shouldSkipToCustomerVouchers);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Clearing the first-time flag on stop means any later entry into this screen is no longer
        // treated as the first.
        CALApplication.sessionManager.setFirstTimeVoucherLobby(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkReviewPrompt();  // may show the rate-us prompt
    }

    /**
     * The prompt is skipped while the first-time flag is set, and the flag is cleared right after,
     * so the first resume of a first visit shows no prompt, while a later resume, e.g. after
     * returning from a voucher's detail, calls the review utility.
     */
    public final void checkReviewPrompt() {
        if (!CALApplication.sessionManager.isFirstTimeVoucherLobby()) {
            CALApplicationReviewUtil.checkAndShowPreRateUsPopupIfNeeded(this);
        }
        CALApplication.sessionManager.setFirstTimeVoucherLobby(false);
    }

    @Override
    public void showAllVouchers() {
        fragment = CALWatchDigitalVouchersFragment.getInstance(false, shouldSkipToCustomerVouchers);
        startNewFragment(fragment);
        stopWaitingAnimation();
    }

    @Override
    public void showNotAllowToPurchasePopUp() {
        // The list fragment is still shown, with true as its first argument instead of false; the
        // popup then opens on top and the session records that it was loaded.
        fragment = CALWatchDigitalVouchersFragment.getInstance(true, shouldSkipToCustomerVouchers);
        startNewFragment(fragment);
        stopWaitingAnimation();
        CALApplication.sessionManager.setIsCreditProductsSuitablePopUpLoaded();
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("popupTitle", getResources().getString(R.string.digital_voucher_customer_not_allow_to_purchase_pop_up_title));
        intent.putExtra("contentText", getResources().getString(R.string.digital_voucher_customer_not_allow_to_purchase_pop_up_content));
        intent.putExtra("positiveButtonText", getResources().getString(R.string.digital_voucher_customer_not_allow_to_purchase_pop_up_approval_button));
        intent.putExtra("showCloseButton", true);
        intent.putExtra("iconSrc", R.drawable.cactus_icon_default_with_frame);
        // Request code 1212 makes onActivityResult close this screen whenever the popup returns,
        // whatever result it gives.
        startActivityForResult(intent, 1212);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 123 comes from onVoucherClicked: the list closes only when the detail activity
            // returns RESULT_OK; any other result leaves it open.
            case 123:
                if (resultCode == Activity.RESULT_OK)
                    finish();
                break;
            case 1212:
                finish();
                break;
        }
    }

    @Override
    public void onErrorAccord(CALErrorData errorData) {
        displayFullScreenError(errorData);
    }

    @Override
    public void onHowItWorksClicked() {
        openHowItWorks();
    }

    @Override
    public void onVoucherClicked(int position) {
        CALDigitalVoucherModel vouchers = viewModel.getAllVouchers().get(position);
        Intent intent = new Intent(CALWatchDigitalVouchersActivity.this, CALDigitalVoucherActivity.class);
        intent.putExtra("voucher", vouchers);

        intent.putStringArrayListExtra("cardsForVoucherKey", viewModel.getCardsForVoucherIDs());
        sendVoucherClickEvent(vouchers);
        startActivityForResult(intent, 123);
    }

    @Override
    public void onCustomerVoucherClicked(int position) {

        // The card-holder list is rebuilt from the customer vouchers on each tap and position
        // indexes it, so its order must match the order the fragment displays.
        List<CALDigitalVoucherCardHolderModel> cardHolderArray = viewModel.createDigitalVouchersCardHolderModelArrayFromCustomerVouchers();

        CALCustomerDigitalVoucherModel customerDigitalVoucherModel = cardHolderArray.get(position).getCustomerVoucher();

        Intent intent = new Intent(CALWatchDigitalVouchersActivity.this, CALCustomerDigitalVoucherActivity.class);
        intent.putExtra(CALCustomerDigitalVoucherActivity.VOUCHER_EXTRA_KEY, customerDigitalVoucherModel);
        startActivity(intent);
    }

    /**
     * Builds an action event for the voucher home screen and adds the tapped voucher's name as an
     * extra parameter before sending it.
     */
    public final void sendVoucherClickEvent(CALDigitalVoucherModel voucherModel) {

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_home_screen_name),
                getString(R.string.digital_voucher_subject_value),
                getString(R.string.digital_vouchers_process_value),
                getString(R.string.digital_vouchers_voucher_purchase_action_name),
                true);
        eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key), voucherModel.getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    public final void openHowItWorks() {
        Intent intent = new Intent(CALWatchDigitalVouchersActivity.this, CALDigitalVouchersHowItWorksPopupActivity.class);
        // Sent as a screen-visible event rather than an action, using the how-it-works action name
        // string as the screen name.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_vouchers_how_it_works_action_name), getString(R.string.digital_voucher_subject_value), getString(R.string.digital_vouchers_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        startActivity(intent);
    }
}
