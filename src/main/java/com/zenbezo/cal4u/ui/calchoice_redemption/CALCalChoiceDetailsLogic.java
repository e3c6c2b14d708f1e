/*
 * Turns the simulation result held in the shared redemption view model into display values for the
 * confirmation screen, and drives the approval step. populateDetails runs from the constructor, so
 * the host must already be able to update its views when the object is built. When the requested
 * process is the string "2", the note gets the second bold phrase and the interest fields are left
 * untouched; otherwise the first bold phrase is used and both interest rates are shown.
 * onButtonClicked starts the waiting animation and observes the approval LiveData, routing success
 * to the finish step and failure to a full-screen error.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetApprovalData;
import com.zenbezo.cal4u.data.calchoice.CALGetSimulationData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCalChoiceDetailsLogic {

    /**
     * Lifecycle the approval observer is bound to; the fragment passes itself.
     */
    public LifecycleOwner owner;
    public CALCalChoiceRedemptionViewModel viewModel;
    public DetailsLogicHost host;
    /**
     * Set by populateDetails from the requested process; it is true only when that value equals
     * "2".
     */
    public boolean isFullProcess;
    public Context context;

    /**
     * Implemented by the fragment, and every value goes through it, so this class never touches
     * views; waiting animation and error display come from CallbackBase.
     */
    public interface DetailsLogicHost extends CallbackBase {
        void addComment(CALCommentView commentView);

        void setSumValue(String sum);

        void setSumAccessibility(String sumAccessibility);

        void setRedemptionNote(SpannableStringBuilder formattedNote);

        void setInterestValue(String interest);

        void setInterestLayoutVisible();

        void setPersonalInterestValue(String personalInterest);

        void setInterestAccessibility(String interestAccessibility);

        void setPersonalInterestAccessibility(String personalInterestAccessibility);

        void openFinishFragment();
    }

    public CALCalChoiceDetailsLogic(LifecycleOwner owner, CALCalChoiceRedemptionViewModel viewModel, DetailsLogicHost host, Context context) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.host = host;
        this.context = context;

        populateDetails();
    }

    public final void populateDetails() {
        // equals is called on the returned value, so the requested process must be set in the view
        // model before this screen is built.
        isFullProcess = viewModel.getRequestedProcess().equals("2");
        CALGetSimulationData.CALGetSimulationDataResult simulationData = viewModel.getSimulationData();
        // The trailing space separates the plain note from the bold phrase appended after it.
        String noteText = context.getString(R.string.calchoice_redemption_details_note) + " ";
        SpannableStringBuilder finalRedemptionSpannableBuilder = new SpannableStringBuilder();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        String boldText;
        if (isFullProcess)
            boldText = context.getString(R.string.calchoice_redemption_details_note_2bold);
        else
            boldText = context.getString(R.string.calchoice_redemption_details_note_1bold);
        SpannableString boldSpannable = new SpannableString(boldText);
        // The span covers the whole bold phrase, and with EXCLUSIVE_EXCLUSIVE it will not grow
        // over text inserted at either end. For note "A" and phrase "B", the result reads "A B"
        // with only "B" bold.
        boldSpannable.setSpan(boldSpan, 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalRedemptionSpannableBuilder.append(noteText);
        finalRedemptionSpannableBuilder.append(boldSpannable);
        host.setRedemptionNote(finalRedemptionSpannableBuilder);

        // Currency symbol followed by the requested amount, formatted with thousand separators and
        // decimals.
        String sumValue = context.getString(R.string.nis_symbol) + CALUtils.getThousandFormatForNumberWithDecimal(simulationData.getRequestedAmount());
        host.setSumValue(sumValue);
        // Title and sum are joined with no separator; the same text goes on both the title and the
        // value view, so screen readers announce them as one.
        String accessibility = context.getString(R.string.calchoice_redemption_fixed_redemption_sum_title) + sumValue;
        host.setSumAccessibility(accessibility);

        // Interest rows are made visible and filled only for a process other than "2".
        if (!isFullProcess) {
            host.setInterestLayoutVisible();

            // Both rates get the default decimal formatting followed by a percent sign.
            String interestValue = CALUtils.getDefaultFormattedDecimalNumber(simulationData.getNominalIntrestRatePercent()) + "%";
            host.setInterestValue(interestValue);

            String personalInterest = CALUtils.getDefaultFormattedDecimalNumber(simulationData.getNominalAdaptedIntrestRatePercent()) + "%";
            host.setPersonalInterestValue(personalInterest);

            String interestAccessibility = context.getString(R.string.calchoice_redemption_fixed_redemption_interest_title) + interestValue;
            host.setInterestAccessibility(interestAccessibility);

            String personalInterestAccessibility = context.getString(R.string.calchoice_redemption_fixed_redemption_personal_interest_title) + personalInterest;
            host.setPersonalInterestAccessibility(personalInterestAccessibility);
        }

        // Each comment becomes its own view, appended in list order; an empty list adds none.
        for (String comment : simulationData.getComments()) {
            CALCommentView commentView = new CALCommentView(context);
            commentView.setComment(comment);
            host.addComment(commentView);
        }
    }

    public void onButtonClicked() {
        // The animation starts before observing so that it covers the wait; both callbacks stop it
        // before moving on.
        host.playWaitingAnimation();
        // A new observer, bound to the owner's lifecycle, is registered on the approval LiveData
        // on every click.
        viewModel.getApprovalLiveData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetApprovalData.CALGetApprovalDataResult>() {
            @Override
            public void onSuccess(CALGetApprovalData.CALGetApprovalDataResult result) {
                host.stopWaitingAnimation();
                host.openFinishFragment();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                host.stopWaitingAnimation();
                host.displayFullScreenError(errorData);
            }
        }));

    }
}
