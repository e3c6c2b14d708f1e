/*
 * Runs the LOAN_APPROVE_WITHOUT_CARD step of the request-loan wizard, where the user either takes
 * the CAL loan or reveals and picks the bank-card loan. onAttach binds the hosting context as
 * ApproveWithoutCardListener. onCreateView reads the activity-scoped view model and the
 * screen-name argument, sets the header buttons and wires the click handlers. onViewCreated then
 * builds CALRequestLoanApproveWithoutCardLogic, which loads the metadata and calls back through an
 * anonymous LoanViewListener to fill the choice card. All navigation and analytics are delegated
 * to the hosting listener.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentLoanApproveLoanWithoutCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanApproveWithoutCardFragment extends CALBaseWizardFragmentNew {

    public ApproveWithoutCardListener listener;
    public FragmentLoanApproveLoanWithoutCardBinding binding;
    public CALRequestLoanViewModel viewModel;
    public CALRequestLoanApproveWithoutCardLogic logic;
    public String analyticsScreenName = "";

    /**
     * Built here, after onCreateView, because the logic's constructor calls
     * setCalChoiceTypeLoanView at once, and that callback needs binding already inflated.
     */
    private void init(){
        logic = new CALRequestLoanApproveWithoutCardLogic(CALRequestLoanApproveWithoutCardFragment.this, viewModel, new CALRequestLoanApproveWithoutCardLogic.LoanViewListener() {
            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void setCalChoiceTypeLoanView(String type, String title, String comment) {
                binding.choiceLayout.setVisibility(View.VISIBLE);
                binding.choiceTitle.setText(type);
                binding.choiceSubtitle.setText(title);
                binding.choiceSubtitle.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                binding.choiceSubtitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                binding.choiceNote.setText(comment);
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

        }, getContext());
    }

    /**
     * The screen name travels in the fragment arguments so that it survives when the system
     * re-creates the fragment. onCreateView reads it back under the same key.
     */
    public static CALRequestLoanApproveWithoutCardFragment newInstance(String analyticsScreenName){
        Bundle args = new Bundle();
        CALRequestLoanApproveWithoutCardFragment fragment = new CALRequestLoanApproveWithoutCardFragment();
        args.putString("analyticScreenName", analyticsScreenName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the cast fails, the exception is only printed and listener stays null.
            listener = (ApproveWithoutCardListener)context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // Inflated with no parent and attached through setContentView, so the base-class view
        // returned below is the one the system adds.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_approve_loan_without_card,null,false);
        Bundle args = getArguments();
        // With no arguments the name stays "". If the bundle lacks the key, getString returns
        // null.
        if (args != null) {
            analyticsScreenName = args.getString("analyticScreenName");
        }
        // This step shows only a close button on the left and no button on the right.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        binding.scrollView.setThemeColor(getThemeColor());
        binding.choiceButton.setOnClickListener(new OnCalCardLoanClickListener());
        binding.loanOnBankCardLink.setOnClickListener(new OnBankCardLoanLinkClicked());
        binding.onBankCardChoiceButton.setOnClickListener(new OnBankCardLoanButtonListener());
        setContentView(binding.getRoot());
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this fragment from a later step records it as the
        // current step again and passes false to setExitWithoutPopup.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.LOAN_APPROVE_WITHOUT_CARD);
        listener.setExitWithoutPopup(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    public class OnCalCardLoanClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            listener.OnCalLoanClicked();
        }
    }

    public class OnBankCardLoanButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // If no purpose is stored yet, the user goes to choose one first, otherwise straight
            // to choosing a card. The analytics event is sent in both cases.
            if(viewModel.getLoanPurpose() == null) {
                listener.moveToChooseLoanPurposeFragment();
            } else {
                listener.moveToRequestLoanChooseCardFragment();
            }
            listener.sendBankerLoanClickedAnalytics();
        }
    }

    public class OnBankCardLoanLinkClicked implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Reveals the bank-card choice and hides the link that revealed it.
            binding.onBankCardChoiceLayout.setVisibility(View.VISIBLE);
            binding.loanOnBankCardLink.setVisibility(View.GONE);
            listener.sendShowBankLoanLinkClickedAnalytics();

            // With TalkBack on, focus moves to the revealed layout and the title and note are
            // announced as one string, joined with no separator.
            if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                binding.onBankCardChoiceTitle.setFocusable(true);
                CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.onBankCardChoiceLayout, getActivity());
                CALAccessibilityUtils.announceViewForAccessibility(binding.onBankCardChoiceLayout,
                        binding.onBankCardChoiceTitle.getText().toString() +
                                binding.onBankCardChoiceNote.getText());
            }
        }
    }

    /**
     * Implemented by the hosting activity, which carries out the navigation and analytics this
     * screen requests.
     */
    public interface ApproveWithoutCardListener extends WizardCallback {
        void OnCalLoanClicked();

        void moveToChooseLoanPurposeFragment();

        void moveToRequestLoanChooseCardFragment();

        void sendBankerLoanClickedAnalytics();

        void sendShowBankLoanLinkClickedAnalytics();
    }

}
