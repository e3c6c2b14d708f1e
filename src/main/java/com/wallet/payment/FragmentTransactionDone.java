/*
 * Shows the final screen of a payment from the serialized TransactionDoneData stored in the
 * fragment arguments. On success it sends analytics, vibrates briefly and checks the default
 * card's token state on a background thread, so it can warn or schedule a token replenish job. On
 * failure it swaps in an error icon and texts chosen by the SDK error code, adds a tappable link
 * for some codes, and reports a reason string to analytics. The single button closes the flow
 * through the hosting PaymentActivity. The PaymentViewModel comes from the activity scope, so its
 * default card is the one PaymentActivity loaded.
 */
package com.wallet.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentTransactionDoneCalBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.zenbezo.cal4u.utils.NavigationUtil;
import com.wallet.cards.CALWalletCardsActivity;
import com.wallet.logic.models.MyDigitizedCard;

import java.util.HashMap;
import java.util.Map;

public class FragmentTransactionDone extends CALBaseWizardFragmentNew {

    /**
     * Key under which newInstance stores the data; getDataFromBundle and checkPaymentLowToken read
     * it back under the same key.
     */
    private static final String ARGS_DATA = "com.welrotec.whitelabel.ui.payment.ARGS_DATA";
    /**
     * Set only when a failed transaction's message equals the out-of-time title string;
     * onButtonClicked then sends an extra "retry retap" analytics event before closing.
     */
    boolean isOutOfTime = false;
    private final String TAG = "General";
    /**
     * Inflated in onCreateView and read by every method that changes the screen, so none of them
     * may run before onCreateView.
     */
    private FragmentTransactionDoneCalBinding binding;
    /**
     * Assigned in init, which runs from onViewCreated; getDataFromBundle needs it to find the
     * default card.
     */
    private PaymentViewModel viewModel;

    public FragmentTransactionDone() {
    }

    /**
     * The data goes in with putSerializable, so TransactionDoneData must be Serializable; nothing
     * is read until onViewCreated.
     */
    public static FragmentTransactionDone newInstance(TransactionDoneData data) {

        FragmentTransactionDone fragment = new FragmentTransactionDone();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view that is returned; the binding's root is handed to
        // setContentView instead of being returned directly.
        View createView = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTransactionDoneCalBinding.inflate(inflater);

        // Hides the right-side button and labels the main button; both failure branches later set
        // the same label again.
        setBase();

        setContentView(binding.getRoot());
        return createView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so getDataFromBundle can write into the binding's views.
        init();
    }

