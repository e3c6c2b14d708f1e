/*
 * Runs the confirm-details step of the loan request wizard: it shows the computed loan terms, lets
 * the user send the loan proposal by SMS or mail, and then confirm the loan. onViewCreated reads
 * the activity-scoped view model and builds two logic objects, whose callbacks come back through
 * ThisStepLogicListener and DistributionLogicListener and write straight into the binding. The
 * host activity must implement LoanConfirmDetailsListener, which is used for waiting animations,
 * analytics and wizard navigation. The fields isSmsMode, sendCount and scrollTriggered decide
 * whether the inline distribution layout or the floating bottom sheet is shown. The edit and
 * update-mail popups are activities whose results return to onActivityResult under request codes
 * 55 and 22.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanConfirmDetailsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALDistributionByMailOrSmsLogic;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.dialogs.CALUpdateEmailPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Implements both distribution listener interfaces, so the floating sheet and the inline layout
 * report their clicks to the same methods and share one mode and one send counter.
 */
public class CALRequestLoanConfirmDetailsFragment extends CALBaseWizardFragmentNew implements CALFloatingDistributionByMailOrSmsView.DistributionListener, CALScrolledDistributionByMailOrSmsView.DistributionListener{

    private CALRequestLoanConfirmDetailsLogic logic;
    private CALDistributionByMailOrSmsLogic distributionLogic;

    /**
     * email holds the address last reported by the distribution logic, and it prefills the
     * update-mail popup.
     */
    private String mailNote, smsNote, email;
    private CALRequestLoanViewModel viewModel;
    private CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult calcResult;
    private FragmentRequestLoanConfirmDetailsBinding binding;
    /**
     * Counts successful sends: 0 gives the "send" analytics label and anything higher gives
     * "resend"; the first success (count 1) pins the floating sheet in place.
     */
    private int sendCount;
    /**
     * isSmsMode is flipped by toggleDistributionMode; scrollTriggered is true while the floating
     * sheet is shown and also sizes the spacer; updateMailRequested keeps the forceSend flag from
     * the update-mail link; mailLinkDismissed turns true after a mail send and stays true.
     */
    private boolean isSmsMode, scrollTriggered, updateMailRequested, mailLinkDismissed;

    private CALRequestLoanDetailsCombinedLoanFragment combinedLoanFragment;
    private CALRequestLoanDetailsStandardLoanFragment standardLoanFragment;
    private LoanConfirmDetailsListener hostListener;

    public static CALRequestLoanConfirmDetailsFragment newInstance() {
        Bundle args = new Bundle();

        CALRequestLoanConfirmDetailsFragment fragment = new CALRequestLoanConfirmDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the base class's view, while the binding root is handed to
        // setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_loan_confirm_details, container, false);
        // Reset each time the view is created, so a recreated view starts in SMS mode with the
        // floating sheet hidden.
        isSmsMode = true;
        scrollTriggered = false;
        setupScrollListener();
        // At this point scrollTriggered is false, so the queued layout pass gives the spacer a
        // height of 0.
        updateFooterHeight();
        binding.distributionFloatingView.setListener(this);
        binding.scrolledDistributionLayout.setListener(this);
        binding.scrollView.setColor(R.color.white_transparent);

        setContentView(binding.getRoot());
        setBase();
        setupClickListeners();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the activity and shared with the other wizard steps;
        // calcResult is read once here, so the payment details later show the values as they were
        // at this moment.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        calcResult = viewModel.getCalcMonthlyPaymentAndTermsData();
        logic = new CALRequestLoanConfirmDetailsLogic(getActivity(), viewModel, new ThisStepLogicListener(), this);

        String userEmail = CALApplication.sessionManager.getInitUserData().getUser().getEmail();
        // && binds tighter than ||, so this is 2FA OR (email non-null AND non-empty); a 2FA user
        // with a null email still counts as having an email.
        boolean hasEmail = CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification() || userEmail!=null && !userEmail.isEmpty();

        Resources res = getActivity().getResources();
        smsNote = res.getString(R.string.distribution_note_sms);
        mailNote = res.getString(R.string.distribution_note_mail);
        distributionLogic = new CALDistributionByMailOrSmsLogic(getActivity(), new DistributionLogicListener(), getActivity(), hasEmail, smsNote, mailNote);

        // The subtitle shows the chosen card's company and last four digits, and is skipped when
        // the card is null.
        CALInitUserData.CALInitUserDataResult.Card initCard = viewModel.getChosenLoanCardItem().getUserCard();
        if (initCard != null) {
            listener.setSubTitle(initCard.getCompanyDescription(), initCard.getLast4Digits());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onResume, which shows the button again only when the account has more than
        // one card.
        hostListener.setSubTitleButtonVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement the interface, the cast throws; the exception is only
            // logged, and hostListener is not assigned.
            hostListener = (LoanConfirmDetailsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString()," must implement LoanConfirmDetailsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the fragment holds no reference to the activity after detach.
        hostListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 55 is the request code from openEditDetailsPopup and 22 is the one from
        // openUpdateEmailPopup; any other code and any non-OK result are ignored.
        switch (requestCode) {
            case 55:
                if (resultCode == Activity.RESULT_OK) {
                    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.loan_details_screen_name), getString(R.string.service_value),
                            getString(R.string.loan_process_value), getString(R.string.loan_edit_action_name));
                    CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    // Confirming the edit popup logs the edit action and returns the wizard to the
                    // amount step.
                    hostListener.backToSetAmountStep();
                }
                break;

            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.loan_process_value), true, getString(R.string.loan_update_mail_action_name), "");
                    // Keeps the current address when the popup returns no data; otherwise it takes
                    // the "email" extra.
                    String newEmail = email;
                    if (data != null) {
                        newEmail = data.getExtras().getString("email");
                    }

