/*
 * Fills the loan wizard's confirm-details screen from the monthly payment and terms calculation
 * stored in the view model, and sends the final requests. The constructor loads the calculation,
 * user and card flags into fields and at once populates the view in a fixed order: amount title,
 * wanted amount, payment details, interest, comments, then loan-type layout. Most branches key off
 * loanType, a string code where "1", "2" and "3" select different titles, notes and layouts,
 * together with the calchoice and special-offer flags. Two methods start network calls through
 * view-model LiveData and report back through the same ConfirmDetailsView, and every path ends the
 * waiting animation.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.request_loan.CALApproveLoanData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanConfirmDetailsLogic
{
    private final Context context;
    private final CALRequestLoanViewModel viewModel;
    private final ConfirmDetailsView view;

    // items from view model
    private CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcResult;
    /**
     * These fields are read once in loadFromViewModel; later changes in the view model are not
     * picked up by this instance.
     */
    private CALInitUserData.CALInitUserDataResult.User user;
    private String firstName;
    boolean calChoiceCard;
    boolean specialOfferLoan;
    boolean specialOfferCard;
    private String loanType;
    private boolean standardLoan;
    private String frameDecComment;
    private String frameIncComment;
    private boolean highExposure;
    /**
     * Owner used to observe the request LiveData, so the observers are removed when it is
     * destroyed.
     */
    private LifecycleOwner lifecycleOwner;

    private final String emptyText ="";

    /**
     * Set when updateAmountTitle shows the special-offer icon.
     */
    private boolean specialOfferShown = false;

    // variables
    private boolean combinedLoanFlag;

    public CALRequestLoanConfirmDetailsLogic(Context context, CALRequestLoanViewModel viewModel, ConfirmDetailsView view, LifecycleOwner lifecycleOwner)
    {
        this.context = context;
        this.viewModel = viewModel;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;

        loadFromViewModel();
    }

    /**
     * Chooses the amount title. loanType "1" on a calchoice card uses title2 with the
     * special-offer icon for a special-offer loan, otherwise title1. A non-calchoice special-offer
     * loan of any type uses title3 with the icon. Everything else, e.g. a calchoice card with
     * loanType "2", uses title4.
     */
    private void updateAmountTitle()
    {
        String title = "";

        if("1".equals(loanType) && calChoiceCard)
        {
            if(specialOfferLoan)
            {
                view.showSpecialOfferIcon();
                title = context.getResources().getString(R.string.request_loan_confirm_details_amount_title2);
                specialOfferShown = true;
            }
            else
            {
                title = context.getResources().getString(R.string.request_loan_confirm_details_amount_title1);
            }
        }
        else if(!calChoiceCard && specialOfferLoan)
        {
            view.showSpecialOfferIcon();
            title = context.getResources().getString(R.string.request_loan_confirm_details_amount_title3);
            specialOfferShown = true;
        }
        else
        {
            title = context.getResources().getString(R.string.request_loan_confirm_details_amount_title4);
        }

        view.setWantedAmountTitle(title);
    }

    /**
     * Comments are appended in order, so their order on screen follows this method. Example:
     * loanType "2", no high exposure, an empty increase comment and a non-empty decrease comment
     * give the outside-card note, then the regular timing note, then the decrease comment.
     */
    private void addComments()
    {
        if("1".equals(loanType) && !calChoiceCard)
        {
            String comment = context.getResources().getString(R.string.request_loan_confirm_details_inside_frame_regular_card_note);
            view.addCommentToContainer(comment);
        }

        if("2".equals(loanType))
        {
            String comment = context.getResources().getString(R.string.request_loan_confirm_details_outside_card_note);
            view.addCommentToContainer(comment);
        }

        if("1".equals(loanType) && calChoiceCard)
        {
            String comment = context.getResources().getString(R.string.request_loan_confirm_details_calchoice_note3);
            view.addCommentToContainer(comment);
        }

        String note = "";

        // highExposure comes from the LoanOut part and stays false when that part is absent.
        if(highExposure)
        {
            note = context.getResources().getString(R.string.request_loan_confirm_details_timing_note_high_exposure);
        }
        else
        {
            note = context.getResources().getString(R.string.request_loan_confirm_details_timing_note);
        }
        view.addCommentToContainer(note);

        // The frame increase comment takes precedence over the decrease comment; at most one of
        // them is shown.
        if(frameIncComment !=null && !frameIncComment.isEmpty())
        {
            view.addCommentToContainer(frameIncComment);
        }
        else if(frameDecComment !=null && !frameDecComment.isEmpty())
        {
            view.addCommentToContainer(frameDecComment);
        }
    }

    private void setLoanTypeViews()
    {
        combinedLoanFlag = false;

        // loanType "3" selects the combined layout, and any other value selects the standard one.
        if(standardLoan)
        {
            view.setStandardLoan();
        }
        else
        {
            view.setCombinedLoan();
        }
    }

    private void setInterestDetails()
    {
        if(standardLoan)
        {
            String title;
            String value;

            // The disclosure part is preferred when it carries an annual nominal interest;
            // otherwise the LoanOut part is used.
            if(calcResult.getLoanDisclosureIn().getAnnualNominalInterestIn() != null)
            {
                String annualInterest = calcResult.getLoanDisclosureIn().getAnnualNominalInterestIn();
                boolean isFixedInterestInd = calcResult.getLoanDisclosureIn().isFixInterestIndIn();
                float fixedInterest = calcResult.getLoanDisclosureIn().getFixedInterestWithoutPrimeIn();

                // The sign picks the string and only the absolute value is shown: -0.5 gives the
                // "smaller" string with 0.5, while 0.5 gives the "bigger" string with 0.5.
                float fixedInterestAbs = Math.abs(fixedInterest);

                // Calchoice cards are shown as variable interest here even when the fixed
                // indicator is set. Non-calchoice cards with the indicator get the fixed title and
                // the rate followed by a percent sign, e.g. "4.5%".
                if(calChoiceCard || !isFixedInterestInd)
                {
                    if(fixedInterest >= 0)
                    {
                        value = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualInterest, String.valueOf(fixedInterestAbs));
                    }
                    else
                    {
                        value = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualInterest, String.valueOf(fixedInterestAbs));
                    }

                    title = context.getString(R.string.request_loan_dtls_variable_interest);
                }
                else
                {
                    title = context.getString(R.string.request_loan_dtls_fix_interest);
                    value = annualInterest + "%";
                }
            }
            else
            {
                String annualInterest = calcResult.getLoanOut().getAnnualNominalInterestOut();

                float fixedInterest;
                float fixedInterestAbs;

                boolean isFixedInterestInd = calcResult.getLoanOut().isFixInterestIndOut();

                // In this path only the indicator decides between fixed and variable, with no
                // calchoice check.
                if(isFixedInterestInd)
                {
                    title = context.getString(R.string.request_loan_dtls_fix_interest);
                    value = annualInterest + "%";
                }
                else
                {
                    title = context.getString(R.string.request_loan_dtls_variable_interest);
                    fixedInterest = calcResult.getLoanOut().getFixedInterestWithoutPrimeOut();

                    fixedInterestAbs = Math.abs(fixedInterest);

                    if(fixedInterest >= 0)
                    {
                        value = context.getString(R.string.request_loan_dtls_nominal_interest_bigger_value, annualInterest, String.valueOf(fixedInterestAbs));
                    }
                    else
                    {
                        value = context.getString(R.string.request_loan_dtls_nominal_interest_smaller_value, annualInterest, String.valueOf(fixedInterestAbs));
                    }
                }
            }

            view.setInterestView(title, value);
        }
    }

    private void updatePaymentDetails()
    {
        if(calcResult != null)
        {
            // Non-calchoice cards and calchoice cards with loanType "2" get the standard payment
            // layout; a calchoice card with any other type gets the calchoice layout, with
            // loanType passed on.
            if(!calChoiceCard || (calChoiceCard && "2".equals(loanType)))
            {
                view.setStandardPaymentDetails();
            }
            else
            {
                view.setCalChoicePaymentDetails(loanType);
            }
        }
    }

    private void populate()
    {
        updateAmountTitle();
        //amount
        updateWantedAmount();
        //payments
        updatePaymentDetails();
        //interest
        setInterestDetails();
        //loan comments
        addComments();

        setLoanTypeViews();
    }

    private void updateWantedAmount()
    {
        // The amount is passed as String.valueOf of the view model value, with no formatting here.
        view.setWantedAmount(String.valueOf(viewModel.getChosenLoanAmount()));
    }

    private void loadFromViewModel()
    {
        // calcResult and the user must be non-null, since their getters are called right away.
        calcResult = viewModel.getCalcMonthlyPaymentAndTermsData();
        user = viewModel.getUserObject();
        firstName = user.getFirstName();
        calChoiceCard = viewModel.isCalChoiceCard();
        specialOfferCard = viewModel.isSpecialOfferCard();
        specialOfferLoan = viewModel.isSpecialOfferLoan();
        loanType = calcResult.getLoanType();

        standardLoan = !"3".equals(loanType);

        frameDecComment = "";
        frameIncComment = "";
        highExposure = false;

        // Both parts are optional; a missing part leaves its comment empty, so addComments skips
        // it.
        if(calcResult.getLoanOut() != null)
        {
            frameDecComment = calcResult.getLoanOut().getFrameDecComment();
            highExposure = calcResult.getLoanOut().isHighExposure();
        }
        if(calcResult.getLoanDisclosureIn() != null)
        {
            frameIncComment = calcResult.getLoanDisclosureIn().getFrameIncComment();
        }

        // Called last so every field above is set before any view method runs.
        populate();
    }

    /**
     * Each call adds a new observer to the LiveData returned for the stored loan purpose. On
     * success the view is told the approval arrived, on failure an error popup is shown, and the
     * animation is stopped in both cases.
     */
    public void sendApprovalRequest()
    {
        String purpose = viewModel.getLoanPurpose();
        viewModel.getApproveLoanLiveData(purpose).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALApproveLoanData.CALApproveLoanDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                CALRequestLoanConfirmDetailsLogic.this.view.displayPopupError(errorData);
                CALRequestLoanConfirmDetailsLogic.this.view.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALApproveLoanData.CALApproveLoanDataResult result) {
                CALRequestLoanConfirmDetailsLogic.this.view.approvalRequestArrived();
                CALRequestLoanConfirmDetailsLogic.this.view.stopWaitingAnimation();
            }
        }));
    }

    public void sendPrepareAndSendCreditRequest(boolean isAlternate) {
        // The fixed obligo code "3" is sent with an alternate flag of "2" when isAlternate is true
        // and "1" otherwise.
        final String OBLIGO = "3";
        String alternate = isAlternate ? "2" : "1";
        viewModel.getPrepareAndSendCreditProposalLiveData(OBLIGO, alternate).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                // Only the failure path re-enables the button so the user can retry; on success it
                // stays as the view left it.
                CALRequestLoanConfirmDetailsLogic.this.view.stopWaitingAnimation();
                CALRequestLoanConfirmDetailsLogic.this.view.setButtonClickable(true);
                CALRequestLoanConfirmDetailsLogic.this.view.displayPopupError(errorData);
            }

            @Override
            public void onSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult result) {
                CALRequestLoanConfirmDetailsLogic.this.view.onPrepareAndSendCreditProposalSuccess();
                CALRequestLoanConfirmDetailsLogic.this.view.stopWaitingAnimation();
            }
        }));
    }

    /**
     * Implemented by the screen; displayPopupError and stopWaitingAnimation, which both request
     * paths call, come from CallbackBase.
     */
    public interface ConfirmDetailsView extends CallbackBase
    {
        void setStandardLoan();
        void setCombinedLoan();
        void setInterestView(String title,String rate);
        void showSpecialOfferIcon();
        void setWantedAmountTitle(String amountTitle);
        void setWantedAmount(String amount);
        void setStandardPaymentDetails();
        void setCalChoicePaymentDetails(String loanType);
        void addCommentToContainer(String comment);
        void setButtonClickable(boolean clickable);
        void approvalRequestArrived();
        void onPrepareAndSendCreditProposalSuccess();
    }
}
