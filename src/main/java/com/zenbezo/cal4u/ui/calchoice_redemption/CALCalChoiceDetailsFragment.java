/*
 * Shows the confirmation step of the redemption wizard: the chosen card, the requested sum, an
 * explanatory note, interest rates and server comments. It submits the approval when the bottom
 * button is pressed. Views are inflated in onCreateView, and onViewCreated then builds a
 * CALCalChoiceDetailsLogic whose constructor at once pushes every value through an anonymous
 * DetailsLogicHost into the binding, so the binding must exist before init runs. The view model is
 * taken from the activity, so it is the same instance the other steps of this flow read and fill.
 * The activity, cast to DetailsFragmentHost, receives the wizard button settings, the waiting
 * animation calls, errors and the request to move to the finish step.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionDetailsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCalChoiceDetailsFragment extends CALBaseWizardFragmentNew {

    /**
     * Activity-scoped model shared with the other wizard steps; it supplies the requested process,
     * the simulation data, the chosen card id and the approval LiveData.
     */
    public CALCalChoiceRedemptionViewModel viewModel;
    /**
     * Created in init; its constructor fills the screen, and it later handles the bottom-button
     * submit.
     */
    public CALCalChoiceDetailsLogic logic;
    public FragmentCalchoiceRedemptionDetailsBinding binding;
    /**
     * The hosting activity; it is null if the activity does not implement DetailsFragmentHost, and
     * again after onDestroy.
     */
    public CALCalChoiceDetailsFragment.DetailsFragmentHost host;

    /**
     * Contract the activity must implement: besides the generic wizard callbacks, it must be able
     * to advance to the finish step.
     */
    public interface DetailsFragmentHost extends WizardCallback {
        void openFinishFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /**
         * try to declared calling fragment as Host
         */
        try {
            // A ClassCastException from this cast is caught and printed, which leaves host null.
            host = (CALCalChoiceDetailsFragment.DetailsFragmentHost) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and not attached; the root is handed to setContentView below,
        // while the view returned to the framework is the base class's rootView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calchoice_redemption_details, null, false);
        // Button types are set on the shared activity, so each step sets its own; here the left
        // button closes the flow.
        host.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setButtonText(getString(R.string.calchoice_redemption_details_bottom_button));
        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume because other steps change the same activity buttons; the
        // fixed repayment step, for example, sets the right button to NONE.
        host.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here, so any callback that arrives after destruction must check host first. Only
        // openFinishFragment, stopWaitingAnimation, displayFullScreenError and onButtonClicked do that.
        host = null;
    }

    @Override
    public void onButtonClicked() {
        // Skips both analytics and submission once host is cleared; otherwise the analytics event
        // is sent on every click, before the approval is observed and whatever its outcome.
        if (host != null) {
            sendAnalyticsEvent();
            logic.onButtonClicked();
        }
    }

    private void init() {
        // Scoped to the activity, so this returns the instance the earlier steps already filled
        // rather than a new one.
        viewModel = new ViewModelProvider(getActivity()).get(CALCalChoiceRedemptionViewModel.class);
        // Each method reads the fragment's host field at call time, so clearing it in onDestroy is
        // seen here.
        CALCalChoiceDetailsLogic.DetailsLogicHost logicHost = new CALCalChoiceDetailsLogic.DetailsLogicHost() {

            @Override
            public void addComment(CALCommentView commentView) {
                // Called once per server comment, appending views in the order the logic iterates
                // them.
                binding.commentsContainer.addView(commentView);
            }

            @Override
            public void playWaitingAnimation() {
                host.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                if (host != null)
                    host.stopWaitingAnimation();
            }

            @Override
            public void setSumValue(String sum) {
                binding.sumValue.setText(sum);
            }

            @Override
            public void setSumAccessibility(String sumAccessibility) {
                binding.sumTitle.setContentDescription(sumAccessibility);
                binding.sumValue.setContentDescription(sumAccessibility);
            }

            @Override
            public void setRedemptionNote(SpannableStringBuilder formattedNote) {
                // SPANNABLE keeps the bold span set by the logic attached to the text.
                binding.redemptionNote.setText(formattedNote, TextView.BufferType.SPANNABLE);
            }

            @Override
            public void setInterestValue(String interest) {
                binding.interestValue.setText(interest);
            }

            @Override
            public void setInterestLayoutVisible() {
                // Called only when the requested process is not "2"; nothing in this code hides
                // the layout again.
                binding.interestLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void setPersonalInterestValue(String personalInterest) {
                binding.personalInterestValue.setText(personalInterest);
            }

            @Override
            public void setInterestAccessibility(String InterestAccessibility) {
                binding.interestTitle.setContentDescription(InterestAccessibility);
                binding.interestValue.setContentDescription(InterestAccessibility);
            }

            @Override
            public void setPersonalInterestAccessibility(String personalInterestAccessibility) {
                binding.personalInterestTitle.setContentDescription(personalInterestAccessibility);
                binding.personalInterestValue.setContentDescription(personalInterestAccessibility);
            }

            @Override
            public void openFinishFragment() {
                if (host != null)
                    host.openFinishFragment();
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                if (host != null)
                    host.displayFullScreenError(errorData);
            }
        };

        // Must run after the binding is inflated, because the constructor calls populateDetails,
        // which writes straight into the binding through logicHost.
        logic = new CALCalChoiceDetailsLogic(CALCalChoiceDetailsFragment.this, viewModel, logicHost, getContext());
        // Shows the card the user picked earlier, looked up by the unique id stored in the shared
        // view model.
        binding.redemptionCard.setCardDetails(CALUtils.getRelevantUserCard(viewModel.getCardChosenUniqueId()));
    }

    private void sendAnalyticsEvent() {
        // Same screen name as getAnalyticsScreenName returns, so the action event and the screen
        // report under one name.
        String screenName = getString(R.string.calchoice_repayment_screen_name_repayment_confirmation);
        String serviceValueText = getString(R.string.service_value);
        String processName = getString(R.string.calchoice_repayment_process);
        String actionName = getString(R.string.calchoice_repayment_confirm_repayment_action_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValueText, processName, actionName, true);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.calchoice_repayment_screen_name_repayment_confirmation);
    }

    /**
     * The arguments bundle is empty; everything the screen shows comes from the shared view model.
     */
    public static CALCalChoiceDetailsFragment newInstance() {
        Bundle args = new Bundle();
        CALCalChoiceDetailsFragment fragment = new CALCalChoiceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