                    // From the update-mail link, the view switches to mail with the new address;
                    // otherwise the mode toggles, and a send is forced only after an earlier send
                    // (for example, sendCount 0 gives toggleDistributionMode(false), which just
                    // redraws).
                    if (updateMailRequested) {
                        distributionLogic.setDistributionView(true, newEmail);
                    } else {
                        toggleDistributionMode(sendCount > 0);
                    }
                }
                break;
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_details_screen_name);
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.CONFIRM_DETAILS);
        listener.setExitWithoutPopup(false);
        // With two or more relevant cards the button is shown; with one or none its visibility is
        // left as it is here.
        if (viewModel.getCurrentAccountRelevantUserCards().size() > 1) {
            hostListener.setSubTitleButtonVisibility(View.VISIBLE);
        }
    }

    private void setupScrollListener() {
        // The rect also serves as the output of getLocalVisibleRect below, so its initial hit-rect
        // values are overwritten on each check.
        Rect scrollBounds = new Rect();
        binding.scrollView.getHitRect(scrollBounds);
        // Shows the floating view while the scrolled distribution layout is off screen, hides it otherwise
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect is false when the inline layout is fully off screen; the
                // scrollTriggered guard makes each slide-in or slide-out happen once per
                // transition instead of on every scroll event.
                if(!binding.scrolledDistributionLayout.getLocalVisibleRect(scrollBounds) && !scrollTriggered) {
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            animateFloatingViewIn();
                        }
                    });
                    scrollTriggered = true;
                } else if(binding.scrolledDistributionLayout.getLocalVisibleRect(scrollBounds) && scrollTriggered) {
                    View floatingView = binding.bottomSheet;
                    Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, floatingView.getHeight());
                    animation.setDuration(300);
                    floatingView.startAnimation(animation);
                    floatingView.setVisibility(View.GONE);
                    scrollTriggered = false;
                }
                // Runs after every scroll event, so the spacer height follows the current
                // scrollTriggered value.
                updateFooterHeight();
            }
        });
    }

    /**
     * Slides the bottom sheet up from its own height below to its resting place over 300 ms,
     * making it visible first.
     */
    private void animateFloatingViewIn() {
        View floatingView = binding.bottomSheet;
        floatingView.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(0.0f, 0.0f, floatingView.getHeight(), 0.0f);
        animation.setDuration(300);
        floatingView.startAnimation(animation);
    }

    @Override
    public void onFloatingConfirmButtonClicked() {
        // The outcome comes back through ThisStepLogicListener, for example approvalRequestArrived
        // or displayPopupError.
        playWaitingAnimation();
        logic.sendApprovalRequest();
    }

    /**
     * Flips the mode and updates the texts first; with forceSend it sends right away in the new
     * mode, otherwise it only redraws for that mode with an empty address. Example: isSmsMode true
     * and forceSend false gives isSmsMode false and setDistributionView(true, "").
     */
    private void toggleDistributionMode(boolean forceSend) {
        hostListener.playWaitingAnimation();
        isSmsMode = !isSmsMode;
        distributionLogic.setDistributionTxt(isSmsMode);
        if (forceSend) {
            sendDistributionRequest();
        } else {
            distributionLogic.setDistributionView(!isSmsMode, "");
        }
    }

    @Override
    public void changeDistributionLinkClicked(boolean forceSend) {
        toggleDistributionMode(forceSend);
    }

    @Override
    public void updateMailLinkClicked(boolean forceSend) {
        // Read later in onActivityResult under code 22 to choose between showing the new address
        // and toggling the mode.
        updateMailRequested = forceSend;
        openUpdateEmailPopup();
    }

    @Override
    public void sendDistribution() {
        hostListener.playWaitingAnimation();
        sendDistributionRequest();
    }

    private void sendDistributionRequest() {
        // Builds the label from the send count and the mode, for example a second SMS send gives
        // the resend label, a space, then the SMS label; analytics go out before the request.
        String actionName = sendCount<1 ? getResources().getString(R.string.distribution_send_action_name) : getResources().getString(R.string.distribution_resend_action_name);
        actionName += " " + (isSmsMode ? getResources().getString(R.string.distribution_sms) : getResources().getString(R.string.distribution_mail));
        hostListener.sendDistributionAnalytics(actionName);
        logic.sendPrepareAndSendCreditRequest(isSmsMode);
    }

    private void openUpdateEmailPopup() {
        Intent intent = new Intent(getActivity(), CALUpdateEmailPopupDialogActivity.class);
        intent.putExtra("popupTitle", getResources().getString(R.string.update_mail_popup_title));
        intent.putExtra("contentText",getResources().getString(R.string.update_mail_popup_note));
        intent.putExtra("positiveButtonText",getResources().getString(R.string.update_mail_popup_confirm_button));
        intent.putExtra("negativeButtonText",getResources().getString(R.string.cancel_btn));
        intent.putExtra("email", email);
        // The result is handled in onActivityResult under code 22; the popup is prefilled with the
        // current email.
        startActivityForResult(intent, 22);
    }

    private void updateFooterHeight() {
        // Measurement waits for the next layout pass, because the sheet's height is not known
        // until layout; the listener removes itself, so each call adjusts the spacer once.
        final ViewTreeObserver observer = binding.bottomSheet.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int height = binding.bottomSheet.getHeight();
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.emptyView.getLayoutParams();

                            // While the floating sheet is shown, the spacer takes its height so
                            // the bottom of the scrolled content is not hidden behind it;
                            // otherwise it collapses to 0.
                            if(scrollTriggered) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                layoutParams.height = height;
                            } else {
                                layoutParams.height = 0;
                            }
                            binding.emptyView.setLayoutParams(layoutParams);
                        }
                    });
        }

    }

    /**
     * Both the underlined button and the wider clickable area open the same edit popup.
     */
    public final void setupClickListeners() {
        binding.changeLoanDetailsButton.setOnClickListener(new OnEditLoanDetailsIconClicked());
        binding.changeLoanDetailsClickableLayout.setOnClickListener(this::onEditDetailsClicked);
    }

    public final void onEditDetailsClicked(View view) {
        openEditDetailsPopup();
    }

    private void setBase() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    public final void openEditDetailsPopup(){
        // Marks the edit in the shared view model before the popup opens; the answer returns under
        // request code 55.
        viewModel.setAfterEditButtonClicked();
        Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);
        intent.putExtra("iconSrc",R.drawable.icon_pencil_circle);
        intent.putExtra("popupTitle", getResources().getString(R.string.request_loan_edit_details_popup_title));
        intent.putExtra("contentText",getResources().getString(R.string.request_loan_edit_details_popup_content));
        intent.putExtra("positiveButtonText",getResources().getString(R.string.request_loan_edit_details_popup_edit_loan_btn));
        intent.putExtra("negativeButtonText",getResources().getString(R.string.request_loan_edit_details_popup_back_btn));
        startActivityForResult(intent, 55);
    }

    public class OnEditLoanDetailsIconClicked implements CALUnderlinedButtonView.OnButtonClickListener{

        @Override
        public void onButtonClicked() {
            openEditDetailsPopup();
        }
    }

    /**
     * Receives the callbacks of CALRequestLoanConfirmDetailsLogic and turns them into binding
     * updates or host calls.
     */
    public class ThisStepLogicListener implements CALRequestLoanConfirmDetailsLogic.ConfirmDetailsView {

        @Override
        public void approvalRequestArrived() {
            // Approval arriving advances the wizard through the host.
            hostListener.onConfirmDetailsNextButtonClicked();
        }

        @Override
        public void stopWaitingAnimation() {
            hostListener.stopWaitingAnimation();
        }

        @Override
        public void displayPopupError(CALErrorData errorData){
            hostListener.displayPopupError(errorData);
        }

        @Override
        public void setCombinedLoan() {
            // replace swaps whichever loan sub-fragment is in the frame; it uses the activity's
            // fragment manager, not a child manager.
            combinedLoanFragment = new CALRequestLoanDetailsCombinedLoanFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.requestLoan_confirmDetails_loanDataFrameLayout, combinedLoanFragment).commit();
        }

        @Override
        public void setStandardLoan() {
            standardLoanFragment = new CALRequestLoanDetailsStandardLoanFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.requestLoan_confirmDetails_loanDataFrameLayout, standardLoanFragment).commit();
        }

        @Override
        public void setButtonClickable(boolean clickable) {
            binding.distributionFloatingView.setButtonClickable(clickable);
        }

        @Override
        public void onPrepareAndSendCreditProposalSuccess() {
            // Incremented before onSentDistributionSucceed, so setDistributionSentViews sees the
            // new count when it checks sendCount == 1.
            sendCount++;
            // After a successful send the inline layout is hidden, unless it must show the
            // update-mail link, and the floating sheet carries the sent state.
            binding.scrolledDistributionLayout.setVisibility(View.GONE);
            distributionLogic.onSentDistributionSucceed();
        }

        @Override
        public void setInterestView(String interestName, String interestValue) {
            binding.loanInterestLayout.setVisibility(View.VISIBLE);
            binding.loanTypeTextView2.setText(interestName);

            // A value containing "(" is split on spaces; exactly two parts bolds the first within
            // the whole string, for example "4.5% (prime+1)" bolds "4.5%", while "(a b) c" has
            // three parts and is shown plain. A null value leaves the old text.
            if (interestValue != null) {
                if (interestValue.contains("(")) {
                    String[] splitInterestValue = interestValue.split(" ");
                    if (splitInterestValue.length == 2) {
                        SpannableString boldSpannableString = CALSpanUtil.setSpannableStringBold(splitInterestValue[0], interestValue);
                        binding.loanInterestValue.setText(boldSpannableString);
                    } else {
                        binding.loanInterestValue.setText(interestValue);
                    }
                } else {
                    binding.loanInterestValue.setText(interestValue);
                }
            }
        }

        @Override
        public void showSpecialOfferIcon() {
            binding.campaignIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void setWantedAmount(String amount){
            // The wanted amount is shown in NIS without decimals; the monthly payment below keeps
            // decimals.
            binding.amountText.setCurrency(CALCurrencyUtil.NIS);
            binding.amountText.setDecimal(false);
            binding.amountText.setText(amount);
        }

        @Override
        public void setWantedAmountTitle(String title){
            binding.amountTitle.setText(title);
        }

        @Override
        public void setCalChoicePaymentDetails(String resultCode){
            binding.calChoiceLayout.setVisibility(View.VISIBLE);

            // "1".equals also copes with null; code "1" hides the split and shows the first note,
            // and any other value shows the in-card and out-of-card amounts from calcResult.
            if ("1".equals(resultCode)) {
                binding.calChoicePaymentDetails.setVisibility(View.GONE);
                binding.choiceNote.setText(getResources().getString(R.string.request_loan_confirm_details_calchoice_note));
            } else  {
                binding.choiceNote.setText(getResources().getString(R.string.request_loan_confirm_details_calchoice_note2));

                binding.cardLoanAmount.setCurrency(CALCurrencyUtil.NIS);
                binding.cardLoanAmount.setText(calcResult.getLoanDisclosureIn().getLoanAmountIn());
                binding.cardLoanNote.setText(getResources().getString(R.string.request_loan_confirm_details_calchoice_card_note));
                binding.outCardLoanAmount.setCurrency(CALCurrencyUtil.NIS);
                binding.outCardLoanAmount.setText(calcResult.getLoanOut().getLoanAmountOut());
                // The note is formatted with the out-of-card monthly payment and the number of
                // payments.
                binding.outCardLoanNote.setText(getResources().getString(R.string.request_loan_confirm_details_calchoice_outside_card_note,
                        calcResult.getLoanOut().getMonthlyPaymentOut(),
                        calcResult.getNumOfPayments()));
            }
        }

        @Override
        public void setStandardPaymentDetails(){
            binding.notCalChoiceLayout.setVisibility(View.VISIBLE);

            binding.monthPaymentAmount.setCurrency(CALCurrencyUtil.NIS);
            binding.monthPaymentAmount.setDecimal(true);
            binding.monthPaymentAmount.setText(calcResult.getTotalMonthlyPaymentAmount());
            binding.periodValue.setText(calcResult.getNumOfPayments());
        }

        @Override
        public void addCommentToContainer(String comment) {
            // Empty strings add nothing; each non-empty one appends a new bulleted view, so
            // repeated calls add more notes.
            if (!comment.isEmpty()){
                CALCommentView commentView = new CALCommentView(requireActivity());
                commentView.setComment(comment);
                commentView.setCommentTextSize(17.0f);
                commentView.setTextColor(R.color.black);
                commentView.setBulletColor(R.color.white);
                commentView.setContentDescription(comment);
                commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                binding.notesContainer.addView(commentView);
            }
        }
    }

    /**
     * The contract the host activity must implement, checked in onAttach; calls such as
     * playWaitingAnimation and stopWaitingAnimation reach the host through WizardCallback.
     */
    public interface LoanConfirmDetailsListener extends WizardCallback{

        void onConfirmDetailsNextButtonClicked();

        void sendDistributionAnalytics(String actionText);

        void backToSetAmountStep();

        void setSubTitleButtonVisibility(int visibility);
    }

    /**
     * Receives view updates from CALDistributionByMailOrSmsLogic, keeps email in step with it, and
     * ends the waiting animation in each callback.
     */
    public class DistributionLogicListener implements CALDistributionByMailOrSmsLogic.DistributionView {
        @Override
        public void setSendDistributionViews(String title, String body, SpannableString spannedText, boolean showUpdateMail, String userEmail) {
            email = userEmail;
            // Both views get the same pre-send content, so either one can start the send.
            binding.distributionFloatingView.setBeforeDistributionSentView(title, body, spannedText, showUpdateMail);
            binding.scrolledDistributionLayout.setBeforeDistributionSentView(title, body, spannedText, showUpdateMail);
            hostListener.stopWaitingAnimation();
        }

        @Override
        public void setDistributionSentViews(SpannableString spannedText, String emailTxt, String title) {
            email = emailTxt;
            // On the first successful send the scroll listener is removed and the sheet is pinned
            // visible with the spacer sized to it; later sends skip this step.
            if (sendCount == 1) {
                binding.scrollView.setOnScrollChangeListener(null);
                animateFloatingViewIn();
                scrollTriggered = true;
                updateFooterHeight();
            }
            // The link shows only in SMS mode, when the logic allows it and no mail send has
            // happened; a mail send sets mailLinkDismissed for good. Example: an SMS send with the
            // link allowed makes the inline layout visible again so the link can be seen.
            boolean showUpdateMail = isSmsMode && distributionLogic.showUpdateMailLink() && !mailLinkDismissed;
            if (!isSmsMode) mailLinkDismissed = true;
            binding.distributionFloatingView.setAfterDistributionSentView(sendCount, email, title, isSmsMode, binding.bottomSheet, getResources().getString(R.string.request_loan_confirm_details_confirm_loan_btn));
            binding.scrolledDistributionLayout.setAfterDistributionSentView(showUpdateMail, sendCount, spannedText);
            if (showUpdateMail) {
                binding.scrolledDistributionLayout.setVisibility(View.VISIBLE);
            }
            hostListener.stopWaitingAnimation();
        }

        @Override
        public void setSendDistributionErrorViews(String errorText) {
            // Errors appear in the inline layout, and the floating sheet is hidden.
            binding.scrolledDistributionLayout.setErrorText(errorText);
            binding.scrolledDistributionLayout.setVisibility(View.VISIBLE);
            binding.distributionFloatingView.setVisibility(View.GONE);
            hostListener.stopWaitingAnimation();
        }
    }
}
