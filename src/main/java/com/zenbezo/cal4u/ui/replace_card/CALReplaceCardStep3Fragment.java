/*
 * Shows the last screen of the replace-card wizard, with a success animation, a title and a note
 * about the new card. onAttach takes the hosting context as the step listener, and onCreateView
 * inflates the step layout into the base wizard container. onViewCreated then runs init, which
 * reads the activity-scoped view model, sets the finish button text and the last-step flag, and
 * fills the success view. The wizard button is forwarded to onStep3FinishButtonClicked while a
 * listener is attached.
 */
package com.zenbezo.cal4u.ui.replace_card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.replace_card.CALReplaceCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentReplaceCardStep3Binding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALReplaceCardStep3Fragment extends CALBaseWizardFragmentNew {

    public interface Step3FragmentListener extends WizardCallback {
        void onStep3FinishButtonClicked();
    }

    /**
     * Set in onAttach only when the hosting context implements Step3FragmentListener, and cleared
     * in onDetach, so it can be null outside that window.
     */
    public Step3FragmentListener listener;
    public CALReplaceCardViewModel viewModel;
    public FragmentReplaceCardStep3Binding binding;

    public CALReplaceCardStep3Fragment() {}





    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.replace_card_last_step_screen_name);
    }

    private void init() {
        playWaitingAnimation();

        // Scoped to the activity, so this step reads the same instance that earlier wizard steps
        // filled with the selected card and the delivery choice.
        viewModel = new ViewModelProvider(getActivity()).get(CALReplaceCardViewModel.class);

        setBase();

        setupSuccessView();

        stopWaitingAnimation();
    }

    private void setBase() {
        setButtonText(getString(R.string.finish_wizard_new));

        listener.setLastStep();
    }

    private void setupSuccessView() {
        binding.lastStepView.setLottilFile(CALLottieFilesManager.REPLACE_CARD_SUCCESS_ANIMATION.getLottieFileName());
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION,getString(R.string.replace_card_complete_title),getThemeColor());
        setNoteText();
    }

    public final void setNoteText() {
        // Formats the note with the selected card's last four digits, so the view model must
        // already hold a selected card.
        String note = getString(R.string.replace_card_step3_note, viewModel.getSelectedCard().getLast4Digits());
        // When isSendByCurrier is false, every occurrence of the
        // block_card_step7_success_currier_message_one text is cut out of the formatted note by
        // plain substring replacement. If that text does not occur in the note, the note is shown
        // unchanged.
        if (!viewModel.isSendByCurrier()) {
            String noteSollutionText = getString(R.string.block_card_step7_success_currier_message_one);
            String noteText = note.replace(noteSollutionText, "");
            binding.noteText.setText(noteText);
        } else {
            binding.noteText.setText(note);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the cast fails, the exception is printed and logged and listener stays null.
            listener = (CALReplaceCardStep3Fragment.Step3FragmentListener)context;
        }catch (Exception e){
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALReplaceCardStep3FragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            listener.onStep3FinishButtonClicked();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = super.onCreateView(inflater,container,savedInstanceState);
        // The step layout is inflated unattached and handed to setContentView, while the view
        // returned to the system is the one the base class built.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_replace_card_step3,container,false);
        setContentView(binding.getRoot());
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
