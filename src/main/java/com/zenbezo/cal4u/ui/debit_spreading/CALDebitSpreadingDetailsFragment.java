/*
 * Shows the confirmation step of a debit-spreading wizard and sends the credit proposal to the
 * customer by SMS or mail. onCreateView builds the binding, resets the UI flags and creates the
 * distribution helper. onViewCreated then runs init, which creates a details logic object whose
 * callback interface fills the screen's values and accessibility texts. A send goes from either
 * distribution view into sendDistribution and then to the details logic. A success raises
 * sentCount and informs the distribution helper, whose DistributionLogicListener redraws both
 * distribution views. The bottom sheet slides in or out as the scrolled distribution layout leaves
 * or enters view, and an empty spacer below the content is sized to match it.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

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
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingDetailsBinding;
import com.zenbezo.cal4u.databinding.MetadataTextItemBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALDistributionByMailOrSmsLogic;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.dialogs.CALUpdateEmailPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * One fragment is the listener for both the floating and the scrolled distribution view (both set
 * in onCreateView), so a click in either reaches the same handlers and reads the same smsSelected,
 * sentCount and email state.
 */
public class CALDebitSpreadingDetailsFragment extends CALBaseWizardFragmentNew implements CALFloatingDistributionByMailOrSmsView.DistributionListener, CALScrolledDistributionByMailOrSmsView.DistributionListener {

    private FragmentDebitSpreadingDetailsBinding binding;

    private CALDebitSpreadingViewModel viewModel;

    /**
     * Set in onAttach by casting the host context and cleared in onDetach; most callbacks
     * dereference it without a null check.
     */
    private CALDebitSpreadingDetailsFragment.DebitSpreadingListener listener;

    /**
     * Whether the more-details section is open; onMoreDetailsClicked flips it and shows or hides
     * the sections to match.
     */
    private boolean detailsExpanded;

    private CALDebitSpreadingDetailsLogic logic;

    /**
     * Current channel: true means SMS, false means mail. onCreateView starts it at true and
     * toggleDistributionMethod flips it.
     */
    private boolean smsSelected;
    /**
     * Becomes true once a send report arrives while mail is selected, and from then on it stops
     * the update-mail link from being offered after later SMS sends.
     */
    private boolean distributionSent;

    private CALDistributionByMailOrSmsLogic distributionLogic;
    /**
     * Number of successful prepare-and-send responses; the first one (value 1) is what switches
     * the screen to its after-send layout.
     */
    private int sentCount;
    /**
     * Last address reported by the distribution logic; it is passed to the update-email popup and
     * used as the fallback result when the popup returns no data.
     */
    private String email, smsTitle, mailTitle;
    /**
     * bottomViewHidden is true while the bottom sheet is shown (the scrolled layout is out of
     * view); updateMailRequested holds the flag from the last update-mail link click so
     * onActivityResult can choose its branch.
     */
    private boolean bottomViewHidden, updateMailRequested;


