/*
 * Shows a message screen inside a wizard flow, with texts taken from a CALErrorDataExtended and an
 * optional link that opens another wizard activity. A getInstance overload stores the error, plus
 * either a button label or a link label with its target type, in the fragment's arguments.
 * onCreateView builds the view. onViewCreated then runs the two setup methods, which read those
 * arguments to fill the texts and wire the link. onResume configures the host's buttons, and the
 * main button finishes the activity.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentNoCardsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.CALWizardActivitiesManager;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALNoCardsFragment extends CALBaseWizardFragmentNew {

    public FragmentNoCardsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the wizard frame and returns the view to use. This layout is
        // inflated with no parent and passed to setContentView to be placed inside it, so the
        // super view is returned, not the binding's root.
        View fragment = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_cards, null, false);
        setContentView(binding.getRoot());
        return fragment;
    }

    /**
     * Runs from onViewCreated, after the binding exists; error content is filled before the link.
     */
    private void init() {
        setupErrorContent();
        setupLinkText();
    }

    public final void setupErrorContent(){
        Bundle bundle = getArguments();

        // All texts and the button label are set only when the error object is present; otherwise
        // the layout's defaults stay.
        if (bundle != null && bundle.get("error_object") != null) {
            CALErrorDataExtended errorData = bundle.getParcelable("error_object");

            binding.titleText.setText(errorData.getStatusTitle());
            binding.descriptionText.setText(errorData.getStatusDescription());

            // The note block appears only for a non-empty note. The second description line
            // appears for any non-null value, including an empty string.
            if (errorData.getBottomNote()!=null && !errorData.getBottomNote().isEmpty()){
                binding.noteLayout.setVisibility(View.VISIBLE);
                binding.bottomNoteText.setText(errorData.getBottomNote());
            }

            String secondLine = errorData.getSecondDescriptionText();
            if (secondLine != null){
                binding.descriptionSecondLineText.setText(secondLine);
                binding.descriptionSecondLineText.setVisibility(View.VISIBLE);
            }

            // Only the two-argument getInstance stores this key; fragments from the other
            // overloads get the back-to-home label.
            String buttonText = bundle.getString("bottomButtonText");
            if (buttonText != null){
                setButtonText(buttonText);
            }
            else{
                setButtonText(getString(R.string.back_to_home_screen));
            }
        }
    }

    /**
     * Reads the arguments without a null check, so the fragment must come from getInstance; every
     * overload sets arguments.
     */
    public final void setupLinkText(){
        Bundle bundle = getArguments();
        String linkText = bundle.getString("link_text");
        CALWizardActivitiesManager.CALWizardActivitiesType activityType = (CALWizardActivitiesManager.CALWizardActivitiesType) bundle.getSerializable("activity_type");

        // The link appears only with a non-empty label and a present activity type. Only the
        // three-argument getInstance supplies both.
        if (linkText != null && !linkText.equals("") && activityType != null){
            binding.link.setText(linkText);
            binding.link.setVisibility(View.VISIBLE);
            binding.link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An analytics event is sent for every target except the credit lobby. Then
                    // the target activity starts and the current activity finishes, so back
                    // navigation does not return to this screen.
                    if (!activityType.equals(CALWizardActivitiesManager.CALWizardActivitiesType.CALCreditLobby)){
                        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_welcome_screen_name), getString(R.string.service_value), getString(R.string.delay_billing_payments_process_value), getString(R.string.delay_billing_payments_start_credit_lobby_action), true);
                        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    }
                    Intent intent = CALWizardActivitiesManager.getWizardActivityByType(activityType, getContext());
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Error content only, so the button gets the default label and no link is shown.
     */
    public static CALNoCardsFragment getInstance(CALErrorDataExtended errorData){
        Bundle arguments = new Bundle();
        arguments.putParcelable("error_object", errorData);
        CALNoCardsFragment noCardsFragment = new CALNoCardsFragment();
        noCardsFragment.setArguments(arguments);

        return noCardsFragment;
    }

    public static CALNoCardsFragment getInstance(CALErrorDataExtended errorData, String buttonText){
        Bundle arguments = new Bundle();
        arguments.putParcelable("error_object", errorData);
        arguments.putString("bottomButtonText", buttonText);
        CALNoCardsFragment noCardsFragment = new CALNoCardsFragment();
        noCardsFragment.setArguments(arguments);

        return noCardsFragment;
    }

    public static CALNoCardsFragment getInstance(CALErrorDataExtended errorData, String linkText, CALWizardActivitiesManager.CALWizardActivitiesType activityType){
        Bundle arguments = new Bundle();
        arguments.putParcelable("error_object", errorData);
        arguments.putString("link_text", linkText);
        arguments.putSerializable("activity_type", activityType);
        CALNoCardsFragment noCardsFragment = new CALNoCardsFragment();
        noCardsFragment.setArguments(arguments);

        return noCardsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the close-left, no-right button setup and the cleared
        // progress bar hold after returning from another screen.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.clearProgressBar();
    }

    @Override
    public void onButtonClicked() {
        getActivity().finish();
    }
}
