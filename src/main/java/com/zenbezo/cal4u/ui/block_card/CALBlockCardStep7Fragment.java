/*
 * Final step fragment of the card-block wizard. It shares the activity-scoped
 * CALBlockCardViewModel and casts the host activity to Step7Host. Once the view exists, it sets
 * the subtitle, marks the last step and creates CALBlockCardStep7Logic with an inner LogicListener
 * that writes the mail note into the binding. It then starts the success animation under the
 * logic's title. The finish button calls completeWizard, the underlined button calls
 * underlinedTextButtonClicked, and an activity result with request code 55 reruns the logic's page
 * refresh.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep7CompleteBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;

import test.hcesdk.mpay.wizard.WizardFragmentListener;

public class CALBlockCardStep7Fragment extends CALBaseWizardFragmentNew {

    /**
     * Static, so it is shared by every instance and each newInstance call overwrites the value
     * read by getAnalyticsScreenName.
     */
    public static String analyticsScreenName;

    public CALBlockCardViewModel viewModel;
    public CALBlockCardStep7Fragment.Step7Host listener;
    public FragmentBlockCardStep7CompleteBinding binding;
    public CALBlockCardStep7Logic logic;


    public interface Step7Host extends WizardFragmentListener {
        void completeWizard();

        void underlinedTextButtonClicked();
    }

    public static CALBlockCardStep7Fragment newInstance(String analyticsScreenNameParam) {
        CALBlockCardStep7Fragment fragment = new CALBlockCardStep7Fragment();
        analyticsScreenName = analyticsScreenNameParam;
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 55 trigger a refresh; all other codes are passed to the
        // base class alone.
        if (requestCode == 55) {
            logic.refreshPage();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement Step7Host, the ClassCastException is printed and listener
        // stays null; the two click handlers check for that null.
        try {
            listener = (CALBlockCardStep7Fragment.Step7Host) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            listener.completeWizard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Scoping to the activity returns the same view model instance to anything else in
            // that activity that requests it.
            viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);

        // The step layout is not returned directly: its root is handed to the base class through
        // setContentView and the base class's view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card_step7_complete, container, false);
        setContentView(binding.getRoot());


        return superView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Button texts are set again on every resume.
        setButtonText(getString(R.string.finish_wizard_new));

        setUnderlinedTextButton(getString(R.string.block_card_step7_underline_button));

    }

    @Override
    public void onUnderlinedTextButtonClicked() {
        if (listener != null) {
            listener.underlinedTextButtonClicked();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: updateSubTitle needs the viewModel from onCreate, the logic's
        // constructor already writes the mail note through binding from onCreateView, and
        // getMainTitle requires logic to exist.
        updateSubTitle();
        listener.setLastStep();
        logic = new CALBlockCardStep7Logic(getActivity(), viewModel, new LogicListener(), this);
        binding.lastStepView.setLottilFile(CALLottieFilesManager.BLOCK_CARD_SUCCESS_ANIMATION.getLottieFileName());
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION,
                logic.getMainTitle(),
                getThemeColor());
    }

    @Override
    public String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    /**
     * The subtitle shows the card-type name resource and the last four digits; when no card is
     * chosen the subtitle is left unset.
     */
    private void updateSubTitle() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();

        if (card != null) {

            String lastCopyId = card.getLast4Digits();

            String cardName = getString(card.getCalCardType().getCardNameSrc());

            listener.setSubTitle(cardName, lastCopyId);
        }
    }

    /**
     * Inner class so it can reach binding; the private constructor limits creation to this
     * fragment.
     */
    public class LogicListener implements CALBlockCardStep7Logic.Step7View {

        @Override
        public void setMailNote(String mailNote) {
            binding.mailNote.setText(mailNote);
        }

        private LogicListener() {}
    }
}
