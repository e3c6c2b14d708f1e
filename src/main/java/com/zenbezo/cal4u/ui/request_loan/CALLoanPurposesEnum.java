/*
 * Lists the loan purposes the user can pick. Each purpose carries a label string, a second string
 * resource returned for analytics, an icon, the name of a summary Lottie animation file and a
 * numeric value.
 */
package com.zenbezo.cal4u.ui.request_loan;

import com.zenbezo.cal4u.R;

public enum CALLoanPurposesEnum {

    MONEY(R.string.request_loan_purpose1,R.string.loan_purpose_overdraft,R.drawable.ic_purpose_money,"animation_loan_summary_coverage.json",1),
    VACAY(R.string.request_loan_purpose2,R.string.loan_purpose_vacation,R.drawable.ic_purpose_case,"animation_loan_summary_vacation.json",2),
    CONSTRUCTION(R.string.request_loan_purpose3,R.string.loan_purpose_renovation,R.drawable.ic_purpose_paint,"animation_loan_summary_paint.json",3),
    SCHOOL(R.string.request_loan_purpose4,R.string.loan_purpose_education,R.drawable.ic_purpose_books,"animation_loan_summary_studies.json",4),
    CAR(R.string.request_loan_purpose5,R.string.loan_purpose_car,R.drawable.ic_purpose_car,"animation_loan_summary_car.json",5),
    MEDICAL(R.string.request_loan_purpose6,R.string.loan_purpose_medical,R.drawable.ic_purpose_medicine,"animation_loan_summary_medical.json",8),
    SHOPPING(R.string.request_loan_purpose7,R.string.loan_purpose_purchase,R.drawable.ic_purpose_shopping,"animation_loan_summary_shopping_bags.json",6),
    OTHER(R.string.request_loan_purpose8,R.string.loan_purpose_unexpected,R.drawable.ic_purpose_paper,"animation_loan_summary_coverage.json",9);

    private int txtSrc;
    /**
     * A string resource id like txtSrc, exposed through getPurposeAnalytics for analytics.
     */
    private int purposeAnalytics;
    private int imgSrc;
    /**
     * Holds a JSON file name rather than a resource id. MONEY and OTHER both point at the same
     * coverage animation.
     */
    private String lottieFileName;
    /**
     * Values skip 7 and do not follow declaration order, since MEDICAL is 8 and SHOPPING is 6.
     * Code that needs this number must call getNumeralValue, not ordinal().
     */
    private int numeralValue;


    CALLoanPurposesEnum(int txtSrc, int purposeAnalytics, int imgSrc, String lottieFileName, int numeralValue) {
        this.txtSrc = txtSrc;
        this.purposeAnalytics = purposeAnalytics;
        this.imgSrc = imgSrc;
        this.lottieFileName = lottieFileName;
        this.numeralValue = numeralValue;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public String getLottieFileName() { return lottieFileName; }

    public int getNumeralValue() { return numeralValue; }

    public int getPurposeAnalytics() { return purposeAnalytics; }

    public int getTxtSrc() {
        return txtSrc;
    }
}
