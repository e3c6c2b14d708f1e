/*
 * Builds the three feature rows for the request-loan screen, in a fixed order, as title and
 * description pairs. Only the first row depends on session data: its description embeds the
 * maximal number of loan payments from the general metadata. The second row has an empty
 * description, and no row is given an icon.
 */
package com.zenbezo.cal4u.ui.credit_solutions.logics;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsGeneralFeatureItemViewModel;

import java.util.ArrayList;

public class CALCreditSolutionsRequestLoanFragmentLogic {

    public ArrayList<CALCreditSolutionsGeneralFeatureItemViewModel> items;

    public Context context;

    /**
     * The context must be non-null because loadItems resolves strings immediately. The fragment
     * creates this object from init, called in onViewCreated.
     */
    public CALCreditSolutionsRequestLoanFragmentLogic(Context context) {
        this.context = context;
        loadItems();
    }

    /**
     * This starts a new list on each call, so repeated calls never accumulate rows. A list
     * obtained earlier from getItems is left unchanged.
     */
    public final void loadItems(){
        items = new ArrayList<>();

        addFirstFeature();
        addSecondFeature();
        addThirdFeature();
    }

    public final void addThirdFeature() {

        String title = context.getString(R.string.credit_solutions_request_loan_fragment_third_feature_title);
        String desc = context.getString(R.string.credit_solutions_request_loan_fragment_third_feature_description);

        CALCreditSolutionsGeneralFeatureItemViewModel model = new CALCreditSolutionsGeneralFeatureItemViewModel(desc,title);
        items.add(model);
    }

    public final void addSecondFeature() {

        String title = context.getString(R.string.credit_solutions_request_loan_fragment_second_feature_title);
        String desc = "";

        CALCreditSolutionsGeneralFeatureItemViewModel model = new CALCreditSolutionsGeneralFeatureItemViewModel(desc,title);
        items.add(model);
    }

    public final void addFirstFeature() {

        String title = context.getString(R.string.credit_solutions_request_loan_fragment_first_feature_title);
        String maxNumOfMonths = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaxLoanNumOfPayments();
        String desc = context.getString(R.string.credit_solutions_request_loan_fragment_first_feature_description, maxNumOfMonths);

        CALCreditSolutionsGeneralFeatureItemViewModel model = new CALCreditSolutionsGeneralFeatureItemViewModel(desc,title);
        items.add(model);
    }


    public ArrayList<CALCreditSolutionsGeneralFeatureItemViewModel> getItems() {
        return items;
    }
}
