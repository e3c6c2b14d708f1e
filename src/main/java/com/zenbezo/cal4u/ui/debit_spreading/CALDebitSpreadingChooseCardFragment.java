/*
 * A wizard step where the user picks a card from a carousel and sees whether its debit can be
 * spread. Focusing a card resets the card area, stores the position and card in an activity-scoped
 * view model, and asks the logic object to fetch eligibility. Its listener then either fills in
 * the previous and next debit amounts and dates, or shows an error note with clickable links. The
 * bottom button reads the cached eligibility for the chosen card and routes, through the host
 * activity, to either the choose-charge step or the set-amount step.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingChooseCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.carousel.CardsCarouselViewListener;
import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDebitSpreadingChooseCardFragment extends CALBaseWizardFragmentNew {

	private FragmentDebitSpreadingChooseCardBinding binding;
	/**
	 * The host activity is set in onAttach and cleared in onDetach. It stays null when the host
	 * does not implement FragmentListener, because a failed cast is only logged.
	 */
	private FragmentListener listener;
	/**
	 * Created in init. Its constructor already starts observing eligibility for the card that is
	 * currently chosen.
	 */
	private CALDebitSpreadingChooseCardLogic logic;
	private CALDebitSpreadingViewModel viewModel;

	public CALDebitSpreadingChooseCardFragment() {
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.general_card_selection_screen_name);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// A failed cast is caught, logged and then ignored, so attaching never throws here.
		try {
			listener = (FragmentListener) context;
		} catch (Exception e) {

			e.printStackTrace();

			CALLog.d(context.toString(), "must implement CALDebitSpreadingChooseCardFragmentListener");
		}
	}

	@Override
	public void onButtonClicked () {
		// Works only from the eligibility result already cached in the view model for the chosen
		// card. With no card, no id or no cached entry, nothing happens, not even the analytics
		// event.
		CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCardForChargeSpreading();
		if (card != null && card.getCardUniqueId() != null) {
			CALBaseResponseData data = this.viewModel.getCardEligibilityStatusFromHashById(card.getCardUniqueId());
			if (data != null) {
				CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult resultData = (CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult) data.getResult();
				if (listener != null && resultData != null) {

					int nextAmount = 0;
					int prevAmount = 0;

					// A failure while parsing either amount sets both to 0, which sends the user
					// to the set-amount step.
					try {
						nextAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(resultData.getNextDebitAmount()));
						prevAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(resultData.getPrevDebitAmount()));
					} catch (Exception e){
						nextAmount = 0;
						prevAmount = 0;
					}

					listener.setSubTitleClickable(false);

					// The choose-charge step needs both debits eligible and both amounts positive.
					// For example, if both are eligible but the previous amount parses to 0, the
					// set-amount step opens.
					if(resultData.isPrevDebitSpreadEligibilityInd() &&
							resultData.isNextDebitSpreadEligibilityInd() && nextAmount > 0 && prevAmount > 0){
						listener.openChooseChargeFragment();
					} else {
						listener.openSetAmountFragment();
					}

				}
				// Sent whenever cached data exists, even when the listener or the result is null
				// and no navigation happened.
				sendEventSelectCard();
			}

		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view from the base class is what gets returned. The inflated binding layout is
		// passed to setContentView rather than returned.
		View originView = super.onCreateView(inflater, container, savedInstanceState);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_choose_card, null, false);
		binding.scrollView.setShouldInterceptTouchEvent(false);

		setContentView(binding.getRoot());
		// Runs on every view creation, so returning to this step reports the screen again.
		sendScreenViewEvents();
		return originView;
	}

	private void sendScreenViewEvents() {
		CALAnalyticsEventData.EventData screenVisibleEventData = new CALAnalyticsEventData.EventData(
				getString(R.string.general_card_selection_screen_name),
				getString(R.string.service_value),
				getString(R.string.delay_billing_payments_process_value)
		);

		// The outbound-link extra is added only after this first send call, so only the second
		// event is given it.
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, screenVisibleEventData);
		screenVisibleEventData.addExtraParameter(getString(R.string.outbound_link_key), "");
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.delayBillingPaymentsCardSelection, screenVisibleEventData);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init () {
		// Started here and stopped by the logic listener once a success or an error is reported.
		playWaitingAnimation();

		listener.setSelectBankAccountSubTitle();

		// Scoped to the host activity, so the chosen card, its position and the eligibility cache
		// outlive this fragment's view.
		this.viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);
		// Must come after the view model is set. A chosen card must already exist, because the
		// constructor reads its unique id right away.
		this.logic = new CALDebitSpreadingChooseCardLogic(this, this.viewModel, new LogicListener());
		setBase();
		binding.scrollView.setShouldInterceptTouchEvent(false);
		setupViews();
	}

	private void setupViews () {
		setupAmountViews();
		setupCardCarousel();
	}

	private void setupCardCarousel () {
		binding.cardsCarousel.setListener(new CardsCarouselListener());
		// The carousel opens at the stored chosen position, so coming back to this step refocuses
		// the same card.
		binding.cardsCarousel.initialize(viewModel.getRelevantCards(), viewModel.getChosenCardPosition());
	}

	private void setBase() {
		listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
		setButtonText(getString(R.string.debit_spreading_choose_card_bottom_button));
	}

	private void setupAmountViews () {
		binding.nextDebitAmount.setDecimal(true);
		binding.nextDebitAmount.setCurrency(CALCurrencyUtil.NIS);

		binding.prevDebitAmount.setDecimal(true);
		binding.prevDebitAmount.setCurrency(CALCurrencyUtil.NIS);
	}

	public class CardsCarouselListener implements CardsCarouselViewListener {

		@Override
		public void notifyReady() {
		}

		@Override
		public void onAnimationIsPlaying() {
		}

		@Override
		public void onCardFocused(int cardsLayoutPosition) {
			// Shows the spinner and hides any previous result or error before the request for the
			// newly focused card, so stale data is not shown.
			resetCardState();
			viewModel.setChosenCardPosition(cardsLayoutPosition);
			// The position indexes the same relevant-cards list given to the carousel in
			// setupCardCarousel.
			viewModel.setChosenCardForChargeSpreading(viewModel.getRelevantCards().get(cardsLayoutPosition));
			// Adds another observation for the new card. The logic ignores deliveries that are not
			// for the card chosen at that moment.
			logic.getCardEligibilityStatusForCurrentCard();
		}
	}

	private void resetCardState() {
		binding.loadingSpinner.setVisibility(View.VISIBLE);
		binding.chargesLayout.setVisibility(View.GONE);
		binding.errorNoteLayout.setVisibility(View.GONE);
		binding.moreInfoButton.setVisibility(View.GONE);
	}

	/**
	 * The host activity must implement this. Navigation and the more-info screen are delegated to
	 * it.
	 */
	public interface FragmentListener extends WizardCallback {

		void openChooseChargeFragment();
		void openSetAmountFragment();

		void openMoreInfoActivity ();
	}

	private class LogicListener implements CALDebitSpreadingChooseCardLogic.CardEligibilityListener {

		@Override
		public void onCardEligibilitySuccess(CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult result) {
			showCardEligibilityResult(result);
			stopWaitingAnimation();
		}

		@Override
		public void updateErrorNote(String note, boolean isRequestLoanLinkNeeded, boolean isUpdateDebitLinkNeeded) {
			// Disables the bottom button so the user cannot continue with an ineligible card.
			setButtonEnable(false);
			binding.errorNoteLayout.setVisibility(View.VISIBLE);
			binding.chargesLayout.setVisibility(View.GONE);
			binding.moreInfoButton.setVisibility(View.GONE);

			// The plain note is set first. The link helpers below replace it with a spannable
			// version when a link is flagged.
			binding.errorNoteText.setText(note);
			// With both flags set, one spannable carries both links. Calling the two single-link
			// helpers would let the second overwrite the first, since each one replaces the whole
			// text.
			if(isRequestLoanLinkNeeded && isUpdateDebitLinkNeeded) {
				updateBothLinks(note);
			} else {
				if (isUpdateDebitLinkNeeded) {
					updateChargeSumLink(note);
				}
				if (isRequestLoanLinkNeeded) {
					updateAskForLoanLink(note);
				}
			}
			hideSpinner();
			stopWaitingAnimation();
		}
	}

	private void updateChargeSumLink (String noteUpdate) {
		String link = getString(R.string.debit_spreading_choose_card_card_update_charge_sum_link_words);
		// The link words are marked within the note, and tapping them opens the constant-debit
		// update screen.
		SpannableString updateDebitLink = CALSpanUtil.setSpannableString(link, noteUpdate, true, true, true, false, getContext().getColor(R.color.white),
				new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							openConstantDebitScreen();
						}
				},binding.errorNoteText);

		binding.errorNoteText.setText(updateDebitLink);
	}

	private void updateAskForLoanLink (String noteAskForLoan) {
		String link = getString(R.string.debit_spreading_choose_card_card_ask_for_loan_link_words);
		// The ask-for-loan words are marked within the note, and tapping them opens the
		// request-loan screen.
		SpannableString askForLoanLink = CALSpanUtil.setSpannableString(link,
				noteAskForLoan, true, true, true, false, getContext().getColor(R.color.white),
				new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						openRequestLoanScreen();
					}
				}, binding.errorNoteText);
		binding.errorNoteText.setText(askForLoanLink);
	}

	private void openConstantDebitScreen() {
		Intent intent = new Intent(getActivity(), CALConstantDebitActivity.class);
		// Passes the chosen card's last four digits and the UPDATE process ordinal. The host
		// activity is then finished, so back navigation does not return to this wizard.
		intent.putExtra("cardLast4Digit", viewModel.getChosenCardForChargeSpreading().getLast4Digits());
		intent.putExtra("debitProcess", CALConstantDebitActivity.debitProcessTypeEnum.UPDATE.ordinal());
		getActivity().startActivity(intent);
		getActivity().finish();
	}

	private void updateBothLinks (String error) {
		String combinedError = error;

		SpannableString dualLinks= new SpannableString(combinedError);

		String firstClickable = getString(R.string.debit_spreading_choose_card_card_update_charge_sum_link_words);
		// Only the first occurrence of each phrase is linked. The note must contain both phrases;
		// otherwise indexOf returns -1 and setSpan throws.
		int firstIndex = dualLinks.toString().indexOf(firstClickable);
		int firstEndIndex = firstIndex + firstClickable.length();

		String secondClickable = getString(R.string.debit_spreading_choose_card_card_ask_for_loan_link_words);
		int secondIndex = dualLinks.toString().indexOf(secondClickable);
		int secondEndIndex = secondIndex + secondClickable.length();

		dualLinks.setSpan(new ClickableSpan() {
							  @Override
							  public void onClick(View widget) {
								  openConstantDebitScreen();
							  }
						  }
				, firstIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		dualLinks.setSpan(new UnderlineSpan(), firstIndex, firstEndIndex, 0 );
		dualLinks.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.white)), firstIndex, firstEndIndex, 0);

		dualLinks.setSpan(new ClickableSpan() {
							  @Override
							  public void onClick(View widget) {
								  openRequestLoanScreen();
							  }
						  }
				, secondIndex, secondEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		dualLinks.setSpan(new UnderlineSpan(), secondIndex, secondEndIndex, 0 );
		dualLinks.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.white)), secondIndex, secondEndIndex, 0);

		// Without LinkMovementMethod, the ClickableSpans would not receive taps.
		binding.errorNoteText.setMovementMethod(LinkMovementMethod.getInstance());
		binding.errorNoteText.setText(dualLinks);
	}

	private void openRequestLoanScreen() {
		Intent requestLoanIntent = new Intent(getActivity(), CALRequestLoanActivity.class);
		// The card unique id is added only when isCardCalIssuer is true for the chosen card.
		if (viewModel.getChosenCardForChargeSpreading().isCardCalIssuer()){
			requestLoanIntent.putExtra("cardUniqueId", viewModel.getChosenCardForChargeSpreading().getCardUniqueId());
		}
		getActivity().startActivity(requestLoanIntent);
		getActivity().finish();
	}

	private void hideSpinner() {
		binding.loadingSpinner.setVisibility(View.GONE);
	}

	private void showCardEligibilityResult(CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult result) {
		// Re-enables the button that updateErrorNote may have disabled for an earlier card.
		setButtonEnable(true);
		binding.nextDebitAmount.setText(result.getNextDebitAmount());
		binding.prevDebitAmount.setText(result.getPrevDebitAmount());
		// Dates are reformatted through CALDateUtil, while amounts are passed as received and
		// formatted by the amount views set up in setupAmountViews.
		binding.prevDebitDate.setText(CALDateUtil.getFullSlashedDateShortYear(result.getPrevDebitDate()));
		binding.nextDebitDate.setText(CALDateUtil.getFullSlashedDateShortYear(result.getNextDebitDate()));

		binding.chargesLayout.setVisibility(View.VISIBLE);
		binding.errorNoteLayout.setVisibility(View.GONE);
		binding.moreInfoButton.setVisibility(View.VISIBLE);
		// The click listener is set again on each success, replacing the previous one.
		binding.moreInfoButton.setOnClickListener(v -> {
			onMoreInfoClicked (v);
		});
		hideSpinner();
	}

	private void onMoreInfoClicked (View v) {
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
				getString(R.string.general_card_selection_screen_name),
				getString(R.string.service_value),
				getString(R.string.delay_billing_payments_process_value),
				getString(R.string.delay_billing_payments_how_it_works_action),
				true
		);

		// The action event is sent before the host opens the more-info activity.
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
		listener.openMoreInfoActivity();
	}

	@Override
	public boolean shouldSetBottomGradient() {
		return true;
	}

	/**
	 * Reports the card selection. It is called only from onButtonClicked, once cached eligibility
	 * data exists.
	 */
	private void sendEventSelectCard () {
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
				getString(R.string.general_card_selection_screen_name),
				getString(R.string.service_value),
				getString(R.string.delay_billing_payments_process_value),
				getString(R.string.general_action_name_select_card),
				true
		);

		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
	}

}
