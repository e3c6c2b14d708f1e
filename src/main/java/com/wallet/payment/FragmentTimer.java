/*
 * Shows the payment timer screen and turns the SDK's credentials-timeout countdown into a
 * one-tick-per-second loop on a handler. When the count reaches zero, or the SDK reports the
 * timeout directly, it sends an analytics event and tells the PaymentViewModel shared with the
 * host activity. The view model is fetched in onViewCreated, so timeout handling needs the view to
 * have been created first. Pausing the fragment drops every pending tick.
 */
package com.wallet.payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.CVMResetTimeoutListener;
import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;

import java.lang.ref.WeakReference;

public class FragmentTimer extends Fragment implements CVMResetTimeoutListener {

	/**
	 * The handler is bound to the looper of the thread that constructs the fragment.
	 */
	private final MyHandler handler = new MyHandler(this);
	private static final int MSG_UPDATE_TIME = 900000;
	private PaymentViewModel viewModel;
	private View view;
	private TextView descriptionTextView;
	private View spinner;
	private int remainingSeconds;


	@Nullable
	@Override
	public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_timer, container, false);

		String acessibiltyText = getString(R.string.pay_fragment_timer_layout_main_text);

		descriptionTextView = view.findViewById(R.id.tv_hint_timer);
		view.getRootView().setContentDescription(acessibiltyText);
		view.getRootView().setAccessibilityDelegate(new MyAccessibilityDelegate());

		return view;
	}

	private void init() {
		viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
	}


	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Removing all messages stops the countdown, and nothing here restarts it on resume.
		handler.removeCallbacksAndMessages(null);
	}

	public void setError()
	{
		// descriptionTextView is null until onCreateView has run.
		if (descriptionTextView != null)
		descriptionTextView.setText(getString(R.string.pay_fragment_final_layout_pos_comm_text_error));
	}

	/**
	 * It is a static class holding only a weak reference, so queued delayed ticks don't keep the
	 * fragment alive, and ticks that arrive after the fragment is collected are dropped.
	 */
	static class MyHandler extends Handler {

		final WeakReference<FragmentTimer> ref;

		MyHandler(FragmentTimer page) {
			this.ref = new WeakReference<>(page);
		}

		@Override
		public void handleMessage(Message msg) {
			if (ref.get() == null) {
				return;
			}

			switch (msg.what) {
				case MSG_UPDATE_TIME: {
					// For example, 3 seconds queues ticks carrying 3, 2, 1 and 0 one second apart,
					// and the tick carrying 0 calls timeOut about 3 seconds after the first.
					if(msg.arg1 > 0){
						Message message = obtainMessage(MSG_UPDATE_TIME);
						message.arg1 = msg.arg1 - 1;
						sendMessageDelayed(message, 1000);
					}
					else{
						ref.get().timeOut();
					}
					break;
				}
			}
		}
	}

	private void timeOut()
	{
		sendTimeOutAnalytics();
		// viewModel is still null if the view was never created.
		viewModel.onCVMResetTimeOut();
	}

	private void sendTimeOutAnalytics() {
		try {
			String callerServiceName = getString(R.string.service_value);
			String processName = getString(R.string.pay_process_value);
			String screenName = getString(R.string.payment_timeout_screen_name);
			CALAnalyticsEventData.EventData analyticsEventData =
					new CALAnalyticsEventData.EventData(screenName,
							callerServiceName,
							processName);
			CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, analyticsEventData);

		} catch (Exception exception) {
			// analytics failures are ignored
		}
	}

	@Override
	public void onCredentialsTimeoutCountDown(int seconds) {
		this.remainingSeconds = seconds;
		Message message = handler.obtainMessage(MSG_UPDATE_TIME);
		message.arg1 = seconds;
		// Sending without delay handles the first tick at once; each later tick is delayed by 1000
		// ms.
		handler.sendMessage(message);
	}

	@Override
	public void onCredentialsTimeout(PaymentService paymentService, CHVerificationMethod chvVerificationMethod, long timeout) {
		// Pending ticks are removed first so the countdown can't call timeOut a second time.
		handler.removeMessages(MSG_UPDATE_TIME);
		timeOut();
	}

	class MyAccessibilityDelegate extends View.AccessibilityDelegate  {
		@Override
		public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
			switch (event.getEventType()) {
				case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
					return super.onRequestSendAccessibilityEvent(host, child, event);
			}

			return super.onRequestSendAccessibilityEvent(host, child, event);
		}
	}
}
