/*
 * Shows a customer's digital voucher screen, whose data comes from a voucher parcelable in the
 * launching intent and from voucher details loaded into a shared view model. Setup runs from
 * loadActivity. It creates the view model, copies the voucher into it, styles the toolbar, and
 * then creates the logic object, which observes the details. When the details arrive successfully,
 * the logic calls back here and the details fragment is shown. Clicks in the fragment come back
 * through its listener and open the single-voucher screen, the how-to-use popup or the full
 * voucher list. A success result from the single-voucher screen closes this one too.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.customer_voucher;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher.CALCustomerDigitalVoucherModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALCustomerDigitalVoucherViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.CALDigitalVoucherActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.how_it_works_popup.CALDigitalVouchersHowItWorksPopupActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCustomerDigitalVoucherActivity extends CALBaseWizardActivityNew implements
        CALCustomerDigitalVoucherActivityLogic.Listener, CALCustomerDigitalVoucherFragment.Listener {

    /**
     * Key under which loadVoucherFromIntent reads the CALCustomerDigitalVoucherModel parcelable;
     * the field is static but not final.
     */
    public static String VOUCHER_EXTRA_KEY = "voucher";
    /**
     * Scoped to this activity by ViewModelProvider(this), so the fragment's
     * ViewModelProvider(requireActivity()) lookup gets this same instance and the data it holds.
     */
    public CALCustomerDigitalVoucherViewModel viewModel;
    public CALCustomerDigitalVoucherActivityLogic logic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupToolbar() {
        setMainTitle(getString(R.string.digital_vouchers_my_digital_voucher));
        setThemeColor(CALUtils.CALThemeColorsNew.GREEN);

        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    /**
     * Order matters: the view model must exist before the intent's voucher is written into it. The
     * logic comes last because its constructor starts observing voucher details at once, and a
     * success callback shows the fragment, which reads the voucher.
     */
    private void init() {
        viewModel = new ViewModelProvider(this).get(CALCustomerDigitalVoucherViewModel.class);
        loadVoucherFromIntent();
        setupToolbar();
        logic = new CALCustomerDigitalVoucherActivityLogic(this, viewModel, this);
    }
    public final void loadVoucherFromIntent() {
        Bundle extras = getIntent().getExtras();
        // With no extras, the view model's voucher is left untouched.
        if (extras != null){
            CALCustomerDigitalVoucherModel voucher = extras.getParcelable(VOUCHER_EXTRA_KEY);
            viewModel.setVoucher(voucher);
        }
    }
    public final void showVoucherFragment() {
        startNewFragment(new CALCustomerDigitalVoucherFragment());
    }

    /**
     * All setup runs here rather than in onCreate.
     */
    @Override
    public void loadActivity() {
        init();
    }

    /**
     * Builds the single-voucher model from the stored voucher's company and representing voucher,
     * plus the amount, final amount and currency of the loaded details result. The same result
     * object is also passed under "voucher_details", so the details must already hold a result.
     */
    @Override
    public void onCustomerVoucherClicked() {
        Intent intent = new Intent(this, CALDigitalVoucherActivity.class);
        intent.putExtra("voucher",new CALDigitalVoucherModel(viewModel.getVoucher().getCompany(),
                viewModel.getVoucher().getRepresentingVoucher(),
                viewModel.getVoucherDetails().getValue().getData().getResult().getVoucherAmount(),
                viewModel.getVoucherDetails().getValue().getData().getResult().getVoucherAmountFinal(),
                viewModel.getVoucherDetails().getValue().getData().getResult().getCurrency()));

        intent.putExtra("voucher_details",viewModel.getVoucherDetails().getValue().getData().getResult());
        // Request code 123 is the one onActivityResult checks for.
        startActivityForResult(intent,123);
    }

    @Override
    public void onHowToUseClicked() {
        Intent intent = new Intent(this, CALDigitalVouchersHowItWorksPopupActivity.class);
        startActivity(intent);

        // Reports a screen-visible analytics event for the how-to-use popup, tagged with the
        // representing voucher's name.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_how_to_use_screen_name),
                getString(R.string.digital_voucher_subject_value), getString(R.string.digital_vouchers_process_value));

        eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key),
                viewModel.getVoucher().getRepresentingVoucher().getVoucherName());

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    @Override
    public void onErrorAccord(CALErrorData errorData) {

    }

    /**
     * Reached from the logic's success callback, so each successful details value starts a new
     * fragment.
     */
    @Override
    public void onRequestVoucherDetailsResult() {
        showVoucherFragment();
    }

    @Override
    public void returnToAllVouchers() {
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing list activity in the task come forward and
        // removes the activities above it, including this one.
        Intent intent = new Intent(this, CALWatchDigitalVouchersActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the request started in onCustomerVoucherClicked finishes this
        // screen; any other result leaves it open.
        if (requestCode == 123) {

            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
