/*
 * Sends the quick frames status request, turns its outcome into LogicListener calls, and copies a
 * CalIssuedCards result into a CALQuickFramesModel. sendGetFramesInfoRequest turns swiping off
 * while it waits. On failure or status 260 it marks the account uncached, sends the user to the
 * main wizard and clears the request cache. On any other success it marks the account cached and
 * hands each card group with a nonzero display indicator to the listener, which builds its views
 * through the two create methods.
 */
package com.zenbezo.cal4u.ui.quick_view.frames;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoTotalFrameStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewViewModel;

public class CALQuickFramesLogic {

    /**
     * Owner for the LiveData observer; results stop being delivered once this owner is destroyed.
     */
    public LifecycleOwner lifecycleOwner;
    public CALQuickViewViewModel viewModel;
    public LogicListener listener;
    public Context context;


    public CALQuickFramesLogic(Context context, LifecycleOwner lifecycleOwner, CALQuickViewViewModel viewModel, LogicListener listener)    {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Copies every field of bCard into a BANK model. Apart from the type it matches
     * createCalFrameLayoutDetailsModel field for field, and the argument order must follow the
     * model constructor.
     */
    public CALQuickFramesModel createBankFrameLayoutDetailsModel(CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards bCard) {
        String totalFramesIndicator = bCard.getTotalFramesIndicator();
        double totalFrameToDisplay = bCard.getTotalFrameToDisplay();
        boolean totalFrameForCardsIndicator = bCard.isTotalFrameForCardsIndicator();
        int numberOfCards = bCard.getNumberOfCards();
        boolean barDisplayIndicator = bCard.isBarDisplayIndicator();
        double totalFictiveAmtToDisplay = bCard.getTotalFictiveAmtToDisplay();
        double totalOblToDisplay = bCard.getTotalOblToDisplay();
        String noAvailableFrameIndicator = bCard.getNoAvailableFrameIndicator();
        boolean frameOverDrawIndication = bCard.isFrameOverDrawIndication();
        String temporaryFrameIndicator = bCard.getTemporaryFrameIndicator();
        String frameFullOblIndication = bCard.getFrameFullOblIndication();

        return new CALQuickFramesModel(CALQuickFramesModel.TYPE.BANK, totalFramesIndicator, totalFrameToDisplay, totalFrameForCardsIndicator, numberOfCards, barDisplayIndicator, totalFictiveAmtToDisplay, totalOblToDisplay, noAvailableFrameIndicator, frameOverDrawIndication, temporaryFrameIndicator, frameFullOblIndication);
    }

    public CALQuickFramesModel createCalFrameLayoutDetailsModel(CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards iCard) {
        String totalFramesIndicator = iCard.getTotalFramesIndicator();
        double totalFrameToDisplay = iCard.getTotalFrameToDisplay();
        boolean totalFrameForCardsIndicator = iCard.isTotalFrameForCardsIndicator();
        int numberOfCards = iCard.getNumberOfCards();
        boolean barDisplayIndicator = iCard.isBarDisplayIndicator();
        double totalFictiveAmtToDisplay = iCard.getTotalFictiveAmtToDisplay();
        double totalOblToDisplay = iCard.getTotalOblToDisplay();
        String noAvailableFrameIndicator = iCard.getNoAvailableFrameIndicator();
        boolean frameOverDrawIndication = iCard.isFrameOverDrawIndication();
        String temporaryFrameIndicator = iCard.getTemporaryFrameIndicator();
        String frameFullOblIndication = iCard.getFrameFullOblIndication();

        return new CALQuickFramesModel(CALQuickFramesModel.TYPE.CAL, totalFramesIndicator, totalFrameToDisplay, totalFrameForCardsIndicator, numberOfCards, barDisplayIndicator, totalFictiveAmtToDisplay, totalOblToDisplay, noAvailableFrameIndicator, frameOverDrawIndication, temporaryFrameIndicator, frameFullOblIndication);
    }

    /**
     * stopLottieAnimation is called after every result, success or failure, and
     * goToMainFramesWizard is always called with false from this class.
     */
    public interface LogicListener {
        void goToMainFramesWizard(boolean isBankCards);
        void stopLottieAnimation();
        void clearRequestCache();
        void handleCalIssuedCards(CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards iCard);
        void handleBankIssuedCards(CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards bCard);
    }

    public void sendGetFramesInfoRequest()  {
        // Swiping stays off until onFail or onSuccess turns it back on.
        viewModel.setHasSwipe(false);
        CALObserver<CALGetQuickInfoTotalFrameStatusData> observer = new CALObserver<>(new CALObserver.ChangeListener<CALGetQuickInfoTotalFrameStatusData>() {
            @Override
            public void onFail(CALErrorData errorData) {
                viewModel.setHasSwipe(true);
                String currentAccountId = viewModel.getSelectedAccountID();
                viewModel.setAccountCacheValue(currentAccountId, false); //clearing the flag for accounts that got an error

                //in case of errors - we dont show the new frames layout and consider it as an ERROR
                // Handling a status code of 260 is done in 'onSuccess()' method
                listener.goToMainFramesWizard(false);
                // The request cache entry is cleared next, along with the fragment's
                // frameRequested flag, and only then is the animation stopped.
                listener.clearRequestCache();
                listener.stopLottieAnimation();
            }

            @Override
            public void onSuccess(CALGetQuickInfoTotalFrameStatusData data) {
                viewModel.setHasSwipe(true);
                String currentAccountId = viewModel.getSelectedAccountID();

                // a status code of 260 sends the user to the main frames wizard instead of showing frames
                if (data.getStatusCode() == 260) {
                    // Handled like a failure: the account is marked uncached, the wizard opens and
                    // the cache entry is cleared, while the animation stop happens after the
                    // if/else.
                    viewModel.setAccountCacheValue(currentAccountId, false);
                    listener.goToMainFramesWizard(false);
                    listener.clearRequestCache();
                }
                else {
                    // The account is marked cached even when neither card group is shown below.
                    viewModel.setAccountCacheValue(currentAccountId, true);
                    //the frame view is shown only if the frame display indicator is not 0
                    CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards iCard = data.getResult().getCalIssuedCards();
                    // The two groups are checked independently, so zero, one or two frame views
                    // may result, with CAL handled first.
                    if (iCard != null && iCard.getFrameDisplayIndicator() != 0){
                        listener.handleCalIssuedCards(iCard);
                    }

                    //the 'bCard' variable contains the needed data for the bank cards - not a card number count, but the frames data for the bank card association
                    CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards bCard = data.getResult().getBankIssuedCards();
                    if (bCard != null && bCard.getFrameDisplayIndicator() != 0){
                        listener.handleBankIssuedCards(bCard);
                    }
                }

                listener.stopLottieAnimation();
            }
        });

        // Registers a new observer on the view model's quick frames LiveData with this owner, and
        // results reach the callbacks above through it.
        viewModel.getQuickFramesInfoLiveData().observe(lifecycleOwner, observer);
    }
}
