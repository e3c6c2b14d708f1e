/*
 * Shows the fourth step of the card-blocking wizard, where the user picks when the card went
 * missing from a grid of date options supplied by the step's logic object. Choosing the OTHER
 * option opens a date picker limited to the past year. The picked date is stored on that option
 * and shown as Hebrew full-date text before the next button is enabled, and cancelling the picker
 * clears the whole choice. The fragment shares the activity-scoped view model with its logic,
 * receives grid clicks as the grid's listener, and reports navigation to the host activity through
 * CALBlockCardStep4FragmentListener.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep4MainBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALBlockCardStep4Fragment extends CALBaseWizardFragmentNew implements CALSelectionCircleGridView.OnItemClickListener {

    public interface CALBlockCardStep4FragmentListener extends WizardCallback {

        void onStep4NextButtonClicked();
    }

    public static CALBlockCardStep4Fragment newInstance() {
        CALBlockCardStep4Fragment fragment = new CALBlockCardStep4Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    public CALBlockCardViewModel viewModel;
    public CALBlockCardStep4FragmentLogic logic;
    public CALBlockCardStep4FragmentListener listener;
    public FragmentBlockCardStep4MainBinding binding;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host must implement the listener interface; if it does not, the failure is
            // logged and listener stays null.
            listener = (CALBlockCardStep4FragmentListener) context;
        } catch (Exception localException) {
            localException.printStackTrace();
            CALLog.d(context.toString(), " must implement CALBlockCardStep4FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
            // Created only when an activity is attached; clearDisplay and the grid setup in later
            // callbacks need it.
            logic = new CALBlockCardStep4FragmentLogic(viewModel, getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card_step4_main, container, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        // Clears any earlier date, so each new view starts with nothing chosen and the button
        // disabled.
        clearDisplay();

        setContentView(binding.getRoot());

        setButtonText(getString(R.string.next1));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);

        setSubtitleFromCard();

        setTitleFromLogic();

        initDisplay();

        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.titleLayout, 2000);
    }

    private void initDisplay() {
        if (logic != null) {
            // The grid is built before any selection is restored, so the grid exists when the
            // selected state is shown.
            setupDateGrid(logic.getDatesListToDisplay());

            refreshSelection();
        }

    }

    private void refreshSelection() {
        if (logic == null || logic.getChosenDate() == null) {
            return;
        }

        // -1 means no grid item is selected; the button is enabled only for a real selection.
        if (logic.getCurrentPosition() != -1) {
            setButtonEnable(true);

            if (logic.getChosenDate().equals(CALBlockCardStep4FragmentLogic.DateEnum.OTHER)) {
                setDateFieldVisible(true);
                // For OTHER, the date stored on the option is shown again in the date field.
                binding.blockCardDateText.setText(CALDateUtil.getFullHebrewDateText(getActivity(), logic.getChosenDate().getDate()));
            } else {
                setDateFieldVisible(false);
            }
        }
    }


    public void clearDisplay() {

        setButtonEnable(false);
        setDateFieldVisible(false);

        logic.clearChosenDate();
        binding.blockCardDateText.setText("");
    }

    private void setSubtitleFromCard() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        listener.setSubTitle(getString(card.getCalCardType().getCardNameSrc()), card.getLast4Digits());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.block_card_step4_screen_name);
    }

    public final void setupDateGrid(ArrayList dates) {

        // Items are drawn as small-text circles; the untyped list from the logic is handed to the
        // grid as it is.
        CALSelectionCircleGridViewModel itemsViewModel = new CALSelectionCircleGridViewModel(dates, CALSelectionGridCirclesTypes.SMALL_TEXT);

        binding.datesGridView.initialize(itemsViewModel);

        // Item clicks reach this fragment through onItemClicked.
        binding.datesGridView.setListener(this);
    }


    @Override
    public void onItemClicked(int itemNumber) {
        // The grid's item number is passed straight to the logic, which resolves it to a date
        // option.
        logic.setChosenDate(itemNumber);

        if (logic.getChosenDate() == CALBlockCardStep4FragmentLogic.DateEnum.OTHER) {
            setDateFieldVisible(true);
            // The button stays disabled here until onDateSet receives a date.
            showDatePicker();
        } else {
            setDateFieldVisible(false);
            setButtonEnable(true);
        }
    }

    public final void setDateFieldVisible(boolean visible) {
        if (visible) {
            binding.blockCardDateTextLayout.setVisibility(View.VISIBLE);
            // While the field is visible, tapping it reopens the picker so the date can be
            // changed.
            binding.blockCardDateTextLayout.setOnClickListener(new OnTextLayoutClicked());
        } else {
            binding.blockCardDateTextLayout.setVisibility(View.GONE);
            binding.blockCardDateTextLayout.setOnClickListener(null);
            binding.blockCardDateText.setText("");
        }
    }

    public final void showDatePicker() {

        if (getActivity() != null) {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            // The picker opens on the current year and month, with the day set two before today's
            // day of month. Calendar months are zero-based, as DatePickerDialog expects.
            int day = cal.get(Calendar.DATE) - 2;

            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    // The date is stored only when an option is chosen; it is attached to that
                    // option object and shown as Hebrew full-date text.
                    if (logic.getChosenDate() != null) {
                        Date selectedDate = CALDateUtil.getDateFromYearMonthDay(year, month, dayOfMonth);
                        logic.getChosenDate().setDate(selectedDate);
                        binding.blockCardDateText.setText(CALDateUtil.getFullHebrewDateText(getActivity(), selectedDate));

                        setButtonEnable(true);
                    }
                }
            }, year, month, day);

            dialog.setOnCancelListener(dialog1 -> onDatePickerCancelled(dialog1));
            // Future dates cannot be picked.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            // Only dates within the last year can be picked
            cal.add(Calendar.YEAR, -1);

            // cal now holds the same moment one year back, which gives the lower bound.
            dialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            dialog.show();
        }
    }

    public final void onDatePickerCancelled(DialogInterface dialog) {
        // Cancelling drops the chosen option altogether, so the user must pick again from the
        // grid.
        clearDisplay();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that button clicks after detaching are ignored.
        listener = null;
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            listener.onStep4NextButtonClicked();
        }
    }

    private void setTitleFromLogic(){
        int titleBottom = logic.getTitle();
        // 0 means no title applies, so the layout text is kept.
        if (titleBottom != 0) {
            binding.blockCardExplanationTextBottom.setText(titleBottom);
        }
    }

    public class OnTextLayoutClicked implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            CALBlockCardStep4FragmentLogic.DateEnum today = CALBlockCardStep4FragmentLogic.DateEnum.TODAY;
            // Reopens the picker so that a date already picked for OTHER can be changed.
            showDatePicker();
        }
    }
}
