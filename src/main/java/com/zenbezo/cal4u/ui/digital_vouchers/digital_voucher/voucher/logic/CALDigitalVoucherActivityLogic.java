/*
 * Drives the voucher screen through a fixed chain of steps and reports each outcome to a
 * VoucherListener. The chain starts in the constructor and can be restarted with reload. First it
 * makes sure the cards for the voucher are known, then it blocks purchase for a zero-frame card.
 * Otherwise it fires a terms metadata request and observes voucher details. Only after details
 * succeed does it observe eligibility and send the screen analytics. The lifecycle owner, view
 * model, listener and context are set once at construction and shared by every step.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.logic;

import android.content.Context;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.CALGetCardsForVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataDigitalVouchersData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetDigitalVouchersMetaDataRequest;

import java.util.ArrayList;

import test.hcesdk.mpay.listeners.RequestListener;
import androidx.lifecycle.LifecycleOwner;

/**
 * Each step hands control to the next from its observer's success callback, so a failure at any
 * step stops the chain and only the listener hears about it.
 */
public class CALDigitalVoucherActivityLogic {


    private LifecycleOwner lifecycleOwner;
    private CALDigitalVoucherViewModel viewModel;
    private VoucherListener listener;
    private Context context;


    /**
     * Loading starts inside the constructor, so every field must be assigned before
     * loadCardsForVoucher runs. The listener must also be ready to take callbacks as soon as it is
     * passed in.
     */
    public CALDigitalVoucherActivityLogic(LifecycleOwner lifecycleOwner, CALDigitalVoucherViewModel viewModel, VoucherListener listener, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        loadCardsForVoucher();
    }

    /**
     * A failure here ends the chain with a full-screen error, and eligibility is never observed in
     * that case.
     */
    private void observeVoucherDetails() {

        viewModel.getVoucherDetails().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult>() {
            @Override
            public void onSuccess(CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult data) {
                observeVoucherEligibility();
            }

            @Override
            public void onFail(CALErrorData error) {
                listener.displayFullScreenError(error);
            }
        }));
    }

    /**
     * The two analytics events below are sent as soon as the eligibility observer is registered,
     * without waiting for the eligibility result.
     */
    private void observeVoucherEligibility() {

        viewModel.getVoucherEligibility().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetEligibilityForVoucherData>() {
            @Override
            public void onSuccess(CALGetEligibilityForVoucherData data) {
                listener.onGetVoucherEligibilityResponse();
            }

            @Override
            public void onFail(CALErrorData error) {
                listener.onGetVoucherEligibilityError(error);
            }
        }));

        // The voucher name comes from viewModel.getVoucher(), so the voucher must already be set
        // on the view model when details succeed.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                context.getString(R.string.digital_voucher_voucher_details_screen_name),
                context.getString(R.string.digital_voucher_subject_value),
                context.getString(R.string.digital_vouchers_process_value));
        eventData.addExtraParameter(context.getString(R.string.digital_vouchers_voucher_name_key),
                viewModel.getVoucher().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // The same eventData object is reused. The first event carries only the voucher-name
        // extra, while the second carries both that extra and the outbound-link extra.
        eventData.addExtraParameter(context.getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startMyVouchers, eventData);
    }

    /**
     * A failure is ignored, which leaves the view model's terms unset. On success, only the title
     * and content of the response are copied into a CALMetaDataDigitalVouchersData.
     */
    private void loadTermsMetaData() {
        CALGsonMetaDataBaseRequest<CALMetaDataTermsData> request = new CALGetDigitalVouchersMetaDataRequest();
        request.setListener(new RequestListener<CALMetaDataTermsData>() {
            @Override
            public void onRequestFailure(CALErrorData errorData) {
            }

            @Override
            public void onRequestSuccess(CALMetaDataTermsData calMetaDataTermsData) {
                CALMetaDataDigitalVouchersData metaData = new CALMetaDataDigitalVouchersData(calMetaDataTermsData.getTitle(), calMetaDataTermsData.getContent());

                viewModel.setMetaDataTerms(metaData);
            }
        });
        CALApplication.networkManager.sendAsync(request);

    }

    /**
     * A zero-frame card stops the flow at the popup, so no terms request is sent and no details
     * are observed.
     */
    private void proceedToPurchase() {

        if (viewModel.checkForZeroFrameCard())
            listener.showNotAllowToPurchasePopUp();
        else
        {
            // The terms request runs on its own and is not awaited. Voucher details are observed
            // right away, so terms may arrive before or after the details.
            loadTermsMetaData();
            observeVoucherDetails();
        }

    }

    /**
     * A null or empty cached list means the cards still have to arrive through LiveData. Any
     * non-empty list skips straight to the purchase check.
     */
    private void loadCardsForVoucher() {

        ArrayList<String> cards = viewModel.getCardsForVoucher();

        if (cards == null || cards.isEmpty()) {
            viewModel.getCardsForVouchersLiveData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCardsForVouchersData>() {

                @Override
                public void onSuccess(CALGetCardsForVouchersData data) {
                    proceedToPurchase();
                }

                @Override
                public void onFail(CALErrorData error) {
                    listener.displayFullScreenError(error);
                }
            }));
        }
        else
            proceedToPurchase();
    }


    public interface VoucherListener {

        void displayFullScreenError(CALErrorData errorData);

        void onGetVoucherEligibilityError(CALErrorData errorData);

        void onGetVoucherEligibilityResponse();

        void showNotAllowToPurchasePopUp();
    }

    /**
     * Re-runs the whole chain from card loading, including the zero-frame check.
     */
    public void reload() {
        loadCardsForVoucher();
    }
}