    /**
     * Needs binding and listener, so it runs from onViewCreated after onCreateView has inflated
     * the layout and onAttach has set the listener.
     */
    private void init() {
        // The provider is keyed to the activity, so this returns the same view model instance that
        // the activity's other wizard fragments get, including the card chosen earlier.
        viewModel = new ViewModelProvider(getActivity()).get(CALDebitSpreadingViewModel.class);
        logic =  new CALDebitSpreadingDetailsLogic(this, viewModel, new CALDebitSpreadingDetailsLogic.DetailsLogicListener() {
            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void setDebitSpreadingAmount(String amount) {
                // The amount is shown with its decimals stripped, which matches setDecimal(false)
                // being applied to this view in init.
                binding.debitSpreadingAmount.setText(CALUtils.getAmountWithoutDecimalFormat(amount));
                binding.debitSpreadingAmount.setCurrency(CALCurrencyUtil.NIS);
            }

            @Override
            public void setRefundPeriodValue(String period) {
                binding.refundPeriodValue.setText(period);
            }

            @Override
            public void setRefundPeriodLayoutAccessibility(String period) {
                String periodTitle = getString(R.string.debit_spreading_details_interest_refund_period_title);
                String periodSubTitle = getString(R.string.debit_spreading_details_interest_refund_period_months_title);
                // The three parts are joined with no separators, so a period of "12" yields title
                // + "12" + subtitle as one read-out string for the whole row.
                String description = periodTitle + period + periodSubTitle;
                binding.refundPeriodLayout.setContentDescription(description);
            }

            @Override
            public void setInterestNote(String note) {
                binding.interestNote.setText(note);
            }

            @Override
            public void setNominalYearlyInterestValue(String value) {
                binding.nominalYearlyInterestValue.setText(value);
            }

            @Override
            public void setPersonalYearlyInterestValue(String value) {
                binding.personalYearlyInterestValue.setText(value);
            }

            @Override
            public void setActualInterestValue(String value) {
                binding.actualInterestValue.setText(value);
            }

            @Override
            public void setMonthlyRepaymentsValue(String value) {
                binding.monthlyRepaymentsValue.setText(value);
                binding.monthlyRepaymentsValue.setCurrency(CALCurrencyUtil.NIS);
            }

            @Override
            public void setTotalReturnedAmount(String value) {
                // The value is inserted as the format argument of a string resource rather than
                // shown on its own.
                String total = getString(R.string.debit_spreading_details_interest_total_value, value);
                binding.totalReturnedAmount.setText(total);
            }

            @Override
            public void setNominalYearlyInterestAccessibility(String nominalInterest) {
                String nominalInterestTitle = getString(R.string.debit_spreading_details_nominal_interest_title);
                String description = nominalInterestTitle + nominalInterest;
                // The title and value views get the same description, so a screen reader speaks
                // the full "title plus value" text whichever of the two gets focus.
                binding.nominalYearlyInterestTitle.setContentDescription(description);
                binding.nominalYearlyInterestValue.setContentDescription(description);

                String interestTypeTitle = getString(R.string.debit_spreading_details_interest_type_title);
                String interestTypeSubTitle = getString(R.string.debit_spreading_details_interest_type_value);
                description = interestTypeTitle + interestTypeSubTitle;
                binding.interestTypeTitle.setContentDescription(description);
                binding.interestTypeValue.setContentDescription(description);
            }

            @Override
            public void setPersonalYearlyInterestAccessibility(String personalInterest) {
                String title = getString(R.string.debit_spreading_details_personal_interest_title);
                String description = title + personalInterest;
                binding.personalYearlyInterestTitle.setContentDescription(description);
                binding.personalYearlyInterestValue.setContentDescription(description);
            }

            @Override
            public void setActualInterestAccessibility(String value) {
                String title = getString(R.string.debit_spreading_details_actual_interest_title);
                String description = title + value;
                binding.actualInterestTitle.setContentDescription(description);
                binding.actualInterestValue.setContentDescription(description);
            }

            @Override
            public void onPrepareAndSendCreditProposalSuccess() {
                // The count is raised before the distribution logic is told of the success, so
                // anything it reports back through DistributionLogicListener sees the new count (1
                // after the first success).
                sentCount++;
                binding.scrolledDistributionLayout.setVisibility(View.GONE);
                distributionLogic.onSentDistributionSucceed();
            }

            @Override
            public void displayPopupError(CALErrorData errorData) {
                listener.displayPopupError(errorData);
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                listener.displayFullScreenError(errorData);
            }

            @Override
            public void openDebitSpreadingFinishFragment() {
                // Only this callback checks for a null listener, because onDetach may have cleared
                // it by the time the response arrives.
                if (listener != null) {
                    listener.openDebitSpreadingFinishFragment();
                }
            }

            @Override
            public void setButtonClickable(boolean isClickable) {
                binding.distributionFloatingView.setButtonClickable(isClickable);
            }

            @Override
            public void setMoreDetailsMetaData(String title, List<CALMetaDataContentModel.Comment> comments) {
                binding.frameMoreDetails.metaDataTitle.setText(title);

                // A null or empty list leaves only the title set, and the comments container stays
                // as it was.
                if ((comments != null) && (!comments.isEmpty())) {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    StringBuilder description = new StringBuilder();
                    for(CALMetaDataContentModel.Comment comment : comments) {
                        // Each comment gets its own inflated item view, created without a parent
                        // and then added to the container.
                        MetadataTextItemBinding metadataTextItemBinding = DataBindingUtil.inflate(inflater, R.layout.metadata_text_item, null, false);
                        metadataTextItemBinding.metadataText.setText(comment.getComment());
                        binding.frameMoreDetails.metaDataCommentsContainer.addView(metadataTextItemBinding.getRoot());
                        // Builds one spoken text such as "First note. Second note. " so the screen
                        // reader can read all comments together.
                        description.append(comment.getComment() + ". ");
                    }
                    // Only with TalkBack on does the container become focusable and carry the
                    // joined text; otherwise each item view keeps its own text.
                    if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                        binding.frameMoreDetails.metaDataCommentsContainer.setFocusable(true);
                        binding.frameMoreDetails.metaDataCommentsContainer.setContentDescription(description.toString());
                    }
                }
            }
        }, getContext());

