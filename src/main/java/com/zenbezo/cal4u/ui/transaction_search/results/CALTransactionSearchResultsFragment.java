/*
 * Shows the results screen of a transaction search inside a wizard. Once its view exists, it takes
 * the search view model shared by the hosting activity, wraps it in a results logic object, and
 * observes the view model's search-outcome LiveData. A null error means success: the list and
 * header appear and the logic is asked to build the joined results. An error either shows the
 * in-screen error layout or goes to the host. Removing a filter chip resets that criterion in the
 * view model and fires a new filtered request, whose outcome comes back through the same observer.
 * The host activity must implement Listener.
 */
package com.zenbezo.cal4u.ui.transaction_search.results;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.databinding.FragmentTransactionSearchResultsLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterListAdapter;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALTransactionSearchResultsFragment extends CALBaseWizardFragmentNew implements CALTransactionSearchResultsLogic.ResultsView {
    /**
     * Set in onAttach by casting the host context. It stays null if the host does not implement
     * Listener, and is cleared in onDetach, which is why click handlers check it before calling
     * back.
     */
    public CALTransactionSearchResultsFragment.Listener listener;
    public CALTransactionSearchResultsLogic logic;
    /**
     * Rebuilt on every setFilterTypesList call and null before the first one, so onFilterRemoved
     * checks it before refreshing.
     */
    public CALFilterListAdapter filterAdapter;
    /**
     * Built on the first setResultsList call and reused afterwards, with its data replaced in
     * place.
     */
    public CALTransactionSearchResultsListAdapter resultsAdapter;
    /**
     * Inflated in onCreateView; every view method here depends on it.
     */
    public FragmentTransactionSearchResultsLayoutBinding binding;
    /**
     * Scoped to the activity through ViewModelProvider(getActivity()), so filter resets and
     * requests made here act on the same instance other fragments of that activity get.
     */
    public CALTransactionSearchViewModel viewModel;

    /**
     * Methods called on listener but not declared here, such as setMainTitle and sendAnalytics,
     * come from WizardCallback.
     */
    public interface Listener extends WizardCallback {
        void onBroaderSearchClicked();

        void onClearSearchClicked();

        /**
         * Used for settled search results, while the next method receives in-progress clearance
         * items.
         */
        void onTransactionSelected(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass currentTransaction);

        void onTransactionInProgressSelected(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem currentTransactionInProgress);


        /**
         * Receives every error that handleSearchError does not show in place.
         */
        void onError(CALErrorData errorData);
    }


    private void init(){
        setupClearButton();
    }


    /**
     * Installs the first click handler on the change-parameters button. showNoResultsView later
     * replaces it with onBroaderSearchClick, since a view holds a single OnClickListener. The
     * analytics event is sent only when a listener exists.
     */
    private void setupClearButton(){
        binding.changeParametersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onClearSearchClicked();
                    sendClearSearchEvent();
                }
            }
        });
    }

    private void showResultsView() {
        binding.noResultsLayout.setVisibility(View.GONE);
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
        binding.resultsHeader.setVisibility(View.VISIBLE);
    }


    /**
     * Sends two events built from one EventData object. The outbound-link parameter is added
     * between the two sends, so it is present when the search-completed event goes out.
     */
    private void sendScreenViewEvent(){
        String screenName = CALApplication.getStringByResourceId(R.string.transaction_search_search_results_screen_name);
        String process = CALApplication.getStringByResourceId(R.string.service_value);
        String state = CALApplication.getStringByResourceId(R.string.transaction_search_process_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, process, state);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), CALApplication.getStringByResourceId(R.string.outbound_link_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.chargeSearchCompleted, eventData);
    }


    /**
     * The approval flow shows its own error text and relabels the button but leaves the button's
     * click handler as it was. Any other flow falls back to the no-results layout. In both cases
     * noResultsLayout becomes visible at the end.
     */
    private void showErrorView(){
        binding.resultsRecyclerView.setVisibility(View.GONE);
        binding.resultsHeader.setVisibility(View.GONE);
        if (viewModel.isFromApprovalTransaction()) {
            binding.approvalErrorText.setText(getString(R.string.transaction_search_results_transaction_for_approval_error_text));
            binding.approvalErrorText.setVisibility(View.VISIBLE);
            binding.noResultsSecondText.setVisibility(View.GONE);
            binding.approvalErrorView.setVisibility(View.VISIBLE);
            binding.changeParametersButton.setText(getString(R.string.transaction_search_second_change_parameters));
        } else {
            showNoResultsView();
        }
        binding.noResultsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getAnalyticsScreenName() {
        return CALApplication.getStringByResourceId(R.string.transaction_search_search_results_screen_name);
    }

    /**
     * The waiting animation stops first in every case. Status -1 is shown in place, but only while
     * the fragment is added. Any other status, for example 500, or -1 while detached, goes to
     * listener.onError.
     */
    public final void handleSearchError(CALErrorData errorData) {
        stopWaitingAnimation();

        DevLogHelper.e("ADVANCED_SEARCH", "errorCode: " + errorData.getStatusCode());
        if (isAdded() && errorData.getStatusCode() == -1) {
            showErrorView();
        } else {
            if (listener != null) listener.onError(errorData);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the cast fails, the exception is logged and listener stays null.
        try {
            listener = (CALTransactionSearchResultsFragment.Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString()," must implement CALTransactionSearchResultsListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Configures the host's toolbar: a results title, no subtitle, back on the right and
        // nothing on the left, and leaving without a confirmation popup. The inflated binding root
        // is handed to the base class through setContentView. Listener must be non-null here, and
        // the screen-view events are sent each time the view is created.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        binding = FragmentTransactionSearchResultsLayoutBinding.inflate(inflater);
        listener.setMainTitle(getString(R.string.transaction_search_results_title));
        listener.setExitWithoutPopup(true);
        listener.clearSubTitle();
        listener.hideProgressBar();
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setContentView(binding.getRoot());
        sendScreenViewEvent();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener=null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When accessibility is enabled, focus moves to the root so a screen reader announces the
        // screen on return.
        AccessibilityManager manager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null && manager.isEnabled()) {
            binding.getRoot().requestFocus();
            binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the logic, which receives it, and before observing.
        // init runs last because it touches binding views.
        viewModel = new ViewModelProvider(getActivity()).get(CALTransactionSearchViewModel.class);
        logic = new CALTransactionSearchResultsLogic(getContext(), this, viewModel);
        observeSearchResults();
        init();
    }


    /**
     * A null error is the success signal from the LiveData. The list is revealed before the logic
     * fills it.
     */
    public final void handleSearchResult(CALErrorData error) {
        if (error == null) {
            showResultsView();
            stopWaitingAnimation();
            logic.setJoinedResultsList();
        } else handleSearchError(error);
    }



    /**
     * Attached as the button's click handler by showNoResultsView.
     */
    public final void onBroaderSearchClick(View view){
        listener.onBroaderSearchClicked();
    }

    /**
     * A null item or filter type returns without sending any request. Example: removing the AMOUNT
     * chip resets the amount in the view model and removes that chip. Removing the CARDS chip
     * keeps it, retitles it to all cards and hides its X. After any matched case, analytics is
     * sent, the chips are refreshed and a new filtered request goes out.
     */
    public final void onFilterRemoved(ArrayList<CALFilterListAdapter.ItemClass> itemsList, CALFilterListAdapter.ItemClass item){
        if(item==null)
            return;
        CALTransactionSearchResultsLogic.FilterType filterType = (CALTransactionSearchResultsLogic.FilterType) item.getFilterType();
        if(filterType==null)
            return;
        switch (filterType){
            case CARDS:
                item.setTitle(getString(R.string.transaction_search_menu_credit_cards_all_item));
                item.setHasX(false);
                viewModel.setCreditCardToDefault();
                break;
            case AMOUNT:
                viewModel.setAmountToDefault();
                // itemsList is the same list handed to filterAdapter in setFilterTypesList, so
                // removing from it here and notifying is enough to update the chips.
                itemsList.remove(item);
                break;
            case TYPE:
                viewModel.setServerTransactionTypeToDefault();
                itemsList.remove(item);
                break;
            case LOCATION:
                viewModel.setServerTransactionLocationToDefault();
                itemsList.remove(item);
                break;
            case CHANNEL:
                viewModel.setServerTransactionChannelToDefault();
                itemsList.remove(item);
                break;
            case SEARCH_WORD:
                viewModel.setSearchWordToDefault();
                itemsList.remove(item);
                break;
            case WALLET:
                viewModel.setServerTransactionWalletToDefault();
                itemsList.remove(item);
                break;
        }
        sendFilterRemovedEvent();
        if(filterAdapter!=null)
            filterAdapter.notifyDataSetChanged();


        // The animation is stopped by handleSearchResult or handleSearchError when the new outcome
        // reaches the observer.
        playWaitingAnimation();
        viewModel.sendGetFilteredTransactionRequest();
    }

    @Override
    public void setFilterTypesList(ArrayList<CALFilterListAdapter.ItemClass> itemsList) {
        binding.filtersRecyclerView.setVisibility(View.VISIBLE);
        filterAdapter = new CALFilterListAdapter(getContext(), item -> onFilterRemoved(itemsList, item), itemsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        binding.filtersRecyclerView.setLayoutManager(layoutManager);
        binding.filtersRecyclerView.setAdapter(filterAdapter);
    }


    /**
     * An inner, non-static class, so it can reach listener and binding of the enclosing fragment.
     */
    public class TransactionSearchResultAdapterListener implements CALTransactionSearchResultsListAdapter.ItemListener{

        @Override
        public void onItemClicked(CALTransactionSearchResultsListAdapter.ItemClass item) {
            if(listener!=null){
                listener.sendAnalytics(getString(R.string.transaction_search_search_results_screen_name),
                        getString(R.string.transaction_search_process_value), true, getString(R.string.transaction_search_charge_details_action_name),
                        CALAnalyticParametersKey.actionTaken);
                // Settled transactions take precedence. An item with neither a transaction nor a
                // clearance item only sends the analytics event.
                if (item.getTransactionItem() != null)
                    listener.onTransactionSelected(item.getTransactionItem());
                else if (item.getClearanceItem() != null)
                    listener.onTransactionInProgressSelected(item.getClearanceItem());
            }
        }

        @Override
        public void onScrollToTopClick() {
            sendScrollToTopEvent();
            binding.resultsRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setResultsList(ArrayList<CALTransactionSearchResultsListAdapter.ItemClass> itemsList) {
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);
        boolean isOneCard = viewModel.isOneCard();
        if(resultsAdapter==null) {
            resultsAdapter = new CALTransactionSearchResultsListAdapter(getContext(), new TransactionSearchResultAdapterListener(), itemsList, viewModel.getRelevantCreditCardsMap(), isOneCard);
        } else {
            resultsAdapter.setOneCard(isOneCard);
            resultsAdapter.setRelevantCreditCardsMap(viewModel.getRelevantCreditCardsMap());
            resultsAdapter.setTransactionsResultsList(itemsList);
            resultsAdapter.notifyDataSetChanged();
        }
        if (isAdded()) {
            LinearLayoutManager lm = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
                // After layout, adds a scroll-to-top item when the list can still scroll down
                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    // A Handler without a Looper binds to the current thread's looper, here the
                    // thread running layout. The check runs 250 ms after each completed layout.
                    new Handler().postDelayed(() -> {
                        scrollToTopIfNeeded();
                    }, 250);
                }

                public final void notifyLastItemChanged() {
                    // Passes the item count itself as the position, after addScrollToTopItem has
                    // changed the adapter.
                    resultsAdapter.notifyItemChanged(resultsAdapter.getItemCount());
                }

                public final void scrollToTopIfNeeded() {
                    // isAdded guards against the view going away during the delay. The refresh
                    // happens only when the list can still scroll down and addScrollToTopItem
                    // returns true, and it follows another 250 ms later.
                    if (isAdded() && binding.resultsRecyclerView.canScrollVertically(1) && resultsAdapter.addScrollToTopItem()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            notifyLastItemChanged();
                        }, 250);
                    }
                }
            };
            binding.resultsRecyclerView.setLayoutManager(lm);
            binding.resultsRecyclerView.scrollToPosition(0);
            binding.resultsRecyclerView.setAdapter(resultsAdapter);
        }
    }


    /**
     * Unlike sendFilterRemovedEvent, this goes straight to the analytics manager and carries the
     * outbound-link parameter.
     */
    public final void sendClearSearchEvent() {
        String screenName = CALApplication.getStringByResourceId(R.string.transaction_search_search_results_screen_name);
        String process = CALApplication.getStringByResourceId(R.string.service_value);
        String state = CALApplication.getStringByResourceId(R.string.transaction_search_process_value);
        String action = CALApplication.getStringByResourceId(R.string.transaction_search_clear_search_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, process, state, action);
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), CALApplication.getStringByResourceId(R.string.outbound_link_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    public final void sendFilterRemovedEvent() {
        String screenName = getString(R.string.transaction_search_search_results_screen_name);
        String state = getString(R.string.transaction_search_process_value);
        String action = getString(R.string.transaction_search_filter_removed_action_name);
        // Removing a filter triggers a new search, so a filter-removed action and a search action
        // are both reported. Listener must be non-null here.
        listener.sendAnalytics(screenName, state, true, action, CALAnalyticParametersKey.actionTaken);
        action = getString(R.string.transaction_search_search_action_name);
        listener.sendAnalytics(screenName, state, true, action, CALAnalyticParametersKey.actionTaken);
    }

    public final void sendScrollToTopEvent() {
        String process = getString(R.string.service_value);
        String state = getString(R.string.transaction_search_process_value);
        String action = getString(R.string.transaction_search_process_scroll_to_top_action);
        // Reports through AnalyticsUtil, using the same screen name that getAnalyticsScreenName
        // returns.
        AnalyticsUtil.sendActionTaken(getAnalyticsScreenName(), process, state, action, true);
    }




    public final void observeSearchResults() {
        playWaitingAnimation();
        // The waiting animation starts before observing because LiveData can deliver a stored
        // value right away, and handleSearchResult stops the animation. The fragment's view is the
        // lifecycle owner, so the observer follows this fragment's view rather than the activity.
        viewModel.getSearchRequestsSuccessLivedata()
                .observe(getViewLifecycleOwner(), error -> handleSearchResult((CALErrorData) error));
    }


    /**
     * Hides the approval-error views, shows the secondary no-results text, relabels the button and
     * rewires it to broader search, replacing the clear-search handler. Making noResultsLayout
     * visible is left to the caller, showErrorView. Nothing changes when the fragment is not
     * added.
     */
    public final void showNoResultsView(){

        if(isAdded()){
            binding.approvalErrorView.setVisibility(View.GONE);
            binding.noResultsSecondText.setVisibility(View.VISIBLE);
            binding.noResultsSecondText.setText(getString(R.string.transaction_search_results_no_results_second_text));
            binding.changeParametersButton.setText(getString(R.string.transaction_search_change_parameters));
            binding.approvalErrorText.setVisibility(View.GONE);
            binding.changeParametersButton.setOnClickListener(this::onBroaderSearchClick);
        }
    }

}
