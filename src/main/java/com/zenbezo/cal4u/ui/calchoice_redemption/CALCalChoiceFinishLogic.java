/*
 * Builds the three texts of the success screen from the shared redemption view model as soon as it
 * is constructed: the approved sum, a note that depends on the requested process, and today's
 * date.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetApprovalData;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Calendar;
import java.util.Date;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCalChoiceFinishLogic {

    public LifecycleOwner owner;
    public CALCalChoiceRedemptionViewModel viewModel;
    public FinishLogicHost host;
    public Context context;

    public interface FinishLogicHost extends CallbackBase {
        void setSumTitle(String sumTitle);
        void setNote(String note);
        void setDateTitle(String dateTitle);
    }

    public CALCalChoiceFinishLogic(LifecycleOwner owner, CALCalChoiceRedemptionViewModel viewModel, FinishLogicHost host, Context context) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.host = host;
        this.context = context;

        populateDetails();
    }

    public final void populateDetails() {
        // Reads the approval result rather than the simulation, so the approval must be stored in
        // the view model before this step is created.
        CALGetApprovalData.CALGetApprovalDataResult approvalData = viewModel.getApprovalData();
        String sum = CALUtils.getDecimalAmountWithNisSymbol(context, approvalData.getRequestedAmount());
        host.setSumTitle(context.getString(R.string.calchoice_redemption_fixed_details_sum_title, sum));

        // Process "2" gets a fixed note; any other value puts the next debit date from the
        // status-and-options data into the note.
        if (viewModel.getRequestedProcess().equals("2")) {
            host.setNote(context.getString(R.string.calchoice_redemption_fixed_details_note1));
        } else {
            String selectedDate = viewModel.getStatusAndOptionsData().getNextDebit().getDate();
            host.setNote(context.getString(R.string.calchoice_redemption_fixed_details_note2, CALDateUtil.getFullSlashedDateShortYear(selectedDate)));
        }

        // The device's current date at the moment the screen is built, in the same short slashed
        // format as the debit date.
        Date currentDate = Calendar.getInstance().getTime();
        String dateToDisplay = CALDateUtil.getFullSlashedDateShortYear(currentDate);
        host.setDateTitle(context.getString(R.string.calchoice_redemption_fixed_details_sum_date, dateToDisplay));
    }
}
