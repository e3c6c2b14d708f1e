/*
 * Builds and runs the transaction search parameter menu: a column of filter rows (search word,
 * card, amount, date, type, location, channel, wallet) whose choices are written into a view model
 * scoped to the host activity. Each row gets a listener in init; the listeners store the choice in
 * the view model, collapse the other rows, scroll the opened row into sight, refresh the clear-all
 * button and send analytics events. The logic object fills the rows by calling back through the
 * SearchMenuView methods, and stopLoading ends the waiting animation. The lifecycle order matters:
 * onAttach takes the host as listener, onCreate gets the view model, onCreateView inflates the
 * binding, and onViewCreated creates the logic and wires the rows. The confirm button hands
 * control back to the host through ConfirmListener once the date row is valid.
 */
package com.zenbezo.cal4u.ui.transaction_search.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.databinding.FragmentTransactionSearchMenuLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseListItemView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsItemView;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterItemsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuAmountItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuDateItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchMenuSearchItemView;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.Date;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Implements SearchMenuView so that CALTransactionSearchMenuLogic, given this fragment in
 * onViewCreated, can push row data back through the set* overrides and stopLoading.
 */
public class CALTransactionSearchMenuFragment extends CALBaseWizardFragmentNew implements CALTransactionSearchMenuLogic.SearchMenuView {

