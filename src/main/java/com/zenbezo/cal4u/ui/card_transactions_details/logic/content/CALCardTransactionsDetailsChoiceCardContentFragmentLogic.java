/*
 * Builds the recycler item list for a choice card's transactions details. getAdapterItems starts a
 * fresh inherited items list and adds the Excel share button. When the chosen card has transaction
 * details, it appends sections in a fixed order: alerts, top strip, month picker, pager
 * placeholder, an optional postpone charges alert, debit dates, waiting for approval, immediate
 * debits, choice external transactions, other bank accounts, bottom strip, club benefits, card
 * terms and the legal note. The MarketingStripType enum declared here is also passed by the other
 * card type logics.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic.content;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALChoiceCardExternalTransactionsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsChoiceCardContentFragmentLogic extends CALCardTransactionsDetailsContentFragmentLogic {
    
    public CALCardTransactionsDetailsChoiceCardContentFragmentLogic(CALCardTransactionsDetailsViewModel viewModel) {
        super(viewModel);
    }
    
    @Override
    public void addBankAccountSections(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        // A bank account without content contributes no items at all. Otherwise its section, debit
        // dates, immediate debits and external transactions follow in that order.
        if(bankAccount.isHaveContent()){
            addBankAccountSection(bankAccount);
            addDebitDates(bankAccount);
            addImmediateDebits(bankAccount.getImmidiateDebits());
            
            addChoiceExternalTransactions(bankAccount);
        }
    }
    
    /**
     * Every debit date item built by this logic is created with the flag set to true.
     */
    public final CALCardTransactionsDetailsDebitDateSectionItemViewModel createDebitDateItem(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate item){
        return new CALCardTransactionsDetailsDebitDateSectionItemViewModel(item, true);
    }
    
    public final void addChoiceExternalTransactions(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount){
        // A null or empty list adds nothing. Otherwise the whole list becomes a single section
        // item, not one item per transaction.
        if(bankAccount.getChoiceExternalTransactions() != null && bankAccount.getChoiceExternalTransactions().size() > 0) {
            items.add(new CALChoiceCardExternalTransactionsSectionItemViewModel(bankAccount.getChoiceExternalTransactions()));
        }
    }
    
    /**
     * Returns null unless all three parts exist: a non-null basket comment from the active
     * account, a title (basket amount above 0) and a link (choice repayment on). For example, an
     * amount of 0 leaves the title null, so no alert is returned even when a comment and link
     * exist.
     */
    public final CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel createPostponeChargesItem(){
        String postponeChargesComment = viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().getTotalBasketComment();
        String postponeChargesLink = null;
        String postponeChargesTitle = null;
        
        if(viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().getTotalBasketAmount() > 0) {
            postponeChargesTitle = CALApplication.getStringByResourceId(R.string.card_transactions_details_postpone_charges_choice_card_title);
        }
        
        if(viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().isChoiceRepayment()) {
            postponeChargesLink = CALApplication.getStringByResourceId(R.string.card_transactions_details_postpone_charges_choice_card_link);
        }
        
        if(postponeChargesComment != null && postponeChargesTitle != null && postponeChargesLink != null) {
            return new CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel(viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().getTotalBasketAmount(),
                    postponeChargesComment,
                    postponeChargesLink,
                    postponeChargesTitle);
        }
        else {
            return null;
        }
    }
    
    @Override
    public ArrayList<CALCardTransactionsDetailsItemViewModel> getAdapterItems() {
        
        // Replaced on every call so repeated calls don't pile up items. The add helpers append to
        // this field, so they must run after this line.
        items = new ArrayList<>();
        
        addExcelShareButton();
        
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult data = viewModel.getChosenCard().getTransactionsDetails();
        
        // Without transaction details, the list holds only the share button.
        if(data != null){
            // Treated as non-null whenever data exists, since it is dereferenced below.
            CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount firstBankAccount = data.getActiveBankAccount();
            
            addAlerts();
            
            addMarketingStrip(MarketingStripType.TOP);
            
            addMonthPicker();
            
            addCardsPagerPlaceholder();
            
            CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel postponeChargesItem = createPostponeChargesItem();
            if(postponeChargesItem != null) {
                items.add(postponeChargesItem);
            }
            
            addDebitDates(firstBankAccount);
            
            addWaitingForApproval(viewModel.getChosenCard().getClearanceDataResult());
            
            addImmediateDebits(firstBankAccount.getImmidiateDebits());
            
            addChoiceExternalTransactions(firstBankAccount);
            
            // Only runs when there are at least two accounts. Accounts flagged as current are
            // skipped and each other account goes through addBankAccountSections.
            if(data.getBankAccounts().size() > 1){
                //Other bank accounts
                for(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount : data.getBankAccounts()){
                    if(!bankAccount.isCurrentBankAccountInd()){
                        addBankAccountSections(bankAccount);
                    }
                }
            }
            
            addMarketingStrip(MarketingStripType.BOTTOM);
            
            addClubBenefits();
            addCardTerms(firstBankAccount);
            addLegalNote();
        }
        
        return items;
    }
    
    @Override
    public void addDebitDates(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        if(bankAccount.getDebitDates() != null){
            for(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate : bankAccount.getDebitDates()){
                items.add(createDebitDateItem(debitDate));
            }
        }
    }
    
    /**
     * TOP and BOTTOM are the positions passed to addMarketingStrip by the content logics.
     */
    public enum MarketingStripType{
        TOP,
        BOTTOM,
        NONE
    }
}
