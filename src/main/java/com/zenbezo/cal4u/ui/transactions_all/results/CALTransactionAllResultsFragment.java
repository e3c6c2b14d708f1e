/*
 * Shows the results of an all-transactions search and turns user actions on them into host
 * callbacks plus analytics events. The activity-scoped view model is observed from onViewCreated:
 * a null error means success, so the list is shown and CALTransactionAllResultsLogic builds it; an
 * error either shows the no-results panel or is passed to the host. The logic is constructed with
 * this fragment as its ResultsView, whose setResultsList creates or refreshes the adapter. The
 * host context must implement ResultsListener; onAttach stores it before onCreateView uses it, and
 * onDetach clears it.
 */
package com.zenbezo.cal4u.ui.transactions_all.results;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.data.view_models.transactions_all.CALTransactionsAllViewModel;
import com.zenbezo.cal4u.databinding.FragmentTransactionAllResultsLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.recyclerview_sticky_headers.KmHeaderItemDecoration;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Acts as the ResultsView of its own CALTransactionAllResultsLogic, so view updates asked for by
 * the logic arrive through the overridden methods here.
 */
public class CALTransactionAllResultsFragment extends CALBaseWizardFragmentNew implements CALTransactionAllResultsLogic.ResultsView {

    public FragmentTransactionAllResultsLayoutBinding binding;
    /**
     * Scoped to the activity in onViewCreated, so other fragments of the same activity asking for
     * this class get the same instance and its search state.
     */
    public CALTransactionsAllViewModel viewModel;
    public CALTransactionAllResultsLogic logic;
    /**
     * Built on the first setResultsList call and reused after that, so its click listener and the
     * header decoration keep pointing at one adapter.
     */
    public CALTransactionAllResultsListAdapter adapter;
    public KmHeaderItemDecoration itemDecoration;
    /**
     * Null before onAttach, after onDetach, or if the cast in onAttach fails, which is why most
     * callbacks check it first.
     */
    public ResultsListener resultsListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the context does not implement ResultsListener, the ClassCastException is caught
            // and logged, and the field stays null.
            resultsListener = (CALTransactionAllResultsFragment.ResultsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALTransactionSearchResultsListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned is the base class's root; this layout's binding is placed inside it
        // through setContentView below.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTransactionAllResultsLayoutBinding.inflate(inflater);
        // Configures the host's title, exit behaviour, subtitle, progress bar and header buttons
        // each time the view is created.
        resultsListener.setMainTitle(getString(R.string.accessibility_all_transactions_title));
        resultsListener.setExitWithoutPopup(true);
        resultsListener.clearSubTitle();
        resultsListener.hideProgressBar();
        resultsListener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        resultsListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setContentView(binding.getRoot());
        sendScreenEvents();

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched before the logic is created because the logic is given this view model.
        viewModel = new ViewModelProvider(requireActivity()).get(CALTransactionsAllViewModel.class);
        // Created before observeViewModel because handleSearchResult uses logic and can run as
        // soon as observation starts.
        logic = new CALTransactionAllResultsLogic(this, viewModel);
        observeViewModel();
        init();
    }

    private void init() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // When a screen reader is active, focus moves to the layout root on every resume so
        // reading starts at the top of this screen.
        AccessibilityManager accessibilityManager = (AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            binding.getRoot().requestFocus();
            binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks arriving after detach, which check for null, do nothing.
        resultsListener = null;
    }

    @Override
    public void onShowLoader() {
        if(resultsListener != null){
            resultsListener.playWaitingAnimation();
        }
    }

