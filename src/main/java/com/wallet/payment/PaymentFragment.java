/*
 * Drives the payment screen: it shows the default card, starts a device authentication activity,
 * and then swaps a child fragment in the container for a timer, success or error view as the
 * wallet's payment listener reports progress. The int paymentState records the step: 2 while
 * authenticating, 3 on the timer, 4 on success, and 5 after an error or cancel. goToError reads it
 * to choose between only logging, flagging the timer, or showing the error screen. The
 * activity-scoped PaymentViewModel holds the cards, the re-entry flag and the timer-done signal,
 * while PaymentStateTransition performs the fragment swaps.
 */
package com.wallet.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentPaymentBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.squareup.picasso.Callback;
import com.wallet.logic.implementations.CardArtImpl;
import com.wallet.logic.models.MyDigitizedCard;
import com.wallet.utils.Currencies;
import com.wallet.utils.Currency;

import java.text.DecimalFormat;

public class PaymentFragment extends CALBaseWizardFragmentNew {
  /**
   * Request code that onActivityResult matches to recognize the result of the device
   * authentication activity.
   */
  private static final int REQ_CODE_FINGERPRINT = 10000;
  private PaymentStateTransition mPaymentStateTransition = new PaymentStateTransition();

  private FragmentPaymentBinding binding;
  private PaymentViewModel viewModel;
  /**
   * Set from the default card in setUpDefaultCardDisplay and passed to the authentication
   * activity; stays empty when there is no default card.
   */
  private String digitalCardId = "";
  /**
   * Display string built by preparePaymentAmount, such as "12.50" plus the currency symbol; null
   * until that succeeds, which goToSuccess checks.
   */
  private String amount;
  /**
   * Transaction type read from the transaction context and forwarded as an intent extra; 0 until
   * preparePaymentAmount reads it.
   */
  private byte trxType = 0;

  /**
   * Step marker: 2 authenticating, 3 timer shown, 4 success, 5 error or canceled. Seeded from the
   * payment listener in onViewCreated.
   */
  public int paymentState;

