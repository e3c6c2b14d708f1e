/*
 * Fetches and interprets the eligibility of the card currently chosen in the view model, passing
 * either the result or an error note with link flags to a listener. Each observation is bound to
 * the given lifecycle owner. The constructor starts the first observation, and
 * getCardEligibilityStatusForCurrentCard adds another each time a card is focused. Both callbacks
 * compare against the card chosen at delivery time, so responses for cards the user has already
 * scrolled past are dropped.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALDebitSpreadingChooseCardLogic {

	private LifecycleOwner lifecycleOwner;
	private CardEligibilityListener listener;
	private CALDebitSpreadingViewModel viewModel;

	public interface CardEligibilityListener {
		void onCardEligibilitySuccess (CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult result);
		void updateErrorNote (String note, boolean isRequestLoanLinkNeeded, boolean isUpdateChargeLinkNeeded);
	}

	public CALDebitSpreadingChooseCardLogic(LifecycleOwner lifecycleOwner, CALDebitSpreadingViewModel viewModel,
											CardEligibilityListener listener) {
		this.lifecycleOwner = lifecycleOwner;
		this.viewModel = viewModel;
		this.listener = listener;
		startLogic();
	}

	public void startLogic() {
		observeCardEligibility();
	}

	private void observeCardEligibility() {
		// The card id is read when the call is made. Later deliveries are still checked against
		// whichever card is chosen by then.
		viewModel.getCardEligibilityStatus(viewModel.getChosenCardForChargeSpreading().getCardUniqueId()).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCardEligibilityStatusData>() {

			@Override
			public void onSuccess(CALGetCardEligibilityStatusData data) {
				CALGetCardEligibilityStatusData resultData = viewModel.getCardEligibilityStatusFromHashById(viewModel.getChosenCardForChargeSpreading().getCardUniqueId());

				// Reports success only if the delivered data equals the cached entry for the
				// chosen card.
				if (resultData != null && resultData.equals(data)) {
					listener.onCardEligibilitySuccess(data.getResult());
				}
			}

			@Override
			public void onFail(CALErrorData errorData) {
				// Errors carry the card's unique id, and an error for any other card is ignored.
				if (errorData.getUniqueID().equals(viewModel.getChosenCardForChargeSpreading().getCardUniqueId())) {
					boolean requestLoadLink = false;
					boolean updateChargeLink = false;
					String error = "";

					int statusCode = errorData.getStatusCode();

					// Status 70 offers the update-charge link
					if (statusCode == 70){
						updateChargeLink = true;
					}

					// A 200 response means the server answered with a business status, so its
					// description is shown. Any other response shows the generic technical note
					// and always offers the loan link.
					if (errorData.getRequestResponseCode() == 200) {

						error = errorData.getStatusDescription();

						// These statuses get no loan link
						if(statusCode != 69 &&
								statusCode != 72 &&
								statusCode != 73 &&
								statusCode != 97 &&
								statusCode != 67) {
							requestLoadLink = true;
						}

					} else {
						error = CALApplication.getStringByResourceId(R.string.debit_spreading_choose_card_card_eligibility_technical_failed_note);
						requestLoadLink = true;
					}

					// For example, status 70 with a 200 response sets both flags and appends the
					// two-links sentence. Status 69 with a 200 response appends nothing. The
					// fragment searches the appended text for its link words.
					if(requestLoadLink && updateChargeLink){
						error += " " + CALApplication.getStringByResourceId(R.string.debit_spreading_choose_card_two_links_options);
					} else {
						if (updateChargeLink) {
							error += " " + CALApplication.getStringByResourceId(R.string.debit_spreading_choose_card_card_update_charge_sum_link);
						}
						if (requestLoadLink) {
							error += " " + CALApplication.getStringByResourceId(R.string.debit_spreading_choose_card_card_ask_for_loan_link);
						}
					}

					listener.updateErrorNote(error, requestLoadLink, updateChargeLink);
				}
			}

		}));
	}

	/**
	 * Called on every carousel focus. Each call adds another observation rather than replacing the
	 * earlier ones.
	 */
	public void getCardEligibilityStatusForCurrentCard() {
		observeCardEligibility();
	}

}