    @Override
    public void onRemoveLoader() {
        if(resultsListener != null){
            resultsListener.stopWaitingAnimation();
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return CALApplication.getStringByResourceId(R.string.transaction_all_results_screen_name);
    }

    /**
     * Repeats the success steps of handleSearchResult without the deep-link lookup.
     */
    public void refreshList() {
        showResults();
        stopWaitingAnimation();
        logic.setJoinedResultsList();
    }

    private void showResults(){
        binding.noResultsView.setVisibility(View.GONE);
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showNoResults(){
        // getString needs the fragment attached, so nothing changes when it is not.
        if(isAdded()){
            binding.resultsRecyclerView.setVisibility(View.GONE);
            binding.filler.setVisibility(View.GONE);
            binding.errorSecText.setVisibility(View.VISIBLE);
            binding.errorSecText.setText(getString(R.string.transaction_all_results_no_results_subtitle));
            binding.cleanAllButton.setText(getString(R.string.transaction_all_second_change_parameters));

            binding.errorFirstText.setVisibility(View.GONE);
            // The button on the no-results panel goes to onBroaderSearchClick, which starts a
            // broader search and sends an analytics event.
            binding.cleanAllButton.setOnClickListener(this::onBroaderSearchClick);
            binding.noResultsView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setResultsList(ArrayList<CALTransactionAllResultsListAdapter.ItemClass> list){
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
        boolean isOneCard = viewModel.isOneCard();
        // First call: a new adapter gets the list and the current view-model settings. Later calls
        // push the same settings into the existing adapter and redraw it with
        // notifyDataSetChanged.
        if (adapter == null) {
            // Each callback first sends an analytics event under this screen's name and process
            // value, then forwards the action to the host or acts on the list.
            adapter = new CALTransactionAllResultsListAdapter(getContext(), list, viewModel.getRelevantCreditCardsMap(),isOneCard, viewModel.getSortHeaderType(), new CALTransactionAllResultsListAdapter.ClickListener() {
                @Override
                public void onItemClicked(CALTransactionAllResultsListAdapter.ItemClass itemClass) {
                    if(resultsListener != null){
                        resultsListener.sendAnalytics(getAnalyticsScreenName(),
                                getString(R.string.transaction_all_results_process_value),
                                true,
                                getString(R.string.transaction_all_results_go_to_charge_details_action_name),
                                CALAnalyticParametersKey.ITEM_CLICK_EXTRA);

                        // A transaction item is checked before a clearance item; an item with
                        // neither only sends the analytics event.
                        if (itemClass.getTransactionItem() != null) {
                            resultsListener.onTransactionSelected(itemClass.getTransactionItem());
                        } else if (itemClass.getClearanceItem() != null) {
                            resultsListener.onTransactionInProgressSelected(itemClass.getClearanceItem());
                        }
                    }
                }

                @Override
                public void onSortBtnClicked() {
                    if(resultsListener != null){
                        resultsListener.sendAnalytics(getAnalyticsScreenName(),
                                getString(R.string.transaction_all_results_process_value),
                                true,
                                getString(R.string.transaction_all_results_sort_action_name),
                                "");
                        resultsListener.onSortBtnClicked();
                    }
                }

                @Override
                public void onFooterToPageStartClicked() {
                    resultsListener.sendAnalytics(getAnalyticsScreenName(),
                            getString(R.string.transaction_all_results_process_value),
                            true,
                            getString(R.string.transaction_all_results_back_to_top_action_name),
                            "");

                    // Position 0 is the first row of the list, reached with an animated scroll.
                    binding.resultsRecyclerView.smoothScrollToPosition(0);
                }

                @Override
                public void onFooterSearchButtonClicked() {
                    if(resultsListener != null){
                        resultsListener.sendAnalytics(getAnalyticsScreenName(),
                                getString(R.string.transaction_all_results_process_value),
                                true,
                                getString(R.string.transaction_all_results_advanced_search_after_charges_list_action_name),
                                "");

                        resultsListener.onBroaderSearchClicked();
                    }
                }

                @Override
                public void onHeaderSearchClicked() {
                    if(resultsListener != null){
                        resultsListener.sendAnalytics(getAnalyticsScreenName(),
                                getString(R.string.transaction_all_results_process_value),
                                true,
                                getString(R.string.transaction_all_results_advanced_search_action_name),
                                "");

                        resultsListener.onBroaderSearchClicked();
                    }
                }
            });
            // Copied from the view model on both paths so the adapter's sort state matches the
            // shared state.
            adapter.setSortButtonClicked(viewModel.isSortButtonClicked());
        } else {
            adapter.setOneCard(isOneCard);
            adapter.setSortHeaderType(viewModel.getSortHeaderType());
            adapter.setRelevantCreditCardsMap(viewModel.getRelevantCreditCardsMap());
            adapter.setTransactionsResultsList(list);
            adapter.setSortButtonClicked(viewModel.isSortButtonClicked());
            adapter.notifyDataSetChanged();
        }

        // A new layout manager is installed on every call, and its layout hook adds the extra end
        // item.
        binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
            private void notifyLastItemInserted() {
                // The index is read when the delayed call runs, so it points at the appended item;
                // for a list that grew to 20 items it notifies position 19.
                adapter.notifyItemInsertedAtPosition(adapter.getTransactionsResultsList().size() - 1);
            }
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // if the list is longer than the screen and its last item is not of type 4, append an item of type 4
                if(binding.resultsRecyclerView.canScrollVertically(1) && adapter.getTransactionsResultsList().get(adapter.getTransactionsResultsList().size()-1).getItemType() != 4){
                    adapter.getTransactionsResultsList().add(new CALTransactionAllResultsListAdapter.ItemClass(4));
                    // Posting the notification to the main looper with a 250 ms delay moves it out
                    // of the layout pass that is still running.
                    new Handler(Looper.getMainLooper()).postDelayed(this::notifyLastItemInserted, 250);
                }
            }
        });

        // The sticky-header decoration reads header positions from the same adapter that is set on
        // the RecyclerView just below.
        itemDecoration = new KmHeaderItemDecoration(adapter);
        binding.resultsRecyclerView.addItemDecoration(itemDecoration);
        binding.resultsRecyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {
        // Started before the observer is registered so the loader shows until the first result
        // arrives.
        playWaitingAnimation();
        // The observer is tied to this view's lifecycle. LiveData sends its
        // latest value as soon as observation starts, so handleSearchResult may run right away and
        // stop the animation started above.
        viewModel.getSearchRequestsSuccessLivedata().observe(getViewLifecycleOwner(), this::handleSearchResult);
    }

    /**
     * The observed value is an error object: null means the search succeeded.
     */
    public final void handleSearchResult(CALErrorData error) {
        if(error != null){
            handleError(error);
        } else {
            showResults();
            stopWaitingAnimation();
            logic.setJoinedResultsList();
            // Runs after the list is built; if a transaction from a deep link is found, the logic
            // can report it through onTransactionFound.
            logic.initTransactionIdFromDeepLink();
        }
    }

    private void handleError(CALErrorData error) {
        stopWaitingAnimation();
        DevLogHelper.e("ADVANCED_SEARCH", "errorCode: " + error.getStatusCode());
        // Status code -1 or 96 while attached shows the no-results panel and sends a no-charges
        // event; any other code, or the same codes when detached, goes to the host's onError.
        if (isAdded() && (error.getStatusCode() == -1 || error.getStatusCode() == 96)) {
            showNoResults();
            resultsListener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.transaction_all_results_process_value),
                    true,
                    getString(R.string.transaction_all_results_no_charges_found_action_name),
                    "");

        } else {
            if(resultsListener != null) {
                resultsListener.onError(error);
            }
        }
    }

