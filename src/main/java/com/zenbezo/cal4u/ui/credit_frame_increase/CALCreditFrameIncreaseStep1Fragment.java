/*
 * Runs the first step of the credit frame increase wizard, showing the current frame amount, the
 * affected cards and a list of important comments, and starting the increase request from the
 * wizard button. The fragment owns the views and the activity-scoped view model, while
 * CALCreditFrameIncreaseStep1Logic decides what to show and where to go, reporting back through
 * the inner CALCreditFrameIncreaseStep1LogicListener. That listener either edits the bound views
 * or forwards to the host's FragmentListener for navigation, errors and analytics. A button press
 * runs the animation, then analytics, then logic.checkForAgreementAndIncreaseFrame, and
 * onAgreementSuccess continues the request through logic.increaseTheFrame.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentCreditCardIncreaseStep1Binding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCreditFrameIncreaseStep1Fragment extends CALBaseWizardFragmentNew {

    private FragmentCreditCardIncreaseStep1Binding binding = null;

    private CALCreditFrameIncreaseViewModel viewModel;

    private CALCreditFrameIncreaseStep1Fragment.FragmentListener listener = null;

    private CALCreditFrameIncreaseStep1Logic logic;

    /**
     * When true, onViewCreated keeps the existing logic instead of building a new one, so it only
     * has an effect if it is set before onViewCreated runs.
     */
    private boolean afterAccountChanged;

    private void setTitleAsHeader() {
        CALAccessibilityUtils.setAsHeader(binding.titleLayout);
    }

    public static CALCreditFrameIncreaseStep1Fragment newInstance() {
        return new CALCreditFrameIncreaseStep1Fragment();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.credit_card_increase_credits_screen_name);
    }

    /**
     * The null check covers a call made before onViewCreated has built the logic.
     */
    public void onAgreementSuccess() {
        if (logic != null) {
            logic.increaseTheFrame();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException from a host without these callbacks is only logged, and listener
        // stays null.
        try {
            listener = (CALCreditFrameIncreaseStep1Fragment.FragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALCreditFrameIncreaseStep1FragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        // Order matters: the waiting animation and the button analytics come before the logic
        // checks for the agreement and requests the increase.
        playWaitingAnimation();
        listener.sendIncreaseFrameButtonAnalytics();
        logic.checkForAgreementAndIncreaseFrame();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card_increase_step1, null, false);
        // Activity scope shares this view model with the other wizard fragments, such as the
        // softening page, so values like the new frame amount carry across steps.
        viewModel = new ViewModelProvider(requireActivity()).get(CALCreditFrameIncreaseViewModel.class);
        listener.setSelectBankAccountSubTitle();
        setButtonText(getString(R.string.credit_card_increase_frame));
        binding.rootScrollView.setColor(R.color.transparent);
        setTitleAsHeader();
        setContentView(binding.getRoot());
        return parent;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zero means no new amount is stored, so the text the logic set stays in place; a stored
        // 15000, for example, is shown as "15000".
        if (viewModel.getNewFrameAmount() != 0) {
            binding.currentFrameTextView.setText(String.valueOf(viewModel.getNewFrameAmount()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After an account change, the existing logic and its state are reused and refreshed
        // through updateScreenAfterAccountChanged instead of being rebuilt.
        if (!afterAccountChanged) {
            logic = new CALCreditFrameIncreaseStep1Logic(viewModel, new CALCreditFrameIncreaseStep1LogicListener(), this, getContext());
        }
    }

    public void updateScreenAfterAccountChanged() {
        logic.updateScreenAfterAccountChanged();
    }


    /**
     * Adapter that the logic drives: navigation, errors and analytics go to the host listener,
     * while card rows, comments and the frame amount are written straight into binding, so these
     * methods need the view to exist.
     */
    public class CALCreditFrameIncreaseStep1LogicListener implements CALCreditFrameIncreaseStep1Logic.CreditFrameStep1View {

        private CALCreditFrameIncreaseStep1LogicListener() {}

        @Override
        public void playWaitingAnimation() {
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            // Full-screen errors get the finish-wizard label for their exit action.
            String exitText = getString(R.string.finish_wizard);
            listener.displayFullScreenError(errorData, exitText);
        }

        @Override
        public void displayPopupError(CALErrorData errorData) {
            listener.displayPopupError(errorData);
        }

        @Override
        public void startKYCActivity() {
            listener.startKYCActivity();
        }

        @Override
        public void showFailureCardLimited() {
            listener.showFailureCardLimited();
        }

        @Override
        public void showFailure500Fragment(String systemError) {
            listener.startFailure500Fragment(systemError);
        }

        @Override
        public void showAssociateCards() {
            // Shows the caption for cards that share the frame with a partner; the rows themselves
            // arrive through addAssociateCard.
            binding.cardInSameFrameWithPartnerTextView.setVisibility(View.VISIBLE);
        }

        @Override
        public void addAssociateCard(CALCardFrameIncreaseItem card) {
            binding.cardWithPartnerList.addView(card);
        }

        @Override
        public void addCard(CALCardFrameIncreaseItem card) {
            binding.cardList.addView(card);
        }

        @Override
        public void displayNoCardsError() {
            listener.displayNoCardsError();
        }

        @Override
        public void startFormFragment() {
            listener.startFailureWithFormFragment();
        }

        @Override
        public void startSofteningFragment(String url) {
            listener.startSofteningFragment(url);
        }

        @Override
        public void clearComments() {
            binding.importantToKnowList.removeAllViews();
        }

        /**
         * Empties both card containers so that rows can be added again without duplicating the
         * earlier ones.
         */
        @Override
        public void clearCardsList() {
            binding.cardList.removeAllViews();
            binding.cardWithPartnerList.removeAllViews();
        }

        /**
         * Builds one CALCommentView per string, in list order, and sets the title even when the
         * list is empty. Each view uses its text as its content description and is marked
         * important for accessibility, so screen readers announce it.
         */
        @Override
        public void addComments(ArrayList<String> comments, String title) {
            binding.importantToKnowTitleTextView.setText(title);
            for (String comment : comments) {
                CALCommentView commentView = new CALCommentView(getContext());
                commentView.setCommentTextColor(R.color.black);
                commentView.setBulletColor(R.color.light_blue);
                commentView.setComment(comment);
                commentView.setCommentTextSize(17.0f);
                commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                commentView.setContentDescription(comment);
                binding.importantToKnowList.addView(commentView);
            }
        }

        @Override
        public void startConfirmFragment() {
            listener.startApprovalFragment();
        }

        @Override
        public void startFailedFragment(String currentFrame) {
            listener.startFailureFragment(currentFrame);
        }

        @Override
        public void sentSuccessAnalytics() {
            listener.sendFirstStepAnalytics();
        }

        @Override
        public void setFrameAmount(String currentFrameAmount) {
            binding.currentFrameTextView.setText(currentFrameAmount);
        }

        @Override
        public void openCreditAgreementScreen(String agreementUrl, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditAgreementData) {
            listener.openCreditAgreementScreen(agreementUrl, creditAgreementData);
        }
    }

    /**
     * Host callbacks on top of WizardCallback; each navigation method opens a different outcome
     * screen, such as approval, failure with the current frame, a form, or the softening page with
     * its URL.
     */
    public interface FragmentListener extends WizardCallback {
        void displayNoCardsError();

        void showFailureCardLimited();

        void startKYCActivity();

        void startApprovalFragment();

        void startSofteningFragment(String url);

        void startFailureFragment(String currentFrame);

        void startFailureWithFormFragment();

        void startFailure500Fragment(String systemError);

        void sendFirstStepAnalytics();

        void sendIncreaseFrameButtonAnalytics();

        void openCreditAgreementScreen(String agreementUrl, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditAgreementData);

    }

    public void setAfterAccountChanged(boolean bool) {
        afterAccountChanged = bool;
    }
}