    /**
     * Obtained from the activity's ViewModelProvider, so any other fragment that asks that
     * activity for the same class gets this instance; it stays null if no activity is attached in
     * onCreate.
     */
    public CALTransactionSearchViewModel viewModel;
    /**
     * Inflated in onCreateView and read without checks by nearly every method, so those methods
     * rely on onCreateView having run.
     */
    public FragmentTransactionSearchMenuLayoutBinding binding;
    /**
     * The host activity, cast in onAttach and cleared in onDetach; it stays null if the cast
     * fails.
     */
    public CALTransactionSearchMenuFragment.ConfirmListener listener;
    /**
     * Created in onViewCreated; until then refresh does nothing, because it tests this for null.
     */
    public CALTransactionSearchMenuLogic logic;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ConfirmListener, the cast throws; the exception is
            // caught and logged and the listener stays null.
            listener = (CALTransactionSearchMenuFragment.ConfirmListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALTransactionSearchMenuListener");
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.transaction_search_search_parameters_screen_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoping to the activity rather than the fragment keeps the chosen filters for as
            // long as the activity's ViewModel store holds them, even if this fragment is
            // recreated.
            viewModel = new ViewModelProvider(getActivity()).get(CALTransactionSearchViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is what gets returned; the binding root is passed to
        // setContentView instead of being returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTransactionSearchMenuLayoutBinding.inflate(inflater);

        // Sets up the host's wizard frame for this step: close on the left, no right button, exit
        // without a popup, the menu title and subtitle, and no progress bar.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setExitWithoutPopup(true);
        listener.setMainTitle(getString(R.string.transaction_search_menu_title));
        listener.setSelectBankAccountSubTitle();
        listener.hideProgressBar();

        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation starts before the logic exists; it is stopped only through stopLoading, or
        // started again by refresh.
        playWaitingAnimation();
        // The logic receives this fragment as its view, so the results it produces come back
        // through the set* methods below.
        logic = new CALTransactionSearchMenuLogic(getContext(), this, viewModel);
        init();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops later callbacks from reaching an activity this fragment is
        // no longer attached to.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restores the amounts and the search word from the view model into the rows,
        // then re-evaluates whether the clear-all button should show.
        binding.amountItemView.setAmounts(viewModel.getFromTrnAmt(), viewModel.getToTrnAmt());
        binding.searchItemView.setSearchWord(viewModel.getSearchWord());
        updateClearButton();
    }


    /**
     * Each setup call attaches one listener to its row; the clear-all click is wired last and runs
     * cleanFields.
     */
    private void init() {
        setupSearchItem();
        setupCreditCardItem();
        setupAmountItem();
        setupDateItem();
        setupTypeItem();
        setupLocationItem();
        setupChannelItem();
        setupWalletItem();
        setButtonText(getString(R.string.transaction_search_menu_button));
        sendScreenEvents();
        binding.cleanAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFields();
            }
        });
    }

    /**
     * The view model is cleared first, then every row's own display. The button is hidden directly
     * instead of through updateClearButton, and the date subtitle is then re-read from the cleared
     * view model.
     */
    public void cleanFields(){
        viewModel.clearAll();
        binding.searchItemView.clearItem();
        binding.creditCardsItemView.clearItem();
        binding.amountItemView.clearItem();
        binding.dateItemView.clearItem();
        binding.typeItemView.clearItem();
        binding.locationItemView.clearItem();
        binding.channelItemView.clearItem();
        binding.walletItemView.clearItem();
        binding.cleanAllButton.setVisibility(View.GONE);
        refreshDateSubtitle();
        sendClearSearchEvent();
    }

    /**
     * Visibility depends only on viewModel.isClearButtonDisplay(), so every handler that changes a
     * filter calls this afterwards to keep the button in step.
     */
    private void updateClearButton() {
        if (viewModel.isClearButtonDisplay()){
            binding.cleanAllButton.setVisibility(View.VISIBLE);
        } else {
            binding.cleanAllButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sent from onButtonClicked when the date row has no error, with the same screen, service and
     * process names as the other events in this class.
     */
    private void sendSearchEvent(){
        String screenName = getString(R.string.transaction_search_search_parameters_screen_name);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.transaction_search_process_value);
        String actionName = getString(R.string.transaction_search_search_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    public final void sendClearSearchEvent(){
        String screenName = getString(R.string.transaction_search_search_parameters_screen_name);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.transaction_search_process_value);
        String actionName = getString(R.string.transaction_search_clear_search_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * The same eventData object is used for both sends; the outbound-link parameter is added only
     * after the screenVisible event has been sent, so that call is made without it.
     */
    public final void sendScreenEvents(){
        String screenName = getString(R.string.transaction_search_search_parameters_screen_name);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.transaction_search_process_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);

        eventData.addExtraParameter(getString(R.string.outbound_link_key),getString(R.string.outbound_link_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startChargeSearch, eventData);
    }

    /**
     * filterName is passed as a format argument to the action-name string resource, giving one
     * action label per row (card, date, type and so on).
     */
    public final void sendFilterAppliedEvent(String filterName){
        String screenName = getString(R.string.transaction_search_search_parameters_screen_name);
        String serviceName = getString(R.string.service_value);
        String processName = getString(R.string.transaction_search_process_value);
        String actionName = getString(R.string.transaction_search_filter_applied_action_name, filterName);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, processName, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Compares references, so a null argument or a view that is not one of the eight rows (such as
     * scrollView) collapses all of them. The search row hides its text field instead of
     * collapsing.
     */
    private void collapseOtherItems(View clickedView){
        if (clickedView != binding.searchItemView) {
            binding.searchItemView.hideEditText();
        }
        if (clickedView != binding.creditCardsItemView) {
            binding.creditCardsItemView.collapseExtension();
        }
        if (clickedView != binding.amountItemView) {
            binding.amountItemView.collapseExtension();
        }
        if (clickedView != binding.dateItemView) {
            binding.dateItemView.collapseExtension();
        }
        if (clickedView != binding.typeItemView) {
            binding.typeItemView.collapseExtension();
        }
        if (clickedView != binding.locationItemView) {
            binding.locationItemView.collapseExtension();
        }
        if (clickedView != binding.channelItemView) {
            binding.channelItemView.collapseExtension();
        }
        if (clickedView != binding.walletItemView) {
            binding.walletItemView.collapseExtension();
        }
    }

    // Scrolls the view into sight once it has been laid out after expanding.
    private void scrollToView(View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int viewBottom = view.getBottom();
                int viewTop = view.getTop();
                int layoutBottom = binding.scrollView.getBottom();
                int scrollY = binding.scrollView.getScrollY();
                int scrollBottom = scrollY + layoutBottom;
                // Scrolls only when the view's bottom lies below the visible bottom, scrollY plus
                // the scroll view's bottom. For example, scrollY 100 and bottom 800 give 900, and
                // a view bottom of 1000 scrolls by 100; a view bottom of 2000 would need 1100,
                // which is more than 800, so it scrolls by viewTop - scrollY instead.
                if (scrollBottom < viewBottom) {
                    int pixelsToScroll = viewBottom - scrollBottom;
                    if (pixelsToScroll > binding.scrollView.getBottom()) {
                        pixelsToScroll = viewTop - scrollY;
                    }
                    binding.scrollView.smoothScrollBy(0, pixelsToScroll);
                }
            }
        }, 200);
    }


    public final void setupSearchItem() {
        binding.searchItemView.setListener(new CALTransactionSearchMenuSearchItemView.SearchEventListener() {
            @Override
            public void onEditTextHidden(View view) {
                // Commits the word shown in the row to the view model, then writes the stored
                // value back into the row so that the row shows what the model holds.
                viewModel.setSearchWord( binding.searchItemView.getSearchWord());
                binding.searchItemView.setSearchWord(viewModel.getSearchWord());
                // The analytics event is sent only when the committed word is non-empty.
                if (!binding.searchItemView.getSearchWord().equals("") && !binding.searchItemView.getSearchWord().isEmpty()){
                    sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_business));
                }
            }

            @Override
            public void onEditTextDisplayed() {
                collapseOtherItems(binding.searchItemView);
            }

            @Override
            public void onSearchWordChanged(String word) {
                // While the user types, only the temporary word is updated; onEditTextHidden
                // commits it.
                viewModel.setTempSearchWord(word);
                updateClearButton();
            }
        });
    }

    private void setupCreditCardItem() {
        binding.creditCardsItemView.setListener(new CALFilterCreditCardsItemView.CardsListener() {
            @Override
            public void onItemExpanded() {
                // scrollToView measures after its 200 ms delay, so the positions it reads come
                // after the other rows have been collapsed here.
                scrollToView(binding.creditCardsItemView);
                collapseOtherItems(binding.creditCardsItemView);
            }

            @Override
            public void onCardsSelected(CALFilterCreditCardsListAdapter.CardItemClass selectedCard) {
                // A card choice is committed immediately, unlike amounts, which wait for a
                // collapse or a hidden text field.
                viewModel.setChosenCard(selectedCard);
                updateClearButton();
                sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_card));
            }

            @Override
            public void onItemCollapse() {

            }
        });
    }

    public final void setupAmountItem() {
        binding.amountItemView.setListener(new CALTransactionSearchMenuAmountItemView.AmountItemListener() {

            @Override
            public void onFromAmountChanged(String amount) {
                // While the amount row reports an error, the temporary amount is not updated, but
                // the clear button is still refreshed.
                if (!binding.amountItemView.isError()) {
                    viewModel.setTempFromTrnAmt(amount);
                }
                updateClearButton();
            }

            @Override
            public void onToAmountChanged(String amount) {
                if (!binding.amountItemView.isError()) {
                    viewModel.setTempToTrnAmt(amount);
                }
                updateClearButton();
            }

            // Collapsing commits both amounts only if the row has no error, and it always hides
            // the keyboard.
            @Override
            public void onItemCollapse() {
                if (!binding.amountItemView.isError()) {
                    saveAmountFilters();
                }
                binding.amountItemView.hideKeyboard();
                updateClearButton();
            }

            @Override
            public void onItemExpanded() {
                // The text field is shown before scrolling and collapsing the others, so the
                // delayed scroll measures the row with its field open.
                binding.amountItemView.showEditText();
                scrollToView(binding.amountItemView);
                collapseOtherItems(binding.amountItemView);
                updateClearButton();
            }

            @Override
            public void onEditTextHidden() {
                if (!binding.amountItemView.isError()) {
                    saveAmountFilters();
                }
                updateClearButton();
            }
        });
    }

    /**
     * Reads both amounts from the row, stores them as the committed amounts and rebuilds the
     * subtitle from the view model rather than from the raw text.
     */
    public final void saveAmountFilters() {
        viewModel.setFromTransAmount(binding.amountItemView.getFromAmount());
        viewModel.setToTransAmount(binding.amountItemView.getToAmount());
        binding.amountItemView.setSubTitle(viewModel.getAmountItemSubtitle(getContext()));
    }

    public final void setupDateItem(){
        binding.dateItemView.setListener(new CALTransactionSearchMenuDateItemView.DateSelectionListener() {
            @Override
            public void onFromDateSelected(Date date) {
                // Each date is committed as soon as it is picked; the subtitle is rebuilt from the
                // view model, which holds both dates.
                viewModel.setFromDate(date);
                String newSubtitle = viewModel.getDateItemSubtitle();
                binding.dateItemView.setSubTitle(newSubtitle);
                updateClearButton();
            }

            @Override
            public void onToDateSelected(Date date) {
                viewModel.setToDate(date);
                String newSubtitle = viewModel.getDateItemSubtitle();
                binding.dateItemView.setSubTitle(newSubtitle);
                updateClearButton();
            }

            @Override
            public void onItemExpanded() {
                scrollToView(binding.dateItemView);
                collapseOtherItems(binding.dateItemView);
                // The date filter event is sent when the row is opened, not when a date is picked,
                // unlike the card and list rows.
                sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_date));
            }

            @Override
            public void onItemCollapse() {
                updateClearButton();
            }
        });
    }


    public final void setupTypeItem() {
        binding.typeItemView.setListener(new CALFilterBaseListItemView.ListItemListener() {
            @Override
            public void onItemExpanded() {
                scrollToView(binding.typeItemView);
                collapseOtherItems(binding.typeItemView);
            }

            @Override
            public void onItemSelected(CALFilterItemsListAdapter.ItemClass item) {
                // The selected type is committed at once; the location, channel and wallet rows
                // below follow the same pattern with their own setter and event label.
                viewModel.setSelectedTransactionType(item);
                updateClearButton();
                sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_type));
            }

            @Override
            public void onItemCollapse() {

            }
        });
    }

    public final void setupLocationItem() {
        binding.locationItemView.setListener(new CALFilterBaseListItemView.ListItemListener() {
            @Override
            public void onItemExpanded() {
                scrollToView(binding.locationItemView);
                collapseOtherItems(binding.locationItemView);
            }

            @Override
            public void onItemSelected(CALFilterItemsListAdapter.ItemClass item) {
                viewModel.setSelectedTransactionLocation(item);
                updateClearButton();
                sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_location));
            }

            @Override
            public void onItemCollapse() {

            }
        });
    }
    public final void setupChannelItem(){
        binding.channelItemView.setListener(new CALFilterBaseListItemView.ListItemListener() {
            @Override
            public void onItemExpanded() {
                scrollToView(binding.channelItemView);
                collapseOtherItems(binding.channelItemView);
            }

            @Override
            public void onItemSelected(CALFilterItemsListAdapter.ItemClass item) {
                viewModel.setTransactionChannel(item);
                updateClearButton();
                sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_channel));
            }

            @Override
            public void onItemCollapse() {

            }
        });
    }
    public final void setupWalletItem(){
        binding.walletItemView.setListener(new CALFilterBaseListItemView.ListItemListener() {
            @Override
            public void onItemExpanded() {
                scrollToView(binding.walletItemView);
                collapseOtherItems(binding.walletItemView);
            }

            @Override
            public void onItemSelected(CALFilterItemsListAdapter.ItemClass item) {
                viewModel.setTransactionWallet(item);
                updateClearButton();
                sendFilterAppliedEvent(getString(R.string.transaction_search_search_type_wallet));
            }

            @Override
            public void onItemCollapse() {

            }
        });
    }
    /**
     * Does nothing before onViewCreated. Otherwise it shows the waiting animation, restarts the
     * logic and passes null to collapse every row.
     */
    public void refresh() {
        if (logic != null) {
            playWaitingAnimation();
            logic.startLogic();
            collapseOtherItems(null);
        }
    }

    @Override
    public void setSearchWord(String name) {
        // A null name shows an empty word instead.
        if (binding.searchItemView != null && name != null){
            binding.searchItemView.setSearchWord(name);
        } else {
            binding.searchItemView.setSearchWord("");
        }
        updateClearButton();
    }

    @Override
    public void setCreditCardsData(CALFilterCreditCardsListAdapter.CardItemClass chosenCard , ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> cardsList) {
        // A null chosen card leaves the row unchanged. Otherwise its title becomes the subtitle,
        // and a list of 2 or more cards enables expansion while a list of 0 or 1 disables it; a
        // null list leaves expansion as it was.
        if (chosenCard != null) {
            String fixedLast4 = chosenCard.getTitle();
            binding.creditCardsItemView.setSubTitle(fixedLast4);
            binding.creditCardsItemView.setCardsList(cardsList);
            if (cardsList != null){
                if (cardsList.size() > 1){
                    binding.creditCardsItemView.enableExtension();
                } else {
                    binding.creditCardsItemView.disableExtension();
                }
            }
        }
        updateClearButton();
    }

    @Override
    public void setAmount(String fromAmount, String toAmount) {
        if (binding.amountItemView != null) {
            // The subtitle comes from the view model, while the row's fields come from the
            // parameters.
            binding.amountItemView.setSubTitle(viewModel.getAmountItemSubtitle(getContext()));
            binding.amountItemView.setAmounts(fromAmount, toAmount);
        }
        updateClearButton();
    }

    @Override
    public void setDate(Date fromDate, Date toDate, Date defaultFromDate, Date defaultToDate) {
        // The defaults are set next to the chosen dates; the subtitle is then taken from the view
        // model and the row's error text is refreshed.
        if (binding.dateItemView != null) {
            binding.dateItemView.setFromDate(fromDate);
            binding.dateItemView.setDefaultFromDate(defaultFromDate);
            binding.dateItemView.setToDate(toDate);
            binding.dateItemView.setDefaultToDate(defaultToDate);
            String newSubtitle = viewModel.getDateItemSubtitle();
            binding.dateItemView.setSubTitle(newSubtitle);
            binding.dateItemView.setErrorText();
        }
        updateClearButton();
    }


    @Override
    public void setTransactionTypes(String typeTitle, ArrayList<CALFilterItemsListAdapter.ItemClass> transactionTypes) {
        // The subtitle is the given title and the list replaces the row's items; the location,
        // channel and wallet setters below work the same way.
        if (binding.typeItemView != null) {
           binding.typeItemView.setSubTitle(typeTitle);
            binding.typeItemView.setList(transactionTypes);
        }
        updateClearButton();
    }



    @Override
    public void setLocationList(String title, ArrayList<CALFilterItemsListAdapter.ItemClass> locations) {
        if (binding.locationItemView != null) {
           binding.locationItemView.setSubTitle(title);
           binding.locationItemView.setList(locations);
        }
        updateClearButton();
    }

    @Override
    public void setChannelList(String channelTitle, ArrayList<CALFilterItemsListAdapter.ItemClass> channels) {
        if (binding.channelItemView != null) {
            binding.channelItemView.setSubTitle(channelTitle);
            binding.channelItemView.setList(channels);
        }
        updateClearButton();
    }
    @Override
    public void setWalletList(String walletTitle, ArrayList<CALFilterItemsListAdapter.ItemClass> wallets) {
        if (binding.walletItemView != null) {
            binding.walletItemView.setSubTitle(walletTitle);
            binding.walletItemView.setList(wallets);
        }
        updateClearButton();
    }

    @Override
    public void stopLoading() {
        // Ends the animation started in onViewCreated or refresh.
        stopWaitingAnimation();
    }


    /**
     * Implemented by the host activity; besides the wizard callbacks used in onCreateView, it
     * receives the confirm click.
     */
    public interface ConfirmListener extends WizardCallback {
        void onConfirmButtonClicked();
    }

    /**
     * A date error blocks the search completely, while an amount error only skips saving the
     * amounts. Passing scrollView, which is not a row, collapses every row before the host is told
     * to run the search.
     */
    @Override
    public void onButtonClicked() {
        if (!binding.dateItemView.isError()){
            sendSearchEvent();
                if (!binding.amountItemView.isError()) {
                    saveAmountFilters();
                }
                collapseOtherItems(binding.scrollView);
                listener.onConfirmButtonClicked();
        }
    }

    /**
     * Re-reads the date subtitle from the view model; cleanFields calls it after clearing.
     */
    public final void refreshDateSubtitle() {
        binding.dateItemView.setSubTitle(viewModel.getDateItemSubtitle());
    }

}
