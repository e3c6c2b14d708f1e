/*
 * Builds the combined loan details screen from the base class's calculation result, in which the
 * inner loan comes from getLoanDisclosureIn and the outer one from getLoanOut. Once data is ready
 * it fills the loan summary and the arrear note, then starts the disclosure load. Once disclosure
 * info is loaded it sends the comments, builds one row map for each loan and sends the metadata
 * comments. Every row goes through addValueItem into a LinkedHashMap, which keeps rows in the
 * order they are added. Before each row the shared amountFlag is set: true for money rows and
 * false for rates and text.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

/**
 * Business logic calculations and methods for the combined loan details
 */
public class CALRequestLoanDetailsCombinedLoanLogic extends CALRequestLoanDetailsStandardCombinedBaseLogic {
    public final CombinedLoanView view;

    /**
     * Views wrapping for logic use
     */
    public interface CombinedLoanView {

        void setArrearNote(String note);
        void setLoanSummary(LinkedHashMap<String, ValueItem> loanSummary);
        /**
         * For the first loan monthsLeft is empty, and for the second the title and subtitle are
         * empty; the last two arguments receive the interest header title and value.
         */
        void setLoansDetails(boolean isFirstLoan, String title, String subtitle, String amount,
                             String monthlyPayment, String installments, String monthsLeft,
                             LinkedHashMap<String, ValueItem> loanDetails, String interestRateTitle, String interestRateValue);
        void setMoreDetailsComments(List<String> charges, List<String> chargeRates, String disclosureMainTitle, List<CALMetaDataContentModel.Comment> disclosureMetaDataComments);
        void setMoreDetailsMetaDataComments(String disclosureMainTitle, List<CALMetaDataContentModel.Comment> disclosureMetaDataComments);

    }

    /**
     * Set to true by setupFirstLoanDetails and to false by setupSecondLoanDetails just before each
     * passes it on; since loadDisclosureInfo runs them in that order, it is false afterwards.
     */
    public boolean isFirstLoan;

    /**
     * Constructor
     *
     * @param context current context
     * @param viewModel request loan view model
     * @param view views wrapping for logic use
     */
    public CALRequestLoanDetailsCombinedLoanLogic(Context context, CALRequestLoanViewModel viewModel, CombinedLoanView view, LifecycleOwner lifecycleOwner) {
        super(context, viewModel, lifecycleOwner);
        // Assigned before loadCalcData so that view is set by the time loading reaches onDataReady
        // or loadDisclosureInfo, both of which call it.
        this.view = view;
        loadCalcData();
    }

    @Override
    public void loadDisclosureInfo() {
        // The base fills commentsIn, commentsOut, disclosureTitle and disclosureComments first;
        // the comments, both loan blocks and the metadata comments are then sent in that order.
        super.loadDisclosureInfo();
        view.setMoreDetailsComments(commentsIn, commentsOut,  disclosureTitle, disclosureComments);
        setupFirstLoanDetails();
        setupSecondLoanDetails();

        view.setMoreDetailsMetaDataComments(disclosureTitle, disclosureComments);

    }

    @Override
    public void loadDisclosureData() {
        super.loadDisclosureData();

    }

    @Override
    public void onDataReady() {
        super.onDataReady();
        // Cleared before the summary is built; setupLoanSummary sets it to true itself when it
        // adds its row.
        amountFlag = false;
        setupLoanSummary();
        updateArrearNote();
        // Runs last, after the summary and arrear note have been sent, to start loading the
        // disclosure.
        loadDisclosureData();
    }

