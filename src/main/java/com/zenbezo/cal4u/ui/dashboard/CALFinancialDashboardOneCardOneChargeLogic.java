/*
 * Observes the dashboard view model's big-number result and picks one card id to stand for the
 * dashboard. It looks that id up with CALUtils.getRelevantUserCard and passes the card, the whole
 * result and a debit flag to the CardResultListener. The first card of the first big-number entry
 * is preferred. Debit cards are only consulted when the big-number list is null or empty. The
 * constructor starts observing immediately. Failures and results without a usable id produce no
 * callback.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;

import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import androidx.lifecycle.LifecycleOwner;

public class CALFinancialDashboardOneCardOneChargeLogic {

    public LifecycleOwner owner;
    public CALDashboardViewModel viewModel;
    public CardResultListener listener;
    /**
     * Set to true in the debit-card branch. The shown code never sets it back to false, so once
     * true it stays true for later emissions.
     */
    public boolean hasDebitCards;
    public Context context;

    /**
     * Called with the looked-up card, the unmodified result, and whether the id came from the
     * debit-card list.
     */
    public interface CardResultListener {
        public void onResultReady(CALInitUserData.CALInitUserDataResult.Card card, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult calGetBigNumberAndDetailsDataResult, boolean hasDebitCards);
    }

    public CALFinancialDashboardOneCardOneChargeLogic(LifecycleOwner owner, CALDashboardViewModel viewModel, CardResultListener listener, Context context) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        startLogic();
    }

    public void startLogic() {
        // Runs again on every emission while owner is active, recomputing the id from scratch each
        // time.
        viewModel.getBigNumberAndDetailsDataLiveData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>() {
            @Override
            public void onSuccess(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult calGetBigNumberAndDetailsDataResult) {

                String relevantCardUniqueId = null;

                if (null != calGetBigNumberAndDetailsDataResult) {
                    // A non-empty big-number list stops any fallback to debit cards, even when its
                    // first entry has no cards. In that case the id stays null and nothing is
                    // reported.
                    if(null != calGetBigNumberAndDetailsDataResult.getBigNumbers() && !calGetBigNumberAndDetailsDataResult.getBigNumbers().isEmpty()) {
                        if (calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0) != null) {
                            if(null != calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getCards()
                                    && !calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getCards().isEmpty()) {
                                if (calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getCards().get(0) != null) {
                                    relevantCardUniqueId = calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getCards().get(0).getCardUniqueId();
                                }
                            }
                        }
                    } else {
                        // Example: big numbers empty and debit cards [cardA, cardB] gives cardA's
                        // id, with hasDebitCards set to true.
                        if (calGetBigNumberAndDetailsDataResult.getDebitCards() != null && !calGetBigNumberAndDetailsDataResult.getDebitCards().isEmpty()) {
                            if (calGetBigNumberAndDetailsDataResult.getDebitCards().get(0) != null) {
                                if (calGetBigNumberAndDetailsDataResult.getDebitCards().get(0) != null) {
                                    relevantCardUniqueId = calGetBigNumberAndDetailsDataResult.getDebitCards().get(0).getCardUniqueId();
                                    hasDebitCards = true;
                                }
                            }
                        }
                    }
                }

                // Both a null id and an empty id suppress the callback, so the fragment's lists
                // are never filled for such a result.
                if (relevantCardUniqueId != null && !relevantCardUniqueId.isEmpty()) {
                    CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(relevantCardUniqueId);
                    // The listener is not null-checked and must be supplied at construction.
                    listener.onResultReady(card, calGetBigNumberAndDetailsDataResult, hasDebitCards);
                }
            }

            @Override
            public void onFail(CALErrorData calErrorData) {

            }
        }));
    }
}
