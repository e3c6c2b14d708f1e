/*
 * Metadata payload for the loan flow. It holds disclosure and sale-loan explanation content, a
 * sale-loan URL, a default payment count and a popup difference value. It also holds an indicator
 * flag, credit report text and a list of employment branches, and every accessor returns its field
 * directly.
 */
package com.zenbezo.cal4u.data.meta_data;

import java.util.ArrayList;

public class CALMetaDataLoanProcessData extends CALMetaDataData {

    private CALMetaDataContentModel disclosureAdditionalInfo;
    /**
     * Held as a double, so a whole count such as 12 reads back as 12.0 and callers must convert
     * it.
     */
    private double loanNumOfPaymentsByDefault;
    private int differenceForLoanEnlagementPopup;
    private CALMetaDataContentModel calSaleLoanExplanation;
    private String calSaleLoanURL;
    private boolean coronaQuestionsInd;
    private String creditReportExplanation;
    private ArrayList<EmploymentBranchBean> employmentBranch;


    public CALMetaDataContentModel getCalSaleLoanExplanation() {
        return calSaleLoanExplanation;
    }

    public String getCalSaleLoanURL() {
        return calSaleLoanURL;
    }

    public int getDifferenceForLoanEnlagementPopup() {
        return differenceForLoanEnlagementPopup;
    }

    public String getCreditReportExplanation() {
        return creditReportExplanation;
    }

    public CALMetaDataContentModel getDisclosureAdditionalInfo() {
        return disclosureAdditionalInfo;
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes alter this object's list;
     * null when never set.
     */
    public ArrayList<EmploymentBranchBean> getEmploymentBranch() {
        return employmentBranch;
    }

    public double getLoanNumOfPaymentsByDefault() {
        return loanNumOfPaymentsByDefault;
    }

    /**
     * One selectable employment branch: a numeric id paired with its display text.
     */
    public static class EmploymentBranchBean {

        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }

    public boolean isCoronaQuestionsInd() {
        return coronaQuestionsInd;
    }
}
