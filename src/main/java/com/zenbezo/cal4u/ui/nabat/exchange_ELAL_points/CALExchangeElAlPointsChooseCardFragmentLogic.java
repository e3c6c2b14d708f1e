/*
 * Decides which result the screen shows for the card chosen in the shared view model, and which
 * title fits the number of cards. The constructor makes the title decision at once.
 * handleCardChanged runs on each card focus: it looks up that card's campaign points by unique id
 * and calls exactly one outcome method on the listener. Only a positive amount writes the card id
 * and points into the view model.
 */
package com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points;

import android.content.Context;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.nabat.CALExchangeELALPointsSetNumberOfPointsViewModel;

import androidx.fragment.app.FragmentActivity;
import test.hcesdk.mpay.callbacks.CallbackBase;

public class CALExchangeElAlPointsChooseCardFragmentLogic {

    public FragmentActivity cardsPager;
    public CALExchangeELALPointsSetNumberOfPointsViewModel viewModel;
    public ChooseCardLogicListener listener;


    public CALExchangeElAlPointsChooseCardFragmentLogic(FragmentActivity cardsPager, CALExchangeELALPointsSetNumberOfPointsViewModel viewModel, ChooseCardLogicListener listener, Context context) {
        this.cardsPager = cardsPager;
        this.viewModel = viewModel;
        this.listener = listener;
        // Run from the constructor. Being final means a subclass cannot override a method that
        // executes before its own fields are set.
        updateCardTitle();
    }

    public final void updateCardTitle() {
        // If the view model, the list or the listener is missing, or the list is empty, no title
        // method is called and the titles stay as they are.
        if (viewModel != null && viewModel.getRelevantProcessCardsList() != null && !viewModel.getRelevantProcessCardsList().isEmpty() && listener != null) {
            // Two or more cards give the multiple-card title; exactly one gives the single-card
            // title.
            if (viewModel.getRelevantProcessCardsList().size() > 1) {
                listener.setMultipleCardTitle();
            } else {
                listener.setSingleCardTitle();
            }
        }
    }

    public void handleCardChanged() {
        CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getChosenCard();
        // The map is keyed by card unique id. The chosen card needs an entry, since the result is
        // used without a null check.
        CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints selectedPoints = viewModel.getPointsCardsHash().get(chosenCard.getCardUniqueId());
        // The sum is cast to int before the sign checks. A fractional sum such as 0.7 would become
        // 0 and show the zero-points state.
        int amount = (int) selectedPoints.getCampaignPointSum();
        // The good-card flag is checked first, so a card that is not good shows the error state
        // whatever its points.
        if (chosenCard.isGoodCard()) {
            if (amount == 0) {
                listener.setZeroAmount();
            } else if (amount > 0) {
                // Only this branch records card id and points. Zero and negative amounts leave any
                // earlier values in the view model.
                viewModel.setCardId(chosenCard.getCardUniqueId());
                viewModel.setELALCampaignPoints(selectedPoints);
                listener.setPositiveAmount(amount);
            } else {
                listener.setNegativeAmount(amount);
            }
        } else {
            listener.setNotGoodCardText();
        }
    }

    /**
     * Implemented by the fragment's LogicListener, which turns each call into view and view model
     * updates.
     */
    public interface ChooseCardLogicListener extends CallbackBase {
        void setPositiveAmount(int amount);

        void setNegativeAmount(int amount);

        void setZeroAmount();

        void setNotGoodCardText();

        void setSingleCardTitle();

        void setMultipleCardTitle();
    }

}
