/*
 * Drives the card-ordering offer screen. initUI fills the benefit list from a string array and
 * picks a title and subtitle from the arguments and session. onBottomButtonClick builds a
 * StartIssuingCardInput and sends it through the shared view model. The answer comes back on the
 * LiveData observer registered in the constructor, which forwards a result or an error to the
 * listener and then stops the loader started on the click. Calls go from the fragment into this
 * class and come back out only through CALFixNetMoreDetailsLogicListener.
 */
package com.wallet.cards.fixnet_more_details;

import android.content.Context;
import android.os.Bundle;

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
import com.zenbezo.cal4u.utils.CALUtils;
import com.wallet.cards.CALWalletCardsViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class CALFixNetMoreDetailsLogic {

    /**
     * Boolean argument read by initUI; when it is missing it counts as false.
     */
    public static final String IS_SINGLE_CARD_KEY = "IS_SINGLE_CARD_KEY";

    public interface CALFixNetMoreDetailsLogicListener {
        void initBenefitList(List<String> benefitsList);
        void startLoadingAnimation();
        void stopLoadingAnimation();
        void loadSigmaActivity(StartIssuingCardOutputResult startIssuingCardOutputNewResult);
        void showErrorFragment(CALErrorData errorData);
        void initWelcomeTitle(String title);
        void initSubtitleText(String subtitle);
    }

    private Context context;
    private CALWalletCardsViewModel viewModel;
    private CALFixNetMoreDetailsLogicListener listener;
    private final LifecycleOwner lifecycleOwner;

    public CALFixNetMoreDetailsLogic(Context context, LifecycleOwner lifecycleOwner, CALWalletCardsViewModel viewModel, CALFixNetMoreDetailsLogicListener listener) {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        // Registered once per logic instance and bound to lifecycleOwner, so callbacks stop when
        // that owner is destroyed.
        viewModel.getStartIssuingCardOutputLiveData().observe(lifecycleOwner, new CALObserver<>(new StartIssuingCardChangeListener()));
    }

    public void initUI(Bundle args) {
        // The benefit list is set on every call, even when args is null.
        List<String> benefitsList = Arrays.asList(context.getResources().getStringArray(R.array.virtual_card_benefits));

        listener.initBenefitList(benefitsList);

        // With null args the title and subtitle are never set.
        if (args != null) {
            boolean single = args.getBoolean(IS_SINGLE_CARD_KEY,false);
            // true selects two fixed strings; false or absent formats the title with the session
            // user's first name and uses the general info text.
            if(single){
                listener.initWelcomeTitle(context.getResources().getString(R.string.choose_card_fragment_main_label_tv_fixnet));
                listener.initSubtitleText(context.getResources().getString(R.string.choose_card_fragment_sub_title_tv_fixnet));
            }else {
                String name = CALApplication.sessionManager.getUserFirstName();
                String titleText = context.getResources().getString(R.string.fixnet_more_details_fragment_title, name);
                listener.initWelcomeTitle(titleText);
                listener.initSubtitleText(context.getResources().getString(R.string.fixnet_more_details_info));
            }
        }
    }

    public void onBottomButtonClick() {
        // The loader stays on until the observer's onSuccess or onFail stops it.
        listener.startLoadingAnimation();

        StartIssuingCardInput startIssuingCardInput = new StartIssuingCardInput();
        startIssuingCardInput.setCustomerIdentfied(CALApplication.sessionManager.isLogin());
        // A fresh random UUID is made per click, so each request carries its own id.
        startIssuingCardInput.setRqUID(UUID.randomUUID().toString());
        startIssuingCardInput.setCustomerKey(CALApplication.sessionManager.getCustomerKey());
        // Success, failure and abort URLs all come from string resources.
        startIssuingCardInput.setSuccessURL(context.getString(R.string.sigma_success));
        startIssuingCardInput.setFailureURL(context.getString(R.string.sigma_failure));
        startIssuingCardInput.setAbortURL(context.getString(R.string.sigma_abort));

        viewModel.sendStartIssuingCardRequest(startIssuingCardInput);
    }

    /**
     * Prefers the view model's person id and falls back to the one from the session; the result
     * may be null.
     */
    private String getIdForRequestSent() {
        if (viewModel.getPersonId() != null) {
            return viewModel.getPersonId();
        } else {
            return getUserIDFromSessionManager();
        }
    }

    public String getUserIDFromSessionManager() {
        CALSessionManager calSessionManager = CALApplication.sessionManager;
        String idForRequestSent = null;
        // Any missing link (session manager, its init-user data, or that data's user) yields null.
        if (calSessionManager == null) {
            idForRequestSent = null;
        } else if (calSessionManager.getInitUserData() == null || calSessionManager.getInitUserData().getUser() == null) {
            idForRequestSent = null;
        } else {
            idForRequestSent = calSessionManager.getInitUserData().getUser().getCustExtId();
        }

        // Only non-null ids shorter than nine characters go to makeUserIdNineDigitLong; "12345"
        // (length 5) is passed on, while a nine-character id is returned unchanged.
        if (idForRequestSent != null && idForRequestSent.length() < 9) {
            idForRequestSent = CALUtils.makeUserIdNineDigitLong(idForRequestSent);
        }

        return idForRequestSent;
    }

    private void loadSigmaActivity(StartIssuingCardOutputResult startIssuingCardOutputNewResult) {
        listener.loadSigmaActivity(startIssuingCardOutputNewResult);
    }

    /**
     * Both branches forward to the listener first and stop the loader afterwards.
     */
    private class StartIssuingCardChangeListener implements CALObserver.ChangeListener<StartIssuingCardOutput> {

        @Override
        public void onSuccess(StartIssuingCardOutput output) {
            loadSigmaActivity(output.getResult());
            listener.stopLoadingAnimation();
        }

        @Override
        public void onFail(CALErrorData errorData) {
            listener.showErrorFragment(errorData);
            listener.stopLoadingAnimation();
        }
    }
}
