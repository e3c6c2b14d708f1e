/*
 * Runs the cardholder verification step of a payment and reports the outcome to its caller:
 * RESULT_OK on success and RESULT_FIRST_USER on every other exit. It reads the card type,
 * verification method, masked PAN, amount and card id from the launching intent, shows them, and
 * then takes a verifier for that method from the payment service. Each attempt posts
 * startAuthentication with a cancellation signal taken from one shared input, while a single timer
 * bounds all attempts together. CVMListener decides between retrying and cancelling. The fields
 * cancellationSignal, timerAsyncTask, fingerprintErrorCount and disallowAuthenticationRetry are
 * state shared by the listener, the timer and the retry path.
 */
package com.wallet.payment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMCancellationSignal;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifyListener;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.system.WakeLockHandler;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;
import com.zenbezo.cal4u.utils.CALTimerUtil;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.squareup.picasso.Callback;
import com.wallet.logic.implementations.CardArtImpl;
import com.wallet.utils.SDKDeviceCVMUtils;

public class DeviceCVMActivity extends BaseActivity {

	public static final String CARD_TYPE_KEY = "cardType";
	public static final String EXTRA_AMOUNT = "com.wallet.cards.CALWalletCardsActivity.EXTRA_AMOUNT";
	public static final String EXTRA_CVM = "com.wallet.cards.CALWalletCardsActivity.EXTRA_CVM";
	public static final String EXTRA_TRX_TYPE = "com.wallet.cards.CALWalletCardsActivity.EXTRA_TRX_TYPE";
	public static final String MASKED_PAN = "com.wallet.cards.CALWalletCardsActivity.MASKED_PAN";
	public static final String DIGITAL_CARD_ID = "com.wallet.cards.CALWalletCardsActivity.DIGITAL_CARD_ID";

	public static final int VISA_CARD_TYPE_VALUE = 0;
	public static final int MASTERCARD_CARD_TYPE_VALUE = 1;
	private View btnKeyguardVer;
	private TextView fingerprintText;
	private ImageView iconBiometric;
	private int fingerprintErrorCount;
	private boolean tooManyAttempt;
	private DeviceCVMCancellationSignal cancellationSignal;
	private AsyncTask timerAsyncTask;
	private WakeLockHandler wakeLockHandler;
	private int cardType;
	private ImageView cardImage;
	private CALCustomAmountTextView amountText;
	private TextView panText;
	private boolean disallowAuthenticationRetry;
	private DeviceCVMVerifierInput input;
	private DeviceCVMVerifier deviceCVMVerifier;
	private View mainLayout;
	private CHVerificationMethod chVerificationMethod;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The wake lock taken here is released in onDestroy.
		wakeLockHandler = new WakeLockHandler(this);
		wakeLockHandler.unlockAndWake();

