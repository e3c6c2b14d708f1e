/*
 * Drives the points history screen: it builds a three-entry years picker on construction, observes
 * points status and points history live data from the view model, and reports each outcome to the
 * listener. setCardsForWizard turns every status card into one entry per campaign, stores that
 * flat list in the view model and then picks the starting entry by card id and/or campaign number,
 * writing a flat position into the view model. The selection methods read
 * viewModel.getPointsStatusData(), so they need the status result already there. History responses
 * are stored on the chosen card, keyed by the selected year string, in a flight-points model for
 * the campaign constants checked in GetPointsHistoryRequestObserver and a monthly model otherwise.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.logic;

import android.content.Context;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALNabatPointsHistoryCardDisplayViewModel;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardModel;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardYearlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker.CALNabatPointsHistoryYearsPickerItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import test.hcesdk.mpay.nabat.NabatPointsHistoryListener;
import androidx.lifecycle.LifecycleOwner;

public class CALNabatPointsHistoryActivityLogic {

    public Context context;
    public NabatPointsHistoryListener listener;
    public LifecycleOwner lifecycleOwner;
    public CALNabatPointsHistoryViewModel viewModel;

    public String startingCardUniqueId;
    /**
     * -1 means no campaign was requested; selectStartingCard treats only values above zero as a
     * campaign and exactly -1 as card only.
     */
    public int startingCampaignNum = -1;

    /**
     * True until the first setCardsForWizard call; while true, the starting id and campaign set by
     * the caller survive the rebuild.
     */
    public boolean isFirstShowTime;

    public CALNabatPointsHistoryActivityLogic(Context context, LifecycleOwner lifecycleOwner, CALNabatPointsHistoryViewModel viewModel, NabatPointsHistoryListener listener) {

        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        isFirstShowTime = true;

        // No status data exists yet here, so only the years picker, which needs just the clock, is
        // set up.
        init();
    }

    public final void init() {
        initYearsPicker();
    }

    public void getPointsStatus(){
        // Each call adds another observer with this owner; success passes no data to the listener,
        // and the selection methods later read the status from viewModel.getPointsStatusData().
        viewModel.getPointsStatusLiveData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetPointsStatusData.CALGetPointsStatusDataResult>() {
            @Override
            public void onSuccess(CALGetPointsStatusData.CALGetPointsStatusDataResult data) {
                listener.onPointsStatusResponse();
            }

            @Override
            public void onFail(CALErrorData error) {
                listener.onFailure(error);
            }
        }));
    }

    public void getKidsPointsStatus(){}

    /**
     * Id with a campaign above zero selects that campaign in that card; id with -1 selects the
     * card's first entry; a campaign alone searches all cards; anything else, including campaign 0
     * or a negative other than -1, falls to selectStoredCard.
     */
    public void selectStartingCard() {
        if(startingCardUniqueId!=null && startingCampaignNum>0) {
            selectCampaignInCard(startingCardUniqueId, startingCampaignNum);
        }
        else if(startingCardUniqueId!=null && startingCampaignNum==-1) selectCardByUniqueId(startingCardUniqueId);
        else if(startingCardUniqueId==null && startingCampaignNum>0){
            selectCardByCampaignNum(startingCampaignNum);
        }
        else selectStoredCard();
    }

    // Positions count one entry per campaign of each card
    public final void selectCardByUniqueId(String cardUniqueId){
        int cardPosition = 0;
        for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : viewModel.getPointsStatusData().getCards()){
            if(card.getCardUniqueId().equals(cardUniqueId)){
                viewModel.setChosenCardPosition(cardPosition);
                return;
            }
            // Skipping a card advances by its campaign count, so with cards A (2 campaigns) and B
            // (3), B resolves to position 2, its first entry; no match leaves the chosen position
            // unchanged.
            cardPosition+=card.getCampaignPoints().size();
        }
    }

    /**
     * Cards are scanned in list order and the first campaign with this number wins, so a number
     * shared by two cards selects the earlier one; with no match it falls back to
     * selectStoredCard.
     */
    public final void selectCardByCampaignNum(int campaignNum){
        int cardPosition = 0;
        for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : viewModel.getPointsStatusData().getCards()){
            for(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaign : card.getCampaignPoints()){
                if(campaign.getCampaignNum()==campaignNum){
                    viewModel.setChosenCardPosition(cardPosition);
                    return;
                }
                cardPosition++;
            }
        }
        selectStoredCard();
    }

    /**
     * The position is the campaign counts of earlier cards plus the campaign's index in the
     * matching card, e.g. A (2) then B (3) with the wanted campaign third in B gives 2 + 2 = 4.
     */
    public final void selectCampaignInCard(String cardUniqueId, int campaignNum){
        int cardPosition = 0;
        for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : viewModel.getPointsStatusData().getCards()){
            if(card.getCardUniqueId().equals(cardUniqueId)){
                for(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaign : card.getCampaignPoints()){
                    if(campaign.getCampaignNum()==campaignNum){
                        viewModel.setChosenCardPosition(cardPosition);
                        return;
                    }
                    cardPosition++;
                }
            }
            cardPosition+=card.getCampaignPoints().size();
        }
    }

    /**
     * Matches on startingCardUniqueId and selects that card's first entry; if no card matches, no
     * position is set.
     */
    public final void selectStoredCard(){
        int cardPosition = 0;
        for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : viewModel.getPointsStatusData().getCards()){
            if(card.getCardUniqueId().equals(startingCardUniqueId)){
                viewModel.setChosenCardPosition(cardPosition);
                return;
            }
            cardPosition+=card.getCampaignPoints().size();
        }
    }

    public void getPointsHistoryForCurrentCard() {
        // The observer stores each response on the card the view model holds as chosen when it
        // arrives, under the year selected at that moment.
        viewModel.getPointsHistoryData().observe(lifecycleOwner, new CALObserver<>(new GetPointsHistoryRequestObserver()));
    }

    public final boolean isCurrentYear() {
        // The selected year is a full dashed date from initYearsPicker; only its year field is
        // compared, as text, with CALDateUtil.getYearBefore(0).
        Date currentDate = parseDate(viewModel.getCurrentYear());
        Calendar mCal = Calendar.getInstance();
        mCal.setTime(currentDate);
        int currentUserYear = (mCal.get(Calendar.YEAR));
        String lastYear = CALDateUtil.getYearBefore(0);
        return lastYear.equals(String.valueOf(currentUserYear));
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd; the exception is only printed.
     */
    public final Date parseDate(String date) {
        Date dateObj = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            dateObj = simpleDateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateObj;
    }

    public void addElAlYearlyPoints(CALGetPointsHistoryData.CALGetPointsHistoryDataResult resultData) {
        // The campaign point sum is cast to int, dropping any fraction, and the model is added
        // under the selected year string.
        CALNabatPointsHistoryCardYearlyPointsModel calNabatCardModelPoints = new CALNabatPointsHistoryCardYearlyPointsModel(resultData.getAdditionalInformation(), resultData.getElALPoints(), resultData.isPointsExchangeQualified(), (int) viewModel.getChosenCard().getCampaignPoints().getCampaignPointSum(), isCurrentYear(), resultData.getDinersExtraText(), resultData.getDinersExtraLink(), viewModel.getChosenCard().getCampaignPoints().getCampaignNum());
        // Without flight points the monthly flight data is an empty list, not null.
        calNabatCardModelPoints.setMonthlyDataFlyCard(resultData.getElALPoints() != null ? resultData.getElALPoints().getTransactedPointsByDates() : new ArrayList<>());
        viewModel.getChosenCard().addYearlyPointsModel(viewModel.getCurrentYear(), calNabatCardModelPoints);
    }

    public void addYearlyPoints(CALGetPointsHistoryData.CALGetPointsHistoryDataResult resultData) {
        CALNabatPointsHistoryCardYearlyPointsModel calNabatCardModelPoints = new CALNabatPointsHistoryCardYearlyPointsModel(resultData.getAdditionalInformation(), resultData.isPointsExchangeQualified(), isCurrentYear(), resultData.getDinersExtraText(), resultData.getDinersExtraLink(), viewModel.getChosenCard().getCampaignPoints().getCampaignNum());
        // Monthly data here comes from the general points list rather than the flight points
        // breakdown.
        calNabatCardModelPoints.setMonthlyData(resultData.getPoints());
        viewModel.getChosenCard().addYearlyPointsModel(viewModel.getCurrentYear(), calNabatCardModelPoints);
    }

    public void setCardsForWizard(){
        // A card with three campaigns appears three times; this flat order is what every position
        // in the selection methods indexes.
        ArrayList<CALNabatPointsHistoryCardModel> cards = new ArrayList<>();
        for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card responseCard: viewModel.getPointsStatusData().getCards()){
            CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(responseCard.getCardUniqueId());
            for(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaign : responseCard.getCampaignPoints()){
                CALNabatPointsHistoryCardDisplayViewModel displayViewModel = new CALNabatPointsHistoryCardDisplayViewModel(relevantCard, getCampaignName(campaign));
                cards.add(new CALNabatPointsHistoryCardModel(displayViewModel, campaign));
            }
        }
        // On the first build the caller's starting values are kept and the flag cleared; on later
        // non-empty builds they reset to the first card's first campaign, so selection returns to
        // position 0.
        if(!isFirstShowTime && cards.size()>0) {
            startingCardUniqueId = cards.get(0).getDiplayCardModel().getCard().getCardUniqueId();
            startingCampaignNum = viewModel.getPointsStatusData().getCards().get(0).getCampaignPoints().get(0).getCampaignNum();
        }
        else
            isFirstShowTime = false;
        viewModel.setCards(cards);
        // Runs after setCards so the position written refers to the new list.
        selectStartingCard();
    }

    public void setStartingCardUniqueId(String cardUniqueId) {
        this.startingCardUniqueId = cardUniqueId;
    }

    public void setStartingCampaign(int campaignNum){
        this.startingCampaignNum = campaignNum;
    }

    public final void initYearsPicker() {
        ArrayList<String> yearsList = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        // Each picker entry is a full dashed date keeping today's month and day; the first is also
        // stored as the selected year.
        String currentYear = CALDateUtil.getDashedDateStringToServer(now.getTime());
        viewModel.setCurrentYear(currentYear);
        yearsList.add(currentYear);
        // Calendar.add lowers the year and adjusts a day that no longer exists, so a leap day
        // becomes the 28th in earlier years.
        now.add(Calendar.YEAR, -1);
        yearsList.add(CALDateUtil.getDashedDateStringToServer(now.getTime()));
        now.add(Calendar.YEAR, -1);
        yearsList.add(CALDateUtil.getDashedDateStringToServer(now.getTime()));

        CALNabatPointsHistoryYearsPickerItemViewModel calNabatCardContentYearsPickerViewModel = new CALNabatPointsHistoryYearsPickerItemViewModel(yearsList);

        viewModel.setYearsPickerItemViewModel(calNabatCardContentYearsPickerViewModel);
    }

    public void setIsFirstShowTime(boolean isFirstShowTime){
        this.isFirstShowTime = isFirstShowTime;
    }

    public String getCampaignName(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaign){
        return campaign.getCampaignName();
    }

    /**
     * Every decision reads the chosen card and the selected year from the view model when the
     * response arrives.
     */
    public class GetPointsHistoryRequestObserver implements CALObserver.ChangeListener<CALGetPointsHistoryData> {

        @Override
        public void onSuccess(CALGetPointsHistoryData data) {
            // Only the first four characters of the selected dashed date, its year, are compared
            // with CALDateUtil.getCurrentYear().
            boolean isCurrentYear = viewModel.getCurrentYear().substring(0, 4).equals(CALDateUtil.getCurrentYear());
            boolean isElAlAndCampaignListCardSelectable = viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_33 || viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_35 || viewModel.getChosenCard().getCampaignPoints().getCampaignNum() == CALNabatPointsHistoryViewModel.NABAT_POINTS_CAMPAIGN_NUM_88;
            // Status 157 is stored and reported as success only for the current year on one of the
            // campaign constants above; otherwise the whole response goes to the error-with-data
            // callback and nothing is stored.
            if (data.getStatusCode() == 157){
                if (isCurrentYear && isElAlAndCampaignListCardSelectable){
                    addElAlYearlyPoints(data.getResult());
                    listener.onPointsHistoryResponse();
                }else{
                    listener.onPointsHistoryResponseWithErrorAndData(data);
                }
            } else {
                // Any other status stores the result, choosing the model shape by campaign, then
                // reports success.
                if (isElAlAndCampaignListCardSelectable) {
                    addElAlYearlyPoints(data.getResult());
                } else {
                    addYearlyPoints(data.getResult());
                }
                listener.onPointsHistoryResponse();
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            listener.onPointsHistoryResponseWithError(errorData);
        }
    }

}
