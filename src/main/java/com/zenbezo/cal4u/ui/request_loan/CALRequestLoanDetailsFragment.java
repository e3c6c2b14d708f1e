/*
 * Hosts the combined-loan details wizard step. It inflates the details layout, sets three amount
 * views to decimal NIS amounts and hands them to a CALRequestLoanDetailsFragmentLogic. The handoff
 * uses an anonymous view in which each callback writes to one binding view. The host activity must
 * implement RequestLoanDetailsNavigator, which serves the toolbar buttons, analytics and moving on
 * to the next step. The view model is taken at activity scope, so this step shares state with the
 * activity's other fragments.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanDetailsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Fragment class of Loan Details
 */
public class CALRequestLoanDetailsFragment extends CALBaseWizardFragmentNew {


    public FragmentRequestLoanDetailsBinding binding;
    public CALRequestLoanViewModel viewModel;
    public RequestLoanDetailsNavigator navigator;
    public CALRequestLoanDetailsFragmentLogic logic;

    public CALRequestLoanDetailsFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment reads its data from the shared view model
     * instead.
     */
    public static CALRequestLoanDetailsFragment newInstance() {
        Bundle args = new Bundle();
        CALRequestLoanDetailsFragment fragment = new CALRequestLoanDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_combined_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the navigator, the cast failure is only printed and
            // navigator stays null.
            navigator = (RequestLoanDetailsNavigator) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        // Analytics are sent before navigating; choice cards go to the payments step and other
        // cards to confirm details.
        navigator.sendCombinedLoanAnalytics();
        if (viewModel.isCalChoiceCard()){
            navigator.onOpenPaymentsFragment();
        } else {
            navigator.onOpenConfirmDetailsFragment();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The base view is what gets returned; the details layout is inflated with no parent and
        // placed inside it through setContentView. The navigator calls here rely on onAttach
        // having set it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_loan_details, null, false);
        binding.scrollView.setColor(R.color.transparent);
        setButtonText(getString(R.string.next1));
        navigator.setLeftButtonType(CALButtonsType.CLOSE);
        navigator.setRightButtonType(CALButtonsType.BACK);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once detached.
        navigator = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.REQUEST_LOAN_DETAILS);
        navigator.setExitWithoutPopup(false);
        // The subtitle button appears only when the account has more than one relevant card;
        // onStop hides it again.
        if (viewModel.getCurrentAccountRelevantUserCards().size() > 1){
            navigator.setSubTitleButtonVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        navigator.setSubTitleButtonVisibility(View.GONE);
    }



    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The amount views are set up before init, because the logic built there fills them from
        // its constructor.
        binding.firstAmountView.setDecimal(true);
        binding.firstAmountView.setCurrency(CALCurrencyUtil.NIS);
        binding.thirdAmountView.setDecimal(true);
        binding.thirdAmountView.setCurrency(CALCurrencyUtil.NIS);
        binding.secondAmountView.setDecimal(true);
        binding.secondAmountView.setCurrency(CALCurrencyUtil.NIS);
        init();
    }

    /**
     * Initialise fragment
     */
    private void init() {
        // Activity-scoped, so this is the same instance the activity's other fragments get.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);

        // Each callback writes to one binding view, so the logic never touches the binding
        // directly.
        logic = new CALRequestLoanDetailsFragmentLogic(viewModel, getContext(), new CALRequestLoanDetailsFragmentLogic.RequestLoanDetailsView() {
            @Override
            public void setCalChoiceTypeLoanLayoutVisibility(int visibility) {
                binding.firstLinearLayout.setVisibility(visibility);
            }

            @Override
            public void setCalChoiceTypeLoanSum(String text) {
                binding.firstAmountView.setText(text);
            }

            @Override
            public void setInsideFrameTypeLoanLayoutVisibility(int visibility) {
                binding.secondLinearLayout.setVisibility(visibility);
            }

            @Override
            public void setInsideFrameTypeLoanMonthlyPaymentAmount(String text) {
                binding.thirdTextView.setText(text);
            }

            @Override
            public void setInsideFrameTypeLoanSum(String text) {
                binding.secondAmountView.setText(text);
            }

            @Override
            public void setLoanAmountTitle(String text) {
                binding.sixthTextView.setText(text);
            }

            @Override
            public void setOutsideFrameTypeLoanMonthlyPaymentAmount(String text) {
                binding.seventhTextView.setText(text);
            }

            @Override
            public void setOutsideFrameTypeLoanSum(String text) {
                binding.thirdAmountView.setText(text);
            }

        });

    }

    /**
     * Interface for communication with activity
     */
    public interface RequestLoanDetailsNavigator extends WizardCallback {

        void onOpenPaymentsFragment();

        void onOpenConfirmDetailsFragment();

        void sendCombinedLoanAnalytics();

        void setSubTitleButtonVisibility(int visibility);
    }

}
