/*
 * Fills the fixed-repayment screen from the status-and-options result held by the shared
 * redemption view model. It first picks a note by the kind of total-debit repayment, then picks a
 * subtitle and a day-and-month date by the repaymentType string. The constructor stores its
 * collaborators and calls refreshView at once, so the view receives calls while this object is
 * still being built. A repayment type it does not know ends in a full-screen error.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.Calendar;
import java.util.Date;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCalChoiceFixedRepaymentLogic {
    public CALCalChoiceRedemptionViewModel  viewModel;
    public FixedRepaymentView view;
    public Context context;
    public LifecycleOwner lifecycleOwner;

    /**
     * Repayment type code compared in refreshView against "2" and "1". Any other value, including
     * a different case or extra spaces, leads to the error branch. It must not be null, since
     * equals is called on it.
     */
    public String repaymentType;

    public CALCalChoiceFixedRepaymentLogic(LifecycleOwner lifecycleOwner, CALCalChoiceRedemptionViewModel viewModel, FixedRepaymentView view, Context context, String repaymentType){
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;
        this.repaymentType = repaymentType;
        refreshView();
    }

    /**
     * Reads the view model on every call, so calling it again after the status data changes
     * redraws the screen. The note checks run in order, so a result flagged as both debit-day and
     * immediate gets the debit-day note.
     */
    public final void refreshView(){
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult statusAndOptionsDataResult = viewModel.getStatusAndOptionsData();
       if(statusAndOptionsDataResult.getTotalDebitsForRepayment().isDebitDayRepayment()){
           String updateDate = statusAndOptionsDataResult.getTotalDebitsForRepayment().getUpdateAvailableTo();
           // The update-available-to date string is reformatted with dots before it is placed into
           // the note text.
           view.setNoteText(context.getString(R.string.calchoice_redemption_fixed_repayment_note1, CALDateUtil.getFullDotedDate(updateDate)));
       }else if (statusAndOptionsDataResult.getTotalDebitsForRepayment().isImidiateRepayment()){
           view.setNoteText(context.getString(R.string.calchoice_redemption_fixed_repayment_note2));
       }else{
           view.setNoteVisibility(View.GONE);
       }

       // "2" - immediate repayment, "1" - repayment on the next debit date
       if(repaymentType.equals("2")){
           view.setSubTitle(context.getString(R.string.calchoice_redemption_fixed_repayment_title_immediate_sub));
           Date today = Calendar.getInstance().getTime();
           view.setDate(CALDateUtil.getDotedDayAndMonthDate(today));
       }else if(repaymentType.equals("1")){
           view.setSubTitle(context.getString(R.string.calchoice_redemption_fixed_repayment_title_usual_sub));
           // The next-debit date arrives as a string and is parsed to a Date, then shown as day
           // and month only.
           Date usualDate = CALDateUtil.parseDateStringToDate(statusAndOptionsDataResult.getNextDebit().getDate());
           view.setDate(CALDateUtil.getDotedDayAndMonthDate(usualDate));
       }else{
           CALErrorData errorData = new CALErrorData();
           errorData.setStatusTitle(context.getString(R.string.calchoice_redemption_error_title));
           // Only the status title is set on the error data before it is handed to the view.
           view.displayFullScreenError(errorData);
       }
    }

    /**
     * Screen side of this logic. displayFullScreenError, used in refreshView, is inherited from
     * CallbackBase rather than declared here.
     */
    public interface FixedRepaymentView extends CallbackBase {

        void setNoteText(String txt);
        void setSubTitle(String txt);
        void setDate(String date);
        void setNoteVisibility(int visibility);

    }
}
