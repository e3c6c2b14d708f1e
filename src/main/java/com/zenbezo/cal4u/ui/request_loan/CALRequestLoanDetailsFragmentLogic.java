/*
 * Fills the loan details header from the view model's monthly payment and terms result: the title
 * shows the chosen amount, and the loan amounts and monthly payments go to the view. All the work
 * happens in the constructor, so the view must be ready to take values when this object is
 * created. A choice card shows one frame with the inner loan amount. Other cards show the inside
 * frame with that amount and both monthly payment notes, and the outer sum is set in either case.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;

/**
 * Business logic calculations and methods from {@link CALRequestLoanDetailsFragment}
 */
public class CALRequestLoanDetailsFragmentLogic {

    /**
     * {@link CALRequestLoanDetailsFragment} views wrapping for logic use
     */
    public interface RequestLoanDetailsView extends CallbackBase {
        void setCalChoiceTypeLoanLayoutVisibility(int visibility);
        void setCalChoiceTypeLoanSum(String text);
        void setInsideFrameTypeLoanSum(String text);
        void setInsideFrameTypeLoanLayoutVisibility(int visibility);
        void setInsideFrameTypeLoanMonthlyPaymentAmount(String text);
        void setOutsideFrameTypeLoanMonthlyPaymentAmount(String text);
        void setOutsideFrameTypeLoanSum(String text);
        void setLoanAmountTitle(String text);
    }

    public CALRequestLoanViewModel viewModel;
    public Context context;
    public RequestLoanDetailsView view;

    /**
     * Constructor
     *
     * @param viewModel request loan view model
     * @param context current context
     * @param view {@link CALRequestLoanDetailsFragment} views wrapping for logic use
     */
    public CALRequestLoanDetailsFragmentLogic(CALRequestLoanViewModel viewModel, Context context, RequestLoanDetailsView view){
        this.viewModel = viewModel;
        this.context = context;
        this.view = view;
        populateLoanAmounts();
    }

    /**
     * Every value starts as an empty string, so a missing calc result or a missing loan leaves its
     * fields blank instead of failing.
     */
    public final void populateLoanAmounts() {
        //set wanted loan amount title
        String amount = String.valueOf(viewModel.getChosenLoanAmount());
        amount = CALUtils.getThousandFormatForNumber(amount);
        view.setLoanAmountTitle(context.getString(R.string.loan_details_fragment_title, amount));

        String firstAmount="";
        String secondAmount="";
        String differentLoanFrameMonthlyPaymentAmount ="";
        String forCalChoiceLoanAmount="";
        String secondLoanFrameMonthlyPaymentAmount="";

        final CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcMonthlyPaymentAndTermsData = viewModel.getCalcMonthlyPaymentAndTermsData();
        if (calcMonthlyPaymentAndTermsData != null) {
            if(viewModel.getCalcMonthlyPaymentAndTermsData().getLoanDisclosureIn() != null) {
                firstAmount = viewModel.getCalcMonthlyPaymentAndTermsData().getLoanDisclosureIn().getLoanAmountIn();
                // The monthly payments are blanked by viewModel.isCalChoiceCard, while the layout
                // branch below reads the chosen card's own isCalChoice flag.
                differentLoanFrameMonthlyPaymentAmount = !viewModel.isCalChoiceCard()?viewModel.getCalcMonthlyPaymentAndTermsData().getLoanDisclosureIn().getMonthlyPaymentIn():"";
            }

            if(viewModel.getCalcMonthlyPaymentAndTermsData().getLoanOut() != null){
                secondAmount = viewModel.getCalcMonthlyPaymentAndTermsData().getLoanOut().getLoanAmountOut();
                secondLoanFrameMonthlyPaymentAmount = !viewModel.isCalChoiceCard()?viewModel.getCalcMonthlyPaymentAndTermsData().getLoanOut().getMonthlyPaymentOut():"";
            }
            // The inner loan amount feeds both the choice-card frame and the inside frame.
            forCalChoiceLoanAmount = firstAmount;
        }
        if(viewModel.getChosenLoanCardItem().getUserCard().isCalChoice()) {
            view.setCalChoiceTypeLoanLayoutVisibility(View.VISIBLE);
            view.setCalChoiceTypeLoanSum(forCalChoiceLoanAmount);

        } else {
            view.setInsideFrameTypeLoanLayoutVisibility(View.VISIBLE);
            view.setInsideFrameTypeLoanSum(forCalChoiceLoanAmount);
            // Both payment amounts pass through CALUtils decimal thousand formatting before they
            // are placed in the note string.
            view.setInsideFrameTypeLoanMonthlyPaymentAmount(context.getString(R.string.loan_details_fragment_loan_monthly_payments_note,
                    CALUtils.getThousandFormatForNumberWithDecimal(differentLoanFrameMonthlyPaymentAmount)));
            view.setOutsideFrameTypeLoanMonthlyPaymentAmount(context.getString(R.string.loan_details_fragment_loan_monthly_payments_note,
                    CALUtils.getThousandFormatForNumberWithDecimal(secondLoanFrameMonthlyPaymentAmount)));
        }
        view.setOutsideFrameTypeLoanSum(secondAmount);
    }

}
