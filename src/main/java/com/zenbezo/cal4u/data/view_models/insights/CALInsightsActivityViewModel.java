/*
 * Keeps two pieces of UI state for an insights screen in a ViewModel: the current step of a step
 * sequence, which starts at NONE, and a flag for showing a comment close button, which starts
 * true. The setters simply replace each value.
 */
package com.zenbezo.cal4u.data.view_models.insights;

import androidx.lifecycle.ViewModel;

import com.wallet.talvira.TalviraSteps;

public class CALInsightsActivityViewModel extends ViewModel {

    public static final String TAG = "NewInsights";
    private TalviraSteps currentStep = TalviraSteps.NONE;
    private boolean isShowCommentCloseButton = true;

    public CALInsightsActivityViewModel () {
    }
    
    public TalviraSteps getCurrentStep () {
        return currentStep;
    }

    public boolean isShowCommentCloseButton() {
        return isShowCommentCloseButton;
    }

    public void setCurrentStep(TalviraSteps currentStep) {
        this.currentStep = currentStep;
    }

    public void setShowCommentCloseButton(boolean showCommentCloseButton) {
        isShowCommentCloseButton = showCommentCloseButton;
    }
}
