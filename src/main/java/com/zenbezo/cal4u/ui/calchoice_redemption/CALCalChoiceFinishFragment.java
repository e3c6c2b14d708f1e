/*
 * Shows the success step of the redemption wizard: an animated last-step header plus the sum, note
 * and date that CALCalChoiceFinishLogic builds from the shared activity-scoped view model. As in
 * the details step, views are inflated in onCreateView, and init in onViewCreated creates the
 * logic, whose constructor writes into the binding at once through an anonymous FinishLogicHost.
 * The activity, cast to FinishFragmentHost, is told this is the last step and is asked to finish
 * when the button is pressed.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionFinishBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCalChoiceFinishFragment extends CALBaseWizardFragmentNew {

    public CALCalChoiceRedemptionViewModel viewModel;
    public CALCalChoiceFinishLogic logic;
    public FragmentCalchoiceRedemptionFinishBinding binding;
    /**
     * Null if the activity does not implement FinishFragmentHost, and cleared in onDestroy.
     */
    public CALCalChoiceFinishFragment.FinishFragmentHost host;

    public interface FinishFragmentHost extends WizardCallback {
        void finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /**
         * try to declared calling fragment as Host
         */
        try {
            // A cast failure is printed and leaves host null.
            host = (CALCalChoiceFinishFragment.FinishFragmentHost) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calchoice_redemption_finish, null, false);
        // Marks this as the final wizard step on the shared activity before the button text is
        // set.
        host.setLastStep();
        setButtonText(getString(R.string.finish_wizard_new));
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        host = null;
    }

    @Override
    public void onButtonClicked() {
        // After onDestroy, host is null and the click does nothing.
        if (host != null)
            host.finish();
    }

    private void init() {
        // Same activity-scoped instance as the details step, so it already holds the approval
        // result that step observed.
        viewModel = new ViewModelProvider(getActivity()).get(CALCalChoiceRedemptionViewModel.class);
        CALCalChoiceFinishLogic.FinishLogicHost logicHost = new CALCalChoiceFinishLogic.FinishLogicHost() {
            @Override
            public void setSumTitle(String sumTitle) {
                binding.sumTitle.setText(sumTitle);
            }

            @Override
            public void setNote(String note) {
                binding.note.setText(note);
            }

            @Override
            public void setDateTitle(String dateTitle) {
                binding.dateTitle.setText(dateTitle);
            }
        };

        // The constructor fills the sum, note and date immediately, so the binding must already be
        // inflated.
        logic = new CALCalChoiceFinishLogic(CALCalChoiceFinishFragment.this, viewModel, logicHost, getContext());
        // The animation file is set before initLastStepView, which then runs with animation
        // enabled, the finish title and the theme color.
        binding.lastStepView.setLottilFile(CALLottieFilesManager.CAL_CHOICE_SUCCESS_ANIMATION.getLottieFileName());
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.calchoice_redemption_finish_title), getThemeColor());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.calchoice_repayment_screen_name_repayment_success);
    }

    /**
     * Empty arguments; the screen reads all its data from the shared view model.
     */
    public static CALCalChoiceFinishFragment newInstance() {
        Bundle args = new Bundle();
        CALCalChoiceFinishFragment fragment = new CALCalChoiceFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
