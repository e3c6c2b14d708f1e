/*
 * First step of the email update wizard: it shows the current email, the consent checkboxes and
 * card details, and leaves the decisions to CALEmailUpdateStep1Logic. That logic drives the screen
 * through the inner listener class, which either updates the binding or forwards to the host
 * activity. The host must implement Listener, and the logic is built in onViewCreated from the
 * activity-scoped view model. The bottom button closes the wizard in banker mode. Otherwise it
 * skips to step 2 for an unchanged email, passes a valid new email to the logic, or shows an
 * error. When the logic asks for identification, an OTP login activity is started for a result,
 * and only RESULT_OK sends the update request.
 */
package com.zenbezo.cal4u.ui.update_user_email;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.update_user_email.CALUpdateEmailViewModel;
import com.zenbezo.cal4u.databinding.FragmentEmailUpdateStep1Binding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALEmailUpdateStep1Fragment extends CALBaseWizardFragmentNew {
    /**
     * Links the result in onActivityResult back to the launch in startLoginSendOtpActivity.
     */
    private static final int LOGIN_SEND_OTP_REQUEST_CODE = 22;

    public FragmentEmailUpdateStep1Binding binding;

    public Listener listener;

    public CALUpdateEmailViewModel viewModel;
    public CALEmailUpdateStep1Logic logic;

    /**
     * Set only by setMoveToBankerVisibility and never reset in this class; once it is true, the
     * bottom button just closes the activity.
     */
    public boolean bankerMode;
    /**
     * The email the logic last pushed through setEditTextEmail; the button handler compares the
     * typed text against it to avoid resubmitting an unchanged address.
     */
    public String savedEmail = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed OTP identification sends no update request and leaves the step as
        // it is.
        if (requestCode == LOGIN_SEND_OTP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            logic.sendUpdateCustomerInformationRequest();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException when the host does not implement Listener,
        // because every forwarding callback below goes through listener.
        if (context instanceof CALEmailUpdateStep1Fragment.Listener) {
            listener = (CALEmailUpdateStep1Fragment.Listener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CALEmailUpdateFragmentStep1Listener");
        }
    }

    @Override
    public void onButtonClicked() {
        // In banker mode the bottom button only closes the wizard
        if (bankerMode) {
            // Calls the activity's finish directly, so an overriding finish in the host, such as
            // the exit event of CALEmailUpdateActivity, still runs.
            getActivity().finish();
        } else {
            String userInsertedEmail = binding.emailEditText.getText();
            boolean isUserApprovedMarketingMaterials = binding.approvalMarketingMaterialsCheckBox.isChecked();
            boolean hasUserApprovedMonthlyBankPages = binding.digitalSheetsCheckBox.isChecked();

            if (savedEmail.equals(userInsertedEmail) && !userInsertedEmail.isEmpty()) {
                startNextStep();
            } else {
                if (binding.emailEditText.isValid()) {
                    logic.onBottomButtonClicked(userInsertedEmail, isUserApprovedMarketingMaterials, hasUserApprovedMonthlyBankPages);
                } else {
                    binding.emailEditText.setError(getString(R.string.email_update_email_error));
                }
            }

            // Runs on every non-banker press, including after a failed validation or the
            // unchanged-email shortcut, so those attempts are tracked too.
            sendUpdateEmailEvents(hasUserApprovedMonthlyBankPages, isUserApprovedMarketingMaterials);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class view is what gets returned; the step layout is inflated without a parent
        // and placed inside that view by setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_update_step1, null, false);

        setButtonText(getString(R.string.email_update_button_bottom_text));
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Logic callbacks that use listener must arrive between attach and detach, because
        // listener is null outside that window.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the view model outlives this fragment and is the same
        // instance any other requester in the activity receives.
        viewModel = new ViewModelProvider(getActivity()).get(CALUpdateEmailViewModel.class);
        // Built after onCreateView, so binding already exists whenever the logic calls back into
        // the view.
        logic = new CALEmailUpdateStep1Logic(viewModel, new CALUpdateEmailStep1LogicListeenr(), CALEmailUpdateStep1Fragment.this, getContext());

        applyAccessibilityDescriptions();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.email_address_update_screen_name_email_settings);
    }

    public interface Listener extends WizardCallback {
        void finishWizard();
        void moveToStep2();
        void openServiceTerms();
        void setScreenName(String screenName);
    }

    private void startNextStep() {
        listener.moveToStep2();
    }

    public static CALEmailUpdateStep1Fragment newInstance() {
        Bundle args = new Bundle();

        CALEmailUpdateStep1Fragment fragment = new CALEmailUpdateStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view interface given to the logic. Its private constructor means only this fragment
     * creates it, and it reads and writes the fragment's binding, listener and bankerMode.
     */
    public class CALUpdateEmailStep1LogicListeenr implements CALEmailUpdateStep1Logic.EmailUpdateStep1View {

        private CALUpdateEmailStep1LogicListeenr() {}

        @Override
        public void playWaitingAnimation() {
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            listener.displayFullScreenError(errorData);
        }

        @Override
        public void setMoveToBankerVisibility(int visibility) {
            // Switches to banker mode whatever visibility value is passed; that value only affects
            // the banker container. The screen name goes to the activity so its exit event reports
            // the banker screen, and the subtitles and button text are then replaced.
            bankerMode = true;
            listener.setScreenName(getString(R.string.email_address_update_screen_name_contact_banker));
            sendContactBankerEvent();

            binding.moveToBankerContainer.setVisibility(visibility);
            binding.subTitle1.setText(getString(R.string.email_update_sub_title1));
            binding.subTitle2.setText(getString(R.string.email_update_sub_title2));
            setButtonText(getString(R.string.email_update_approval_button));
        }

        @Override
        public void startLoginSendOtpActivity() {
            Intent intent = new Intent(getContext(), CALLoginSendOtpActivity.class);
            // These extra keys must match the names the login activity reads.
            intent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);
            intent.putExtra("ACTION_NAME_EXTRA", getString(R.string.email_update_title));
            startActivityForResult(intent, LOGIN_SEND_OTP_REQUEST_CODE);
        }

        @Override
        public void setEditTextEmail(String email) {
            // Stored before the text is set so the button handler compares the typed email against
            // exactly what the logic supplied.
            savedEmail = email;

            binding.emailEditText.setText(email);
        }

        @Override
        public void setEditTextEnable(boolean enable) {
            binding.emailEditText.setEditTextEnable(enable);
        }

        @Override
        public void setEditTextEmailVisibility(int visibility) {
            binding.emailEditText.setVisibility(visibility);
        }

        @Override
        public void setApprovalMarketingMaterialsCheckBoxVisibility(int visibility) {
            binding.approvalMarketingMaterialsContainer.setVisibility(visibility);
        }

        @Override
        public void setUpdateEmailWithBankCreditCardsVisibility(int visibility) {
            binding.updateEmailWithBankCreditCardsContainer.setVisibility(visibility);
        }

        @Override
        public void setCardListViewContainerCardList(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardList) {
            binding.cardListView.setCardItems(cardList);
            binding.cardListView.removeRightPadding();

            // With TalkBack on, the card list title's description combines its text with the card
            // details list's string form, so the cards are read with the title.
            if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
                ArrayList<String> cardsDetailsList = binding.cardListView.getCardsDetailsList();
                CALAccessibilityUtils.setContentDescWithMultiStrings(binding.cardListTitle, binding.cardListTitle.getText().toString(), cardsDetailsList.toString());
            }
        }

        @Override
        public void setPoalimMailMissingText() {
            String poalimMailText = getString(R.string.email_update_bank_credit_card_no_poalim_mail);

            binding.bankPoalimMailText.setText(poalimMailText);
        }

        @Override
        public void setBankPoalimMailText(String poalimMailText) {
            binding.bankPoalimMailText.setText(poalimMailText);
        }

        @Override
        public void showPoalimMailForCards(boolean isRequired, String email) {
            // The not-required branch only changes the note text; the email label and value keep
            // whatever visibility they already had.
            if (isRequired) {
                binding.bankCreditCardNote2Text.setText(getString(R.string.email_update_bank_credit_card_note2_has_email));
                binding.poalimMailForCardsText.setText(email);
                binding.poalimMailForCardsText.setVisibility(View.VISIBLE);
                binding.poalimMailForCardsLabel.setVisibility(View.VISIBLE);
            } else {
                binding.bankCreditCardNote2Text.setText(getString(R.string.email_update_bank_credit_card_note2_no_poalim_mail));
            }
        }

        @Override
        public void moveToStep2() {
            startNextStep();
        }

        @Override
        public void finishWizard() {
            listener.finishWizard();
        }

        @Override
        public void setDigitalSheetsCheckBox() {
            binding.digitalSheetsContainer.setVisibility(View.VISIBLE);

            String monthlyBankPagesText = getString(R.string.email_update_monthly_bank_pages);
            SpannableString spannableString = new SpannableString(monthlyBankPagesText);

            String specificText = getString(R.string.email_update_terms_title);
            // The terms title must occur inside the monthly-pages text. If it does not, indexOf
            // returns -1, and setSpan rejects a negative start index with an exception.
            int spannableStartIndex = monthlyBankPagesText.indexOf(specificText);
            int spannableEndIndex = spannableStartIndex + specificText.length();

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.openServiceTerms();
                    sendServiceTermsEvent();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            }, spannableStartIndex, spannableEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.digitalSheetsText.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan,
            // and the terms link would not respond.
            binding.digitalSheetsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Sent once each time setMoveToBankerVisibility runs, as a screen-visible event for the
     * contact-banker screen.
     */
    public final void sendContactBankerEvent() {
        String screenName = getString(R.string.email_address_update_screen_name_contact_banker);
        String serviceValue = getString(R.string.service_value);
        String processName = getString(R.string.email_address_update_process);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /**
     * Always sends one update action event, then one more for each approved checkbox. For example,
     * both boxes checked sends three events, and neither checked sends one.
     */
    public final void sendUpdateEmailEvents(boolean hasUserApprovedMonthlyBankPages, boolean isUserApprovedMarketingMaterials) {
        String screenName = getString(R.string.email_address_update_screen_name_email_settings);
        String serviceValue = getString(R.string.service_value);
        String processName = getString(R.string.email_address_update_process);
        String actionName = getString(R.string.update_email_address_action_name);
        String additionalParamKey = getString(R.string.outbound_link_key);
        String additionalParamValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName, actionName);
        eventData.addExtraParameter(additionalParamKey, additionalParamValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        if (hasUserApprovedMonthlyBankPages) {
            String screenName2 = getString(R.string.email_address_update_screen_name_email_settings);
            String serviceValue2 = getString(R.string.service_value);
            String processName2 = getString(R.string.email_address_update_process);
            String actionName2 = getString(R.string.update_email_address_paperless_billing_opt_in_action_name);
            String additionalParamKey2 = getString(R.string.outbound_link_key);
            String additionalParamValue2 = getString(R.string.outbound_link_value);

            CALAnalyticsEventData.EventData eventData2 = new CALAnalyticsEventData.EventData(screenName2, serviceValue2, processName2, actionName2);
            eventData2.addExtraParameter(additionalParamKey2, additionalParamValue2);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData2);
        }

        if (isUserApprovedMarketingMaterials) {
            String screenName3 = getString(R.string.email_address_update_screen_name_email_settings);
            String serviceValue3 = getString(R.string.service_value);
            String processName3 = getString(R.string.email_address_update_process);
            String actionName3 = getString(R.string.update_email_address_mailing_list_opt_in_action_name);
            String additionalParamKey3 = getString(R.string.outbound_link_key);
            String additionalParamValue3 = getString(R.string.outbound_link_value);

            CALAnalyticsEventData.EventData eventData3 = new CALAnalyticsEventData.EventData(screenName3, serviceValue3, processName3, actionName3);
            eventData3.addExtraParameter(additionalParamKey3, additionalParamValue3);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData3);
        }
    }

    public final void sendServiceTermsEvent() {
        String screenName = getString(R.string.email_address_update_screen_name_email_settings);
        String serviceValue = getString(R.string.service_value);
        String processName = getString(R.string.email_address_update_process);
        String actionName = getString(R.string.update_email_address_service_terms_action_name);
        String additionalParamKey = getString(R.string.outbound_link_key);
        String additionalParamValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processName, actionName);
        eventData.addExtraParameter(additionalParamKey, additionalParamValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    public final void applyAccessibilityDescriptions() {
        if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
            // Each checkbox takes its description from its neighbouring text view, so TalkBack
            // reads the label when the checkbox gets focus.
            binding.approvalMarketingMaterialsCheckBox.setContentDescription(binding.approvalMarketingMaterialsText.getText());
            binding.digitalSheetsCheckBox.setContentDescription(binding.digitalSheetsText.getText());
            // Moves accessibility focus to the main title after a delay of 2000, so TalkBack
            // starts reading from the heading.
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.mainTitle, 2000);
        }
    }
}
