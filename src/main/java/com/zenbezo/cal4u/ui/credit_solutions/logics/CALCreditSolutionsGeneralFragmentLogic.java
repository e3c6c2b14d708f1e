/*
 * Prepares the content of a general credit-solution screen for one fragment type. The constructor
 * pushes a title, subtitle and header icon to the FragmentListener. It also fills items with
 * check-marked feature rows whose strings depend on the type: four rows for Calchoice, two for
 * DebitSpreading and three for ConstantDebit. The screen then reads the rows through getItems.
 */
package com.zenbezo.cal4u.ui.credit_solutions.logics;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_solutions.CALCreditSolutionGeneralFragment;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsGeneralFeatureItemViewModel;

import java.util.ArrayList;

public class CALCreditSolutionsGeneralFragmentLogic {

    public ArrayList<CALCreditSolutionsGeneralFeatureItemViewModel> items;

    public CALCreditSolutionGeneralFragment.CALCreditSolutionGeneralFragmentType type;
    public Context context;
    public FragmentListener listener;

    public CALCreditSolutionsGeneralFragmentLogic(Context context,FragmentListener listener, CALCreditSolutionGeneralFragment.CALCreditSolutionGeneralFragmentType type) {

        // The list is created before the null checks, so getItems returns an empty list rather
        // than null when the listener or context is missing. In that case the header is never set.
        items = new ArrayList<>();
        this.context = context;
        this.listener = listener;
        this.type = type;

        if (listener == null)
            return;

        if (context == null)
            return;

        // As with any switch on an enum, a null type throws NullPointerException here. A type with
        // no matching case leaves items empty and the header unset.
        switch (type){

            case Calchoice:
                listener.setTitle(context.getString(R.string.credit_solutions_calchoice_title));
                listener.setSubTitle(context.getString(R.string.credit_solutions_calchoice_sub_title));
                listener.setIcon(R.drawable.icon_calchoice_loader);

                addFeatureItem(context.getString(R.string.credit_solutions_calchoice_first_item_title),context.getString(R.string.credit_solutions_calchoice_first_item_value));
                addFeatureItem(context.getString(R.string.credit_solutions_calchoice_second_item_title),context.getString(R.string.credit_solutions_calchoice_second_item_value));
                addFeatureItem(context.getString(R.string.credit_solutions_calchoice_third_item_title),context.getString(R.string.credit_solutions_calchoice_third_item_value));
                addFeatureItem(context.getString(R.string.credit_solutions_calchoice_forth_item_title),context.getString(R.string.credit_solutions_calchoice_forth_item_value));

                break;

            case DebitSpreading:
                listener.setTitle(context.getString(R.string.credit_solutions_debit_spreading_title));
                listener.setSubTitle(context.getString(R.string.credit_solutions_debit_spreading_sub_title));
                listener.setIcon(R.drawable.icon_debit_spreading_circle);

                addFeatureItem(context.getString(R.string.credit_solutions_debit_spreading_first_item_title),context.getString(R.string.credit_solutions_debit_spreading_first_item_value));
                addFeatureItem(context.getString(R.string.credit_solutions_debit_spreading_second_item_title),context.getString(R.string.credit_solutions_debit_spreading_second_item_value));

                break;
            case ConstantDebit:
                listener.setTitle(context.getString(R.string.credit_solutions_constant_debit_title));
                listener.setSubTitle(context.getString(R.string.credit_solutions_constant_debit_sub_title));
                listener.setIcon(R.drawable.icon_calendar);

                // This row passes an empty description, so it carries only a title.
                addFeatureItem(context.getString(R.string.credit_solutions_constant_debit_first_item_title),"");
                addFeatureItem(context.getString(R.string.credit_solutions_constant_debit_second_item_title),context.getString(R.string.credit_solutions_constant_debit_second_item_value));
                addFeatureItem(context.getString(R.string.credit_solutions_constant_debit_third_item_title),context.getString(R.string.credit_solutions_constant_debit_third_item_value));

                break;
        }
    }


    /**
     * The model constructor takes the description before the title. Every row added here gets the
     * blue check icon, unlike the rows in CALCreditSolutionsRequestLoanFragmentLogic, which set no
     * icon.
     */
    public final void addFeatureItem(String title, String desc){

        CALCreditSolutionsGeneralFeatureItemViewModel model = new CALCreditSolutionsGeneralFeatureItemViewModel(desc,title);
        model.setIcon(R.drawable.icon_blue_check);
        items.add(model);

    }

    public ArrayList<CALCreditSolutionsGeneralFeatureItemViewModel> getItems() {
        return items;
    }

    /**
     * The screen showing the header implements this. Its methods are called synchronously from the
     * logic's constructor, so the implementation must accept these calls at construction time.
     */
    public interface FragmentListener{
        void setTitle(String title);
        void setSubTitle(String subTitle);
        void setIcon(@DrawableRes int resId);
    }
}
