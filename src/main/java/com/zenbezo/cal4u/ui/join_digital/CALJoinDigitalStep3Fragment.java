/*
 * Shows the final step of a join-digital wizard: it fills contact details, failure notes and an
 * optional card list according to which services succeeded. The fragment inflates its binding in
 * onCreateView, then builds CALJoinDigitalStep3Logic in onViewCreated, whose constructor calls
 * back at once through Step3LogicListener to set the views. The flags calSucceeded and
 * poalimFailed are set by some callbacks and read by later ones, so the logic's call order decides
 * which texts appear. Button clicks and analytics go to the host activity through
 * JoinDigitalStep3Listener.
 */
package com.zenbezo.cal4u.ui.join_digital;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep3Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALJoinDigitalStep3Fragment extends CALBaseWizardFragmentNew {
    private FragmentJoinDigitalStep3Binding binding;
    private CALJoinDigitalStep3Logic logic;
    private CALJoinDigitalViewModel viewModel;
    private JoinDigitalStep3Listener listener;
    /**
     * Set from getActivity() in onCreateView and used only for the TalkBack checks.
     */
    @SuppressLint("StaticFieldLeak")
    private Context activity;
    /**
     * Set by the combined CAL result callbacks and read by the POALIM succeed views to pick their
     * note text; stays false until setCombinedCALSucceedView runs.
     */
    private boolean calSucceeded;
    /**
     * Set only by setCombinedPOALIMFailedView, just before showPoalimBottomNote reads it to add
     * the error icon and failure analytics.
     */
    private boolean poalimFailed;

    /**
     * Sets an empty arguments Bundle; the fragment takes all its data from the activity-scoped
     * view model.
     */
    public static CALJoinDigitalStep3Fragment newInstance() {
        Bundle args = new Bundle();
        CALJoinDigitalStep3Fragment fragment = new CALJoinDigitalStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing unless TalkBack is on; otherwise it moves first focus to the root layout and
     * reads out the last-step title.
     */
    private void focusAndAnnounceStep() {
        if (CALAccessibilityUtils.isTalkBackEnabled(this.activity)) {
            View rootMainLayout = binding.lastStepView.getRootView();
            CALAccessibilityUtils.setFirstFocusElementByAccessibility(rootMainLayout, getActivity());
            CALAccessibilityUtils.announceViewForAccessibility(binding.lastStepView, binding.lastStepView.getTitleText());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement JoinDigitalStep3Listener; if the cast fails, the error
        // is only logged and this class's listener stays null.
        try {
            listener = (JoinDigitalStep3Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement JoinDigitalStep3Listener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the detached activity.
        listener = null;
    }

    @Override
    public void onButtonClicked() {
        listener.onFinishButtonClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the base class view, not the binding root; the binding root is placed inside it
        // by setContentView below.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        activity = getActivity();
        // The binding must exist before onViewCreated builds the logic, because the logic's
        // constructor drives callbacks that write to the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_digital_step3, container, false);
        // Uses this class's own listener field from onAttach, which hides the base fragment's
        // field of the same name.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setContentView(binding.getRoot());
        setButtonText(getString(R.string.finish_wizard_new));
        // wizard listener held by the base fragment
        super.listener.setLastStep();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so it holds the same instance as other fragments that ask the
        // same activity for this view model.
        viewModel = new ViewModelProvider(getActivity()).get(CALJoinDigitalViewModel.class);
        binding.lastStepView.setLottilFile(CALLottieFilesManager.JOIN_DIGITAL_PAGES_SUCCESS_ANIMATION.getLottieFileName());
        // Starts with the animated success title; setCombinedCALFailedView later re-inits the view
        // with a failure title and no animation.
        binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.ENABLE_ANIMATION, getString(R.string.join_digital_step3_success_title), getThemeColor());
        // Created last because the constructor loads contacts and calls the view callbacks at
        // once, so the binding, view model and last-step view must already be set up.
        logic = new CALJoinDigitalStep3Logic(viewModel, new Step3LogicListener(), this);
    }

    /**
     * Used only when the combined CAL part failed, replacing the finish text set in onCreateView.
     */
    private void setCloseButtonText(){
        String buttonText = getResources().getString(R.string.close_thanks);
        setButtonText(buttonText);
    }

    /**
     * Swaps the link for the card list, using INVISIBLE so the link keeps its space, and fills the
     * list from the view model's not-updated cards.
     */
    private class OnShowPoalimCardsLinkClicked implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            listener.sendShowCardsLinkAnalytics();
            binding.showCardsLink.setVisibility(View.INVISIBLE);
            binding.cardsView.setVisibility(View.VISIBLE);
            binding.cardsView.setCardItems(viewModel.getPoalimNotUpdatedCards());
            if (CALAccessibilityUtils.isTalkBackEnabled(activity)){
                // Reads out the toString of the card details list so TalkBack users hear the cards
                // that just appeared.
                CALAccessibilityUtils.announceViewForAccessibility(binding.cardsView, binding.cardsView.getCardsDetailsList().toString());
            }
        }
    }

    /**
     * With a non-empty mail, it shows the mail rows and the general phone note; with null or empty
     * mail, it hides the mail rows and uses the POALIM-only phone note instead. For example, mail
     * "" with a non-empty phone hides both mail rows and shows the phone with the POALIM-only
     * note. The phone rows are shown only for a non-empty phone.
     */
    private void showContactDetails(String mail, String phone){
        focusAndAnnounceStep();
        if (mail != null && !mail.isEmpty()) {
            String mailNote = getResources().getString(R.string.join_digital_step3_mail_note);
            binding.calMailNote.setText(mailNote);
            binding.calMailText.setText(mail);

            String phoneNote = getResources().getString(R.string.join_digital_step3_phone_note);
            binding.calPhoneNote.setText(phoneNote);
        }
        else{
            binding.calMailNote.setVisibility(View.GONE);
            binding.calMailText.setVisibility(View.GONE);

            String phoneNote = getResources().getString(R.string.join_digital_step3_only_poalim_phone_note);
            binding.calPhoneNote.setText(phoneNote);
        }
        // Set even when null or empty; the check below then hides both phone rows.
        binding.calPhoneText.setText(phone);
        if (phone != null && !phone.isEmpty()){
            binding.calPhoneText.setVisibility(View.VISIBLE);
            binding.calPhoneNote.setVisibility(View.VISIBLE);
        }
        else{
            binding.calPhoneText.setVisibility(View.GONE);
            binding.calPhoneNote.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the combined bottom note; when poalimFailed is already true, it also shows the error
     * icon and sends failure analytics. The card link listener is attached on each call.
     */
    private void showPoalimBottomNote(String note){
        if (poalimFailed){
            binding.bottomErrorIcon.setVisibility(View.VISIBLE);
            listener.sendCardsFailAnalytics();
        }
        binding.combinedPoalimBottomLayout.setVisibility(View.VISIBLE);
        binding.poalimNoteText.setText(note);
        binding.showCardsLink.setOnClickListener(new OnShowPoalimCardsLinkClicked());
    }

    /**
     * Bridges the logic's callbacks to the views; the CAL callbacks must run before the POALIM
     * succeed callbacks so that calSucceeded holds the CAL result when read.
     */
    private class Step3LogicListener implements CALJoinDigitalStep3Logic.Step3ViewCallbacks {
        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }

        @Override
        public void setCalView(String email, String phoneNumber) {
           showContactDetails(email, phoneNumber);
        }

        @Override
        public void setPoalimView(String email, String phoneNumber) {
           showContactDetails(email, phoneNumber);
           // Unlike setCalView, the POALIM-only path also shows the generic bottom layout.
           binding.genericBottomLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void setCombinedCALFailedView() {
            listener.sendCardsFailAnalytics();
            // Cleared here so any later POALIM succeed view picks its cal_failed note text.
            calSucceeded = false;

            binding.lastStepView.initLastStepView(CALLastStepView.CALLastStepViewMode.DISABLE_ANIMATION, getString(R.string.join_digital_step3_combined_failed_cal_title), getThemeColor());
            binding.calFailedNote.setVisibility(View.VISIBLE);
            // Hides the CAL contact details and shows only the failure note in their place.
            binding.calLayout.setVisibility(View.GONE);
            setCloseButtonText();
            focusAndAnnounceStep();
        }

        @Override
        public void setCombinedCALSucceedView(String email, String phoneNumber) {
            calSucceeded = true;
            showContactDetails(email, phoneNumber);
        }

        @Override
        public void setCombinedPOALIMFailedView() {
            // Must be set before showPoalimBottomNote, which reads it to decide on the error icon
            // and analytics.
            poalimFailed = true;
            String noteText = getResources().getString(R.string.join_digital_step3_combined_poalim_failed_note);
            showPoalimBottomNote(noteText);
        }

        @Override
        public void setCombinedNoPoalimView() {
            String noteText = getResources().getString(R.string.join_digital_step3_combined_poalim_bottom_note);
            showPoalimBottomNote(noteText);
        }

        @Override
        public void setCombinedPOALIMSucceedViewMail(String email, String phoneNumber) {
            // The mail note text depends on calSucceeded: the combined mail note if CAL succeeded,
            // the cal_failed variant if not.
            binding.poalimLayout.setVisibility(View.VISIBLE);
            binding.poalimMailText.setText(email);
            String phoneNote = getResources().getString(R.string.join_digital_step3_phone_note);
            binding.poalimPhoneNote.setText(phoneNote);

            binding.poalimPhoneText.setText(phoneNumber);

            if (calSucceeded){
                String contactDetailsNote = getResources().getString(R.string.join_digital_step3_combined_poalim_mail_note);
                binding.poalimMailNote.setText(contactDetailsNote);
            }
            else{
                String contactDetailsNote = getResources().getString(R.string.join_digital_step3_combined_poalim_mail_note_cal_failed);
                binding.poalimMailNote.setText(contactDetailsNote);
            }
            if (phoneNumber != null && !phoneNumber.isEmpty()){
                binding.poalimPhoneText.setVisibility(View.VISIBLE);
                binding.poalimPhoneNote.setVisibility(View.VISIBLE);
            }
            else{
                binding.poalimPhoneText.setVisibility(View.GONE);
                binding.poalimPhoneNote.setVisibility(View.GONE);
            }
        }

        @Override
        public void setCombinedPOALIMSucceedViewPhone(String phoneNumber) {
            // Phone-only variant: hides the mail rows, picks the phone note by calSucceeded, and
            // adds the generic bottom note about updating the mail.
            binding.poalimLayout.setVisibility(View.VISIBLE);
            binding.poalimMailText.setVisibility(View.GONE);
            binding.poalimMailNote.setVisibility(View.GONE);

            binding.poalimPhoneText.setText(phoneNumber);

            if (calSucceeded){
                String contactDetailsNote = getResources().getString(R.string.join_digital_step3_combined_poalim_phone_note);
                binding.poalimPhoneNote.setText(contactDetailsNote);
            }
            else{
                String contactDetailsNote = getResources().getString(R.string.join_digital_step3_combined_poalim_phone_note_cal_failed);
                binding.poalimPhoneNote.setText(contactDetailsNote);
            }
            String bottomNoteText = getResources().getString(R.string.join_digital_step3_combined_update_mail_note);
            binding.bottomLayoutText.setText(bottomNoteText);
            binding.genericBottomLayout.setVisibility(View.VISIBLE);

            // Null or empty numbers hide both phone rows, so only the note texts above remain
            // visible.
            if (phoneNumber != null && !phoneNumber.isEmpty()){
                binding.poalimPhoneText.setVisibility(View.VISIBLE);
                binding.poalimPhoneNote.setVisibility(View.VISIBLE);
            }
            else{
                binding.poalimPhoneText.setVisibility(View.GONE);
                binding.poalimPhoneNote.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls such as setLeftButtonType and stopWaitingAnimation made through listener are not
     * declared here, so they come from WizardCallback.
     */
    public interface JoinDigitalStep3Listener extends WizardCallback {
        void onFinishButtonClicked();
        void sendCardsFailAnalytics();
        void sendShowCardsLinkAnalytics();
    }
}
