/*
 * Turns the status-and-options result held by the shared view model into display models for the
 * status card, the amount-left block and the payment details rows. Each builder reads the live
 * data's current value with the flag false and dereferences the wrapper and its data without null
 * checks. They may therefore only be called after that live data holds a result.
 * getPaymentsDetailsItem fixes the row order: opening balance first, interest second, then one row
 * per repayment in the order received.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.logic;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.cal_choice_status.CALChoiceStatusViewModel;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceLeftPaymentAmountViewModel;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusCardViewModel;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusPaymentDetailsItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.List;

public class CALChoiceStatusFragmentLogic {

    public Context context;
    public CALChoiceStatusViewModel viewModel;

    public CALChoiceStatusFragmentLogic(Context context, CALChoiceStatusViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Any type other than 2 gets the option 1 text. Type 2 gets the option 2 text. Both format the
     * date through getSlashedDayAndMonthDate.
     */
    public final CALChoiceStatusPaymentDetailsItemViewModel createRepaymentDetailsItem(final CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult.RepaymentsDuringTheCycle repayment) {
        String date = CALDateUtil.getSlashedDayAndMonthDate(repayment.getDate());
        String text = context.getString(R.string.cal_choice_status_payment_details_option_1, date);

        if (repayment.getType() == 2) text = context.getString(R.string.cal_choice_status_payment_details_option_2, date);

        return new CALChoiceStatusPaymentDetailsItemViewModel(text, repayment.getValue());
    }

    /**
     * The opening-balance row is always present and appears first in getPaymentsDetailsItem.
     */
    public final CALChoiceStatusPaymentDetailsItemViewModel createCycleOpeningBalanceItem() {

        final CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> dataWrapper = viewModel.getStatusAndOptionsLiveDataResult(false).getValue();
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult dataResult = dataWrapper.getData();

        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult.CycleOpeningBalance cycleOpeningBalance = dataResult.getCycleOpeningBalance();
        String date = CALDateUtil.getSlashedDayAndMonthDate(cycleOpeningBalance.getDate());
        String text = context.getString(R.string.cal_choice_status_details_default_text, date);

        return new CALChoiceStatusPaymentDetailsItemViewModel(text, cycleOpeningBalance.getValue());
    }

    public final CALChoiceStatusPaymentDetailsItemViewModel createInterestItem() {

        final CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> dataWrapper = viewModel.getStatusAndOptionsLiveDataResult(false).getValue();
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult dataResult = dataWrapper.getData();

        // The interest arrives as a string, for example "12.50", which parses to 12.5.
        String amountStr = dataResult.getTotalDebitsForRepayment().getDebitDateRepaymentInterest();

        double amount = 0.0;
        // If parsing throws, for example on null or "abc", the row shows 0.0 instead of failing.
        try {
            amount = Double.parseDouble(amountStr);
        } catch (Throwable ignored) {}

        String text = context.getString(R.string.cal_choice_status_interest_text);

        return new CALChoiceStatusPaymentDetailsItemViewModel(text, amount);
    }

    public CALChoiceLeftPaymentAmountViewModel createCALChoiceLeftPaymentAmountViewModel() {

        final CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> dataWrapper = viewModel.getStatusAndOptionsLiveDataResult(false).getValue();
        final CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult dataResult = dataWrapper.getData();

        double amount = dataResult.getTotalDebitsForRepayment().getValue();
        String title =  context.getString(R.string.cal_choice_status_amount_left_title);
        // String.valueOf uses Java's double form: 150 becomes "150.0", and values of ten million
        // or more use exponent form, such as "1.0E7".
        String amountStr = String.valueOf(amount);

        return new CALChoiceLeftPaymentAmountViewModel(title, amountStr);
    }

    public CALChoiceStatusCardViewModel getCALChoiceStatusCardViewModel() {

        final CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> dataWrapper = viewModel.getStatusAndOptionsLiveDataResult(false).getValue();
        final CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult dataResult = dataWrapper.getData();

        // The date, amount and reason come from the next debit. The proximity flag and its comment
        // come from the total-debits block. The screen state and the associate flag come from the
        // view model itself.
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult.NextDebit nextDebit = dataResult.getNextDebit();
        String date = CALDateUtil.getSlashedDayAndMonthDate(nextDebit.getDate());
        double amount = nextDebit.getValue();
        String comment = nextDebit.getDebitReason();
        String debitDateProximityComment = dataResult.getTotalDebitsForRepayment().getDebitDateProximityComment();
        boolean debitDateProximity = dataResult.getTotalDebitsForRepayment().isDebitDateProximity();

        return new CALChoiceStatusCardViewModel(debitDateProximityComment, debitDateProximity, date, amount, comment, viewModel.getScreenState(), viewModel.isAccountAssociate());
    }

    /**
     * The order of this list matters to the details view, which colours the first two rows
     * differently from the rest.
     */
    public ArrayList<CALChoiceStatusPaymentDetailsItemViewModel> getPaymentsDetailsItem() {

        final ArrayList<CALChoiceStatusPaymentDetailsItemViewModel> items = new ArrayList<>();

        // default item
        items.add(createCycleOpeningBalanceItem());

        // interest item
        items.add(createInterestItem());

        // payments list
        final CALDataWrapper<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult> dataWrapper = viewModel.getStatusAndOptionsLiveDataResult(false).getValue();
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult dataResult = dataWrapper.getData();
        List<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult.RepaymentsDuringTheCycle> repayments = dataResult.getRepaymentsDuringTheCycleArray();
        // A null or empty repayments list leaves only the two fixed rows.
        if (repayments != null && !repayments.isEmpty()) {
            for (CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult.RepaymentsDuringTheCycle repayment : repayments) {
                items.add(createRepaymentDetailsItem(repayment));
            }
        }

        return items;
    }
}