		// These flags let the layout extend under the system bars while keeping insets stable.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		bindView();
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cancellationSignal != null) {
			cancellationSignal.cancel();
		}
		if (wakeLockHandler != null) {
			wakeLockHandler.releaseWakeLockAndClearFlag();
		}
	}

	@Override
	public void onBackPressed() {
		//Disallow retry after user decides to cancel the authentication by pressing the back button
		disallowAuthenticationRetry = true;
		cancelAuthentication();
	}

	private void bindView() {
		setContentView(R.layout.activity_finger_print_authenticate);
		mainLayout = findViewById(R.id.root_view);
		btnKeyguardVer = findViewById(R.id.btn_keyguard_verification_layout);
		fingerprintText = findViewById(R.id.finger_print_text);
		cardImage = findViewById(R.id.iv_card_image);
		amountText = findViewById(R.id.amount_text_view);
		panText = findViewById(R.id.pan_text);
		iconBiometric = findViewById(R.id.iconBiometric);
	}

	private void init() {
		// Must run before startAuthenticationProcess, which needs chVerificationMethod.
		getDataFromBundle();

		if(chVerificationMethod== CHVerificationMethod.DEVICE_KEYGUARD){
			iconBiometric.setVisibility(View.GONE);
		}

		String maskedPan = getIntent().getStringExtra(MASKED_PAN);
		panText.setText(maskedPan);

		setCardImage();

		// The amount must be set before authentication starts, because the verifier input is built
		// from this view's text.
		setAmountText();

		startAuthenticationProcess();

		if(chVerificationMethod==CHVerificationMethod.BIOMETRICS) {
			// The fallback button first cancels the running biometric attempt and then asks the
			// verifier to confirm the device credential.
			btnKeyguardVer.setOnClickListener(view -> {
				if(cancellationSignal != null){
					cancellationSignal.cancel();
				}
				deviceCVMVerifier.confirmCredential("\u05b9", "");
			});
		}else{
			btnKeyguardVer.setVisibility(View.GONE);
		}
	}

	private void getDataFromBundle() {
		Bundle extras = getIntent().getExtras();

		// With no extras, cardType stays 0 (the Visa value) and chVerificationMethod stays null,
		// so startAuthenticationProcess finishes the screen.
		if (extras != null) {
			cardType = extras.getInt(CARD_TYPE_KEY, VISA_CARD_TYPE_VALUE);
			chVerificationMethod = (CHVerificationMethod) getIntent().getSerializableExtra(EXTRA_CVM);
		}
	}

	private void setCardImage() {
		int defaultArt;

		// Any value other than 1 gets Visa art; for example, cardType 2 shows the Visa default.
		if (cardType == MASTERCARD_CARD_TYPE_VALUE) {
			defaultArt = R.drawable.ic_default_card_master;
		}else{
			defaultArt = R.drawable.ic_default_card_visa;
		}
		String digitalCardId = getIntent().getStringExtra(DIGITAL_CARD_ID);
		// The default art is both the placeholder and the error image, so a failed load still
		// shows a card, and the callbacks do nothing.
		new CardArtImpl().load(digitalCardId).placeholder(defaultArt).error(defaultArt).into(cardImage, new Callback() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	private void setAmountText(){
		String amountTextValue = getIntent().getStringExtra(EXTRA_AMOUNT);

		amountText.setDecimal(true);
		amountText.setCurrency(CALCurrencyUtil.NA);
		amountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
		amountText.setText(amountTextValue);
	}

	private void startAuthenticationProcess() {
		//cvm verification method for payment
		if(chVerificationMethod== null){
			// The screen finishes before any verifier is set up, so deviceCVMVerifier stays null
			// on this path.
			CALLogger.LogError(getServiceName(),"no chv verification method for payment");
			setResult(Activity.RESULT_FIRST_USER);
			finish();
			return;
		}

		PaymentService paymentService = CALApplication.walletHandler.paymentListener.getPaymentService();
		deviceCVMVerifier = (DeviceCVMVerifier) paymentService.getCHVerifier(chVerificationMethod);
		deviceCVMVerifier.setDeviceCVMVerifyListener(new CVMListener());
		deviceCVMVerifier.setKeyguardActivity(this, DeviceKeyguardActivity.class);

		input = SDKDeviceCVMUtils.createDeviceCVMVerifierInput(this, amountText.getText().toString());
		// This signal is replaced on every retry, and onDestroy and the cancel paths cancel
		// whichever one is current.
		cancellationSignal = input.getDeviceCVMCancellationSignal();

		callStartAuthentication();

		// For keyguard verification the system credential screen is the UI, so this layout is
		// hidden.
		if(chVerificationMethod== CHVerificationMethod.DEVICE_KEYGUARD){
			mainLayout.setVisibility(View.GONE);
		}else{//biometrics
			mainLayout.setVisibility(View.VISIBLE);
		}
	}

	private class CVMListener implements DeviceCVMVerifyListener {
		@Override
		public void onVerifySuccess() {
			// Stopping the timer keeps TimerListener from later finishing the screen with
			// RESULT_FIRST_USER.
			if(timerAsyncTask!=null){
				timerAsyncTask.cancel(true);
			}
			setResult(Activity.RESULT_OK);
			// Passing 0 and 0 removes the exit animation.
			overridePendingTransition(0,0);
			finish();
		}

		@Override
		public void onVerifyError(SDKError<Integer> sdkError) {
			//Don't retry authentication once the user cancelled or the timer expired
			if(disallowAuthenticationRetry){
				return;
			}
			// The count goes up before handling, so retryAuthenticate sees the new value; the
			// fifth error makes the count 5 and starts no new attempt.
			fingerprintErrorCount++;
			handleVerificationError(sdkError.getErrorCode());
		}

		@Override
		public void onVerifyFailed() {
			if(disallowAuthenticationRetry){
				return;
			}
			//if the cvm method is device keyguard and verification failed, cancel authentication.
			if(chVerificationMethod==CHVerificationMethod.DEVICE_KEYGUARD) {
				cancelAuthentication();
			}
		}

		@Override
		public void onVerifyHelp(int helpMessageId, CharSequence helpString) {
			setKeyguardFallbackButtonVisibility(View.VISIBLE);
			resetTextMessage(helpString + getString(R.string.please_try_again));
		}

		private void  handleVerificationError(int errorCode){
			// error 5 always retries; other errors retry only while the device is locked
			if (errorCode != 5) {
				if (errorCode == 10) {
					cancelAuthentication();
					return;
				}
				if(DeviceUtil.isLocked(DeviceCVMActivity.this)){
					retryAuthenticate();
				}else {
					cancelAuthentication();
				}
			} else {
				retryAuthenticate();
			}
		}
	}

	@Override
	protected boolean shouldListenToLogout() {
		// Returns false to the base class, so this screen opts out of listening to logout.
		return false;
	}

	private void setKeyguardFallbackButtonVisibility(int visibility) {
		if (btnKeyguardVer != null){
			// On Android Q and up the button is hidden whatever visibility is asked for.
			if(DeviceUtil.IS_ANDROID_Q_OR_UP){
				btnKeyguardVer.setVisibility(View.GONE);
			}else {
				btnKeyguardVer.setVisibility(visibility);
			}
		}
	}

	private class TimerListener implements CALTimerUtil.CALTimerUtilListener {
		public TimerListener()
		{
		}

		@Override
		public void onTimerEnd() {
			// The flag is set before cancelling, so any error callback caused by the cancelled
			// signal returns early instead of retrying.
			disallowAuthenticationRetry = true;
			cancelAction();
		}
	}

	/**
	 * Unlike cancelAction, this also stops the timer; the timer's own end calls cancelAction
	 * directly.
	 */
	private void cancelAuthentication(){
		if (timerAsyncTask != null) {
			timerAsyncTask.cancel(true);
		}
		cancelAction();
	}

	private void cancelAction() {
		if(cancellationSignal != null){
			cancellationSignal.cancel();
		}

		setResult(Activity.RESULT_FIRST_USER);
		finish();
	}

	private void resetTextMessage(String textID) {
		fingerprintText.setText(textID);
		// The red message shows for 1500 ms and then returns to the default black prompt, unless
		// tooManyAttempt is set, in which case the flag is cleared and the red text stays.
		fingerprintText.setTextColor(getResources().getColor(R.color.red));


		new Handler().postDelayed(() -> {
			if (!tooManyAttempt) {
				fingerprintText.setText(getString(R.string.pay_fragment_identification_layout_main_text));
				fingerprintText.setTextColor(getResources().getColor(R.color.black));
			} else {
				tooManyAttempt = false;
			}
		}, 1500);
	}

	private void callStartAuthentication() {
		// The timer is created only once, so retries share the first timer's window instead of
		// extending it.
		if(timerAsyncTask == null) {
			timerAsyncTask = new CALTimerUtil(20, new TimerListener()).execute();
		}

		if (input != null) {
			// The start is posted 100 ms later on this thread's looper, after any previous signal
			// was cancelled.
			new Handler().postDelayed(() -> deviceCVMVerifier.startAuthentication(input),100);
		}
	}

	private void retryAuthenticate() {
		if (cancellationSignal != null) {
			cancellationSignal.cancel();
		}

		if (fingerprintErrorCount < 5) {
			// A fresh signal is taken from the same input for each new attempt. Below Android Q,
			// reaching 5 errors starts nothing and leaves the screen open.
			cancellationSignal = input.getDeviceCVMCancellationSignal();
			callStartAuthentication();
		}else if(DeviceUtil.IS_ANDROID_Q_OR_UP) {
			cancelAction();
		}
	}
}
