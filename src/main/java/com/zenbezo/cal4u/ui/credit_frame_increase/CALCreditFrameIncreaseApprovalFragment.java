/*
 * The last wizard screen, shown when the frame increase is approved: it shows the new credit frame
 * and, when present, a BDI comment. onAttach requires the host activity to implement the listener
 * and throws otherwise. onCreateView inflates the content, takes the activity-scoped view model,
 * marks this as the last step and labels the button as finish. onViewCreated starts the success
 * animation and creates the logic object, which calls setUI on the inner listener at once to fill
 * in the amount and comment. The button closes the flow through the host.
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
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameIncreaseCompleteBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;

import java.text.DecimalFormat;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCreditFrameIncreaseApprovalFragment extends CALBaseWizardFragmentNew {

    public FragmentCreditFrameIncreaseCompleteBinding binding;
    public CALCreditFrameIncreaseViewModel viewModel;
    public CALCreditFrameIncreaseApprovalFragmentListener listener;

    public static CALCreditFrameIncreaseApprovalFragment newInstance() {
        return new CALCreditFrameIncreaseApprovalFragment();
    }


    @Override
    public String getAnalyticsScreenName() {
        // getContext is only non-null while attached, so this must not be called after onDetach.
        return getContext().getString(R.string.credit_card_increase_finish_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof CALCreditFrameIncreaseApprovalFragmentListener) {
            listener = (CALCreditFrameIncreaseApprovalFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CALCreditFrameIncreaseApprovalFragmentListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base layout is what gets returned. The bound content is inflated with no parent and
        // then placed inside it by setContentView.
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_frame_increase_complete, null, false);
        viewModel = new ViewModelProvider(getActivity()).get(CALCreditFrameIncreaseViewModel.class);
        // Relies on listener set in onAttach, which runs before onCreateView.
        listener.setLastStep();
        setButtonText(getString(R.string.finish_wizard_new));
        setContentView(binding.getRoot());
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.lastStepView.setLottilFile(CALLottieFilesManager.CREDIT_FRAME_INCREASE_SUCCESS_ANIMATION.getLottieFileName());

        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.credit_card_enlargement_complete_title), getThemeColor());
        // The logic object is not kept. Its constructor calls setUI straight away, so binding and
        // viewModel must already be assigned, which onCreateView ensures.
        new CALCreditFrameIncreaseApprovalFragmentLogic(viewModel, this, new CALCreditFrameIncreaseApprovalFragmentLogicListener());

        // The subtitle is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus.
        binding.increaseFinishSubtitleTextView.setFocusableInTouchMode(true);
        binding.increaseFinishSubtitleTextView.requestFocus();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the host is not held after detach; onButtonClicked checks for null for this
        // reason.
        listener = null;
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }

    /**
     * A non-static inner class, so setUI can reach the fragment's binding, viewModel and
     * getString.
     */
    public class CALCreditFrameIncreaseApprovalFragmentLogicListener implements CALCreditFrameIncreaseApprovalFragmentLogic.CALCreditFrameIncreaseApprovalFragmentLogicView {

        @Override
        public void setUI(double newFrameAmount) {

            // Whole-number pattern with grouping. In a locale that groups with commas, 12500.4 is
            // shown as 12,500; the grouping sign follows the default locale.
            DecimalFormat df = new DecimalFormat("#,##0");
            String frameWithComma = df.format(newFrameAmount);

            String newFrameWithShekel = getString(R.string.credit_card_increase_frame_new_current_frame, frameWithComma);
            binding.currentFrameTextView.setText(newFrameWithShekel);

            //show form fields when a BDI comment exists
            if (viewModel.getIncreaseFrameForAccountData() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments() != null
                    && viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment() != null) {

                // When no comment exists, the title and text keep whatever visibility the layout
                // gives them.
                binding.bottomFormText.setText(viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment());
                binding.bottomFormTitle.setVisibility(View.VISIBLE);
                binding.bottomFormText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds the close action to the wizard callbacks; the host activity implements it with finish.
     */
    public interface CALCreditFrameIncreaseApprovalFragmentListener extends WizardCallback {
        void onCloseButtonClicked();
    }
}
