/*
 * Chooses where the debit-spreading wizard starts and reports the choice through Listener. The
 * constructor calls initialize at once, reading bank accounts from the session and relevant cards
 * from the view model, so the view model must already hold the welcome flags. Card eligibility is
 * requested from the view model and observed against the lifecycle owner. The success and failure
 * handlers then navigate or show an error, and most paths also stop the waiting animation.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDebitSpreadingActivityLogic {

    public ArrayList relevantCards;
    public List bankAccounts;
    public LifecycleOwner lifecycleOwner;
    public CALDebitSpreadingViewModel viewModel;
    public Listener listener;



    public CALDebitSpreadingActivityLogic(LifecycleOwner lifecycleOwner,
                                          CALDebitSpreadingViewModel viewModel,
                                          Listener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        initialize();

    }

    /**
     * Order of checks: no relevant cards shows the no-cards screen. Welcome mode presets the
     * welcome card, if any, and checks welcome eligibility. Otherwise the first card is chosen:
     * with exactly one card its eligibility is checked, and with more the user picks a card.
     */
    public final void initialize(){
        bankAccounts = CALApplication.sessionManager.getInitUserData().getBankAccounts();
        relevantCards = viewModel.getRelevantCards();
        if (relevantCards.size() == 0){
            listener.openNoCardsFragments();
        } else if (viewModel.isShowWelcomeScreen()){
            if (viewModel.getCardForWelcomeScreen() != null){
                viewModel.setChosenCardForChargeSpreading(viewModel.getCardForWelcomeScreen());
            }
            observeWelcomeEligibility();
        } else {
            viewModel.setChosenCardForChargeSpreading((CALInitUserData.CALInitUserDataResult.Card) relevantCards.get(0));
            if (relevantCards.size() == 1){
                observeChosenCardEligibility();
            } else {
                listener.openChooseCardFragment();
            }
        }
    }

    /**
     * Needs a chosen card, which initialize sets before calling this. On failure, a response code
     * of 200 or more than one bank account falls back to the card chooser; any other failure shows
     * a full-screen error.
     */
    public final void observeChosenCardEligibility(){
        viewModel.getCardEligibilityStatus(viewModel.getChosenCardForChargeSpreading().getCardUniqueId()).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCardEligibilityStatusData>() {
            @Override
            public void onSuccess(CALGetCardEligibilityStatusData object) {
                handleEligibilityResult(object.getResult());
            }

            @Override
            public void onFail(CALErrorData calErrorData) {
                listener.stopWaitingAnimation();
                if (calErrorData.getRequestResponseCode() == 200 || bankAccounts.size() > 1){
                    listener.openChooseCardFragment();
                } else {
                    listener.displayFullScreenError(calErrorData);
                }
            }
        }));
    }

    /**
     * With several bank accounts the result is ignored and the card chooser opens. Otherwise the
     * user chooses which charge to spread only when both eligibility flags are set and both
     * amounts parse above zero. For example, next 1200 with previous 0 goes straight to the
     * set-amount screen.
     */
    public final void handleEligibilityResult(CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult response){
        if (bankAccounts.size() > 1){
            listener.openChooseCardFragment();
        } else {
            int prevDebitAmount = 0;
            int nextDebitAmount = 0;
            // The next amount is parsed first, so if it fails both amounts stay zero; if only the
            // previous amount fails, the next amount keeps its value.
            try {
                nextDebitAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(response.getNextDebitAmount()));
                prevDebitAmount = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(response.getPrevDebitAmount()));
            } catch (Exception exception) {
                // amounts that cannot be parsed are treated as zero
            }
            if (response.isPrevDebitSpreadEligibilityInd() && response.isNextDebitSpreadEligibilityInd() && nextDebitAmount > 0 && prevDebitAmount > 0){
                listener.openChooseChargeFragment();
            } else {
                listener.openSetAmountFragment();
            }
        }
        listener.stopWaitingAnimation();
    }

    public final void observeWelcomeEligibility(){

        // With no chosen card, or a card without an id, eligibility is requested for an empty id.
        String cardId = "";

        if (viewModel.getChosenCardForChargeSpreading() != null && viewModel.getChosenCardForChargeSpreading().getCardUniqueId() != null){
            cardId = viewModel.getChosenCardForChargeSpreading().getCardUniqueId();
        }

        viewModel.getCardEligibilityStatus(cardId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCardEligibilityStatusData>() {
            @Override
            public void onSuccess(CALGetCardEligibilityStatusData object) {
                // Only eligibility for the next debit matters here; a missing response or result
                // counts as not eligible.
                if (object != null && object.getResult() != null && object.getResult().isNextDebitSpreadEligibilityInd()) {
                    listener.openWelcomeFragment();
                } else {
                    displayWelcomeError();
                }
            }

            @Override
            public void onFail(CALErrorData calErrorData) {
                listener.stopWaitingAnimation();
                listener.displayFullScreenError(calErrorData);
            }
        }));
    }

    /**
     * Builds a full-screen error with a title, a description, an image and a close button.
     */
    public final void displayWelcomeError(){
        CALErrorData calErrorData = new CALErrorData();

        calErrorData.setStatusTitle(CALApplication.getAppContext().getString(R.string.debit_spreading_welcome_error_fragment_title));
        calErrorData.setStatusDescription(CALApplication.getAppContext().getString(R.string.debit_spreading_welcome_error_fragment_description));
        calErrorData.setImageSrc(R.drawable.ic_stuck);

        listener.displayFullScreenErrorWithButton(calErrorData, CALApplication.getAppContext().getString(R.string.close_ok));
        listener.stopWaitingAnimation();
    }


    /**
     * stopWaitingAnimation and displayFullScreenError, which the logic also calls, are not
     * declared here, so they come from CallbackBase.
     */
    public interface Listener extends CallbackBase {
        void openWelcomeFragment();
        void openSetAmountFragment();
        void openChooseChargeFragment();
        void openChooseCardFragment();
        void openNoCardsFragments();
        void displayFullScreenErrorWithButton(CALErrorData calErrorData, String buttonTitle);
    }
}