    private void sendScreenEvents() {
        // One EventData object is used for two events; the outbound-link extra is added only after
        // the screen event has been sent.
        CALAnalyticsEventData.EventData eventData;

        eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(),
                CALApplication.getStringByResourceId(R.string.service_value),
                CALApplication.getStringByResourceId(R.string.transaction_all_results_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_EVENT, eventData);

        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key),
                CALApplication.getStringByResourceId(R.string.outbound_link_value));

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.OUTBOUND_LINK_EVENT, eventData);
    }

    @Override
    public void onTransactionFound(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transactionItem) {
        // Found transactions go through the same host callback as a tapped transaction row.
        if(resultsListener != null){
            resultsListener.onTransactionSelected(transactionItem);
        }
    }

    /**
     * The title, button, progress, animation and analytics methods called in this fragment come
     * from WizardCallback, which this interface extends.
     */
    public interface ResultsListener extends WizardCallback {
        void onError(CALErrorData error);
        void onBroaderSearchClicked();
        void onTransactionSelected(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transactionItem);
        void onTransactionInProgressSelected(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem transactionItem);
        void onSortBtnClicked();
    }

    /**
     * Also used as the View.OnClickListener of the no-results button, set in showNoResults; the
     * broader search starts before its analytics event is sent.
     */
    public final void onBroaderSearchClick(View view) {
        resultsListener.onBroaderSearchClicked();
        resultsListener.sendAnalytics(getAnalyticsScreenName(),
                getString(R.string.transaction_all_results_process_value),
                true,
                getString(R.string.transaction_all_results_no_results_advanced_search_action_name),
                "");
    }
}
