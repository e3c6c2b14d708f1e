/*
 * Runs the two requests of the exchange flow through the view model's live data and turns their
 * results into LogicCallbacks. getPointsStatus keeps only cards that have a qualifying campaign
 * and a matching user card that is not account-associated. It stores those cards, plus a map from
 * card id to campaign points, in the view model and asks for the choose-card screen; otherwise it
 * reports a no-cards error. callExchangeElAlPointsRequest maps success to the confirm screen and
 * failure to onFailure. Each observer is bound to the given lifecycle owner, so callbacks stop
 * once that owner is destroyed.
 */
package com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALExchangeElAlPointsData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.nabat.CALExchangeELALPointsSetNumberOfPointsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALExchangeELALPointsActivityLogic
{
    public CALExchangeELALPointsSetNumberOfPointsViewModel viewModel;
    public Context context;
    public LogicCallbacks callbacks;
    public LifecycleOwner lifecycleOwner;

    public CALExchangeELALPointsActivityLogic(final Context context, final LifecycleOwner lifecycleOwner, final CALExchangeELALPointsSetNumberOfPointsViewModel viewModel, final LogicCallbacks callbacks)
    {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    public void callExchangeElAlPointsRequest(final String selectedPoints)
    {
        final CALObserver.ChangeListener<CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult> callback =
                new CALObserver.ChangeListener<CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult>()
        {
            @Override
            public void onSuccess(CALExchangeElAlPointsData.CALExchangeElAlPointsDataResult data)
            {
                callbacks.openConfirmExchangeELALPointsFragment();
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                callbacks.onFailure(errorData, false);
            }
        };

        // The observer is attached to the live data returned for this points value, under the
        // activity's lifecycle.
        viewModel.getExchangeElAlPointsLiveData(selectedPoints).observe(lifecycleOwner, new CALObserver<>
        (callback));
    }

    /**
     * Builds the no-cards error locally, with a clickable second description that the activity
     * handles; passing true makes the activity show a back button and send no-cards analytics.
     */
    public final void showNoCardsError()
    {
        final CALErrorData errorData = new CALErrorData();
        errorData.setStatusTitle(context.getString(R.string.exchange_elal_no_cards_error_title));
        errorData.setStatusDescription(context.getString(R.string.exchange_elal_no_cards_error_description_text));
        errorData.setSecondStatusDescription(context.getString(R.string.exchange_elal_no_cards_error_seconde_description_text));
        errorData.setSecondStatusDescriptionClickable(true);

        callbacks.onFailure(errorData, true);
    }

    public void getPointsStatus()
    {
        CALObserver.ChangeListener<CALGetPointsStatusData.CALGetPointsStatusDataResult> callback = new CALObserver.ChangeListener<CALGetPointsStatusData.CALGetPointsStatusDataResult>()
        {
            @Override
            public void onSuccess(CALGetPointsStatusData.CALGetPointsStatusDataResult data)
            {
                // A null result, a null card list or an empty card list all lead to the no-cards
                // error.
                if (data != null && data.getCards() != null && data.getCards().size() > 0) {

                    List<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> cardsPointsList = data.getCards();
                    final ArrayList<CALInitUserData.CALInitUserDataResult.Card> userCardList = new ArrayList<>();
                    final HashMap<String, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> cardCampaignPointsRelation = new HashMap<>();
                    // The first card in the server response is preselected as the default choice,
                    // position 0.
                    viewModel.setCardId(cardsPointsList.get(0).getCardUniqueId());
                    viewModel.setChosenCardPosition(0);

                    for (CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : cardsPointsList) {
                        List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPoints = card.getCampaignPoints();
                        for (CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoint : campaignPoints)
                        {
                            final int campaignNum = campaignPoint.getCampaignNum();

                            // Only campaigns 32, 902 and 802 are offered for the exchange
                            if (campaignNum == 32 || campaignNum == 902 || campaignNum == 802)
                            {
                                final CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(card.getCardUniqueId());

                                if(userCard != null && !userCard.isAccountAssociate())
                                {
                                    // A card with several qualifying campaigns is added once per
                                    // campaign. The map keeps only the last one, because put
                                    // overwrites: a card with campaigns 32 and 902 gives two list
                                    // entries, and the map holds 902's entry.
                                    userCardList.add(userCard);
                                    cardCampaignPointsRelation.put(card.getCardUniqueId(), campaignPoint);
                                }
                            }
                        }
                    }

                    // If no card passes the filter, the no-cards error is shown even though the
                    // server returned cards.
                    if(userCardList.size() > 0)
                    {
                        viewModel.setRelevantUserCards(userCardList);
                        viewModel.setCardPointsMap(cardCampaignPointsRelation);
                        callbacks.startChooseCardFragment();
                    }
                    else
                    {
                        showNoCardsError();
                    }
                }
                else
                {
                    showNoCardsError();
                }
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                // Status code 156 is shown as the no-cards error; any other failure is passed on
                // without a back button.
                if (errorData.getStatusCode() == 156) {
                    showNoCardsError();
                } else {
                    callbacks.onFailure(errorData, false);
                }
            }
        };

        viewModel.getPointsStatusLiveData().observe(lifecycleOwner, new CALObserver<>(callback));
    }

    /**
     * Implemented by the activity's LogicListener; each call runs from a live data observer.
     */
    public interface LogicCallbacks
    {
        void openConfirmExchangeELALPointsFragment();

        void startChooseCardFragment();

        void onFailure(CALErrorData errorData, boolean showBackButton);
    }

}
