/*
 * Builds the ordered list of credit-solution entries, each pairing a localized title and
 * description with a drawable and an item type. The constructor calls loadItems, which starts a
 * fresh list and appends the request-loan, HHK, CAL choice and monthly-spread entries in that
 * order. getItems returns that same list object. Only the request-loan entry depends on session
 * data: it reads the maximal loan amount and the maximal number of payments from the general
 * metadata.
 */
package com.zenbezo.cal4u.ui.credit_solutions.logics;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsItemViewModel;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsItemsTypes;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALCreditSolutionsActivityLogic {

    public final Context context;
    public ArrayList<CALCreditSolutionsItemViewModel> items;

    public CALCreditSolutionsActivityLogic(Context context) {
        this.context = context;
        loadItems();
    }

    /**
     * This method replaces the list rather than clearing it, so a list obtained earlier from
     * getItems keeps its old entries. Each call yields exactly four fresh entries.
     */
    public final void loadItems(){
        items = new ArrayList<>();

        addRequestLoanItem();

        addHhkItem();

        addCalChoiceItem();

        addMonthlySpreadItem();
    }

    /**
     * Each add method appends to items and needs loadItems to have created the list first. Called
     * again after loadItems, an add method appends a duplicate entry.
     */
    public final void addCalChoiceItem() {

        String description = context.getString(R.string.credit_solutions_cal_choice_item_description);
        String title = context.getString(R.string.credit_solutions_cal_Choice_item_title);

        CALCreditSolutionsItemViewModel model = new CALCreditSolutionsItemViewModel(description, R.drawable.ic_credits_solutions_item_cal_choice ,title, CALCreditSolutionsItemsTypes.CAL_CHOICE);
        items.add(model);
    }

    public final void addMonthlySpreadItem() {

        String description = context.getString(R.string.credit_solutions_spread_monthly_payment_item_description);
        String title = context.getString(R.string.credit_solutions_spread_monthly_payment_item_title);

        CALCreditSolutionsItemViewModel model = new CALCreditSolutionsItemViewModel(description, R.drawable.ic_credits_solutions_item_spread_monthly_charges ,title, CALCreditSolutionsItemsTypes.MONTHLY_SPREAD);
        items.add(model);
    }

    public final void addRequestLoanItem(){

        int maxAmount = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaximalLoanAmount();
        // The payment count arrives as a string and is inserted as is, while the amount gets
        // thousand formatting.
        String months = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaxLoanNumOfPayments();
        String description = context.getString(R.string.credit_solutions_request_loan_item_description, CALUtils.getThousandFormatForNumber(maxAmount), months);
        String title = context.getString(R.string.credit_solutions_request_loan_item_title);

        // The model constructor takes the description first, the drawable second, the title third
        // and the item type last.
        CALCreditSolutionsItemViewModel model = new CALCreditSolutionsItemViewModel(description, R.drawable.ic_credit_solutions_item_request_loan,title, CALCreditSolutionsItemsTypes.REQUEST_LOAN);
        items.add(model);
    }

    public final void addHhkItem() {

        String description = context.getString(R.string.credit_solutions_hhk_item_description);
        String title = context.getString(R.string.credit_solutions_hhk_item_title);

        CALCreditSolutionsItemViewModel model = new CALCreditSolutionsItemViewModel(description, R.drawable.ic_credits_solutions_item_hhk,title, CALCreditSolutionsItemsTypes.HHK);
        items.add(model);
    }

    public ArrayList<CALCreditSolutionsItemViewModel> getItems() {
        return items;
    }
}
