/*
 * Drives the kids-card screens by sending card requests through the view model and reacting to
 * their results. Each send method starts the view's waiting animation, then observes the returned
 * result with a listener bound to lifecycleOwner. Each listener stops the animation, stores any
 * result in the view model, and either routes the view to a fragment or shows an error. A
 * successful lock or unlock calls startLogic again, which re-fetches the cards so the lobby shows
 * the new status.
 */
package com.zenbezo.cal4u.ui.kids;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.kids.CALAllocateFundsToKidsCardRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALUpdateKidsCardStatusRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.DevLogHelper;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALKidsActivityLogic {

    /**
     * Callbacks the hosting screen implements; playWaitingAnimation and stopWaitingAnimation are
     * not declared here, so they are inherited from CallbackBase.
     */
    public interface KidsView extends CallbackBase {
        void startKidsLobbyFragment();
        void startChargeAmountToCardFragment();
        void startSummaryFragment();
        void startConclusionFragment();
        void lockCardFailed(CALErrorData error);
        void reactivateCardFailed(CALErrorData error);
        void displayCustomFullScreenError(CALErrorData callbackDataError, String btnText, String screenName);
        void displayFullScreenError(CALErrorData callbackDataError, String btnText);
        void displayPopupError(CALErrorData callbackDataError, boolean closeBtnVisibility, String btnText);
    }

    public final CALKidsViewModel viewModel;
    public final KidsView view;
    public final Context context;
    public final LifecycleOwner lifecycleOwner;

    /**
     * lifecycleOwner scopes every observe call below, so listeners only receive results while that
     * owner is active.
     */
    public CALKidsActivityLogic(LifecycleOwner lifecycleOwner, CALKidsViewModel viewModel, KidsView view, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;
    }

    /**
     * Only ever sets the flag to true: a null result, null card list or empty list leaves the
     * session flag as it was. The null check calls getCards() but the emptiness check reads the
     * cards field directly.
     */
    public final void updateHasKidsCardsFlag() {
        if (viewModel.getAllKidCardsResult() != null && viewModel.getAllKidCardsResult().getCards() != null && !viewModel.getAllKidCardsResult().cards.isEmpty()){
            CALApplication.sessionManager.getInitUserData().getUser().setHasKidsCards(true);
        }
    }

    /**
     * Arriving from transaction details skips the card fetch and opens the charge-amount step at
     * once; every other entry, including the refresh after lock or unlock, fetches the cards
     * first.
     */
    public void startLogic() {
        if (viewModel.isCameFromTransactionsDetails()) {
            view.startChargeAmountToCardFragment();
        } else {
            sendGetKidsCardsRequest();
        }
    }

    /**
     * Each call registers a new observer on whatever requestGetKidsCards returns, so calling it
     * again adds another listener.
     */
    public void sendGetKidsCardsRequest() {
        view.playWaitingAnimation();
        viewModel.requestGetKidsCards().observe(lifecycleOwner, new CALObserver<>(new GetKidsCardsDataRequestListener()));
    }

    public void sendUnlockedKidCardRequest(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card selectedKidCard) {
        view.playWaitingAnimation();
        viewModel.requestUnlockKidsCard(selectedKidCard).observe(lifecycleOwner, new CALObserver<>(new GetUnlockCardDataRequestListener()));
    }

    public void sendLockKidCardRequest(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card selectedKidCard) {
        view.playWaitingAnimation();
        viewModel.requestLockKidsCard(selectedKidCard).observe(lifecycleOwner, new CALObserver<>(new GetLockCardDataRequestListener()));
    }

    public void sendChargeKidsCardRequest() {
        view.playWaitingAnimation();
        // Reads the selected card and chosen amount from the view model, so both must be set
        // before this is called.
        viewModel.requestChargeKidsCard(viewModel.getSelectedKidCard(), viewModel.getChosenAmountToCharge()).observe(lifecycleOwner, new CALObserver<>(new GetChargeKidsCardRequestListener()));
    }

    public class GetKidsCardsDataRequestListener implements CALObserver.ChangeListener<CALGetKidsCardsDetailsRequestData> {
        @Override
        public void onSuccess(CALGetKidsCardsDetailsRequestData callbackData) {
            view.stopWaitingAnimation();
            DevLogHelper.d("KidsTag", "CALGetKidsCardsDetailsRequestData onSuccess");
            // An empty or null response keeps the previously stored result, yet the flag update
            // and routing below still run.
            if (callbackData != null && callbackData.getResult() != null) {
                viewModel.setAllKidCardsResult(callbackData.getResult());
            }
            updateHasKidsCardsFlag();
            // Routing resumes the wizard at the stored step: for example, a current step of
            // SUMMARY opens the summary fragment, while any step not listed here, including
            // FINAL_STEP_ERROR, falls through to the lobby.
            if (viewModel.getCurrentStep() == CalKidsWizardSteps.CHARGE_AMOUNT){
                view.startChargeAmountToCardFragment();
            } else if (viewModel.getCurrentStep() == CalKidsWizardSteps.SUMMARY){
                view.startSummaryFragment();
            } else if (viewModel.getCurrentStep() == CalKidsWizardSteps.FINAL_STEP){
                view.startConclusionFragment();
            } else {
                view.startKidsLobbyFragment();
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            // The error text is only used for logging and stays empty when errorData or its result
            // is null.
            String error = "";
            if (errorData != null && errorData.getResult() != null) {
                error = errorData.getResult();
            }

            DevLogHelper.d("KidsTag", "CALGetKidsCardsDetailsRequestData onFail, error: " + error);
            view.stopWaitingAnimation();
            // Button text comes from the remote config key, while the screen name comes from local
            // string resources.
            view.displayCustomFullScreenError(errorData, RemoteConfigManager.getInstance().getParameter("kidsCardLobbyErrorButtonTxt"), context.getString(R.string.cal_kids_lobby_tech_error_screen_name));
        }
    }

    public class GetUnlockCardDataRequestListener implements CALObserver.ChangeListener<CALUpdateKidsCardStatusRequestData> {
        @Override
        public void onSuccess(CALUpdateKidsCardStatusRequestData callbackData) {
            view.stopWaitingAnimation();
            DevLogHelper.d("KidsTag", "GetUnlockCardDataRequestListener onSuccess");
            // Only a response with a result triggers the refresh; startLogic then re-fetches the
            // cards so the new status is shown.
            if (callbackData != null && callbackData.getResult() != null) {
                startLogic();
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            String error = "";
            if (errorData != null && errorData.getResult() != null) {
                error = errorData.getResult();
            }

            DevLogHelper.d("KidsTag", "GetUnlockCardDataRequestListener onFail, error: " + error);
            view.stopWaitingAnimation();
            // The image is set only when there is an error object to set it on.
            if (errorData != null) {
                errorData.setImageSrc(R.drawable.ic_stuck);
            }

            view.displayPopupError(errorData, true, RemoteConfigManager.getInstance().getParameter("kidsCardLobbyErrorButtonTxt"));
            // After the popup, the view is told that reactivation failed, receiving the same error
            // object.
            view.reactivateCardFailed(errorData);
        }
    }

    public class GetLockCardDataRequestListener implements CALObserver.ChangeListener<CALUpdateKidsCardStatusRequestData> {
        @Override
        public void onSuccess(CALUpdateKidsCardStatusRequestData callbackData) {
            view.stopWaitingAnimation();
            DevLogHelper.d("KidsTag", "GetLockCardDataRequestListener onSuccess");
            // Same refresh path as unlock: a result causes startLogic to reload the card list.
            if (callbackData != null && callbackData.getResult() != null) {
                startLogic();
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            String error = "";
            if (errorData != null && errorData.getResult() != null) {
                error = errorData.getResult();
            }

            DevLogHelper.d("KidsTag", "GetLockCardDataRequestListener onFail, error: " + error);
            view.stopWaitingAnimation();

            if (errorData != null) {
                errorData.setImageSrc(R.drawable.ic_stuck);
            }

            view.displayPopupError(errorData, true, RemoteConfigManager.getInstance().getParameter("kidsCardLobbyErrorButtonTxt"));
            // Mirrors the unlock failure path, but reports through lockCardFailed instead of
            // reactivateCardFailed.
            view.lockCardFailed(errorData);
        }
    }

    public class GetChargeKidsCardRequestListener implements CALObserver.ChangeListener<CALAllocateFundsToKidsCardRequestData> {
        @Override
        public void onSuccess(CALAllocateFundsToKidsCardRequestData callbackData) {
            DevLogHelper.d("KidsTag", "requestChargeKidsCard onSuccess");

            view.stopWaitingAnimation();

            // A success callback without a result is treated as a failure, showing a locally built
            // error from string resources instead of the conclusion screen.
            if (callbackData != null && callbackData.getResult() != null) {
                viewModel.setChargeKidsCardRequestDataResult(callbackData.getResult());
                view.startConclusionFragment();
            } else {
                CALErrorData error = new CALErrorData(context.getString(R.string.default_error_title), context.getString(R.string.card_details_general_error_title), R.drawable.ic_stuck);
                view.displayFullScreenError(error, context.getString(R.string.close_thanks));
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            // Marking the step as FINAL_STEP_ERROR means a later successful card fetch routes to
            // the lobby, since that step matches none of the routed cases.
            viewModel.setCurrentStep(CalKidsWizardSteps.FINAL_STEP_ERROR);
            DevLogHelper.d("KidsTag", "requestChargeKidsCard onFail");

            view.stopWaitingAnimation();

            // Status codes 50 and 51 each get a custom full-screen error with its own screen name;
            // any other code shows the generic full-screen error with a close button.
            if (errorData.getStatusCode() == 50) {
                errorData.setImageSrc(R.drawable.ic_stuck);
                view.displayCustomFullScreenError(errorData, context.getString(R.string.general_no_option_for_next), context.getString(R.string.kids_final_step_tech_error_50_screen_name));
            } else if (errorData.getStatusCode() == 51) {
                errorData.setImageSrc(R.drawable.ic_stuck);
                view.displayCustomFullScreenError(errorData, context.getString(R.string.general_no_option_for_next), context.getString(R.string.kids_final_step_tech_error_51_screen_name));
            } else {
                view.displayFullScreenError(errorData, context.getString(R.string.close_thanks));
            }
        }
    }

}
