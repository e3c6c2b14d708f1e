/*
 * Builds the step 4 list of cards whose standing orders failed to move. The constructor keeps its
 * collaborators and calls populateView at once, so the listener must be ready to take calls when
 * the object is built. populateView reads the failed cards from the view model. With none it hides
 * the failure layout; otherwise it maps each card to a StandingOrderFailedCard and shows the
 * layout with the list.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.data.standing_order_transfer.CALTransferSatndingOrdersData;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;

import java.util.ArrayList;

/**
 * Step 4: turns the cards whose transfer failed into display items (last digits, company name
 * and the server's message) and hands them to the view.
 */
public class CALStandingOrderTransferStep4Logic {

    public CALStandingOrderTransferViewModel viewModel;
    public LayoutInflater layoutInflater;
    public ViewGroup viewGroup;
    public LifecycleOwner lifecycleOwner;
    public Listener listener;
    public Context context;

    public interface Listener {
        void setFailedCardListView(ArrayList<StandingOrderFailedCard> failedCards);
        void setStandingOrderTransferFailedLayoutVisibility(int visibility);
    }

    public CALStandingOrderTransferStep4Logic(CALStandingOrderTransferViewModel viewModel, LayoutInflater layoutInflater, ViewGroup viewGroup,
                                              LifecycleOwner lifecycleOwner, Listener listener, Context context) {
        this.viewModel = viewModel;
        this.layoutInflater = layoutInflater;
        this.viewGroup = viewGroup;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.context = context;
        populateView();
    }

    public final void populateView() {
        ArrayList<CALTransferSatndingOrdersData.CALTransferSatndingOrdersDataResult.failedCards> failed = viewModel.getFailedCardsForTransfer();
        // A null or empty list hides the failure section and builds nothing.
        if (failed == null || failed.isEmpty()) {
            listener.setStandingOrderTransferFailedLayoutVisibility(View.GONE);
            return;
        }

        ArrayList<StandingOrderFailedCard> failedCards = new ArrayList<>();
        for (CALTransferSatndingOrdersData.CALTransferSatndingOrdersDataResult.failedCards card : failed) {
            // Null fields become "", so each item holds three non-null strings. The company name
            // is looked up by these last digits, and a lookup that returns null also gives "".
            String last4Digits = card.getOrigin4Lastdigit() != null ? card.getOrigin4Lastdigit() : "";
            String companyName = viewModel.getCardCompanyNameByLast4Digit(last4Digits);
            failedCards.add(new StandingOrderFailedCard(last4Digits, companyName != null ? companyName : "", card.getMessage() != null ? card.getMessage() : ""));
        }
        // Visibility is set before the list is handed over.
        listener.setStandingOrderTransferFailedLayoutVisibility(View.VISIBLE);
        listener.setFailedCardListView(failedCards);
    }
}
