/*
 * Shows the debits-summary results step of a wizard: a row of active filter chips, a month
 * carousel and a list of debit days for the chosen month. The hosting activity must implement
 * ResultsListener; onAttach casts it, and onViewCreated runs init once the binding exists. init
 * builds CALDebitsSummaryResultsLogic, whose constructor at once calls back into
 * setFilterTypesList, setResultsList or setNoResults, and setMonthsScrollViewAdapter, so the
 * binding must be inflated first. Filter state is read from the activity-scoped
 * CALDebitsSummaryViewModel, which this fragment and the logic share.
 */
package com.zenbezo.cal4u.ui.dashboard.debits_summary.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.view_models.debits_summary.CALDebitsSummaryViewModel;
import com.zenbezo.cal4u.databinding.FragmentDebitsSummaryResultsLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterListAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDebitsSummaryResultsFragment extends CALBaseWizardFragmentNew implements CALDebitsSummaryResultsLogic.ResultsView{

    /**
     * Callbacks into the hosting activity, on top of the wizard callbacks used for titles, buttons
     * and the progress bar.
     */
    public interface ResultsListener extends WizardCallback {
        /**
         * notify that filter has been changed
         */
        void onFilterHasBeenChanged();

        void openStatusMoreDetailsDialog(String systemCode, String title, String description);

        void onClearSearchClicked();

        void sendMonthClickedAnalytics();

        void sendCardClickedAnalytics();

        void sendRefreshScreenAnalytics();
    }

    /**
     * Built in init; it drives which of this fragment's view methods are called.
     */
    private CALDebitsSummaryResultsLogic logic;
    /**
     * Set in onAttach and cleared in onDetach, so callbacks that fire after detach see null.
     */
    private CALDebitsSummaryResultsFragment.ResultsListener listener;

    private CALFilterListAdapter filterAdapter;
    /**
     * Replaced with a new instance on each setResultsList call; the filter chip handlers push
     * reset values into whichever instance is current.
     */
    private CALDebitsSummaryRecyclerAdapter recyclerAdapter;
    /**
     * Taken from the activity's ViewModelProvider so the selections persist across wizard steps
     * and are the same object the logic reads.
     */
    private CALDebitsSummaryViewModel viewModel;

    private FragmentDebitsSummaryResultsLayoutBinding binding;

    /**
     * Order matters: the view model must exist before the logic is built, because the logic's
     * constructor immediately reads it and calls back into this fragment.
     */
    private void init(){

        setBase();

        // getActivity() is non-null here because init runs from onViewCreated, after onAttach.
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitsSummaryViewModel.class);
        logic = new CALDebitsSummaryResultsLogic(getContext(), this, viewModel);

        bindClearSearchClick();
    }

    private void setBase() {
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        listener.setMainTitle(getString(R.string.debits_summary_results_title));
        CALAccessibilityUtils.announceViewForAccessibility(getActivity(), getString(R.string.debits_summary_results_title));

        listener.hideProgressBar();
        listener.setSelectBankAccountSubTitle();
    }

    private void bindClearSearchClick(){
        binding.cleanAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClearSearchClicked();
                }
            }
        });
    }

    private void showResults(){
        binding.noResultsView.setVisibility(View.GONE);
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmpty(){
        binding.resultsRecyclerView.setVisibility(View.GONE);
        binding.noResultsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendMonthClickedAnalytics() {
        listener.sendMonthClickedAnalytics();
    }

    @Override
    public void setFilterTypesList( ArrayList<CALFilterListAdapter.ItemClass> filterItemsList) {

        filterAdapter = new CALFilterListAdapter(getContext(), new CALFilterListAdapter.OnDeleteListener() {
            @Override
            public void onDeleteItemClicked(CALFilterListAdapter.ItemClass itemClass) {
                if(itemClass != null){

                    CALDebitsSummaryResultsLogic.FilterType filterType = (CALDebitsSummaryResultsLogic.FilterType) itemClass.getFilterType();

                    if(filterType != null){
                        switch (filterType) {
                            // The card chip stays in the row: it is retitled to the all-cards text
                            // and loses its X, rather than being removed as the other two types
                            // are.
                            case CARDS:

                                itemClass.setTitle(getString(R.string.transaction_search_menu_credit_cards_all_item));
                                itemClass.setHasX(false);

                                viewModel.setTempCreditCardToDefault();

                                if(recyclerAdapter != null){
                                    recyclerAdapter.setCardUniqueId(viewModel.getTempSelectedCreditCardItem().getItem().getCardUniqueId());
                                }

                                break;

                            case DEBIT_TYPE:
                                viewModel.setTempDebitsTypeToDefault();

                                if(recyclerAdapter != null){
                                    recyclerAdapter.setDebitType((viewModel.getTempSelectedDebitsType().getItem()).getCode());
                                }

                                // Removes the chip from the list handed to the adapter;
                                // notifyDataSetChanged below redraws the row.
                                filterItemsList.remove(itemClass);

                                break;

                            case CURRENCY_TYPE:
                                viewModel.setTempCurrencyTypeToDefault();

                                if(recyclerAdapter != null){
                                    recyclerAdapter.setCurrencySymbol((viewModel.getTempSelectedCurrencyType().getItem()).getSymbol());
                                }

                                filterItemsList.remove(itemClass);

                                break;
                        }

                        if(filterAdapter != null) {
                            filterAdapter.notifyDataSetChanged();

                            if(recyclerAdapter != null){
                                // Filtering with an empty string re-applies the adapter's card,
                                // debit type and currency settings; the adapter reports the
                                // outcome through onListEmpty or onListShow.
                                recyclerAdapter.getFilter().filter("");
                            }

                            if(listener != null){
                                listener.onFilterHasBeenChanged();
                            }

                        }

                        listener.sendRefreshScreenAnalytics();
                    }
                }
            }
        }, filterItemsList);

        // Fired on every chip list rebuild as well as on deletion, so the host learns the filters
        // on first display too.
        listener.onFilterHasBeenChanged();

        // The third argument reverses the layout, so chips are laid out from the end of the row.
        LinearLayoutManager filterItemsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        binding.filterRecyclerView.setLayoutManager(filterItemsLayoutManager);

        binding.filterRecyclerView.setAdapter(filterAdapter);
    }

    @Override
    public void setMonthsScrollViewAdapter(ArrayList<CALScrollSelectionItemViewModel> scrollItems, CALScrollSelectionViewAdapter.OnItemClickListener onItemClickListener, int selectedIndex) {
        // selectedIndex comes from the logic, which records the index of the item whose month
        // matches the chosen month.
        binding.monthsHorizontalView.initialize(scrollItems, onItemClickListener, true);
        binding.monthsHorizontalView.scrollToIndex(selectedIndex);
    }

    @Override
    public void setNoResults(){
        showEmpty();
    }

    @Override
    public void setResultsList(List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> resultsList) {


        showResults();

        String cardUniqueId = viewModel.getTempSelectedCreditCardItem().getItem().getCardUniqueId();
        int debitTypeCode = viewModel.getTempSelectedDebitsType() == null || viewModel.getTempSelectedDebitsType().getItem() == null ? 0 : viewModel.getTempSelectedDebitsType().getItem().getCode();
        String currencySymbol = viewModel.getTempSelectedCurrencyType() == null || viewModel.getTempSelectedCurrencyType().getItem() == null ? "" : viewModel.getTempSelectedCurrencyType().getItem().getSymbol();

        recyclerAdapter = new CALDebitsSummaryRecyclerAdapter(getContext(), resultsList, debitTypeCode, currencySymbol, viewModel.getChosenMonth(), cardUniqueId, new CALDebitsSummaryRecyclerAdapter.AdapterListener() {
            @Override
            public void onCardItemClicked(boolean isImmediateDebitsSection, String cardUniqueId) {
                Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                intent.putExtra("date", viewModel.getChosenMonth());
                intent.putExtra("cardUniqueId", cardUniqueId);
                intent.putExtra("isImmediateDebitsSection", isImmediateDebitsSection);
                startActivity(intent);

                listener.sendCardClickedAnalytics();
            }

            @Override
            public void onListEmpty() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showEmpty();
                    }
                });
            }

            @Override
            public void onListShow() {
                requireActivity().runOnUiThread(() -> showResults());
            }

            @Override
            public void openStatusMoreDetailsDialog(String systemCode, String title, String description) {
                if(listener != null){
                    listener.openStatusMoreDetailsDialog(systemCode, title, description);
                }
            }
        });

        // Runs the initial filter pass so the adapter applies its settings before the list is
        // shown.
        recyclerAdapter.getFilter().filter("");

        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(getActivity());
        resultLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.resultsRecyclerView.setLayoutManager(resultLayoutManager);
        binding.resultsRecyclerView.setAdapter(recyclerAdapter);

        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the context does not implement ResultsListener the cast throws, the error is only
        // logged, and listener stays null.
        try {
            listener = (CALDebitsSummaryResultsFragment.ResultsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDebitsSummaryResultsListener");
        }
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class creates the returned view; the inflated binding root is placed into it
        // through setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentDebitsSummaryResultsLayoutBinding.inflate(inflater);
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }
}
