/*
 * Hosts the benefits lobby screen on Android. loadActivity sets up the wizard chrome, starts a
 * waiting animation, gets the activity-scoped view model and creates the logic object with this
 * activity as its listener. startWizard shows the lobby fragment and onErrorAccord shows a
 * full-screen error. The fragment's callbacks open either one digital voucher or the vouchers
 * list, and each navigation sends a Google Analytics event. A voucher screen is started for a
 * result, and a RESULT_OK from it closes the lobby.
 */
package com.zenbezo.cal4u.ui.benefits_lobby;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.benefits.CALBenefitsLobbyActivityViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.benefits_lobby.logics.CALBenefitsLobbyActivityLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.CALDigitalVoucherActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALBenefitsLobbyActivity extends CALBaseWizardActivityNew implements CALBenefitsLobbyActivityLogic.LogicListener, CALBenefitsLobbyFragment.BenefitsLobbyCallbacks {

    /**
     * Assigned in init, so it stays null until loadActivity has run.
     */
    public CALBenefitsLobbyActivityViewModel viewModel;

    /**
     * Used only when launching the single-voucher screen, so onActivityResult reacts to that
     * screen alone.
     */
    private final static int REFRESH_BENEFITS_REQUEST_CODE = 54585;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void loadActivity() {
        setExitWithoutPopup(true);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setAnalyticsProcessName(getString(R.string.benefits_process));
        showOperationsMenuButton();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Super is called first for every result. Only a RESULT_OK that carries this request code
        // finishes the lobby; any other code or result leaves it open.
        if (requestCode == REFRESH_BENEFITS_REQUEST_CODE)
            if (resultCode == RESULT_OK) {
                finish();
            }

    }

    private void showBenefitsLobbyFragment() {
        startNewFragment(new CALBenefitsLobbyFragment());
    }

    private void init() {

        setBase();

        playWaitingAnimation();

        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so the logic object is handed the surviving data.
        viewModel = new ViewModelProvider(this).get(CALBenefitsLobbyActivityViewModel.class);

        // The logic object drives this activity through its listener callbacks
        new CALBenefitsLobbyActivityLogic(this, viewModel, this);

    }


    private void setBase() {
        setThemeColor(CALUtils.CALThemeColorsNew.GREY);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        setMainTitle(getString(R.string.benefits_lobby_activity_title));
    }


    @Override
    public void onErrorAccord(CALErrorData errorData) {
        displayFullScreenError(errorData);
    }

    @Override
    public void startWizard() {
        showBenefitsLobbyFragment();
    }

    @Override
    public void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj banner, CALMetaDataGeneralData.MenuObject menuObject) {
        CALModularBannerViewLogic.onItemClicked(this, menuObject, banner);
    }

    /**
     * Builds one event from fixed string resources and adds the voucher name as an extra parameter
     * under its own resource key.
     */
    public final void sendVoucherStartAnalytics(String voucherName) {

        String action = getString(R.string.analytics_action_start_benefits);
        String category = getString(R.string.service_value);
        String label = getString(R.string.benefits_process);
        String screenName = getString(R.string.voucher_banner_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(action, category, label, screenName);
        eventData.addExtraParameter(getString(R.string.voucher_name_key_name), voucherName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }


    @Override
    public void startDigitalVoucherActivity(CALDigitalVoucherModel voucher, CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult voucherDetailsDataResult) {

        Intent intent = new Intent(this, CALDigitalVoucherActivity.class);
        // The voucher and its details are passed as extras under the keys "voucher" and
        // "voucher_details", which the voucher screen must read with the same keys.
        intent.putExtra("voucher", voucher);
        intent.putExtra("voucher_details", voucherDetailsDataResult);
        startActivityForResult(intent, REFRESH_BENEFITS_REQUEST_CODE);
        // The analytics call runs after the launch and reads the details object, so
        // voucherDetailsDataResult must be non-null here.
        sendVoucherStartAnalytics(voucherDetailsDataResult.getVoucherName());
    }

    @Override
    public void startWatchDigitalVouchersActivity(boolean shouldSkipToCustomerVouchers) {
        Intent intent = new Intent(this, CALWatchDigitalVouchersActivity.class);

        intent.putExtra("should_skip_to_customer_vouchers_key", shouldSkipToCustomerVouchers);
        // Started without a request code, so returning from the list never triggers the finish in
        // onActivityResult.
        startActivity(intent);

        // The flag is inverted for analytics: skipping straight to the customer's vouchers is
        // logged as a non-home navigation, and the default entry is logged as the home one.
        if (shouldSkipToCustomerVouchers) {
            sendBenefitsNavigationAnalytics(false);
        } else {
            sendBenefitsNavigationAnalytics(true);
        }
    }

    public final void sendBenefitsNavigationAnalytics(boolean isBenefitsHomeClicked) {

        // Example: true gives the benefits-home action with the digital-voucher home screen name,
        // and false gives the start-benefits action with the my-vouchers screen name.
        String action = isBenefitsHomeClicked ? getString(R.string.benefits_benefit_home_screen_name) : getString(R.string.analytics_action_start_benefits);

        String category = getString(R.string.service_value);
        String label = getString(R.string.benefits_process);
        String screenName = isBenefitsHomeClicked ? getString(R.string.digital_voucher_voucher_home_screen_name) : getString(R.string.voucher_my_vouchers_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(action, category, label, screenName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Logs its own screen name for the last item, then opens the same list screen as
     * startWatchDigitalVouchersActivity(false) without sending that method's navigation event.
     */
    @Override
    public void lastItemClicked() {
        String action = getString(R.string.benefits_benefit_home_screen_name);
        String category = getString(R.string.service_value);
        String label = getString(R.string.benefits_process);
        String screenName = getString(R.string.voucher_last_item_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(action, category, label, screenName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        Intent intent = new Intent(this, CALWatchDigitalVouchersActivity.class);


        // False opens the list at its default view instead of skipping to the customer's vouchers.
        intent.putExtra("should_skip_to_customer_vouchers_key", false);
        startActivity(intent);
    }
}
