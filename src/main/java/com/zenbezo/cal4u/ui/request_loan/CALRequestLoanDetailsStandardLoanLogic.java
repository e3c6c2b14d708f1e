/*
 * Fills the standard loan details screen from the calculation result, choosing between the in-loan
 * and out-loan sections by inLoan. Construction triggers everything: loadCalcData calls
 * onDataReady, which sends the returned amount and the arrear note and then loads disclosure data.
 * When metadata exists, loadDisclosureInfo then sends the comment callback and builds the detail
 * rows. Output reaches the UI only through LoanLogicCallback, in this order: bold returned amount,
 * arrear note, comments, detail rows.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanDetailsStandardLoanLogic extends CALRequestLoanDetailsStandardCombinedBaseLogic {
    public final LoanLogicCallback listener;

    /**
     * Replaced by a new map on each buildLoanDetails call; its insertion order is the display
     * order.
     */
    public LinkedHashMap detailsMap;

    public CALRequestLoanDetailsStandardLoanLogic(Context context, CALRequestLoanViewModel viewModel, LoanLogicCallback listener, LifecycleOwner host) {
        super(context, viewModel, host);
        // Must be assigned before loadCalcData, because the callbacks fire during construction.
        this.listener = listener;
        loadCalcData();
    }

    private void addNominalInterest(LinkedHashMap detailsMap) {
        String key = context.getString(R.string.request_loan_dtls_nominal_interest);
        String value = "";

        // When the in-loan section is missing, value stays empty and no nominal row is added.
        if (inLoan) {
            if (calcResult.getLoanDisclosureIn() != null) {
                String nominal = calcResult.getLoanDisclosureIn().getAnnualNominalInterestIn();
                boolean fix = calcResult.getLoanDisclosureIn().isFixInterestIndIn();
                float diff = calcResult.getLoanDisclosureIn().getFixedInterestWithoutPrimeIn();
                float absDiff = Math.abs(diff);
                // A fixed in-loan rate is shown as a plain percent only for a non-choice card;
                // otherwise the nominal rate is formatted with the absolute value of
                // getFixedInterestWithoutPrimeIn. For example, diff -0.5 gives absDiff 0.5 with
                // the smaller-value string, while a diff of 0 or more uses the bigger-value
                // string.
                if (calChoiceCard || !fix) {
                    if (diff >= 0) {
                        value = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, nominal, String.valueOf(absDiff));
                    } else {
                        value = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, nominal, String.valueOf(absDiff));
                    }
                } else {
                    value = nominal + "%";
                }
            }
        } else {
            // The out-loan rate is a plain percent when fixed; otherwise it is formatted like the
            // in-loan case, using getFixedInterestWithoutPrimeOut.
            String nominal = calcResult.getLoanOut().getAnnualNominalInterestOut();
            boolean fix = calcResult.getLoanOut().isFixInterestIndOut();
            if (fix) {
                value = nominal + "%";
            } else {
                float diff = calcResult.getLoanOut().getFixedInterestWithoutPrimeOut();
                float absDiff = Math.abs(diff);
                if (diff >= 0) {
                    value = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, nominal, String.valueOf(absDiff));
                } else {
                    value = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, nominal, String.valueOf(absDiff));
                }
            }
        }
        // The nominal row is text, not an amount.
        amountFlag = false;
        if (!value.isEmpty()) {
            addValueItem(detailsMap, key, value);
        }
    }

    @Override
    public void loadDisclosureInfo() {
        super.loadDisclosureInfo();

        // super has just filled disclosureTitle and disclosureComments, and loadDisclosureData set
        // the comment lists beforehand.
        if (inLoan) {
            listener.setMoreDetailsCommentsIn(commentsIn, disclosureTitle, disclosureComments);
        } else {
            listener.setMoreDetailsCommentsOut(commentsOut, disclosureTitle, disclosureComments);
        }
        // Detail rows are built only here, so they appear only when the view model supplied
        // metadata.
        buildLoanDetails();
    }

    @Override
    public void loadDisclosureData() {
        super.loadDisclosureData();
    }

    @Override
    public void onDataReady() {
        super.onDataReady();

        amountFlag = false;
        // Order matters: the returned amount and arrear note go out before loadDisclosureData,
        // which in turn triggers the comments and the detail rows.
        addReturnedAmount();
        updateArrearNote();
        loadDisclosureData();
    }

    public final void addReturnedAmount() {
        // show the total returned amount next to the arrear note
        String key = context.getString(R.string.request_loan_dtls_return_pay);
        // Stays 0 when the matching section is missing, and a value of 0 sends no callback, so the
        // bold part stays hidden.
        float value = 0;
        if (inLoan) {
            if (calcResult.getLoanDisclosureIn() != null) {
                value = calcResult.getLoanDisclosureIn().getTotalReturnedAmountIn();
            }
        } else {
            if (calcResult.getLoanOut() != null) {
                value = calcResult.getLoanOut().getTotalReturnedAmountOut();
            }
        }
        amountFlag = true;
        if (value != 0)
            listener.setArrearNoteBoldPart(key, value);
    }

    private void updateArrearNote() {
        // update arrear note
        boolean in = false;
        boolean out = false;
        // The in-loan fixed flag counts only for an in-loan; the out-loan flag is read whenever
        // that section exists, even for an in-loan.
        if (inLoan && calcResult != null && calcResult.getLoanDisclosureIn() != null) {
            in = calcResult.getLoanDisclosureIn().isFixInterestIndIn();
        }
        if (calcResult != null && calcResult.getLoanOut() != null) {
            out = calcResult.getLoanOut().isFixInterestIndOut();
        }
        String text = "";
        // note3 leads only when neither flag is fixed; note0 always follows.
        if (!(in || out)) {
            text += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note3);
        }

        text += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note0);
        // The arrear interest string must parse as a number, or parseDouble throws
        // NumberFormatException. "0" gives 0.0 and selects note1, while "12.5" selects note2
        // formatted with that string.
        if (calcResult.getArrearInterest() != null && Double.parseDouble(calcResult.getArrearInterest()) != 0.0) {
            text += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note2, calcResult.getArrearInterest());
        } else {
            text += context.getString(R.string.request_loan_dtls_combined_loan_arrear_note1);
        }
        listener.setArrearNote(text);
    }

    public final void buildLoanDetails() {
        detailsMap = new LinkedHashMap();

        // add nominal interest line
        addNominalInterest(detailsMap);

        // add adjust interest line
        String key = context.getString(R.string.request_loan_dtls_adjust_interest);
        String value = "";
        if (inLoan) {
            if (calcResult.getLoanDisclosureIn() != null) {
                if (calcResult.getLoanDisclosureIn().getAnnualAdaptedInterestIn() != null) {
                    value = calcResult.getLoanDisclosureIn().getAnnualAdaptedInterestIn() + "%";
                }
            }
        } else {
            if (calcResult.getLoanOut() != null) {
                String annualAdaptedInterest = calcResult.getLoanOut().getAnnualAdaptedInterestOut();
                if (annualAdaptedInterest != null)
                    value = annualAdaptedInterest + "%";
            }
        }
        // Added even when value is empty; amountFlag is still false from addNominalInterest, so
        // this row is text.
        addValueItem(detailsMap, key, value);

        // add bridge interest line
        key = context.getString(R.string.request_loan_dtls_bridge_interest);
        value = "";
        // The bridge row is shown as a currency amount.
        amountFlag = true;
        if (inLoan) {
            if (calcResult.getLoanDisclosureIn() != null) {
                value = calcResult.getLoanDisclosureIn().getGishurAmountIn();
            }
        } else {
            if (calcResult.getLoanOut() != null) {
                value = calcResult.getLoanOut().getGishurAmountOut();
            }
        }
        addValueItem(detailsMap, key, value);

        // add actual rate line
        key = context.getString(R.string.request_loan_dtls_actual_rate);
        value = "";
        if (inLoan) {
            if (calcResult.getLoanDisclosureIn() != null) {
                value = calcResult.getLoanDisclosureIn().getActualInterestRateIn() + "%";
            }
        } else {
            if (calcResult.getLoanOut() != null) {
                value = calcResult.getLoanOut().getActualInterestRateOut() + "%";
            }
        }
        amountFlag = false;
        addValueItem(detailsMap, key, value);

        // add interest type line
        key = context.getString(R.string.request_loan_dtls_interest_type);

        boolean interestType = false;
        if (inLoan && calcResult != null && calcResult.getLoanDisclosureIn() != null) {
            interestType = calcResult.getLoanDisclosureIn().isFixInterestIndIn();
        } else if (calcResult != null && calcResult.getLoanOut() != null) {
            interestType = calcResult.getLoanOut().isFixInterestIndOut();
        }

        // value2 requires both a fixed rate and a non-choice card; anything else, including a
        // missing section, gives value1.
        if (interestType && !calChoiceCard) {
            value = context.getString(R.string.request_loan_dtls_interest_type_value2);
        } else {
            value = context.getString(R.string.request_loan_dtls_interest_type_value1);
        }
        amountFlag = false;
        addValueItem(detailsMap, key, value);

        // add interest change frequency line, or return pay line
        value = "";
        // For a choice-card in-loan, a fixed change-frequency text replaces the returned-amount
        // row.
        if (calChoiceCard && inLoan) {
            key = context.getString(R.string.request_loan_dtls_interest_change_freq);
            value = context.getString(R.string.request_loan_dtls_interest_change_freq_value);
            amountFlag = false;
        } else {
            key = context.getString(R.string.request_loan_dtls_return_pay);
            if (inLoan) {
                if (calcResult.getLoanDisclosureIn() != null) {
                    // String.valueOf on the float, so 1500.0f becomes "1500.0"; value stays empty
                    // only when the section is missing, and then the row is skipped.
                    value = String.valueOf(calcResult.getLoanDisclosureIn().getTotalReturnedAmountIn());
                }
            } else {
                if (calcResult.getLoanOut() != null) {
                    value = String.valueOf(calcResult.getLoanOut().getTotalReturnedAmountOut());
                }
            }
            amountFlag = true;
        }
        if (!value.isEmpty()) {
            addValueItem(detailsMap, key, value);
        }
        // The complete map is delivered in one call, after all rows are added.
        listener.setLoanDetails(detailsMap);
    }

    /**
     * Every method is called synchronously from inside the logic's constructor.
     */
    public interface LoanLogicCallback {
        void setArrearNote(String note);

        void setArrearNoteBoldPart(String text, double value);

        void setMoreDetailsCommentsIn(List<String> comments, String info, List<CALMetaDataContentModel.Comment> data);

        void setMoreDetailsCommentsOut(List<String> comments, String info, List<CALMetaDataContentModel.Comment> data);

        void setLoanDetails(LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> detailsMap);
    }

}
