/*
 * Wizard step in which the user picks a loan purpose from a grid of circles. The hosting activity
 * must implement PurposeOfLoanListener: onAttach casts it, the fragment uses it for toolbar
 * buttons, the waiting animation and moving to the next step, and onDetach clears it.
 * onViewCreated fetches the activity-scoped CALRequestLoanViewModel, builds the purpose logic and
 * fills the grid. A tap stores the purpose in the view model and in this fragment and enables the
 * next button, whose click passes the purpose and its text to the listener.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentPurposeOfLoanFragmentBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanPurposeOfLoanFragment extends CALBaseWizardFragmentNew {

    public FragmentPurposeOfLoanFragmentBinding binding;
    public PurposeOfLoanListener listener;
    public CALRequestLoanViewModel viewModel;
    public CALRequestLoanPurposeOfLoanLogic logic;
    /**
     * Both stay null until a grid item is tapped; setBase disables the next button until then.
     */
    public CALLoanPurposesEnum selectedPurpose;
    public String purposeText;

    private void setupPurposeGrid() {
        CALSelectionCircleGridViewModel purposesViewModels = new CALSelectionCircleGridViewModel(logic.getPurposesListToDisplay(), CALSelectionGridCirclesTypes.SMALL_IMAGE);
        binding.purposesGridView.initialize(purposesViewModels);
        binding.purposesGridView.setListener(new CALSelectionCircleGridView.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Position maps straight to the enum ordinal because the logic builds the grid
                // list in CALLoanPurposesEnum.values() order, so reordering either side breaks the
                // mapping.
                viewModel.setLoanPurposesItem(CALLoanPurposesEnum.values()[position]);
                selectedPurpose = CALLoanPurposesEnum.values()[position];
                purposeText = getResources().getString(CALLoanPurposesEnum.values()[position].getTxtSrc());
                setButtonEnable(true);
            }
        });
    }

    /**
     * Builds the fragment with an empty arguments bundle, since this step takes no inputs.
     */
    public static CALRequestLoanPurposeOfLoanFragment newInstance() {
        Bundle args = new Bundle();
        CALRequestLoanPurposeOfLoanFragment fragment = new CALRequestLoanPurposeOfLoanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreateView, after onAttach has set listener; the next button starts disabled
     * until a purpose is picked.
     */
    private void setBase() {
        setButtonText(getString(R.string.next3));
        setButtonEnable(false);
        binding.themedView.setThemeColor(getThemeColor());
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setSelectBankAccountSubTitle();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_reason_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host doesn't implement the interface, the ClassCastException is printed and
            // logged, and listener stays null.
            listener = (PurposeOfLoanListener) context;
        } catch (Exception e){
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALPurposeOfLoanFragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        listener.onPurposeOfLoanNextButtonClicked(selectedPurpose,purposeText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is returned, while the inflated binding root goes to
        // setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purpose_of_loan_fragment, container,false);
        setBase();
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the detached activity.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this step from a later one marks it as current
        // again.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.LOAN_PURPOSE);
        listener.setExitWithoutPopup(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the chosen purpose is shared with the other wizard steps.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // The logic's stopWaitingAnimation is forwarded to the activity listener, and
        // getPurposesListToDisplay triggers it.
        logic = new CALRequestLoanPurposeOfLoanLogic(viewModel, this, getContext(), new CALRequestLoanPurposeOfLoanLogic.PurposeOfLoanLogicListener() {
            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }
        });
        setupPurposeGrid();
    }

    public interface PurposeOfLoanListener extends WizardCallback {
        void onPurposeOfLoanNextButtonClicked(CALLoanPurposesEnum selectedPurpose, String purposeText);
    }
}
