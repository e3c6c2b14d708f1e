/*
 * Builds the recycler item list for this card type's transactions details, following the shared
 * order of sections. It differs in an optional postpone charges alert placed right after the pager
 * placeholder. The alert is shown only for the current debit month when the active account's
 * basket amount is positive. The alert's amount is the basket total across all debit dates, not
 * the amount that triggered it.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic.content;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsHhkCardContentFragmentLogic extends CALCardTransactionsDetailsContentFragmentLogic {
    
    public CALCardTransactionsDetailsHhkCardContentFragmentLogic(CALCardTransactionsDetailsViewModel viewModel) {
        super(viewModel);
    }
    
    @Override
    public ArrayList<CALCardTransactionsDetailsItemViewModel> getAdapterItems() {
        
        // Reset on each call so items from an earlier build aren't kept.
        items = new ArrayList<>();
        
        addExcelShareButton();
        
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult data = viewModel.getChosenCard().getTransactionsDetails();
        
        if(data != null){
            CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount firstBankAccount = data.getActiveBankAccount();
            
            addAlerts();
            
            addMarketingStrip(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
            
            addMonthPicker();
            
            addCardsPagerPlaceholder();
            
            // Both checks must pass; isChosenMonthCurrentDebit comes from the base logic. The
            // helper below always returns an object, so no null check is needed here.
            if(isChosenMonthCurrentDebit() && hasPositiveBasketAmount()){
                items.add(createPostponeChargesItem());
            }
            
            
            addWaitingForApproval(viewModel.getChosenCard().getClearanceDataResult());
            
            addDebitDates(firstBankAccount);
    
            addImmediateDebits(firstBankAccount.getImmidiateDebits());
            
            if(data.getBankAccounts().size() > 1){
                //Other bank accounts
                for(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount : data.getBankAccounts()){
                    if(!bankAccount.isCurrentBankAccountInd()){
                        addBankAccountSections(bankAccount);
                    }
                }
            }
            
            addMarketingStrip(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.BOTTOM);
            addClubBenefits();
            addCardTerms(firstBankAccount);
            addLegalNote();
        }
        
        return items;
    }
    
    /**
     * Always returns an item with the link set. Title and comment are filled only when the
     * all-dates total is non-zero. For example, a basket amount of 50 with an all-dates total of 0
     * gives an item with amount 0 and null title and comment.
     */
    private CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel createPostponeChargesItem(){
        String postponeChargesTitle = null;
        String postponeChargesComment = null;
        double totalBasketAmountForAllDebitDates = viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().getTotalBasketAmountForAllDebitDates();
        
        if(totalBasketAmountForAllDebitDates != 0) {
            postponeChargesComment = CALApplication.getStringByResourceId(R.string.card_transactions_details_postpone_charges_hhk_card_comment);
            postponeChargesTitle = CALApplication.getStringByResourceId(R.string.card_transactions_details_postpone_charges_hhk_card_title);
        }
        
        String postponeChargesLink = CALApplication.getStringByResourceId(R.string.card_transactions_details_postpone_charges_hhk_card_link);
        
        return new CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel(totalBasketAmountForAllDebitDates, postponeChargesComment, postponeChargesLink, postponeChargesTitle);
    }
    
    /**
     * Reads the active account's total basket amount, which is a different figure from the
     * all-dates total shown in the alert.
     */
    public final boolean hasPositiveBasketAmount() {
        return viewModel.getChosenCard().getTransactionsDetails().getActiveBankAccount().getTotalBasketAmount() > 0;
    }
}
