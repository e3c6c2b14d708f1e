/*
 * Shows the result screen after a debit date change. init marks the wizard's last step and fills
 * the animated header and first body text from the chosen debit date in the activity-scoped view
 * model. It then starts loadSummaryComment and decides whether to offer changing another card.
 * loadSummaryComment fills the second body text only when the metadata request returns a non-empty
 * summary. The bottom button closes the activity, while the link sends the host back to card
 * selection.
 */
package com.zenbezo.cal4u.ui.change_debit_date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataDebitDateUpdateData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.change_debit_date.CALChangeDebitDateViewModel;
import com.zenbezo.cal4u.databinding.FragmentChangeDebitDateStep3Binding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Success step of the change-debit-date wizard: the new debit day, the summary comment from the
 * debit date metadata and, when there were several cards, a link to change another card.
 */
public class CALChangeDebitDateStep3Fragment extends CALBaseWizardFragmentNew {
    public FragmentChangeDebitDateStep3Binding binding;
    /**
     * Host activity, cast in onAttach and cleared in onDestroy; it closes the flow or returns to
     * card selection.
     */
    public WizardHost listener;
    public CALChangeDebitDateViewModel viewModel;

    public interface WizardHost extends WizardCallback {
        void finishActivity();
        void backToCardsSelection();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.change_debit_date_success_screen_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_debit_date_step3, container, false);
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Activity-scoped, so the day chosen on the date step is the one shown here.
        viewModel = new ViewModelProvider(getActivity()).get(CALChangeDebitDateViewModel.class);
        listener.setLastStep();
        listener.clearProgressBar();
        setButtonText(getString(R.string.cards_not_exist_popup_ok_button));

        // A chosen day 15 becomes "15" in both the header title and the first body text.
        String newDebitDay = String.valueOf(viewModel.getChosenDebitDate().getDebitDay());
        binding.lastStepView.setLottilFile(CALLottieFilesManager.CHANGE_DEBIT_DATE_SUCCESS_ANIMATION.getLottieFileName());
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.dashboard_next_debit_date, newDebitDay), getThemeColor());
        // Reads the header title out to accessibility services as soon as the view is set up.
        CALAccessibilityUtils.announceViewForAccessibility(binding.lastStepView, binding.lastStepView.getTitleText());
        binding.bodyPart1Text.setText(getString(R.string.card_display_information_big_debit_date, newDebitDay));

        loadSummaryComment();

        // Changing another card is offered only when the customer had more than one card to choose.
        if (((ArrayList) ((CALDataWrapper) viewModel.getChangeDebitCards(false).getValue()).getData()).size() > 1) {
            // The cards list comes from the LiveData's current value, not from an observer, so an
            // earlier step must already have loaded it. With two cards the link shows; with one it
            // is hidden.
            binding.changeAnotherCardLinkContainer.setVisibility(View.VISIBLE);
            binding.changeAnotherCardLinkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.backToCardsSelection();
                }
            });
        } else {
            // With a single card, both the link and its arrow icon are hidden.
            binding.changeAnotherCardLinkContainer.setVisibility(View.GONE);
            binding.arrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The summary comment is optional: without metadata the second body text stays hidden.
     */
    public final void loadSummaryComment() {
        // Hidden before the request, so it stays hidden on failure, on a null result and on a null
        // or empty comment.
        binding.bodyPart2Text.setVisibility(View.GONE);
        viewModel.sendMetaDataRequest().observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataDebitDateUpdateData>() {
            @Override
            public void onSuccess(CALMetaDataDebitDateUpdateData result) {
                if (result != null && result.getSummaryComment() != null && !result.getSummaryComment().isEmpty()) {
                    binding.bodyPart2Text.setText(result.getSummaryComment());
                    binding.bodyPart2Text.setVisibility(View.VISIBLE);
                }
            }

            // A failure is ignored and the step stays usable without the summary.
            @Override
            public void onFail(CALErrorData errorData) {
            }
        }));
    }

    @Override
    public void onButtonClicked() {
        // The OK button closes the whole flow through the host.
        listener.finishActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host doesn't implement WizardHost, the cast exception is only printed and
            // listener stays null.
            listener = (WizardHost) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the fragment keeps no reference to the activity after it is destroyed.
        listener = null;
    }
}