    /**
     * Builds the arrear note from up to three resource pieces: a lead part only when neither loan
     * is flagged fixed, a middle part that is always added, and a closing part. Example: inner
     * loan not fixed, no outer loan, arrear interest "0" gives note3 + note0 + note1; inner loan
     * fixed with arrear "2.5" gives note0 + note2 formatted with "2.5".
     */
    public final void updateArrearNote() {
        boolean inLinkedAndFixInterestInd = calcResult != null && calcResult.getLoanDisclosureIn() != null && calcResult.getLoanDisclosureIn().isFixInterestIndIn();
        boolean outLinkedAndFixInterestInd = calcResult != null && calcResult.getLoanOut() != null && calcResult.getLoanOut().isFixInterestIndOut();

        String note = "";
        if (!inLinkedAndFixInterestInd && !outLinkedAndFixInterestInd) {
            note += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note3);
        }
        note += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note0);
        // Parsed as a double, so "0" and "0.0" both count as zero; a null value also takes the
        // note1 text.
        if (calcResult.getArrearInterest() != null && (Double.parseDouble(calcResult.getArrearInterest()) != 0d)) {
            note += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note2, calcResult.getArrearInterest());
        } else {
            note += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note1);
        }

        view.setArrearNote(note);
    }

    /**
     * Builds the inner loan block: the amount, the payment count, the monthly payment, a map of
     * rate rows and an interest header title and value. A choice card gets title1 and no monthly
     * payment, other cards get title2 and the inner monthly payment; both use subtitle2.
     */
    public final void setupFirstLoanDetails() {
        LinkedHashMap<String, ValueItem> loanDetails = new LinkedHashMap<>();
        isFirstLoan = true;
        String firstAmount = calcResult.getLoanDisclosureIn().getLoanAmountIn();
        String installments = calcResult.getNumOfPayments();
        String title;
        String subtitle;
        String monthlyPayment;
        if (calChoiceCard)
        {
            title = context.getResources().getString(R.string.request_loan_dtls_combined_loan_first_loan_title1);
            subtitle = context.getResources().getString(R.string.request_loan_dtls_combined_loan_first_loan_subtitle2);
            monthlyPayment = "";
        } else {
            title = context.getResources().getString(R.string.request_loan_dtls_combined_loan_first_loan_title2);
            subtitle = context.getResources().getString(R.string.request_loan_dtls_combined_loan_first_loan_subtitle2);
            monthlyPayment = calcResult.getLoanDisclosureIn().getMonthlyPaymentIn();
        }

        // The nominal interest row is added first so it heads the map.
        addNominalInterestRow(loanDetails);

        String interestRateTitle = context.getString(R.string.request_loan_dtls_adjust_interest);
        String interestRateValue = calcResult.getLoanDisclosureIn().getAnnualAdaptedInterestIn() + "%";
        amountFlag = false;
        addValueItem(loanDetails, interestRateTitle, interestRateValue);

        String gishurTitle = context.getString(R.string.request_loan_dtls_bridge_interest);
        String gishurValue = calcResult.getLoanDisclosureIn().getGishurAmountIn();
        amountFlag = true;
        addValueItem(loanDetails, gishurTitle, gishurValue);

        String actualRateTitle = context.getString(R.string.request_loan_dtls_actual_rate);
        String actualRateValue = calcResult.getLoanDisclosureIn().getActualInterestRateIn() + "%";
        amountFlag = false;
        addValueItem(loanDetails, actualRateTitle, actualRateValue);

        String interestTypeTitle = context.getString(R.string.request_loan_dtls_interest_type);
        boolean inLinkedAndFixInterestInd = calcResult != null && calcResult.getLoanDisclosureIn() != null && calcResult.getLoanDisclosureIn().isFixInterestIndIn();
        // the outer loan's indicator wins when it exists
        boolean isFixedInterestType = calcResult != null && calcResult.getLoanOut() != null ? calcResult.getLoanOut().isFixInterestIndOut() : inLinkedAndFixInterestInd;

        // Shown as value2 only when the type is fixed and the card is not a choice card, so a
        // choice card always shows value1. Example: an outer loan flagged fixed with an unflagged
        // inner loan on a regular card gives value2.
        String interestTypeValue =
                isFixedInterestType && !calChoiceCard
                        ? context.getString(R.string.request_loan_dtls_interest_type_value2)
                        : context.getString(R.string.request_loan_dtls_interest_type_value1);
        amountFlag = false;
        addValueItem(loanDetails, interestTypeTitle, interestTypeValue);

        String returnedKey = context.getString(R.string.request_loan_dtls_return_pay_key);
        String sum = "";
        if(calcResult.getLoanDisclosureIn() != null) {
            sum =String.valueOf(calcResult.getLoanDisclosureIn().getTotalReturnedAmountIn());
        }
        amountFlag = true;
        // The returned-amount row is added only when the sum parses to a non-zero number; "0",
        // "0.0" or a non-numeric value leave it out, and the parse failure is swallowed.
        if (sum != null && !sum.isEmpty()) {
            try {
                if (Double.parseDouble(sum) != 0) {
                    addValueItem(loanDetails, returnedKey, sum);
                }
            } catch (NumberFormatException e) {
                //Do nothing
            }
        }

        // Only a choice card gets the interest change frequency row, and it comes last.
        if (calChoiceCard) {
            String interestChangeFreqTitle = context.getString(R.string.request_loan_dtls_interest_change_freq);
            String interestChangeFreqValue = context.getString(R.string.request_loan_dtls_interest_change_freq_value);
            amountFlag = false;
            addValueItem(loanDetails, interestChangeFreqTitle, interestChangeFreqValue);
        }

        String interestTitle;
        String interestValue;

        // The header interest comes from the inner loan when it has a nominal rate, otherwise from
        // the outer loan. A variable rate is shown as the nominal rate plus a margin: the sign of
        // fixedInterestWithoutPrime picks the bigger or smaller string, and its absolute value is
        // printed. So -1.5 prints "1.5" with the smaller string. On a choice card the inner loan
        // is always shown as variable.
        if(calcResult.getLoanDisclosureIn().getAnnualNominalInterestIn() != null) {
            String annualNominalInterestIn = calcResult.getLoanDisclosureIn().getAnnualNominalInterestIn();
            boolean isFixedInterest = calcResult.getLoanDisclosureIn().isFixInterestIndIn();
            float fixedInterestWithoutPrime = calcResult.getLoanDisclosureIn().getFixedInterestWithoutPrimeIn();
            float fixedInterest = Math.abs(fixedInterestWithoutPrime);

            if (calChoiceCard || !isFixedInterest) {
                if (fixedInterestWithoutPrime >= 0) {
                    interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualNominalInterestIn, String.valueOf(fixedInterest));
                } else {
                    interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualNominalInterestIn, String.valueOf(fixedInterest));
                }

                interestTitle = context.getString(R.string.request_loan_dtls_variable_interest);
            } else {
                interestTitle = context.getString(R.string.request_loan_dtls_fix_interest);
                interestValue = annualNominalInterestIn + "%";
            }
        } else {
            // This fallback reads only the outer loan and ignores calChoiceCard, so a fixed outer
            // loan shows as fixed on any card.
            String annualNominalInterestOut = calcResult.getLoanOut().getAnnualNominalInterestOut();
            boolean isFixedInterest = calcResult.getLoanOut().isFixInterestIndOut();

            if (isFixedInterest) {
                interestTitle = context.getString(R.string.request_loan_dtls_fix_interest);
                interestValue = annualNominalInterestOut + "%";
            } else {
                interestTitle = context.getString(R.string.request_loan_dtls_variable_interest);
                float fixedInterestWithoutPrime = calcResult.getLoanOut().getFixedInterestWithoutPrimeOut();
                float fixedInterest = Math.abs(fixedInterestWithoutPrime);

                if (fixedInterestWithoutPrime >= 0) {
                    interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualNominalInterestOut, String.valueOf(fixedInterest));
                } else {
                    interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualNominalInterestOut, String.valueOf(fixedInterest));
                }
            }
        }

        // monthsLeft is passed empty for the first loan.
        view.setLoansDetails(isFirstLoan, title, subtitle, firstAmount, monthlyPayment, installments,
                "", loanDetails, interestTitle, interestValue);
    }

    /**
     * For regular cards, adds one row holding the outer plus inner returned amounts. A choice card
     * gets an empty map, but setLoanSummary is still called.
     */
    public final void setupLoanSummary() {
        LinkedHashMap<String, ValueItem> summary = new LinkedHashMap<>();
        String title = context.getString(R.string.request_loan_dtls_return_pay);
        if (!calChoiceCard) {
            //returned amount of the out loan + returned amount of the in loan
            String value = String.valueOf(calcResult.getLoanOut().getTotalReturnedAmountOut() + calcResult.getLoanDisclosureIn().getTotalReturnedAmountIn());
            amountFlag = true;
            addValueItem(summary, title, value);
        }

        view.setLoanSummary(summary);
    }

    /**
     * Appends the inner loan's nominal interest row to the map it is given. A fixed rate on a
     * regular card shows plain "x%"; otherwise the rate is shown with its signed margin. Example:
     * nominal "4" with margin 0.5 uses the bigger string with "4" and "0.5".
     */
    public final void addNominalInterestRow(LinkedHashMap<String, ValueItem> loanDetails) {
        String nominalInterestTitle = context.getString(R.string.request_loan_dtls_nominal_interest);
        String annualNominalInterest = calcResult.getLoanDisclosureIn().getAnnualNominalInterestIn();
        boolean isFixedInterest = calcResult.getLoanDisclosureIn().isFixInterestIndIn();
        float fixedInterestWithoutPrime = calcResult.getLoanDisclosureIn().getFixedInterestWithoutPrimeIn();
        float fixedInterest = Math.abs(fixedInterestWithoutPrime);
        String nominalInterestValue;

        if (!calChoiceCard && isFixedInterest) {
            nominalInterestValue = annualNominalInterest + "%";
        } else if (fixedInterestWithoutPrime >= 0) {
            nominalInterestValue = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualNominalInterest, String.valueOf(fixedInterest));
        } else {
            nominalInterestValue = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualNominalInterest, String.valueOf(fixedInterest));
        }
        amountFlag = false;
        addValueItem(loanDetails, nominalInterestTitle, nominalInterestValue);
    }

    /**
     * Builds the outer loan block in the same row order as the first loan, without the change
     * frequency row. It never consults calChoiceCard, so fixed versus variable follows only the
     * outer indicator. The title and subtitle are empty, and monthsLeft comes from the number of
     * payments chosen in the view model.
     */
    public final void setupSecondLoanDetails() {
        LinkedHashMap<String, ValueItem> loanDetails = new LinkedHashMap<>();
        isFirstLoan = false;
        String secondAmount = calcResult.getLoanOut().getLoanAmountOut();
        String installments = calcResult.getNumOfPayments();
        String monthlyPayment = calcResult.getLoanOut().getMonthlyPaymentOut();
        int numberOfPayments = viewModel.getNumberOfPaymentsChosen();
        String monthsLeft = context.getString(R.string.request_loan_dtls_combined_loan_second_loan_num_of_months, String.valueOf(numberOfPayments));
        String interestTitle;
        String interestValue;

        String annualNominalInterest = calcResult.getLoanOut().getAnnualNominalInterestOut();
        boolean isFixedInterest = calcResult.getLoanOut().isFixInterestIndOut();
        float fixedInterestWithoutPrime = calcResult.getLoanOut().getFixedInterestWithoutPrimeOut();
        float fixedInterest = Math.abs(fixedInterestWithoutPrime);

        // The nominal row uses the same value that is computed again for the header below.
        if (isFixedInterest) {
            interestValue = annualNominalInterest + "%";
        } else if (fixedInterestWithoutPrime >= 0) {
            interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualNominalInterest, String.valueOf(fixedInterest));
        } else {
            interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualNominalInterest, String.valueOf(fixedInterest));
        }

        String nominalInterestTitle = context.getString(R.string.request_loan_dtls_nominal_interest);
        amountFlag = false;
        addValueItem(loanDetails, nominalInterestTitle, interestValue);

        String interestRateTitle = context.getString(R.string.request_loan_dtls_adjust_interest);
        String interestRateValue = calcResult.getLoanOut().getAnnualAdaptedInterestOut() + "%";
        amountFlag = false;
        addValueItem(loanDetails, interestRateTitle, interestRateValue);

        String gishurTitle = context.getString(R.string.request_loan_dtls_bridge_interest);
        String gishurValue = calcResult.getLoanOut().getGishurAmountOut();
        amountFlag = true;
        addValueItem(loanDetails, gishurTitle, gishurValue);

        String actualRateTitle = context.getString(R.string.request_loan_dtls_actual_rate);
        String actualRateValue = calcResult.getLoanOut().getActualInterestRateOut() + "%";
        amountFlag = false;
        addValueItem(loanDetails, actualRateTitle, actualRateValue);

        String interestTypeTitle = context.getString(R.string.request_loan_dtls_interest_type);
        boolean inLinkedAndFixInterestInd = calcResult != null && calcResult.getLoanDisclosureIn() != null && calcResult.getLoanDisclosureIn().isFixInterestIndIn();
        // the outer loan's indicator wins when it exists
        boolean isFixedInterestType = calcResult != null && calcResult.getLoanOut() != null ? calcResult.getLoanOut().isFixInterestIndOut() : inLinkedAndFixInterestInd;

        // Unlike the first loan, a choice card does not force value1 here.
        String interestTypeValue =
                !isFixedInterestType
                        ? context.getString(R.string.request_loan_dtls_interest_type_value1)
                        : context.getString(R.string.request_loan_dtls_interest_type_value2);
        amountFlag = false;
        addValueItem(loanDetails, interestTypeTitle, interestTypeValue);

        String returnedKey = context.getString(R.string.request_loan_dtls_return_pay_key);
        String sum = "";
        // The returned row follows the base class's inLoan field: when it is set, this outer block
        // shows the inner loan's total.
        if(inLoan){
            if(calcResult.getLoanDisclosureIn() != null) {
                sum =String.valueOf(calcResult.getLoanDisclosureIn().getTotalReturnedAmountIn());
            }
        }else {
            if(calcResult.getLoanOut() != null) {
                sum =String.valueOf(calcResult.getLoanOut().getTotalReturnedAmountOut());
            }
        }
        amountFlag = true;
        if (sum != null && !sum.isEmpty()) {
            try{
                if(Double.parseDouble(sum)!=0){
                    addValueItem(loanDetails, returnedKey, sum);
                }
            }catch(NumberFormatException e){
                //do nothing
            }
        }

        // The header title and value repeat the nominal row: fixed shows "x%", variable shows the
        // signed margin form.
        if (isFixedInterest) {
            interestTitle = context.getString(R.string.request_loan_dtls_fix_interest);
            interestValue = annualNominalInterest + "%";
        } else {
            interestTitle = context.getString(R.string.request_loan_dtls_variable_interest);

            if (fixedInterestWithoutPrime >= 0) {
                interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualNominalInterest, String.valueOf(fixedInterest));
            } else {
                interestValue = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualNominalInterest, String.valueOf(fixedInterest));
            }
        }

        view.setLoansDetails(isFirstLoan, "", "", secondAmount, monthlyPayment, installments,
                monthsLeft, loanDetails, interestTitle, interestValue);
    }
}
