/*
 * Kids variant of the points history logic: it overrides the base hooks so that status and history
 * come from the kids view-model streams and the card wizard holds only kid cards.
 * getKidsPointsStatus and getPointsHistoryForCurrentCard subscribe to live data and report to the
 * PointsHistoryListener, while setCardsForWizard builds one wizard model per kid card and
 * campaign, stores them and then selects the starting card. The starting card id and campaign
 * number are shared fields that the setters or setCardsForWizard fill before selectStartingCard
 * reads them. Several methods cast viewModel to CALKidsNabatPointsHistoryViewModel, so the
 * constructor must receive that subclass or those calls throw ClassCastException.
 */
package com.zenbezo.cal4u.ui.nabat_kids.logic;

import android.content.Context;

import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsHistoryData;
import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.data.view_models.nabat_kids.CALKidsNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALNabatPointsHistoryCardDisplayViewModel;
import com.zenbezo.cal4u.ui.nabat.points_history.logic.CALNabatPointsHistoryActivityLogic;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.md.PointsHistoryListener;
import androidx.lifecycle.LifecycleOwner;

public class CALKidsNabatPointsHistoryActivityLogic extends CALNabatPointsHistoryActivityLogic {

    public CALKidsNabatPointsHistoryActivityLogic(Context context, LifecycleOwner lifecycleOwner, CALNabatPointsHistoryViewModel viewModel, PointsHistoryListener listener) {
        super(context, lifecycleOwner, viewModel, listener);
    }

    @Override
    public void getKidsPointsStatus()
    {
        // The status result is not read; success only tells the listener that the status has
        // arrived.
        viewModel.getKidsPointsStatusLiveData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult>() {
            @Override
            public void onFail(CALErrorData errorData)
            {
                listener.onFailure(errorData);
            }

            @Override
            public void onSuccess(CALKidsGetPointsStatusData.CALKidsGetPointsStatusDataResult result)
            {
                listener.onPointsStatusResponse();
            }
        }));

    }

    /**
     * Each history result, success or failure, is routed through
     * KidsGetPointsHistoryRequestObserver.
     */
    @Override
    public void getPointsHistoryForCurrentCard() {
        ((CALKidsNabatPointsHistoryViewModel)viewModel).getKidsPointsHistoryData().observe(lifecycleOwner, new CALObserver<>(new KidsGetPointsHistoryRequestObserver()));
    }

    @Override
    public void setCardsForWizard()
    {
        ArrayList<CALNabatPointsHistoryCardModel> cards = new ArrayList<>();
        // removeIf below changes this list in place, and the later pointsStatusCards.get(0) reads
        // that filtered list.
        List<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> pointsStatusCards = viewModel.getPointsStatusData().getCards();
        // selectStartingCard counts positions over the status cards, so only the kid cards stay among them
        pointsStatusCards.removeIf(card -> CALUtils.getRelevantKidsCard(((CALKidsNabatPointsHistoryViewModel)viewModel).getAllKidCards(), card.getCardUniqueId()) == null);
        for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card pointStatusCard : pointsStatusCards)
        {
            CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card relevantKidsCard = CALUtils.getRelevantKidsCard(((CALKidsNabatPointsHistoryViewModel)viewModel).getAllKidCards(), pointStatusCard.getCardUniqueId());
            if(relevantKidsCard == null)
            {
                continue;
            }
            // Adds one wizard entry per campaign, so a kid card with two campaigns gives two
            // entries sharing the same kid card details.
            for(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints : pointStatusCard.getCampaignPoints())
            {
                CALNabatPointsHistoryCardDisplayViewModel displayCardModel = new CALNabatPointsHistoryCardDisplayViewModel(relevantKidsCard, getCampaignName(campaignPoints));
                CALNabatPointsHistoryCardModel cardModel = new CALNabatPointsHistoryCardModel(displayCardModel, campaignPoints);
                cards.add(cardModel);

            }
        }
        // On the first showing, or when no entries were built, the starting ids from the setters
        // are kept and only the flag is cleared; later calls reset the start to the first entry's
        // card and the first status card's first campaign.
        if(isFirstShowTime || cards.size() <= 0)
        {
            isFirstShowTime = false;
        }
        else
        {
            startingCardUniqueId = cards.get(0).getDiplayCardModel().getCard().getCardUniqueId();
            startingCampaignNum = pointsStatusCards.get(0).getCampaignPoints().get(0).getCampaignNum();
        }
        // The cards are stored before selectStartingCard runs, so the selection works on this new
        // list.
        viewModel.setCards(cards);
        selectStartingCard();
    }

    @Override
    public void setStartingCampaign(int campaign) {
        startingCampaignNum = campaign;
    }

    @Override
    public void setStartingCardUniqueId(String cardUniqueId) {
        startingCardUniqueId = cardUniqueId;
    }

    /**
     * Turns a kids history result into one listener call: an error, an error with data, or a plain
     * response after the yearly points are added.
     */
    public class KidsGetPointsHistoryRequestObserver implements CALObserver.ChangeListener<CALKidsGetPointsHistoryData> {

        @Override
        public void onFail(CALErrorData errorData) {
            listener.onPointsHistoryResponseWithError(errorData);
        }

        @Override
        public void onSuccess(CALKidsGetPointsHistoryData calGetKidsPointsHistoryData) {
            // Compares the first four characters of the view model's year string with the current
            // year, so the string must hold at least four characters.
            boolean isInCurrentYear = viewModel.getCurrentYear().substring(0,4).equals(CALDateUtil.getCurrentYear());
            // True when the chosen card's campaign number equals one of the three campaign
            // constants defined in the view model.
            boolean isSpecialCampaign = viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_33
                            || viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35
                            || viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_88;

            // For status 157 the data is used only for a special campaign in the current year;
            // every other case under this code is reported as an error carrying the data.
            if(calGetKidsPointsHistoryData.getStatusCode() == 157)
            {
                if(isInCurrentYear && isSpecialCampaign)
                {
                    addElAlYearlyPoints(calGetKidsPointsHistoryData.getResult());
                    listener.onPointsHistoryResponse();

                }
                else
                {
                    listener.onPointsHistoryResponseWithErrorAndData(calGetKidsPointsHistoryData);
                }

            }
            else
            {
                // Any other status code counts as success, and the campaign type picks which
                // yearly points method fills in the result.
                if(isSpecialCampaign)
                {
                    addElAlYearlyPoints(calGetKidsPointsHistoryData.getResult());
                }
                else
                {
                    addYearlyPoints(calGetKidsPointsHistoryData.getResult());
                }
                listener.onPointsHistoryResponse();
            }
        }
    }

}