  private final String TAG = "General";

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The view from super is returned, while the binding root is installed through setContentView
    // so the base class hosts it.
    binding = FragmentPaymentBinding.inflate(inflater);
    setBase();
    setContentView(binding.getRoot());
    // Runs once after the first layout pass, because the listener removes itself before adjusting
    // the header and later layouts don't repeat it.
    binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        handleLayoutHeight();
      }
    });
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Read before init, so a payment that already reached state 4 goes straight to the success
    // screen.
    paymentState = CALApplication.walletHandler.paymentListener.getCurrentState();
    init();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (requestCode == REQ_CODE_FINGERPRINT) {
      // Result code 1 is treated as the user canceling authentication; other codes are left to the
      // listener callbacks.
      if (resultCode == 1) {
        try {
          CALLogger.LogInfo(TAG, "Payment authentication canceled by user");
          ((PaymentActivity) getActivity()).handleAuthenticationCanceled();
          paymentState = 5;
          cancelCurrentPaymentTransaction();
        } catch (Exception e) {
        }
      }
    }
  }

  public void cancelCurrentPaymentTransaction() {
    // Setting 5 first makes goToError take its last branch and show the error screen; in state 2
    // it would only log.
    paymentState = 5;
    goToError(TransactionDoneData.error(getString(R.string.dialog_title_transaction_canceled), getString(R.string.tv_transaction_failed_hint_tr_done)));
  }

  public void authenticatePayment() {

    // Runs before the re-entry check, so the amount and transaction type are refreshed even on a
    // repeated call.
    preparePaymentAmount();

    // Stops a second authentication from starting while one is pending; the flag is cleared by
    // goToError(), goToTimer and the view model's deactivatePayment.
    if (viewModel.isFragmentAuthenticating) {
      return;
    }

    viewModel.isFragmentAuthenticating = true;

    int cardType = 0;

    try {
      CHVerificationMethod chVerificationMethod = CALApplication.walletHandler.paymentListener.getChVerificationMethod();

      // Only these two verification methods start the authentication activity; for any other
      // method no activity is started.
      if (chVerificationMethod == CHVerificationMethod.BIOMETRICS || chVerificationMethod == CHVerificationMethod.DEVICE_KEYGUARD) {

          // cardType 1 marks a card whose scheme is exactly "MASTERCARD"; a missing card or
          // scheme, or any other scheme, gives 0.
          if (viewModel.getDefaultCard() != null && viewModel.getDefaultCard().getScheme() != null && viewModel.getDefaultCard().getScheme().equals("MASTERCARD")) {
            cardType = 1;
          } else {
            cardType = 0;
          }

          Intent intent = new Intent(getActivity(), DeviceCVMActivity.class);

          intent.putExtra("cardType", cardType);
          intent.putExtra("com.wallet.cards.CALWalletCardsActivity.EXTRA_AMOUNT", amount);
          intent.putExtra("com.wallet.cards.CALWalletCardsActivity.EXTRA_CVM", chVerificationMethod);
          intent.putExtra("com.wallet.cards.CALWalletCardsActivity.EXTRA_TRX_TYPE", trxType);
          // The masked PAN is whatever setUpDefaultCardDisplay last wrote into tvCardPan.
          intent.putExtra("com.wallet.cards.CALWalletCardsActivity.MASKED_PAN", binding.tvCardPan.getText());
          intent.putExtra("com.wallet.cards.CALWalletCardsActivity.DIGITAL_CARD_ID", digitalCardId);
          getActivity().overridePendingTransition(0, 0);

          // State 2 is set before the activity starts, so errors that arrive during authentication
          // are only logged by goToError.
          paymentState = 2;
          startActivityForResult(intent, REQ_CODE_FINGERPRINT);
      }
    } catch (IllegalStateException e) {
      // An IllegalStateException from the payment listener is logged, and no activity is started.
      CALLogger.LogException(TAG, e);
    }
  }


  /**
   * Clears the re-entry flag and builds the error from the listener's error code and message; if
   * the listener throws IllegalStateException, a generic message with an empty hint is used
   * instead.
   */
  public void goToError() {
    viewModel.isFragmentAuthenticating = false;
    try {
      goToError(TransactionDoneData.error(CALApplication.walletHandler.paymentListener.getPaymentServiceErrorCode(), CALApplication.walletHandler.paymentListener.getMessage()));
    } catch (IllegalStateException e) {
      goToError(TransactionDoneData.error(getString(R.string.tv_transaction_hint_tr_done), ""));
    }
  }


  /**
   * Each of these helpers builds an error-code result with an empty message and routes it through
   * goToError, so the current paymentState still decides whether it is shown.
   */
  public void goToNoDeviceLockError() {
    goToError(TransactionDoneData.error(PaymentServiceErrorCode.NO_DEFAULT_CHV_METHOD, ""));
  }
  public void showCardNotExistError() {
    goToError(TransactionDoneData.error(PaymentServiceErrorCode.CARD_NOT_EXISTING, ""));
  }

  public void showBiometricRemovedError() {
    goToError(TransactionDoneData.error(PaymentServiceErrorCode.BIOFP_CONDITION_NOT_SATISFIED, ""));
  }

  public void showCardOutOfPaymentKeysError() {
    goToError(TransactionDoneData.error(PaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS, ""));
  }

  public void showNoDefaultCardError() {
    goToError(TransactionDoneData.error(PaymentServiceErrorCode.NO_DEFAULT_CARD, ""));
  }

  public void showCardSuspend() {
    goToError(TransactionDoneData.error(PaymentServiceErrorCode.CARD_SUSPENDED, ""));
  }

  /**
   * Shows the timer after authentication: the amount field takes the value prepared earlier, the
   * timer fragment replaces the container, and two analytics events are sent.
   */
  public void goToTimer() {

    viewModel.isFragmentAuthenticating = false;
    paymentState = 3;
    binding.layoutMainPayment.setVisibility(View.VISIBLE);
    handleLayoutHeight();
    binding.tvTransactionAmount.setText(amount);
    mPaymentStateTransition.transitionToTimerFragment(getChildFragmentManager(), binding.flContainer);

    sendPaymentRetapScreenVisibleAnalytics();
    sendPaymentRetapActionAnalytics("bi");

    // Observed with this fragment as owner; when the view model posts true from onCVMResetTimeOut,
    // the payment is deactivated without success and the timeout error is shown.
    viewModel.getPaymentTimerDone().observe(this, aBoolean -> {
      if (aBoolean) {
        viewModel.paymentState = 5;
        viewModel.deactivatePayment(false);
        showTransactionTimeOut();
      }
    });
  }

  public void goToSuccess() {
    try {
      // amount is null when authenticatePayment never ran, for example when init finds state 4 on
      // reopening.
      if (amount == null) {
        preparePaymentAmount();
      }
      paymentState = 4;
      binding.layoutMainPayment.setVisibility(View.VISIBLE);
      handleLayoutHeight();
      binding.tvTransactionAmount.setText(amount);

      mPaymentStateTransition.transitionToSuccess(getChildFragmentManager(), binding.flContainer);
      CALLogger.LogInfo(TAG,"transaction completed");
    } catch (NullPointerException e) {

    }
  }

  public void showTransactionTimeOut() {
    goToError(TransactionDoneData.error(getString(R.string.transaction_done_screen_out_of_time_title), getString(R.string.tv_transaction_failed_hint_tr_done)));
  }

  /**
   * Sets up the host toolbar through the base class listener: a back button on the right, none on
   * the left, and the screen title.
   */
  private void setBase() {
    listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    listener.clearLeftButton();
    listener.setMainTitle(getString(R.string.title_pin_input_pay_cal));
  }

  private void init() {

    // The view model comes from the activity's provider, so its cards and flags are shared with
    // the activity and outlive a recreated fragment.
    viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);

    // Stays invisible until a timer, success or error screen is shown; each of those makes it
    // visible.
    binding.layoutMainPayment.setVisibility(View.INVISIBLE);
    binding.tvTransactionAmount.setDecimal(true);
    // preparePaymentAmount sets the same currency value before it writes text that already carries
    // the symbol.
    binding.tvTransactionAmount.setCurrency(CALCurrencyUtil.NA);

    MyDigitizedCard myDigitizedCard = viewModel.getDefaultCard();

    if (myDigitizedCard != null) {
      setUpDefaultCardDisplay(myDigitizedCard);
    } else {
      CALLogger.LogError(TAG, "No default card for payment");
    }

    stopWaitingAnimation();
    sendScreenVisibleAnalyticsEvent("start payment", getString(R.string.pay_process_value));
    sendAnalyticsPay("start payment", CALAnalyticParametersKey.PAY_START_PAYMENT, getString(R.string.pay_process_value), "pt");

    // A payment that completed before this view was created goes straight to the success screen.
    if (paymentState == 4) {
      goToSuccess();
    }
  }

  /**
   * Card art is loaded by digitized card id, with the scheme's bundled image as both placeholder
   * and error fallback: "MASTERCARD" gets the master image, any other scheme the visa one. The
   * scheme must be non-null here.
   */
  private void setUpDefaultCardDisplay(MyDigitizedCard card) {
    int resIdDefaultCardImage;
    if (card.getScheme().equals("MASTERCARD")) {
      resIdDefaultCardImage = R.drawable.ic_default_card_master;
    } else {
      resIdDefaultCardImage = R.drawable.ic_default_card_visa;
    }
    new CardArtImpl().load(card.getDigitizedCardId()).placeholder(resIdDefaultCardImage).error(resIdDefaultCardImage).into(binding.ivCardImage, new PicassoListener());

    //Set the name of the default card
    binding.tvCardLabel.setText(card.getNickname());
    digitalCardId = card.getDigitizedCardId();

    binding.tvCardLabel.setVisibility(View.VISIBLE);
    // The masked PAN is built from the last four digits and copied into tvPanText, which
    // handleLayoutHeight later hides while showing tvCardPan.
    binding.tvCardPan.setText(getString(R.string.masked_pan_card_list, card.getLastFourDigits()));

    binding.tvPanText.setText(binding.tvCardPan.getText());
  }

  /**
   * Callback given to the image load; both outcomes are ignored, and the placeholder or error
   * image covers a failure.
   */
  private static class PicassoListener implements Callback {

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }
  }

  /**
   * Formats the amount with two decimals and the currency symbol. The BCD bytes become decimal
   * digits: bytes {0x01, 0x23} give "0123", which parses to 123. An unknown code gives the bare
   * number, position 1 appends the symbol (12.5 becomes "12.50" plus the symbol), and any other
   * position puts it in front.
   */
  private String getFormattedAmountToDisplay(double dAmount, byte[] currencyCodeByte) {
    String currencyCode = BCDtoString(currencyCodeByte);
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    final Currency currency = Currencies.getCurrency(Integer.parseInt(currencyCode));
    if (currency == null) {
      return decimalFormat.format(dAmount);
    }
    String symbol = currency.getCurrencySymbol();
    int position = currency.getPosition();
    // position 1 places the symbol after the amount
    if (position == 1) {
      return decimalFormat.format(dAmount) + symbol;
    } else {
      return symbol + decimalFormat.format(dAmount);
    }
  }

  /**
   * Reads the listener's transaction context, stores the display amount and transaction type, and
   * writes the amount into the view. Any exception, including a null context, leaves amount and
   * trxType as they were.
   */
  private void preparePaymentAmount() {
    TransactionContext transactionContext = null;

    try {
      transactionContext = CALApplication.walletHandler.paymentListener.getTransactionContext();
      amount = getFormattedAmountToDisplay(transactionContext.getAmount(), transactionContext.getCurrencyCode());
      CALLogger.LogDebug(TAG, "TransactionContext amount - " + transactionContext.getAmount());
      CALLogger.LogDebug(TAG, "Formatted amount - " + amount);
      trxType = transactionContext.getTrxType();
      binding.tvTransactionAmount.setCurrency(CALCurrencyUtil.NA);
      binding.tvTransactionAmount.setText(amount);
    } catch (Exception e) {
      // Do nothing
    }
  }

  /**
   * A method that sends when payment retap screen is visible
   */
  private void sendPaymentRetapScreenVisibleAnalytics() {
    String service = getString(R.string.service_value);
    String process = getString(R.string.pay_process_value);
    String screenName = getString(R.string.payment_screen_name);

    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, service, process);

    CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
  }

  /**
   * Sends the same screen data as the visibility event plus an identification parameter; goToTimer
   * passes "bi".
   */
  private void sendPaymentRetapActionAnalytics(String identification) {
    String service = getString(R.string.service_value);
    String process = getString(R.string.pay_process_value);
    String screenName = getString(R.string.payment_screen_name);

    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, service, process);
    eventData.addExtraParameter("identification", identification);

    CALAnalyticManager.sendGoogleAnalyticsEvent("pay_payment_retap", eventData);
  }

  /**
   * The branch depends on paymentState. In state 2 the error is only logged and the screen stays.
   * In state 3, a POS_COMM_DISCONNECTED error marks the timer fragment as errored without
   * replacing it. Anything else moves to state 5 and shows the error screen with the amount
   * cleared. For logging, the message falls back to an empty string when the data or its message
   * is null.
   */
  private void goToError(TransactionDoneData transactionDoneData) {

    String paymentServiceErrorCode = (transactionDoneData != null && transactionDoneData.getMessage() != null ) ? transactionDoneData.getMessage() : "";
    if (paymentState == 2) {
      CALLogger.LogError(TAG, "TransactionDoneData - AUTHENTICATION_REQUIRED: " + paymentServiceErrorCode);
    } else if (paymentState == 3 && transactionDoneData != null && transactionDoneData.getErrorCode() == PaymentServiceErrorCode.POS_COMM_DISCONNECTED) {
      CALLogger.LogError(TAG, "TransactionDoneData - POS_COMM_DISCONNECTED: " + paymentServiceErrorCode);
      paymentState = 5;
      mPaymentStateTransition.setTimerError();
    } else {
      CALLogger.LogError(TAG, "TransactionDoneData - TRANSACTION_ERROR" + paymentServiceErrorCode);
      paymentState = 5;
      binding.layoutMainPayment.setVisibility(View.VISIBLE);
      handleLayoutHeight();
      binding.tvTransactionAmount.setText("");
      mPaymentStateTransition.transitionToError(getChildFragmentManager(), binding.flContainer, transactionDoneData);
    }
  }

  /**
   * On the UI thread, shows the card PAN and holder, hides tvPanText and sets the header's layout
   * height to twice payment_header_height. Skipped while the fragment has no activity.
   */
  private void handleLayoutHeight() {
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.payHeaderFragmentConstraintLayout.getLayoutParams();
        binding.tvCardPan.setVisibility(View.VISIBLE);
        binding.cardHolder.setVisibility(View.VISIBLE);
        binding.tvPanText.setVisibility(View.INVISIBLE);

        int height = getResources().getDimensionPixelSize(R.dimen.payment_header_height);
        layoutParams.height = 2 * height;
      }
    });
  }

    private void sendScreenVisibleAnalyticsEvent(String screenName, String flowStep) {
      listener.sendAnalytics(screenName, flowStep, false, "", "");
    }

  /**
   * Unlike the retap events, this takes the screen name and process from the caller; init uses it
   * for the start-payment event.
   */
  private void sendAnalyticsPay(String screenName, String eventName, String processValue, String identification) {
    String service = getString(R.string.service_value);
    String title = screenName;
    String process = processValue;

    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(title, service, process);
    eventData.addExtraParameter("identification", identification);

    CALAnalyticManager.sendGoogleAnalyticsEvent(eventName, eventData);
  }

  /**
   * Concatenates two digits per byte, high nibble first.
   */
  private String BCDtoString(byte[] data) {
    StringBuilder builder = new StringBuilder();
    byte[] bytes = data;
    int j = data.length;
    for (int i = 0; ; i++) {
      if (i >= j) return builder.toString();
      byte b = bytes[i];
      builder.append(BCDtoString(b));
    }
  }

  private String BCDtoString(byte value) {
    // The shifted high nibble is masked with 0xF, so the sign bits of a negative byte do not carry
    // in; 0x23 yields "2" then "3".
    return "" + (byte)(0xF & (byte)(value >>> 4)) + (byte)(value & 0xF);
  }
}
