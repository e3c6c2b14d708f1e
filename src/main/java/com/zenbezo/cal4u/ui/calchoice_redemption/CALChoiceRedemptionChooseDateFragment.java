/*
 * Shows the repayment-timing choice as a grid of circles and turns the pick into a requested
 * process for the host activity. init runs from onViewCreated, after onCreateView has inflated the
 * binding. It builds the choose-date logic, which fills the grid and the important-to-know text
 * through the ChooseDateView callbacks. A previous choice held in the activity-scoped view model
 * is restored as the grid selection. The bottom button then passes "1" if position 1 is chosen, or
 * "2" otherwise, to the listener and logs the choice.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionChooseDateBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALChoiceRedemptionChooseDateFragment extends CALBaseWizardFragmentNew {

    private FragmentCalchoiceRedemptionChooseDateBinding binding;
    private CALCalChoiceRedemptionViewModel viewModel;
    private CALCalChoiceRedemptionChooseDateLogic chooseDateLogic;
    private ChooseDateListener listener;
    private CALSelectionCircleGridViewModel gridViewModel;
    /**
     * Stays false until grid position 1 is picked or restored, so the default choice is "2".
     */
    private boolean repayWhenDue = false;

    public CALChoiceRedemptionChooseDateFragment(){

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.calchoice_repayment_screen_name_repayment_date);
    }

    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALCalChoiceRedemptionViewModel.class);
        this.chooseDateLogic = new CALCalChoiceRedemptionChooseDateLogic(this, viewModel, new CALCalChoiceRedemptionChooseDateLogic.ChooseDateView() {

            @Override
            public void setGridViewModels(ArrayList<CALSelectionCircleViewModel> list) {
                // -1 leaves the grid with nothing selected when the view model holds no redemption
                // type. Otherwise the enum ordinal is used as the grid position, so enum order
                // must match grid order. The button is enabled because a choice already exists.
                int selectedPosition = -1;
                CALCalChoiceRedemptionChooseDateLogic.Redemption_Type redemptionType = viewModel.getRedemptionType();
                if (redemptionType != null) {
                    selectedPosition = redemptionType.ordinal();
                    repayWhenDue = selectedPosition == 1;
                    enableButtonOnGridReady(true);
                }
                gridViewModel = new CALSelectionCircleGridViewModel(list, CALSelectionGridCirclesTypes.LARGE_TEXT, selectedPosition);
                binding.dateGridView.initialize(gridViewModel);
            }

            @Override
            public void setImportantToKnowText(String text) {
                // Reveals title and text, then moves focus to the title and announces the heading
                // followed by the text, and the text again from the body view.
                binding.importantToKnowTitle.setVisibility(View.VISIBLE);
                binding.importantToKnow.setText(text);
                binding.importantToKnow.setVisibility(View.VISIBLE);
                binding.importantToKnowTitle.requestFocus();
                binding.importantToKnowTitle.announceForAccessibility(getString(R.string.calchoice_redemption_important_to_know)+text);
                binding.importantToKnow.announceForAccessibility(text);
            }

            @Override
            public void setBottomButtomEnabled(boolean b) {
                setButtonEnable(b);
            }

        }, getContext());

        // Any tap enables the button and is forwarded to the logic; positions other than 0 and 1
        // leave repayWhenDue as it was.
        binding.dateGridView.setListener(position -> {
            enableButtonOnItemClicked(true);
            if(position == 0) {
                this.repayWhenDue = false;

            } else if (position == 1){
                this.repayWhenDue = true;

            }
            chooseDateLogic.onCircleGridViewClicked(position);
        });
    }

    public static CALChoiceRedemptionChooseDateFragment newInstance(){
        // An empty argument bundle is set; all state comes from the shared view model.
        Bundle args = new Bundle();

        CALChoiceRedemptionChooseDateFragment fragment = new CALChoiceRedemptionChooseDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void enableButtonOnGridReady(boolean enable) {
        setButtonEnable(enable);
    }

    private void enableButtonOnItemClicked(boolean enable) {
        setButtonEnable(enable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement ChooseDateListener, the cast fails, the error is only
        // logged and listener stays null. onCreateView and onResume call it directly, so the host
        // must implement the interface.
        try {
            listener = (ChooseDateListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALChoiceRedemptionChooseDateFragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null){
            // Position 1 maps to "1" (repay when due). Anything else, including a restored
            // position 0, maps to "2" (repay today), matching the action names in
            // trackRepaymentChoice.
            if(repayWhenDue){
                trackRepaymentChoice("1");
                listener.openSetAmountFragment("1");
            }else{
                trackRepaymentChoice("2");
                listener.openSetAmountFragment("2");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and handed to setContentView, so the base fragment's own view is
        // what gets returned. The button starts disabled until a grid item is chosen or restored.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calchoice_redemption_choose_date, null, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setButtonText(getString(R.string.cal_choice_redemption_choose_date_button));
        setButtonEnable(false);
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onButtonClicked does nothing after detach.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so the right button is back whenever this step is shown
        // again.
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }
    
    
    /**
     * Maps "1" and "2" to their action names; any other value sends the event with an empty action
     * name.
     */
    private void trackRepaymentChoice(String repaymentType) {
        String screenName = getString(R.string.calchoice_repayment_screen_name_repayment_date);
        String businessCategory = getString(R.string.service_value);
        String repaymentProcess = getString(R.string.calchoice_repayment_process);
        String actionName = "";

        switch (repaymentType) {
            case "1":
                actionName = getString(R.string.calchoice_repayment_repay_when_due_action_name);
                break;
            case "2":
                actionName = getString(R.string.calchoice_repayment_repay_today_action_name);
                break;
        }

        CALAnalyticsEventData.EventData extraParams = new CALAnalyticsEventData.EventData(screenName, businessCategory, repaymentProcess, actionName, true);
        
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startChangeBillingDate, extraParams);
    }


    /**
     * Implemented by the host activity; choice is the requested process string, "1" or "2" as sent
     * by onButtonClicked.
     */
    public interface ChooseDateListener extends WizardCallback {
        void openSetAmountFragment(String choice);
    }
}
