/*
 * Bottom-sheet dialog for choosing the sort order of the transaction results. In onCreate it
 * fetches the view model scoped to the hosting activity. When its view is built, it highlights the
 * sort type currently stored there. Each option tap stores the new type in that view model,
 * notifies the host through SortSelectionListener, sends an analytics event through the same
 * listener and dismisses the sheet. The host is captured as the listener in onAttach and released
 * in onDetach.
 */
package com.zenbezo.cal4u.ui.transactions_all.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.transactions_all.CALTransactionsAllViewModel;
import com.zenbezo.cal4u.databinding.FragmentTransactionAllBottomSheetLayoutBinding;
import com.zenbezo.cal4u.ui.transactions_all.results.SortHeaderType;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALTransactionAllBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    public FragmentTransactionAllBottomSheetLayoutBinding binding;

    /**
     * The same instance the hosting activity uses, obtained in onCreate, which runs before
     * onCreateView, so updateSortSelection can read it.
     */
    public CALTransactionsAllViewModel viewModel;

    /**
     * Set in onAttach only when the context implements SortSelectionListener, otherwise it stays
     * null. It is cleared again in onDetach.
     */
    public SortSelectionListener listener;

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each link of the chain is null-checked before the window animation style is assigned.
        if (getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getAttributes() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
        }
        binding = FragmentTransactionAllBottomSheetLayoutBinding.inflate(inflater);
        // Listeners are wired and the current choice is marked before the root view is returned to
        // the dialog.
        initListeners();
        updateSortSelection();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes the cast throw. The exception is
        // caught and logged, and the listener is left unset.
        try {
            listener = (SortSelectionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALTransactionSearchResultsListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses requireActivity() rather than this fragment as the scope, so the sort type written
        // here is visible to the activity and its results fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(CALTransactionsAllViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity once the fragment is detached.
        listener = null;
    }

    /**
     * Marks only the option that matches the stored sort type. Every other option keeps its layout
     * defaults, and a type with no case marks nothing.
     */
    public final void updateSortSelection() {
        switch(viewModel.getSortHeaderType()) {
            case DATE:
                selectSortOption(binding.sortByDateText, binding.sortByDateIcon);
                break;
            case AMOUNT_HIGH_TO_LOW:
                selectSortOption(binding.sortByPriceHighToLowText, binding.sortByPriceHighToLowIcon);
                break;
            case AMOUNT_LOW_TO_HIGH:
                selectSortOption(binding.sortByPriceLowToHighText, binding.sortByPriceLowToHighIcon);
                break;
            case TYPE:
                selectSortOption(binding.sortByTypeText, binding.sortByTypeIcon);
                break;
            case CURRENCY:
                selectSortOption(binding.sortByCurrencyText, binding.sortByCurrencyIcon);
                break;
            case ALPHABETICALLY:
                selectSortOption(binding.sortByAlphabeticallyText, binding.sortByAlphabeticallyIcon);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the option as selected by switching its label to the bold font and showing its icon.
     */
    public final void selectSortOption(TextView text, ImageView icon) {
        text.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa));
        icon.setVisibility(View.VISIBLE);
    }

    private void initListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.sortByDateLayout.setOnClickListener(this::onDateSortClicked);
        binding.sortByPriceHighToLowLayout.setOnClickListener(this::onAmountHighToLowClicked);
        binding.sortByPriceLowToHighLayout.setOnClickListener(this::onAmountLowToHighClicked);
        binding.sortByTypeLayout.setOnClickListener(this::onTypeSortClicked);
        binding.sortByCurrencyLayout.setOnClickListener(this::onCurrencySortClicked);
        binding.sortByAlphabeticallyLayout.setOnClickListener(this::onAlphabeticalSortClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Order matters here: the type is stored first, so the host's refresh and the analytics both
     * read the new value. The sheet is dismissed last. The other option handlers repeat this
     * sequence with their own type.
     */
    private void onDateSortClicked(View v) {
        viewModel.setSortHeaderType(SortHeaderType.DATE);
        listener.onSortBtnClicked(viewModel.getSortHeaderType());
        sendSortAnalytics(viewModel.getSortHeaderType());
        dismiss();
    }

    public final void onTypeSortClicked(View v) {
        viewModel.setSortHeaderType(SortHeaderType.TYPE);
        listener.onSortBtnClicked(viewModel.getSortHeaderType());
        sendSortAnalytics(viewModel.getSortHeaderType());
        dismiss();
    }

    public final void onCurrencySortClicked(View v) {
        viewModel.setSortHeaderType(SortHeaderType.CURRENCY);
        listener.onSortBtnClicked(viewModel.getSortHeaderType());
        sendSortAnalytics(viewModel.getSortHeaderType());
        dismiss();
    }

    public final void onAlphabeticalSortClicked(View v) {
        viewModel.setSortHeaderType(SortHeaderType.ALPHABETICALLY);
        listener.onSortBtnClicked(viewModel.getSortHeaderType());
        sendSortAnalytics(viewModel.getSortHeaderType());
        dismiss();
    }

    private void onAmountHighToLowClicked(View v) {
        viewModel.setSortHeaderType(SortHeaderType.AMOUNT_HIGH_TO_LOW);
        listener.onSortBtnClicked(viewModel.getSortHeaderType());
        sendSortAnalytics(viewModel.getSortHeaderType());
        dismiss();
    }

    private void onAmountLowToHighClicked(View v) {
        viewModel.setSortHeaderType(SortHeaderType.AMOUNT_LOW_TO_HIGH);
        listener.onSortBtnClicked(viewModel.getSortHeaderType());
        sendSortAnalytics(viewModel.getSortHeaderType());
        dismiss();
    }

    /**
     * Maps the sort type to an analytics action name. The date action name is assigned up front as
     * the fallback. For example, AMOUNT_LOW_TO_HIGH yields the low-to-high action name, and
     * ALPHABETICALLY yields the business-name action name.
     */
    public final void sendSortAnalytics(SortHeaderType sortType) {
        String screenName = getString(R.string.transaction_all_results_screen_name);
        String processValue = getString(R.string.transaction_all_results_process_value);
        String actionName = getString(R.string.transaction_all_results_sort_by_date_action_name);

        switch (sortType) {
            case DATE : {
                actionName = getString(R.string.transaction_all_results_sort_by_date_action_name);
                break;
            }
            case AMOUNT_HIGH_TO_LOW : {
                actionName = getString(R.string.transaction_all_results_sort_by_amount_high_to_low_action_name);
                break;
            }
            case AMOUNT_LOW_TO_HIGH : {
                actionName = getString(R.string.transaction_all_results_sort_by_amount_low_to_high_action_name);
                break;
            }
            case TYPE : {
                actionName = getString(R.string.transaction_all_results_sort_by_type_action_name);
                break;
            }
            case CURRENCY : {
                actionName = getString(R.string.transaction_all_results_sort_by_currency_action_name);
                break;
            }
            case ALPHABETICALLY : {
                actionName = getString(R.string.transaction_all_results_sort_by_business_name_action_name);
                break;
            }
            // any other type keeps the date action name
            default:
                break;
        }

        // sendAnalytics is not declared by SortSelectionListener itself, so it is reached through
        // the WizardCallback interface that it extends.
        listener.sendAnalytics(screenName, processValue, true, actionName, "");
    }

    /**
     * Callback the host activity must implement. Besides the sort callback declared here, it
     * inherits WizardCallback, whose sendAnalytics is used by sendSortAnalytics.
     */
    public interface SortSelectionListener extends WizardCallback{
        void onSortBtnClicked(SortHeaderType sortHeaderType);
    }
}
