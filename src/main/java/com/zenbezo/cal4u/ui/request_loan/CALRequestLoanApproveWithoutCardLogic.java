/*
 * Fills the loan explanation card from the loan-process metadata held in the view model. The
 * constructor calls loadLoanProcessData at once, so the listener must be ready for animation and
 * view calls during construction. With metadata, showLoanExplanation fills the card and stops the
 * waiting animation. Without it, only the animation is stopped.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataLoanProcessData;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;

import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanApproveWithoutCardLogic {

    public LifecycleOwner view;
    public CALRequestLoanViewModel viewModel;
    public LoanViewListener listener;
    public CALMetaDataLoanProcessData loanProcessData;
    public Context context;

    public CALRequestLoanApproveWithoutCardLogic(LifecycleOwner view, CALRequestLoanViewModel viewModel, LoanViewListener listener, Context context) {
        this.view = view;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
        loadLoanProcessData();
    }

    public final void loadLoanProcessData() {
        listener.playWaitingAnimation();
        loanProcessData = viewModel.getMetaDataLoanProcessData();
        if (loanProcessData != null) {
            showLoanExplanation();

        } else {
            listener.stopWaitingAnimation();
        }
    }

    public final void showLoanExplanation(){
        // Expects getCalSaleLoanExplanation to return an object; only the outer metadata is
        // checked for null, by loadLoanProcessData.
        List<CALMetaDataContentModel.Comment> comments = loanProcessData.getCalSaleLoanExplanation().getComments();
        String title = loanProcessData.getCalSaleLoanExplanation().getTitle();
        String subtitle = loanProcessData.getCalSaleLoanExplanation().getSubtitle();

        // Because && binds tighter than ||, this is three separate checks: the card is shown if
        // any one of comments, title or subtitle is non-empty.
        if(comments != null && !comments.isEmpty() || title != null && !title.isEmpty() || subtitle != null && !subtitle.isEmpty()){
            String commentsText = "";
            if (comments != null) {
                // Each comment gets a trailing newline, so the comments "A" and "B" become
                // "A\nB\n". A null list leaves the text "".
                for(CALMetaDataContentModel.Comment comment :  comments){
                    commentsText += (comment.getComment() + "\n");
                }
            }
            listener.setCalChoiceTypeLoanView(title, subtitle, commentsText);
        }
        listener.stopWaitingAnimation();
    }

    public interface LoanViewListener extends CallbackBase {
        void setCalChoiceTypeLoanView(String parseTextLines, String parseText, String parseText1);
    }
}
