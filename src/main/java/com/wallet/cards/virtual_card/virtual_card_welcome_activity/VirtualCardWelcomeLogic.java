/*
 * Handles the welcome screen's non-view work: it supplies the benefit strings, builds and sends
 * the start-issuing-card request, and relays the response to its listener. The constructor
 * subscribes to the view model's issuing-output LiveData under the given lifecycle owner, so
 * results arrive only while that owner is active, and the subscription ends with it.
 * onBottomButtonClick starts the loader and sends the request. The observer then forwards the
 * result or error and stops the loader.
 */
package com.wallet.cards.virtual_card.virtual_card_welcome_activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.start_issuing_card.input.StartIssuingCardInput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.managers.CALSessionManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.wallet.cards.CALWalletCardsViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class VirtualCardWelcomeLogic {

    private Context context;
    private VirtualCardWelcomeLogicListener listener;
    private CALWalletCardsViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    public VirtualCardWelcomeLogic(Context context, LifecycleOwner lifecycleOwner, CALWalletCardsViewModel viewModel, VirtualCardWelcomeLogicListener listener) {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        // Each new instance adds its own observer, tied to the view lifecycle it was given.
        viewModel.getStartIssuingCardOutputLiveData().observe(lifecycleOwner, new CALObserver<>(new StartIssuingCardChangeListener()));
    }

    public void initUI(){
        // Arrays.asList gives a fixed-size list backed by the array, in resource order.
        String[] benefitsStatuesArray = context.getResources().getStringArray(R.array.virtual_card_benefits);
        List<String> benefitsList = Arrays.asList(benefitsStatuesArray);
        listener.initVirtualCardBenefitList(benefitsList);
    }

    public void onBottomButtonClick(){
        // The loader is started before the request and is stopped only by the observer callbacks.
        listener.startLoadingAnimation();
        StartIssuingCardInput startIssuingCardInput = new StartIssuingCardInput();
        // Login state and customer key are read from the app-wide session manager at the moment of
        // the click.
        startIssuingCardInput.setCustomerIdentfied(CALApplication.sessionManager.isLogin());
        // A fresh random UUID on each press gives every request its own ID.
        startIssuingCardInput.setRqUID(UUID.randomUUID().toString());
        startIssuingCardInput.setCustomerKey(CALApplication.sessionManager.getCustomerKey());
        // The success, failure and abort URLs all come from string resources.
        startIssuingCardInput.setSuccessURL(context.getString(R.string.sigma_success));
        startIssuingCardInput.setFailureURL(context.getString(R.string.sigma_failure));
        startIssuingCardInput.setAbortURL(context.getString(R.string.sigma_abort));
        viewModel.sendStartIssuingCardRequest(startIssuingCardInput);
    }

    private String getIdForRequestSent(){
        return viewModel.getPersonId();
    }

    public interface VirtualCardWelcomeLogicListener {
        void initVirtualCardBenefitList(List<String> benefitList);
        /**
         * The fragment meets this through its inherited Fragment.startActivity.
         */
        void startActivity(Intent intent);
        void startLoadingAnimation();
        void stopLoadingAnimation();
        void loadSigmaActivity(StartIssuingCardOutputResult output);
        void showErrorFragment(CALErrorData errorData);
    }

    private class StartIssuingCardChangeListener implements CALObserver.ChangeListener<StartIssuingCardOutput>{
        @Override
        public void onSuccess(StartIssuingCardOutput output) {
            // The result is forwarded before the loader stops; onFail keeps the same order for
            // errors.
            loadSigmaActivity(output.getResult());
            listener.stopLoadingAnimation();
        }

        @Override
        public void onFail(CALErrorData errorData) {
            listener.showErrorFragment(errorData);
            listener.stopLoadingAnimation();
        }
    }

    private void loadSigmaActivity(StartIssuingCardOutputResult outputResult){
        listener.loadSigmaActivity(outputResult);
    }

    /**
     * Walks from the session manager to the init-user data and then to the user, returning null if
     * any link is missing, otherwise user.getCustExtId().
     */
    public String getUserIDFromSessionManager(){
        CALSessionManager sessionManager = CALApplication.sessionManager;
        if(sessionManager != null) {
            CALInitUserData.CALInitUserDataResult initUserDataResult = sessionManager.getInitUserData();
            if (initUserDataResult!= null) {
                CALInitUserData.CALInitUserDataResult.User user = initUserDataResult.getUser();
                if (user != null) {
                    return user.getCustExtId();
                }
            }
        }
        return null;
    }

}
