/*
 * Pushes the search view model's current state into a menu view through the SearchMenuView
 * interface. The constructor stores its fields and immediately calls startLogic. The view must
 * therefore be able to take calls before the constructor returns. startLogic sends cards, filter
 * lists, dates, amounts and the search word, and ends with stopLoading. Each filter list is sent
 * with a header string, which is empty when the selection is ALL and otherwise holds the selected
 * item's title text.
 */
package com.zenbezo.cal4u.ui.transaction_search.menu;

import android.content.Context;

import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterCreditCardsListAdapter;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterItemsListAdapter;

import java.util.ArrayList;
import java.util.Date;

public class CALTransactionSearchMenuLogic {

    /**
     * Callbacks the menu screen implements to receive filter data. Each list setter takes the
     * header text to show with it.
     */
    public interface SearchMenuView {
        void setCreditCardsData(CALFilterCreditCardsListAdapter.CardItemClass selectedCard, ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> creditCardsList);
        void setTransactionTypes(String HeaderTitle,ArrayList<CALFilterItemsListAdapter.ItemClass> transactionTypeList);
        void setLocationList(String HeaderTitle,ArrayList<CALFilterItemsListAdapter.ItemClass> locationList);
        void setChannelList(String HeaderTitle,ArrayList<CALFilterItemsListAdapter.ItemClass> channelList);
        void setWalletList(String HeaderTitle,ArrayList<CALFilterItemsListAdapter.ItemClass> walletList);
        void stopLoading();
        void setDate(Date fromDate, Date toDate ,Date defaultFromDate , Date defaultToDate);
        void setAmount(String fromAmount,String toAmount);
        void setSearchWord(String searchWord);
    }

    public SearchMenuView listener;
    public Context context;
    public CALTransactionSearchViewModel viewModel;

    /**
     * Fields are assigned before startLogic, which reads all three.
     */
    public CALTransactionSearchMenuLogic(Context context, SearchMenuView listener, CALTransactionSearchViewModel viewModel) {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        startLogic();
    }

    public final void updateCreditCards ()
    {
        // The full card list and the currently selected card are passed together, so the view can
        // mark the selection.
        ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> creditCardsItemsList = viewModel.getCardsItemsList();
        CALFilterCreditCardsListAdapter.CardItemClass selectedCard = viewModel.getCreditCardsItem();

        listener.setCreditCardsData(selectedCard,creditCardsItemsList);
    }

    public final void updateTransactionTypes()
    {
        ArrayList<CALFilterItemsListAdapter.ItemClass> itemsList = viewModel.getTransactionTypeList();

        // Header stays empty for no list, no selection or ALL. For example, if the selected type
        // is not ALL, it becomes the string for that type's getTitleId().
        String headerValue="";
        if (itemsList != null && viewModel.getSelectedTransactionType() != null
                && !((CALTransactionSearchViewModel.TransactionType)viewModel.getSelectedTransactionType().getItem()).equals(CALTransactionSearchViewModel.TransactionType.ALL))
        {
            headerValue = context.getString(((CALTransactionSearchViewModel.TransactionType)viewModel.getSelectedTransactionType().getItem()).getTitleId());
        }
        listener.setTransactionTypes(headerValue,itemsList);
    }

    public final void updateLocationList()
    {
        ArrayList<CALFilterItemsListAdapter.ItemClass> locationList = viewModel.getTransactionLocationList();
        String headerValue="";
        // Unlike transaction types, the location header does not depend on the list being
        // non-null.
        if (viewModel.getSelectedTransactionLocation() != null
                && !((CALTransactionSearchViewModel.TransactionLocation)viewModel.getSelectedTransactionLocation().getItem()).equals(CALTransactionSearchViewModel.TransactionLocation.ALL))
        {
            headerValue = context.getString(((CALTransactionSearchViewModel.TransactionLocation)viewModel.getSelectedTransactionLocation().getItem()).getTitleId());
        }
        listener.setLocationList(headerValue,locationList);
    }

    public final void updateChannelList()
    {
        ArrayList<CALFilterItemsListAdapter.ItemClass> channelList = viewModel.getTransactionChannelList();
        String headerValue="";
        // The header is filled only when the channel list exists and the selected channel is not
        // ALL.
        if (viewModel.getTransactionChannelList() != null && !((CALTransactionSearchViewModel.TransactionChannel)viewModel.getSelectedTransactionChannel().getItem()).equals(CALTransactionSearchViewModel.TransactionChannel.ALL))
        {
            headerValue = context.getString(((CALTransactionSearchViewModel.TransactionChannel)viewModel.getSelectedTransactionChannel().getItem()).getTitleId());
        }
        listener.setChannelList(headerValue, channelList);
    }

    public final void updateWalletList()
    {
        ArrayList<CALFilterItemsListAdapter.ItemClass> walletList = viewModel.getTransactionWalletList();
        String headerValue="";
        if (viewModel.getTransactionWalletList() != null && !((CALTransactionSearchViewModel.TransactionWallet)viewModel.getSelectedTransactionWallet().getItem()).equals(CALTransactionSearchViewModel.TransactionWallet.ALL))
        {
            headerValue = context.getString(((CALTransactionSearchViewModel.TransactionWallet)viewModel.getSelectedTransactionWallet().getItem()).getTitleId());
        }
        listener.setWalletList(headerValue, walletList);
    }

    public final void updateDate()
    {
        // Skips the update when no view is attached.
        if (listener != null)
        {
            listener.setDate(viewModel.getFromDate(),viewModel.getToDate(),viewModel.getDefaultFromDate(),viewModel.getDefaultToDate());
        }
    }

    public final void updateAmount()
    {
        if (listener != null)
        {
            listener.setAmount(viewModel.getFromTrnAmt(),viewModel.getToTrnAmt());
        }
    }

    public final void updateSearchWord()
    {
        if (listener != null)
        {
            listener.setSearchWord(viewModel.getSearchWord());
        }
    }

    public final void notifyLoadingStopped()
    {
        if (listener != null)
        {
            listener.stopLoading();
        }
    }

    public void startLogic()
    {
        // Nothing is pushed without a view. When there is one, stopLoading comes last, after every
        // value has been delivered.
        if (listener != null)
        {
            updateCreditCards();
            updateTransactionTypes();
            updateLocationList();
            updateChannelList();
            updateWalletList();
            updateDate();
            updateAmount();
            updateSearchWord();
            notifyLoadingStopped();
        }
    }
}