    @Override
    protected void onButtonClicked() {
        // The timeout case only adds an analytics event; closing works the same for every outcome.
        if (isOutOfTime) {
            listener.sendAnalytics("payment retap timeout", getString(R.string.pay_process_value), true, "retry retap", CALAnalyticParametersKey.ACTION_TAKEN_EVENT);
        }

        // The cast throws if the fragment is hosted by another activity or has been detached; the
        // catch then just finishes whatever activity is still attached.
        try {
            ((PaymentActivity) getActivity()).handlePaymentDone();
        } catch (Exception e) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    private void setBase() {
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setButtonText(getString(R.string.close_thanks));
    }

    private void init() {
        // Scoped to the activity, so this is the same PaymentViewModel instance that
        // PaymentActivity filled with cards.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        getDataFromBundle();
    }

    private void getDataFromBundle() {
        // Arguments are assumed present because the fragment is built through newInstance; null
        // data leaves the layout as inflated, with no analytics sent.
        TransactionDoneData data = (TransactionDoneData) getArguments().getSerializable(ARGS_DATA);
        if (data != null) {
            if (data.isSuccess()) {
                sendAnalyticsPaymentSuccess();
                vibrateDevice();

                // The low-token check needs a card; without a default card the only trace is an
                // error log line.
                MyDigitizedCard defaultCard = viewModel.getDefaultCard();
                if (defaultCard != null) {
                    checkPaymentLowToken(defaultCard);
                } else {
                    CALLogger.LogError(TAG, getClass().getName() + " - no default card found");
                }
            } else {
                // Matches the message text against a localized string resource, so only a message
                // built from that same resource in the same locale counts as a timeout.
                if (data.getMessage() != null && data.getMessage().equals(getString(R.string.transaction_done_screen_out_of_time_title))) {
                    setButtonText(getString(R.string.close_thanks));
                    isOutOfTime = true;
                } else {
                    setButtonText(getString(R.string.close_thanks));
                }

                // Generic error icon and title are set first; showTransactionError may then
                // replace the title or hide the icon for specific error codes.
                binding.payScreenFinalLayoutIv.setImageResource(R.drawable.ic_payment_x);
                binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                binding.payScreenFinalLayoutMainTv.setText(getString(R.string.pay_fragment_final_layout_main_text_error));
                showTransactionError(data);
            }
        }
    }

    /**
     * Sends two events: a screen-visible "payment success" event and an extended event tagged with
     * identification "bi".
     */
    private void sendAnalyticsPaymentSuccess() {
        CALLogger.LogDebug(TAG, "PaymentSuccess");
        listener.sendAnalytics("payment success", getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);

        Map<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("identification", "bi");
        listener.sendAnalyticsWithExtra("payment success", getString(R.string.pay_process_value), getString(R.string.service_value), "pay_payment_success", analyticsMap);
    }

    private void sendAnalyticsPaymentFailed(Map<String, String> analyticsMap) {
        CALLogger.LogDebug(TAG, "PaymentFailed");
        listener.sendAnalytics("payment failed", getString(R.string.pay_process_value), false, "", "");
        for (String entry : analyticsMap.keySet()) {
            analyticsMap.put(entry, analyticsMap.get(entry));
        }
        listener.sendAnalyticsWithExtra( "payment failed", getString(R.string.pay_process_value), getString(R.string.service_value), "pay_payment_failed", analyticsMap);
    }

    /**
     * Picks the hint text and analytics reason from the error code; for example CARD_SUSPENDED
     * shows the suspended-card hint with reason "card spd", and NO_DEFAULT_CARD shows the same
     * hint with reason "default card unset".
     */
    private void showTransactionError(TransactionDoneData data) {
        String reason;
        binding.payScreenFinalLayoutMainTv.setVisibility(View.VISIBLE);
        // The subtext stays hidden unless the code is CARD_NOT_EXISTING or NO_DEFAULT_CHV_METHOD,
        // which turn it into an underlined link.
        binding.payScreenFinalLayoutSubtextTv.setVisibility(View.INVISIBLE);

        // Only coded errors send this screen-visible event; sendAnalyticsPaymentFailed runs for
        // both coded and uncoded errors, so a coded error sends three events in total.
        if (data.getErrorCode() != null) {
            listener.sendAnalytics("payment failed", getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);
            switch (data.getErrorCode()) {
                case CARD_OUT_OF_PAYMENT_KEYS:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_terminal_transaction_success);
                    reason = "payment failed";
                    break;
                case CARD_SUSPENDED:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_suspended_card_hint);
                    reason = "card spd";
                    break;
                case NO_DEFAULT_CARD:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_suspended_card_hint);
                    reason = "default card unset";
                    break;
                case POS_COMM_DISCONNECTED:
                    // A lost terminal connection hides the icon and replaces the generic error
                    // title with the connection-failed title.
                    binding.payScreenFinalLayoutIv.setVisibility(View.GONE);
                    binding.payScreenFinalLayoutMainTv.setText(getString(R.string.tv_transaction_terminal_connection_failed_title));
                    binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_terminal_connection_failed_hint);
                    reason = "terminal connection failed";
                    break;
                case PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.payScreenFinalLayoutMainTv.setText(R.string.tv_transaction_outdated_app_version_title);
                    binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_outdated_app_version_re_install_content);
                    reason = "payment failed";
                    break;
                case BIOFP_CONDITION_NOT_SATISFIED:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.payScreenFinalLayoutMainTv.setText(getString(R.string.payment_biometric_no_longer_avail_title));
                    binding.tvTransactionReasonTrDone.setText(getString(R.string.payment_biometric_no_longer_avail_content));
                    reason = "biometric lock removed";
                    break;
                case CARD_NOT_EXISTING:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.payScreenFinalLayoutMainTv.setText(R.string.payment_error_no_cards_in_wallet_title);
                    binding.tvTransactionReasonTrDone.setText(R.string.payment_error_no_cards_in_wallet_content);
                    // Clears all four compound drawables so the link shows as plain underlined
                    // text.
                    binding.payScreenFinalLayoutSubtextTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.payScreenFinalLayoutSubtextTv.setVisibility(View.VISIBLE);
                    binding.payScreenFinalLayoutSubtextTv.setText(getString(R.string.payment_error_no_cards_in_wallet_link));
                    binding.payScreenFinalLayoutSubtextTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    // Opens the wallet cards screen and finishes the payment activity; the
                    // activity is checked at click time because the fragment may have been
                    // detached since setup.
                    binding.payScreenFinalLayoutSubtextTv.setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), CALWalletCardsActivity.class);
                        if (getActivity() != null) {
                            getActivity().startActivity(intent);
                            getActivity().finish();
                        }
                    });
                    reason = "card inactive";
                    break;
                case NO_DEFAULT_CHV_METHOD:
                    binding.payScreenFinalLayoutIv.setVisibility(View.VISIBLE);
                    binding.payScreenFinalLayoutMainTv.setText(getString(R.string.payment_security_device_locked_missing_title));
                    binding.tvTransactionReasonTrDone.setVisibility(View.VISIBLE);
                    binding.tvTransactionReasonTrDone.setText(getString(R.string.payment_security_device_locked_missing_content));
                    binding.payScreenFinalLayoutSubtextTv.setVisibility(View.VISIBLE);
                    binding.payScreenFinalLayoutSubtextTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.payScreenFinalLayoutSubtextTv.setText(getString(R.string.payment_security_device_lock_settings_link));
                    binding.payScreenFinalLayoutSubtextTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    binding.payScreenFinalLayoutSubtextTv.setOnClickListener(view -> {
                        if (getActivity() != null) {
                            // Opens the device security settings, then finishes the payment
                            // activity so the payment flow ends here.
                            NavigationUtil.navigateToSetDeviceSecurity(getActivity(), 12341);
                            getActivity().finish();
                        }
                    });
                    reason = "device lock security removed";
                    break;
                // Every code not listed above gets the generic failure hint with reason "payment
                // failed".
                default:
                    binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_failed_hint_tr_done);
                    reason = "payment failed";
                    break;
            }

        } else {
            // With no error code, the free-text message from the data is shown as the reason.
            binding.tvTransactionReasonTrDone.setText(data.getMessage());
            reason = "payment failed";
        }
        // The reason becomes the "notice" parameter, e.g. POS_COMM_DISCONNECTED sends notice
        // "terminal connection failed".
        Map<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("identification", "bi");
        analyticsMap.put("notice", reason);
        sendAnalyticsPaymentFailed(analyticsMap);
        CALLogger.LogDebug(TAG, "TransactionError: " + reason);
        // Made visible after the switch so every branch, including default, shows the reason text.
        binding.tvTransactionReasonTrDone.setVisibility(View.VISIBLE);
    }

    /**
     * Skipped when the activity is gone or finishing; API 26 and up gets a 100 ms one-shot at
     * default amplitude, older devices the legacy 150 ms vibrate call.
     */
    private void vibrateDevice() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity().getSystemService(Context.VIBRATOR_SERVICE) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
                }
            }
        }
    }

    /**
     * Re-reads the arguments: missing arguments or a failed transaction end the check, while null
     * data lets it go on.
     */
    private void checkPaymentLowToken(@NonNull MyDigitizedCard card) {
        if (getArguments() == null) {
            return;
        }
        TransactionDoneData data = (TransactionDoneData) getArguments().getSerializable(ARGS_DATA);
        if (data != null && !data.isSuccess()) {
            return;
        }

        // waitToComplete blocks the calling thread until the SDK returns the card state, so it runs
        // on a background thread and the result is handled back on the main thread.
        new Thread(() -> {
            // A failed lookup is dropped silently: no log, no UI change and no replenish job.
            AsyncResult<DigitalizedCardStatus> result = card.getDigitalizedCard().getCardState(null).waitToComplete();
            if (result.isSuccessful()) {
                // Card status and any UI change from handlePaymentTokenLow happen on the main
                // thread, where view updates must run.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (result.isSuccessful()) {
                        card.setStatus(result.getResult());
                        // Acts only when the fetched status says the card needs new payment
                        // tokens.
                        if (card.getStatus().needsReplenishment()) {
                            handlePaymentTokenLow(card);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Offline with zero payments left shows a notice and returns without scheduling; every other
     * case schedules a job, e.g. offline with 2 payments left, or online with 0.
     */
    private void handlePaymentTokenLow(MyDigitizedCard card) {
        if (getContext() != null && !DeviceUtil.haveInternetConnection(getContext())) {
            if (card.getStatus().getNumberOfPaymentsLeft() == 0) {
                binding.tvTransactionReasonTrDone.setVisibility(View.VISIBLE);
                binding.tvTransactionReasonTrDone.setText(R.string.tv_transaction_terminal_transaction_success);
                return;
            }
        }
        // The job is keyed by the card's tokenized card ID.
        CALApplication.walletHandler.tokenReplenishJobScheduler.scheduleTokenReplenishJob(card.getDigitalizedCard().getTokenizedCardID());
    }
}
