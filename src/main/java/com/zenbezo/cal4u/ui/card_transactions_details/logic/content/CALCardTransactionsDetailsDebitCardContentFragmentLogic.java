/*
 * Builds the recycler item list for a debit card's transactions details. It uses the same section
 * order as the other card types, but adds no debit dates or postpone charges alert. Immediate
 * debits get a section header specific to debit cards, followed by the debit item. Other bank
 * accounts always get their section and immediate debits, with no content check.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic.content;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsDebitCardContentFragmentLogic extends CALCardTransactionsDetailsContentFragmentLogic {
    
    public CALCardTransactionsDetailsDebitCardContentFragmentLogic(CALCardTransactionsDetailsViewModel viewModel) {
        super(viewModel);
    }
    
    @Override
    public void addBankAccountSections(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount) {
        
        addBankAccountSection(bankAccount);
        
        addImmediateDebits(bankAccount.getImmidiateDebits());
    }
    
    @Override
    public ArrayList<CALCardTransactionsDetailsItemViewModel> getAdapterItems() {
        
        // A fresh list per call; every helper below appends to this inherited field.
        items = new ArrayList<>();
        
        addExcelShareButton();
        
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult data = viewModel.getChosenCard().getTransactionsDetails();
        
        // With no transaction details only the share button is returned.
        if(data != null){
            CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount firstBankAccount = data.getActiveBankAccount();
            
            addAlerts();
            
            addMarketingStrip(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
            
            addMonthPicker();
            
            addCardsPagerPlaceholder();
            
            addWaitingForApproval(viewModel.getChosenCard().getClearanceDataResult());
            
            addImmediateDebits(firstBankAccount.getImmidiateDebits());
            
            // Accounts other than the one flagged current are rendered after the active account's
            // immediate debits, and only when there are at least two accounts.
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
    
    @Override
    public void addImmediateDebits(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit immediateDebit) {
        if(immediateDebit != null){
            String sectionTitle = CALApplication.getStringByResourceId(R.string.card_transactions_details_immediate_debit_for_debit_card_section_title);
            CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel immediateDebitsSectionHeaderForDebitCard =
                    new CALCardTransactionsDetailsImmediateDebitsSectionHeaderForDebitCardItemViewModel(sectionTitle);
            
            items.add(immediateDebitsSectionHeaderForDebitCard);
            
            CALCardTransactionsDetailsImmediateDebitSectionItemViewModel immediateDebitSectionItem  = new CALCardTransactionsDetailsImmediateDebitSectionItemViewModel(immediateDebit, true);
            items.add(immediateDebitSectionItem);
        }
    }
}
