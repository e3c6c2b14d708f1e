/*
 * Builds the recycler item list for a regular card's transactions details in the shared section
 * order, with no postpone charges alert. Before the debit dates are added, it may mark the bottom
 * marketing strip as shown on the view model.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic.content;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsRegularCardContentFragmentLogic extends CALCardTransactionsDetailsContentFragmentLogic {
    
    
    public CALCardTransactionsDetailsRegularCardContentFragmentLogic(CALCardTransactionsDetailsViewModel viewModel) {
        super(viewModel);
    }
    
    /**
     * Sets the flag only when the strips are non-null and non-empty, the screen's action code is
     * not in the session's do-not-show list, and there are more than one strip. With a single
     * strip nothing changes. The flag is only ever set to true here, never cleared.
     */
    public final void updateBottomMarketingStrip(){
        if(viewModel.getMarketingStrips() != null && !viewModel.getMarketingStrips().isEmpty()){
            if(!CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(viewModel.getMarketingStripScreen().getActionCodeAsString())){
                if(viewModel.getMarketingStrips().size() > 1){
                    viewModel.setBottomMarketingStripShown(true);
                }
            }
        }
    }
    
    @Override
    public ArrayList<CALCardTransactionsDetailsItemViewModel> getAdapterItems() {
        
        // Fresh list per call; the helpers append to this field, so this must come first.
        items = new ArrayList<>();
        
        addExcelShareButton();
        
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult data = viewModel.getChosenCard().getTransactionsDetails();
        
        if(data != null){
            CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount firstBankAccount = data.getActiveBankAccount();
            
            addAlerts();
            
            addMarketingStrip(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
            
            addMonthPicker();
            
            addCardsPagerPlaceholder();
            
            addWaitingForApproval(viewModel.getChosenCard().getClearanceDataResult());
        
            // Runs before the bottom strip is added further down, so the flag is already updated
            // by then.
            updateBottomMarketingStrip();
            
            addDebitDates(firstBankAccount);
            
            addImmediateDebits(firstBankAccount.getImmidiateDebits());
            
            // Only with at least two accounts; each account not flagged as current adds its own
            // sections.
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
}
