/*
 * Drives the date step of the debit date wizard: init fetches the activity-scoped view model,
 * setBase fills the header and disables the button, and loadDebitDates requests the offered days.
 * On success showDebitDates draws one circle per day and showComments lists the server comments;
 * on failure the host switches to its error screen. Each circle click and each checkbox change
 * runs updateButtonState, which enables the button only for a day other than the current one with
 * the conditions accepted. The button sends the update through the view model and reports success
 * to the host or shows a popup error.
 */
package com.zenbezo.cal4u.ui.change_debit_date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.change_debit_date.CALGetDebitDaysData;
import com.zenbezo.cal4u.data.change_debit_date.CALUpdateDebitDateData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.change_debit_date.CALChangeDebitDateViewModel;
import com.zenbezo.cal4u.databinding.FragmentChangeDebitDateStep2Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleTextViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Date selection step of the change-debit-date wizard. It loads the debit days offered for the
 * chosen card (the card's current day is inserted by the view model), lets the customer pick
 * another day, and sends the update once the conditions are accepted.
 */
public class CALChangeDebitDateStep2Fragment extends CALBaseWizardFragmentNew {
    /**
     * Inflated in onCreateView; setBase already uses its views, so it must exist before init runs
     * from onViewCreated.
     */
    public FragmentChangeDebitDateStep2Binding binding;
    /**
     * Host activity, cast in onAttach and cleared in onDestroy; the waiting animation, titles and
     * error screens all go through it.
     */
    public HostListener listener;
    public CALChangeDebitDateViewModel viewModel;
    /**
     * -1 until the customer picks a day.
     */
    public int selectedPosition = -1;

    /**
     * Besides the wizard callbacks, the host shows an error screen when the days can't be loaded
     * and moves on once the update succeeds.
     */
    public interface HostListener extends WizardCallback {
        void displayChangeOptionErrorScreen(CALErrorData errorData);
        void onUpdateSuccess();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.change_debit_date_date_selection_screen_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated unattached and handed to the base class through setContentView; the returned
        // view is the base class's root, which holds this content.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_debit_date_step2, container, false);
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The view model comes from the activity, so the chosen card set by the card selection step is
     * the one whose days are requested.
     */
    private void init() {
        // Must come first: setBase and loadDebitDates both read the chosen card from this view
        // model.
        viewModel = new ViewModelProvider(getActivity()).get(CALChangeDebitDateViewModel.class);
        setBase();
        loadDebitDates();
    }

    private void setBase() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        String cardName = getString(viewModel.getChosenCard().getCalCardType().getCardNameSrc());
        listener.setSubTitle(cardName, viewModel.getChosenCard().getLast4Digits());
        setButtonText(getString(R.string.general_go_next));
        // Stays disabled until updateButtonState finds a valid choice.
        setButtonEnable(false);
        binding.titleTextPart1.setText(getString(R.string.change_debit_date_main_title));
        // A card debited on the 10th passes "10" into the next-debit-date text of the header.
        binding.titleTextPart2.setText(getString(R.string.dashboard_next_debit_date, String.valueOf(viewModel.getChosenCard().getCurrentDebitDay())));
        // The button also depends on the picked day, so every tick or untick re-runs the full
        // check.
        binding.acceptConditionsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateButtonState();
            }
        });
    }

    /**
     * A failure means the chosen card's debit date can't be changed; the host shows the server's
     * explanation on the error step.
     */
    public final void loadDebitDates() {
        listener.playWaitingAnimation();
        // Observed with the view's lifecycle owner, so callbacks stop once the view is destroyed.
        // onSuccess ignores its result and reads the days and comments back through the view
        // model's getters.
        viewModel.getCardDebitDatesOptions().observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALGetDebitDaysData>() {
            @Override
            public void onSuccess(CALGetDebitDaysData result) {
                listener.stopWaitingAnimation();
                showDebitDates();
                showComments();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.stopWaitingAnimation();
                listener.displayChangeOptionErrorScreen(errorData);
            }
        }));
    }

    /**
     * One circle per offered day; the card's current day is marked with the current-date text.
     */
    public final void showDebitDates() {
        int currentDebitDay = viewModel.getChosenCard().getCurrentDebitDay();
        ArrayList<CALSelectionCircleViewModel> items = new ArrayList<>();
        for (CALGetDebitDaysData.CALGetDebitDaysDataResult.DebitDate debitDate : viewModel.getDebitDates()) {
            // Only the circle matching the current day gets a description, the next-debit-date
            // text with an empty day; e.g. with days 2, 10 and 15 and current day 10, only "10" is
            // labelled.
            String description = debitDate.getDebitDay() == currentDebitDay ? getString(R.string.dashboard_next_debit_date, "") : "";
            items.add(new CALSelectionCircleTextViewModel(String.valueOf(debitDate.getDebitDay()), description));
        }
        binding.dateOptionsView.initialize(new CALSelectionCircleGridViewModel(items, CALSelectionGridCirclesTypes.SMALL_TEXT));
        binding.dateOptionsView.setListener(new CALSelectionCircleGridView.OnItemClickListener() {
            @Override
            public void onItemClicked(int index) {
                // The index is the circle's position in items, which follows the order of
                // getDebitDates. It is stored in the view model before updateButtonState runs, and
                // that method reads the chosen date back from the view model.
                selectedPosition = index;
                viewModel.setCurrentSelectionPosition(index);
                updateButtonState();
            }
        });
    }

    public final void showComments() {
        List<CALGetDebitDaysData.CALGetDebitDaysDataResult.Comment> comments = viewModel.getComments();
        // A null and an empty list both hide the whole comments container.
        if (comments == null || comments.isEmpty()) {
            binding.commentsContainer.setVisibility(View.GONE);
            return;
        }
        binding.commentsContainer.setVisibility(View.VISIBLE);
        for (CALGetDebitDaysData.CALGetDebitDaysDataResult.Comment comment : comments) {
            // Each comment gets a plain TextView with default styling, appended in list order.
            TextView commentView = new TextView(getContext());
            commentView.setText(comment.getComment());
            binding.commentsBodyContainer.addView(commentView);
        }
    }

    /**
     * Continuing needs another day than the current one and the accepted conditions.
     */
    public final void updateButtonState() {
        // The selectedPosition check comes first, so getChosenDebitDate is never read before a
        // pick. With current day 10, picking 10 gives false and picking 15 gives true.
        boolean isOtherDay = selectedPosition >= 0 && viewModel.getChosenDebitDate().getDebitDay() != viewModel.getChosenCard().getCurrentDebitDay();
        boolean accepted = binding.acceptConditionsCheckBox.isChecked();
        // The error shows only when a day is picked and it equals the current one; with no pick
        // yet it stays hidden.
        binding.validationErrorContainer.setVisibility(selectedPosition >= 0 && !isOtherDay ? View.VISIBLE : View.GONE);
        // Both are needed: picking 15 without ticking the checkbox keeps the button disabled.
        setButtonEnable(isOtherDay && accepted);
    }

    @Override
    public void onButtonClicked() {
        // The update uses the selection stored in the view model. On success the host moves on; on
        // failure a popup shows and this step stays as it is, so the customer can send again.
        listener.playWaitingAnimation();
        viewModel.updateCardDebitDay().observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALUpdateDebitDateData.CALUpdateDebitDateDataResult>() {
            @Override
            public void onSuccess(CALUpdateDebitDateData.CALUpdateDebitDateDataResult result) {
                listener.stopWaitingAnimation();
                listener.onUpdateSuccess();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.stopWaitingAnimation();
                listener.displayPopupError(errorData);
            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host doesn't implement HostListener, the cast throws; the exception is only
            // printed and listener stays null.
            listener = (HostListener) context;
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