        // Currency and no-decimal display are set here once, while the amount text itself arrives
        // later through setDebitSpreadingAmount.
        binding.debitSpreadingAmount.setCurrency(CALCurrencyUtil.NIS);
        binding.debitSpreadingAmount.setDecimal(false);
        binding.frameMoreDetails.linkLayout.setOnClickListener(this::onMoreDetailsClicked);
        binding.monthlyRepaymentsValue.setCurrency(CALCurrencyUtil.NIS);
        binding.frameMoreDetails.personalCommentsContainer.setVisibility(View.GONE);
        // The view model must already hold a chosen card at this point; its company description
        // and last four digits become the wizard subtitle.
        listener.setSubTitle(viewModel.getChosenCardForChargeSpreading().getCompanyDescription(), viewModel.getChosenCardForChargeSpreading().getLast4Digits());

        binding.editSumButton.setOnClickListener(this::onEditSumClicked);
    }



    private void openEditSumPopup() {
        Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);
        intent.putExtra("iconSrc", R.drawable.icon_pencil_circle);
        intent.putExtra("popupTitle", getResources().getString(R.string.debit_spreading_edit_sum_popup_title));
        intent.putExtra("contentText", getResources().getString(R.string.debit_spreading_edit_sum_popup_body));
        intent.putExtra("positiveButtonText", getResources().getString(R.string.debit_spreading_edit_sum_popup_edit_button_text));
        intent.putExtra("negativeButtonText", getResources().getString(R.string.cancel_btn));
        // Request code 27 is what onActivityResult matches to send the user back to the amount
        // step when the popup returns RESULT_OK.
        startActivityForResult(intent, 27);
    }

    private void openUpdateEmailPopup() {
        Intent intent = new Intent(getActivity(), CALUpdateEmailPopupDialogActivity.class);
        intent.putExtra("popupTitle", getResources().getString(R.string.update_mail_popup_title));
        intent.putExtra("contentText", getResources().getString(R.string.update_mail_popup_note));
        intent.putExtra("positiveButtonText", getResources().getString(R.string.update_mail_popup_confirm_button));
        intent.putExtra("negativeButtonText", getResources().getString(R.string.cancel_btn));
        // The current address goes to the popup under the same "email" key that onActivityResult
        // reads back; the result comes back under request code 22.
        intent.putExtra("email", email);
        startActivityForResult(intent, 22);
    }

    private void sendScreenAnalytics() {
        // In the welcome-screen flow the screen event goes through the wizard listener; otherwise
        // two analytics events are sent directly.
        if(viewModel.isShowWelcomeScreen()){
            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.delay_charge_process_name),
                    false,
                    null, getString(R.string.delay_charge_confirmation_screen_event_name));
        }
        else{
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.delay_billing_payments_confirmation_screen_name), getString(R.string.service_value), getString(R.string.delay_billing_payments_process_value));
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
            // The extra outbound-link parameter is added after the first event is sent, so only
            // the second event carries it.
            eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.delayBillingPaymentsNumberSelected, eventData);
        }

    }

    private void animateBottomViewIn() {
        View bottomLayout = binding.bottomSheet;
        bottomLayout.setVisibility(View.VISIBLE);
        // Starts one full sheet height below its final place and slides up over 300 ms; if the
        // sheet has no height yet (not laid out), it appears without visible movement.
        Animation animation = new TranslateAnimation(0, 0, bottomLayout.getHeight(), 0);
        animation.setDuration(300);
        bottomLayout.startAnimation(animation);
    }

    /**
     * Registers a one-shot layout listener, so the spacer is sized from the sheet's measured
     * height on the next layout pass rather than from a height that may still be zero.
     */
    private void adjustLayoutHeight() {
        ViewTreeObserver vto = binding.bottomSheet.getViewTreeObserver();
        if (vto.isAlive()) {
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself on first call, so every adjustLayoutHeight call resizes the
                    // spacer exactly once.
                    binding.bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int height = binding.bottomSheet.getHeight();
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.emptyView.getLayoutParams();
                    // Example: with a 180 px sheet shown, the empty view is made visible at 180 px
                    // so the end of the content can scroll above the sheet; with the sheet gone
                    // its height drops to 0.
                    if (bottomViewHidden) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        params.height = height;
                    }
                    else {
                        params.height = 0;
                    }
                    binding.emptyView.setLayoutParams(params);
                }
            };
            vto.addOnGlobalLayoutListener(listener);
        }
    }

    // Shows the floating bottom view while the scrolled distribution view is off screen
    private void setupScrollListener() {
        // The Rect is only a buffer: getLocalVisibleRect overwrites it on every scroll, so the hit
        // rect written here is not what decides visibility.
        final Rect scrollBounds = new Rect();
        binding.scrollView.getHitRect(scrollBounds);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True while any part of the scrolled distribution layout is on screen inside the
                // scroll view.
                boolean viewVisible = binding.scrolledDistributionLayout.getLocalVisibleRect(scrollBounds);
                if (!viewVisible && !bottomViewHidden) {
                    // The slide-in is posted to run after this scroll callback returns, while the
                    // flag is set at once so further scroll events don't start it again.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            animateBottomViewIn();
                        }
                    });
                    bottomViewHidden = true;
                }
                else if (viewVisible && bottomViewHidden) {
                    View bottomLayout = binding.bottomSheet;
                    Animation animation = new TranslateAnimation(0, 0, 0, bottomLayout.getHeight());
                    animation.setDuration(300);
                    // The sheet is set to GONE before the slide-down starts, so the layout frees
                    // its space at once while the animation plays.
                    bottomLayout.setVisibility(View.GONE);
                    bottomLayout.startAnimation(animation);
                    bottomViewHidden = false;
                }
                // Runs on every scroll event, so the spacer follows the sheet state after each
                // show or hide.
                adjustLayoutHeight();
            }
        });
    }


    /**
     * private functions
     */
    private void toggleDistributionMethod(boolean sendRequest) {
        // Every toggle starts the waiting animation; the distribution view callbacks below are
        // where it is stopped.
        listener.playWaitingAnimation();
        // The channel is flipped before the text and request are updated, so both use the new
        // choice.
        smsSelected = !smsSelected;
        distributionLogic.setDistributionTxt(smsSelected);
        if (sendRequest) {
            sendCreditRequest();
        }
        else {
            // Without a new request only the view is redrawn, with true passed when mail is now
            // selected and an empty address.
            distributionLogic.setDistributionView(!smsSelected, "");
        }
    }

    private void sendCreditRequest() {
        // The details logic receives the current channel; its success, error and popup callbacks
        // come back through the listener built in init.
        logic.sendPrepareAndSendCreditRequest(smsSelected);
    }

    /**
     * Callbacks from the distribution helper; each of the three methods ends by stopping the
     * waiting animation.
     */
    private class DistributionLogicListener implements CALDistributionByMailOrSmsLogic.DistributionView {

        @Override
        public void setSendDistributionViews(String distributionTitle, String distributionLinkTxt, SpannableString distributionExtra1, boolean displayEmail, String email) {
            CALDebitSpreadingDetailsFragment.this.email = email;
            binding.distributionFloatingView.setBeforeDistributionSentView(distributionTitle, distributionLinkTxt, distributionExtra1, displayEmail);
            // Both distribution views get identical before-send content so they match whichever of
            // them is on screen.
            binding.scrolledDistributionLayout.setBeforeDistributionSentView(distributionTitle, distributionLinkTxt, distributionExtra1, displayEmail);
            listener.stopWaitingAnimation();
        }

        @Override
        public void setDistributionSentViews(SpannableString errorText, String email, String msgTxt) {
            CALDebitSpreadingDetailsFragment.this.email = email;
            // On the first successful send the scroll listener is removed and the bottom sheet is
            // pinned open, so later scrolling no longer hides it.
            if (sentCount == 1){
                binding.scrollView.setOnScrollChangeListener(null);
                animateBottomViewIn();
                bottomViewHidden = true;
                adjustLayoutHeight();
            }
            // Read before distributionSent is updated. Example: an SMS send with no earlier mail
            // send may offer the link, but once a mail send has been reported, later SMS sends
            // never do.
            boolean showUpdateLink = smsSelected && distributionLogic.showUpdateMailLink() && !distributionSent;
            if (!smsSelected) {
                distributionSent = true;
            }
            binding.distributionFloatingView.setAfterDistributionSentView(sentCount,
                    email,
                    msgTxt,
                    smsSelected,
                    binding.bottomSheet,
                    getActivity().getResources().getString(R.string.debit_spreading_details_bottom_txt));
            // The scrolled layout was hidden on success in init's callback and is shown again only
            // when it has the update-mail link to offer.
            binding.scrolledDistributionLayout.setAfterDistributionSentView(showUpdateLink, sentCount, errorText);
            if (showUpdateLink) {
                binding.scrolledDistributionLayout.setVisibility(View.VISIBLE);
            }
            listener.stopWaitingAnimation();
        }

        @Override
        public void setSendDistributionErrorViews(String errorText) {
            binding.scrolledDistributionLayout.setErrorText(errorText);
            binding.scrolledDistributionLayout.setVisibility(View.VISIBLE);
            // On error the scrolled layout carries the message and the floating view is hidden, so
            // only one of them is visible.
            binding.distributionFloatingView.setVisibility(View.GONE);
            listener.stopWaitingAnimation();
        }
    }

    public static CALDebitSpreadingDetailsFragment newInstance() {
        Bundle args = new Bundle();
        CALDebitSpreadingDetailsFragment fragment = new CALDebitSpreadingDetailsFragment();
        // Uses an empty arguments bundle; the fragment takes no launch arguments and reads its
        // data from the activity-scoped view model.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * UI handling functions
     **/
    private void scrollToBottom(){
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the scroll view so the scroll runs after the click handler returns,
                // once the newly shown or hidden sections are part of the layout.
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void onEditSumClicked(View view){
        if(listener != null){
            // The welcome-screen flag only picks the process name for the analytics call; both
            // branches then open the same popup.
            if(viewModel.isShowWelcomeScreen()){
                listener.sendAnalytics(getAnalyticsScreenName(),
                        getString(R.string.delay_charge_process_name),
                        true,
                        getString(R.string.delay_billing_payments_amount_selection_pencil_icon_action), null);
            }
            else{
                listener.sendAnalytics(getAnalyticsScreenName(),
                        getString(R.string.delay_billing_payments_process_value),
                        true,
                        getString(R.string.delay_billing_payments_amount_selection_pencil_icon_action), null);
            }

            openEditSumPopup();
        }
    }

    private void onMoreDetailsClicked(View view){
        if(viewModel.isShowWelcomeScreen()){
            // Analytics for this click is sent only in the welcome-screen flow.
            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.delay_charge_process_name),
                    true,
                    getString(R.string.loan_more_details_action_name), null);
        }

        // Arrow icon and both sections are switched together, so the arrow always matches whether
        // the sections are shown.
        if(detailsExpanded){
            detailsExpanded = false;

            binding.frameMoreDetails.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_down_expand);
            binding.frameMoreDetails.personalCommentsContainer.setVisibility(View.GONE);
            binding.frameMoreDetails.metaDataLayout.setVisibility(View.GONE);
        }
        else{
            detailsExpanded = true;

            binding.frameMoreDetails.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_up_collapse);
            binding.frameMoreDetails.personalCommentsContainer.setVisibility(View.VISIBLE);
            binding.frameMoreDetails.metaDataLayout.setVisibility(View.VISIBLE);
        }
        // Scrolls to the end on both expand and collapse.
        scrollToBottom();
    }

    /**
     * Other classes
     **/
    public interface DebitSpreadingListener extends WizardCallback {
        void openDebitSpreadingFinishFragment();
        void backToSetAmountStep();
    }


    /**
     * Overrides
     */
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.delay_billing_payments_confirmation_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement the interface, the cast fails, the error is only
            // logged, and listener stays null.
            listener = (DebitSpreadingListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement CALDebitSpreadingDetailsFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late callbacks such as openDebitSpreadingFinishFragment do not reach a
        // detached host.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // The base wizard fragment's view is what is returned, and the binding root is placed into
        // it through setContentView below.
        View v = super.onCreateView(inflater, parent, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_spreading_details, null, false);

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);

        binding.scrollView.setColor(R.color.transparent);
        detailsExpanded = false;
        // SMS is the starting channel; each toggle flips it.
        smsSelected = true;
        bottomViewHidden = false;
        // The scroll listener and the first spacer sizing are set before content exists, and init
        // fills the values afterwards.
        setupScrollListener();
        adjustLayoutHeight();
        hideButton();
        binding.distributionFloatingView.setListener(this);
        binding.scrolledDistributionLayout.setListener(this);
        Resources resources = getActivity().getResources();
        smsTitle = resources.getString(R.string.debit_spreading_details_distribution_sms_title);
        mailTitle = resources.getString(R.string.debit_spreading_details_distribution_mail_title);
        // The helper is created here, before init, so it exists by the time the details logic
        // reports a successful send.
        distributionLogic = new CALDistributionByMailOrSmsLogic(getActivity(), new DistributionLogicListener(), getActivity(), true, smsTitle, mailTitle);

        setContentView(binding.getRoot());

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must come first, because sendScreenAnalytics reads the view model that init
        // obtains.
        init();
        sendScreenAnalytics();
    }

    @Override
    public void onFloatingConfirmButtonClicked() {
        if(viewModel.isShowWelcomeScreen()){
            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.delay_charge_process_name),
                    true,
                    getString(R.string.general_action_name_confirm), null);
        }
        // Analytics is welcome-flow only, but the details logic handles the confirm click in every
        // flow.
        logic.onButtonClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes match those used by openEditSumPopup (27) and openUpdateEmailPopup (22);
        // other codes are ignored.
        switch (requestCode){
            case 27:
                if (resultCode == Activity.RESULT_OK) {
                    listener.backToSetAmountStep();
                }
                break;

            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    // Starts from the stored address and is replaced by the popup's "email" extra
                    // when result data is present.
                    String email = this.email;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        email = extras.getString("email");
                    }
                    // An update-mail request redraws the mail view with the new address, but only
                    // while the bottom sheet is not shown; any other return from this popup
                    // switches the channel.
                    if (updateMailRequested) {
                        if (!bottomViewHidden) {
                            distributionLogic.setDistributionView(true, email);
                        }
                    }
                    else {
                        // After at least one successful send, switching the channel also resends
                        // with the new channel; before any send it only redraws the view.
                        toggleDistributionMethod(sentCount > 0);
                    }
                }
                break;
        }
    }

    @Override
    public void sendDistribution() {
        listener.playWaitingAnimation();
        // The SMS or email action name is chosen from the current channel, and this analytics is
        // sent only in the welcome-screen flow.
        if (viewModel.isShowWelcomeScreen()) {
            if (smsSelected) {
                listener.sendAnalytics(getAnalyticsScreenName(),
                        getString(R.string.delay_charge_process_name),
                        true,
                        getString(R.string.delay_charge_confirmation_screen_sms_action_name), null);
            } else {
                listener.sendAnalytics(getAnalyticsScreenName(),
                        getString(R.string.delay_charge_process_name),
                        true,
                        getString(R.string.delay_charge_confirmation_screen_email_action_name), null);
            }
        }
        sendCreditRequest();
    }

    @Override
    public void changeDistributionLinkClicked(boolean updateMail) {
        // The flag from the view decides whether the switch also sends a new request with the
        // switched channel.
        toggleDistributionMethod(updateMail);
    }

    @Override
    public void updateMailLinkClicked(boolean updateEmail) {
        // Stored so onActivityResult can tell an update-mail return from a plain channel change
        // when the popup closes.
        updateMailRequested = updateEmail;
        openUpdateEmailPopup();
    }
}
