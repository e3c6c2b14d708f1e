/*
 * Runs one wizard step in which the user picks an employment status from a grid of circles and,
 * for the HALAT status, also picks an employment branch from a picker dialog. onAttach casts the
 * host context to StatusFragmentListener. onCreateView inflates the layout, disables the next
 * button and reads the card type argument. onViewCreated builds the logic object against the
 * activity-scoped CALRequestLoanViewModel, then fills the grid and the branch list. Grid clicks
 * and picker results update statusCode, employmentId and the button state, and onButtonClicked
 * hands both codes to the logic, whose callbacks are routed back to the listener.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.CoronaStatusForLoanFramgnetBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes;
import com.zenbezo.cal4u.ui.custom_views.picker_dialog.CALNumberPickerDialog;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanEmploymentStatusFragment extends CALBaseWizardFragmentNew {

    /**
     * The hosting activity must implement this interface. onAttach casts the context to it, and
     * the logic callbacks built in onViewCreated forward to it.
     */
    public interface StatusFragmentListener extends WizardCallback {
        void onEmploymentStatusNextButtonSucceed();
        void sendStatusSelectedAnalytics();
    }

    private CoronaStatusForLoanFramgnetBinding binding;
    private CALRequestLoanViewModel viewModel;
    private CALRequestLoanEmploymentStatusLogic logic;
    private StatusFragmentListener listener;
    /**
     * Server code of the last grid selection. It stays 0 until a grid item is clicked, but the
     * button is disabled until then anyway.
     */
    private int statusCode;
    /**
     * Id of the chosen employment branch. A value of 0 means none was picked, or the picked
     * position had no metadata entry, and this keeps the button disabled while HALAT is selected.
     */
    private int employmentId;
    private ArrayList<String> employmentValues;
    /**
     * Last position returned by the picker. It is sent back as start_position so the picker
     * reopens on that entry.
     */
    private int selectedPosition =0;
    private String cardType;

    /**
     * The card type goes into the arguments bundle so it survives fragment re-creation.
     * onCreateView reads it back and defaults to an empty string.
     */
    public static CALRequestLoanEmploymentStatusFragment newInstance(String cardType) {
        Bundle args = new Bundle();
        CALRequestLoanEmploymentStatusFragment fragment = new CALRequestLoanEmploymentStatusFragment();
        args.putString("cardType", cardType);
        fragment.setArguments(args);
        return fragment;
    }

    public CALRequestLoanEmploymentStatusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.corona_status_for_loan_framgnet, container, false);
        setButtonText(getString(R.string.next3));
        // The button stays disabled until a grid item is clicked, so a submit can't happen with no
        // status chosen.
        setButtonEnable(false);
        binding.calScrollView.setThemeColor(getThemeColor());
        // listener is used here without a null check, so onAttach must already have set it from
        // the host context.
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        binding.chooseEmploymentBranchLayout.setOnClickListener(new OnChooseEmploymentBranchClickedListener());

        Bundle bundle = getArguments();
        if (bundle != null) {
            cardType = bundle.getString("cardType", "");
        }

        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the activity, so the other wizard steps share this instance
        // and the values it holds.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        logic = new CALRequestLoanEmploymentStatusLogic(viewModel, this, getContext(), new CALRequestLoanEmploymentStatusLogic.StatusLogicListener() {
            @Override
            public void onEmploymentStatusNextSucceed() {
                listener.onEmploymentStatusNextButtonSucceed();
            }

            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }
        });

        // Branch texts are read once. Picker positions index both this list and the metadata list
        // behind getEmploymentId, and both keep the metadata order.
        employmentValues = logic.getEmploymentValues();
        setupStatusGrid();
    }

    private void setupStatusGrid() {
        CALSelectionCircleGridViewModel gridViewModel = new CALSelectionCircleGridViewModel(logic.getCoronaStatusListToDisplay(), CALSelectionGridCirclesTypes.SMALL_IMAGE);
        binding.coronaStatusLoanGridView.initialize(gridViewModel);
        binding.coronaStatusLoanGridView.setListener(new CALSelectionCircleGridView.OnItemClickListener() {

            @Override
            public void onItemClicked(int position) {
                // A grid position maps straight to the enum ordinal because the logic builds the
                // grid by iterating values() in declaration order.
                CALEmploymentStatusEnum currentSelection = CALEmploymentStatusEnum.values()[position];
                if (currentSelection.equals(CALEmploymentStatusEnum.HALAT)){
                    binding.chooseEmploymentBranchLayout.setVisibility(View.VISIBLE);
                    sendSelectionAnalytics();
                    // For example, with no branch picked yet (id 0) the button stays disabled. An
                    // id picked earlier, say 7, enables the button at once.
                    if (employmentId == 0)
                        setButtonEnable(false);
                    else
                        setButtonEnable(true);
                }
                else{
                    // Other statuses hide the chooser and enable the button but leave employmentId
                    // as it was, so onButtonClicked still sends a branch id picked earlier.
                    binding.chooseEmploymentBranchLayout.setVisibility(View.GONE);
                    setButtonEnable(true);
                }
               viewModel.setCalCoronaStatusItem(currentSelection);
                statusCode = CALEmploymentStatusEnum.values()[position].getCodeToServer();
            }
        });
    }

    /**
     * Called only for the HALAT selection. It reads amount, payment count and loan purpose from
     * the shared view model, so getLoanPurposesItem must already be set there. The corona
     * indicator is fixed to the yes value.
     */
    private void sendSelectionAnalytics() {
        String screenName = getString(R.string.loan_employment_status);
        String activityName = getString(R.string.service_value);
        String serviceType = getString(R.string.loan_process_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, activityName, serviceType);
        eventData.addExtraParameter(getString(R.string.outbound_link_key), getString(R.string.outbound_link_value));
        eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key), cardType);
        eventData.addExtraParameter(getString(R.string.loan_amount_key), String.valueOf(viewModel.getChosenLoanAmount()));
        eventData.addExtraParameter(getString(R.string.loan_payments_key), String.valueOf(viewModel.getNumberOfPaymentsChosen()));
        eventData.addExtraParameter(getString(R.string.loan_reason_key), getString(viewModel.getLoanPurposesItem().getPurposeAnalytics()));
        String eventValue = getString(R.string.loan_corona_ind_yes_value);
        eventData.addExtraParameter(getString(R.string.loan_corona_ind_key), eventValue);


        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.covidLoanEmploymentField, eventData);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host doesn't implement the interface, the cast throws, the failure is only
            // logged, and listener stays null.
            listener = (StatusFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALRequestLoanCoronaStatusFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; onButtonClicked checks for null before sending the status analytics.
        listener = null;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_employment_status);
    }

    @Override
    public void onButtonClicked() {
        playWaitingAnimation();
        // The logic starts the waiting animation again through its own listener. The result
        // arrives later through the observer, which advances the wizard on success and on failure
        // alike.
        logic.sendCheckEmploymentStatus(statusCode,employmentId);
        if (listener != null) {
            listener.sendStatusSelectedAnalytics();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 19: a value was picked in the employment branch picker
        if (resultCode == 19){
            // For this result code, data must be non-null, and chosenPosition must fall inside
            // employmentValues, or get throws. A missing extra falls back to position 0.
            int chosenPosition = data.getIntExtra("chosen_position", 0);
            String chosenString = employmentValues.get((chosenPosition));
            selectedPosition = chosenPosition;
            binding.employmentBranchTextView.setText(chosenString);
            employmentId = logic.getEmploymentId(chosenPosition);
            // A zero id leaves the button state as it was rather than disabling it.
            if (employmentId != 0)
                setButtonEnable(true);
        }

    }

    private class OnChooseEmploymentBranchClickedListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Opens the picker with every branch text and the last position. onActivityResult
            // checks only the result code, not the request code 18.
            Intent intent = new Intent(getActivity(), CALNumberPickerDialog.class);
            intent.putStringArrayListExtra("values", employmentValues);
            intent.putExtra("start_position", selectedPosition);
            intent.putExtra("isFromLoan", true);
            startActivityForResult(intent, 18);
        }
    }
}
