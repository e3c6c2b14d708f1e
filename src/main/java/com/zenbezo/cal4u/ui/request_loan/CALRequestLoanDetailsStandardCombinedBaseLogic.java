/*
 * Holds the calculation result, metadata and flags that a loan-details logic class copies from the
 * shared request-loan view model, and builds the ordered key/value rows that the screen displays.
 * loadCalcData copies values from the view model and then calls the onDataReady hook, and a
 * subclass drives the rest from there. loadDisclosureData reads the in-loan or out-loan comment
 * lists and, when metadata is present, calls loadDisclosureInfo. amountFlag is state shared across
 * calls: addValueItem reads it, so each caller sets it before adding a row.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataLoanProcessData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public abstract class CALRequestLoanDetailsStandardCombinedBaseLogic {

    public List commentsIn;
    public List commentsOut;
    public CALMetaDataLoanProcessData metaData;
    public CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcResult;

    /**
     * Read by addValueItem at the moment of each call and kept between calls, so a row inherits
     * whatever the previous step left unless the caller sets it first.
     */
    public boolean amountFlag;
    public boolean calChoiceCard;
    public boolean inLoan;
    public boolean specialOfferCard;
    public boolean specialOfferLoan;
    public String loanType;
    public String disclosureTitle;
    public String defaultText = "";

    public List disclosureComments;

    public final CALRequestLoanViewModel viewModel;
    public LifecycleOwner host;
    public final Context context;

    public CALRequestLoanDetailsStandardCombinedBaseLogic(Context context, CALRequestLoanViewModel viewModel, LifecycleOwner host) {
        this.context = context;
        this.viewModel = viewModel;
        this.host = host;
    }

    public void loadDisclosureInfo() {
        disclosureTitle = metaData.getDisclosureAdditionalInfo().getTitle();
        disclosureComments = metaData.getDisclosureAdditionalInfo().getComments();
    }

    /**
     * Adds a details line; it is marked as an amount according to the current amountFlag.
     */
    public void addValueItem(LinkedHashMap detailsMap, String key, String value) {
        ValueItem item = new ValueItem();
        item.setValue(value);
        item.setIsAmount(amountFlag);
        // A repeated key replaces the earlier item but keeps that key's original position in the
        // LinkedHashMap, so display order follows first insertion.
        detailsMap.put(key, item);
    }

    /**
     * Needs calcResult, so loadCalcData must have run first; a missing section leaves the matching
     * comment list unchanged, which is null on the first call.
     */
    public void loadDisclosureData() {
        if (calcResult.getLoanDisclosureIn() != null) {
            commentsIn = calcResult.getLoanDisclosureIn().getCommentsLoanIn();
        }
        if (calcResult.getLoanOut() != null) {
            commentsOut = calcResult.getLoanOut().getCommentsLoanOut();
        }

        // loadDisclosureInfo dereferences metaData, so it is called only when the view model
        // returns metadata.
        metaData = viewModel.getMetaDataLoanProcessData();
        if (metaData != null) {
            loadDisclosureInfo();
        }
    }

    /**
     * Empty hook that loadCalcData calls last, after every field is filled; subclasses put their
     * processing here.
     */
    public void onDataReady() {

    }

    public void loadCalcData() {
        calcResult = viewModel.getCalcMonthlyPaymentAndTermsData();
        calChoiceCard = viewModel.isCalChoiceCard();
        specialOfferCard = viewModel.isSpecialOfferCard();
        specialOfferLoan = viewModel.isSpecialOfferLoan();
        loanType = calcResult.getLoanType();
        // Only the exact string "1" marks an in-loan; a null or any other loan type selects the
        // out-loan sections everywhere inLoan is tested.
        inLoan = "1".equals(loanType);

        onDataReady();
    }

    public static class ValueItem {
        public String value;

        public boolean amount;

        public String getValue() {
            return value;
        }

        public boolean isAmount() {
            return amount;
        }

        public void setIsAmount(boolean flag) {
            amount = flag;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
