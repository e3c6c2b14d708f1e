/*
 * Drives the confirmation step of a constant-debit wizard. It shows the chosen amount and a
 * details list, plus an expandable "more details" block built from disclosure and metadata
 * comments. In join mode it also shows an SMS/mail distribution view in two places: inside the
 * scroll content and in a floating bottom sheet. CALConstantDebitConfirmDetailsLogic is created in
 * onCreateView and fills the screen through DetailsLogicListener. CALDistributionByMailOrSmsLogic
 * reports back through DistributionLogicListener. The flags detailsVisible, sendBySms, sentCount
 * and distributionSent are shared by the scroll listener, the distribution callbacks and the email
 * popup result, and they decide which distribution view is live.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitDiscloserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitConfirmDetailsBinding;
import com.zenbezo.cal4u.databinding.ItemDetailsViewLayoutBinding;
import com.zenbezo.cal4u.databinding.MetadataTextItemBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALDistributionByMailOrSmsLogic;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.dialogs.CALUpdateEmailPopupDialogActivity;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanDetailsStandardCombinedBaseLogic;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Implements both distribution listener interfaces, so the floating view and the scrolled view
 * route their clicks to the same handlers below.
 */
public class CALConstantDebitConfirmDetailsFragment extends CALBaseWizardFragmentNew implements CALFloatingDistributionByMailOrSmsView.DistributionListener, CALScrolledDistributionByMailOrSmsView.DistributionListener {

    /**
     * Implemented by the host activity and obtained by casting in onAttach. Calls such as
     * setLeftButtonType and playWaitingAnimation made on it are not declared here, so they come
     * from WizardCallback.
     */
    public interface ConstantDebitConfirmDetailsListener extends WizardCallback{
        void sendConfirmButtonAnalytics();

        void sendMoreDetailsClickedAnalytics();

        void sendDistributionAnalytics(String trackingName);

        void backToSetAmount();

        void sendUpdateMailAnalytics();

        void displayFinishStep();
    }

    /**
     * Set in onAttach and cleared in onDestroy. If the host does not implement the interface, the
     * failed cast is only logged and the field stays null.
     */
    public ConstantDebitConfirmDetailsListener detailsListener;
    public CALConstantDebitConfirmDetailsLogic logic;
    public CALConstantDebitViewModel viewModel;
    public FragmentConstantDebitConfirmDetailsBinding binding;

    /**
     * True while the floating bottom sheet is shown. The scroll listener, syncJoinLayoutHeight and
     * onActivityResult all read it.
     */
    public boolean detailsVisible;
    /**
     * Expanded state of the "more details" block. OnMoreDetailsClicked toggles it and
     * onViewCreated resets it.
     */
    public boolean detailsExpanded;
    /**
     * Text announced by TalkBack when "more details" expands. It is recreated in setMoreDetails,
     * then filled by addDiscloserComments.
     */
    public StringBuilder moreDetailsText;

    /**
     * Current distribution channel. setJoinScreen starts it at SMS and toggleDistributionMethod
     * flips it.
     */
    public boolean sendBySms;
    /**
     * Becomes true once a send completes while mail is selected. After that the update-mail link
     * is never offered again.
     */
    public boolean distributionSent;
    /**
     * Number of successful distribution sends. At 0 the analytics label uses "send", from 1 on it
     * uses "resend", and reaching 1 pins the bottom sheet.
     */
    public int sentCount;
    /**
     * Address passed to the update-email popup. Both distribution callbacks overwrite it.
     */
    public String email;
    /**
     * Holds the showTxt flag from the last update-mail link click. onActivityResult uses it to
     * choose between refreshing the view and switching channel.
     */
    public boolean updateMailRequested;
    /**
     * Created only in setJoinScreen, so the distribution handlers are only usable in join mode.
     */
    public CALDistributionByMailOrSmsLogic distributionLogic;
    public String smsNote;
    public String mailNote;

    /**
     * Arguments are an empty Bundle; all screen data comes from the activity-scoped view model.
     */
    public static CALConstantDebitConfirmDetailsFragment newInstance() {
        Bundle args = new Bundle();

        CALConstantDebitConfirmDetailsFragment fragment = new CALConstantDebitConfirmDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.general_screen_name_confirmation);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ConstantDebitConfirmDetailsListener; any other context
        // reaches the catch block.
        try {
            detailsListener = (ConstantDebitConfirmDetailsListener)context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement ConstantDebitConfirmDetailsListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the host activity once the fragment is destroyed.
        detailsListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the wizard frame. This layout is placed into it by setContentView
        // below, and the base view is what gets returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent; setContentView attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constant_debit_confirm_details, null, false);
        binding.scrollView.setColor(R.color.transparent);
        detailsListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        detailsListener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        Resources resources = getActivity().getResources();
        smsNote = resources.getString(R.string.constant_debit_join_distribution_sms_note);
        mailNote = resources.getString(R.string.constant_debit_join_distribution_mail_note);

        // Scoped to the activity, so this step shares the view model instance with the other
        // fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALConstantDebitViewModel.class);
        // Created last, once the binding and notes exist. The logic gets a DetailsLogicListener
        // and fills the screen through it.
        logic = new CALConstantDebitConfirmDetailsLogic(this, viewModel, new DetailsLogicListener(), getActivity());
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onButtonClicked() {
        // Standard bottom button path. Unlike the floating button, it does not start the waiting
        // animation before the request.
        detailsListener.sendConfirmButtonAnalytics();
        logic.sendSetFixedDebitRequest();
    }

    @Override
    public void onFloatingConfirmButtonClicked() {
        detailsListener.sendConfirmButtonAnalytics();
        // Starts the waiting animation before the request; onResume and the distribution callbacks
        // stop it.
        detailsListener.playWaitingAnimation();
        logic.sendSetFixedDebitRequest();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        detailsExpanded = false;
        binding.editIcon.setOnClickListener(new OnEditIconClicked());
        binding.moreDetailsLayout.linkLayout.setOnClickListener(new OnMoreDetailsClicked());

        // With TalkBack on, focus starts on the title and the title text is read aloud.
        if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
            CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.titleText, getActivity());
            CALAccessibilityUtils.announceViewForAccessibility(binding.titleText, binding.titleText.getText().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any waiting animation left running, for example after returning from the
        // update-email popup.
        detailsListener.stopWaitingAnimation();
    }

    /**
     * send request to send distribution
     */
    public final void sendDistributionRequest(){
        // Builds the analytics label from the send count and the channel. For example, sentCount 0
        // with SMS gives the send action name plus the SMS word, and sentCount 2 with mail gives
        // the resend action name plus the mail word.
        String actionName;
        if (sentCount < 1) {
            actionName = getResources().getString(R.string.distribution_send_action_name);
        } else {
            actionName = getResources().getString(R.string.distribution_resend_action_name);
        }

        actionName += (" " + (sendBySms ? getResources().getString(R.string.distribution_sms) : getResources().getString(R.string.distribution_mail)));

        detailsListener.sendDistributionAnalytics(actionName);
        // The outcome comes back through DetailsLogicListener:
        // onPrepareAndSendCreditProposalSuccess on success.
        logic.sendPrepareAndSendCreditRequest(sendBySms);
    }

    /**
     * Switches between SMS and mail. When sendConfirmed is true it sends right away on the new
     * channel; otherwise it only redraws the distribution view, passing the negation of the new
     * flag and an empty address. The waiting animation starts first; the DistributionLogicListener
     * callbacks stop it.
     */
    public final void toggleDistributionMethod(boolean sendConfirmed)
    {
        detailsListener.playWaitingAnimation();
        sendBySms = !sendBySms;
        distributionLogic.setDistributionTxt(sendBySms);
        if (sendConfirmed) {
            sendDistributionRequest();
        } else {
            distributionLogic.setDistributionView(!sendBySms, "");
        }
    }

    @Override
    public void sendDistribution() {
        detailsListener.playWaitingAnimation();
        sendDistributionRequest();
    }

    @Override
    public void changeDistributionLinkClicked(boolean checkedShowTxt)
    {
        toggleDistributionMethod(checkedShowTxt);
    }

    @Override
    public void updateMailLinkClicked(boolean showTxt)
    {
        // Remembered until the popup returns, because the result handling depends on it.
        updateMailRequested = showTxt;
        openUpdateEmailPopup();
    }

    /**
     * Visibility is set before animating so the sheet is drawn. It starts offset downward by its
     * own height and slides up to its place over 300 ms.
     */
    public final void slideInDetails() {
        binding.bottomSheet.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, binding.bottomSheet.getHeight(), 0);
        animate.setDuration(300);
        binding.bottomSheet.startAnimation(animate);
    }

    /**
     * Request code 22 is matched in onActivityResult. The extras give the popup its texts and
     * prefill the current email.
     */
    public final void openUpdateEmailPopup()
    {
        Intent intent = new Intent(getActivity(), CALUpdateEmailPopupDialogActivity.class);
        intent.putExtra("popupTitle", getResources().getString(R.string.update_mail_popup_title));
        intent.putExtra("contentText", getResources().getString(R.string.update_mail_popup_note));
        intent.putExtra("positiveButtonText", getResources().getString(R.string.update_mail_popup_confirm_button));
        intent.putExtra("negativeButtonText", getResources().getString(R.string.cancel_btn));
        intent.putExtra("email", email);

        startActivityForResult(intent, 22);
    }

    /**
     * The sheet height is only known after layout, so the work is deferred to the next global
     * layout pass. The listener removes itself and so runs once per call. While the sheet is
     * visible, emptyView takes the sheet's height, for example a 240px sheet gives a 240px spacer;
     * otherwise its height becomes 0.
     */
    public final void syncJoinLayoutHeight() {
        ViewTreeObserver vto = binding.bottomSheet.getViewTreeObserver();
        // If the observer is no longer alive, the spacer is left unchanged.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredHeight = binding.bottomSheet.getHeight();
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.emptyView.getLayoutParams();
                    if (detailsVisible) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        params.height = measuredHeight;
                    } else {
                        params.height = 0;
                    }
                    binding.emptyView.setLayoutParams(params);
                }

            });
        }
    }

    /**
     * The title is replaced only for a non-empty clause; null or empty keeps the layout's text.
     * Each comment becomes its own inflated row. With TalkBack on, the joined text replaces
     * dataContainer's content description, including any set earlier by setDetails.
     */
    public final void addMetadataComments(String screenClause, List<CALMetaDataContentModel.Comment> comments) {
        if (screenClause != null && !screenClause.isEmpty()) {
            binding.moreDetailsLayout.metaDataTitle.setText(screenClause);
        }
        if (comments != null && !comments.isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            StringBuilder accessibilityText = new StringBuilder();
            for (CALMetaDataContentModel.Comment comment : comments) {
                MetadataTextItemBinding metaBinding = DataBindingUtil.inflate(inflater, R.layout.metadata_text_item, null, false);
                metaBinding.metadataText.setText(comment.getComment());
                binding.moreDetailsLayout.metaDataCommentsContainer.addView(metaBinding.getRoot());
                accessibilityText.append(comment.getComment() + ". ");
            }

            if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                binding.dataContainer.setFocusable(true);
                binding.dataContainer.setContentDescription(accessibilityText.toString());
            }
        }
    }

    /**
     * Appends to moreDetailsText, so that builder must already exist; setMoreDetails creates it
     * just before calling this.
     */
    public final void addDiscloserComments(List<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult.Comments> comments) {
        for (CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult.Comments comment : comments) {
            CALCommentView commentView = new CALCommentView(getActivity());

            // Each disclosure comment is styled the same way: size 17, black text and a light-blue
            // bullet.
            commentView.setCommentTextSize(17);
            commentView.setCommentTextColor(R.color.black);
            commentView.setBulletColor(R.color.light_blue);
            commentView.setComment(comment.getText());

            // Each comment view is read on its own by accessibility services, using its text as
            // the description.
            commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            commentView.setContentDescription(comment.getText());

            binding.moreDetailsLayout.personalCommentsContainer.addView(commentView);
            moreDetailsText.append(comment.getText() + ". ");
        }
    }

    /**
     * Shows the floating bottom sheet whenever the in-content distribution view has scrolled fully
     * out of sight, and hides it when that view comes back. The rect from getHitRect is only a
     * reusable buffer, because getLocalVisibleRect overwrites it on each call.
     */
    public final void setupScrollListener() {
        Rect distributionRect = new Rect();
        binding.scrollView.getHitRect(distributionRect);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // detailsVisible makes each transition fire once. The flag is set immediately
                // while the slide-in is posted, so later scroll events before the post runs do not
                // queue a second slide-in.
                if ((binding.scrolledDistributionView.getLocalVisibleRect(distributionRect) == false) && !detailsVisible) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            slideInDetails();
                        }
                    });
                    detailsVisible = true;
                } else if ((binding.scrolledDistributionView.getLocalVisibleRect(distributionRect) == true) && detailsVisible) {
                    // Slide-out animates toward the sheet's height and sets GONE right away in the
                    // same callback.
                    View sheetView = binding.bottomSheet;
                    TranslateAnimation animate = new TranslateAnimation(0, 0, 0, sheetView.getHeight());
                    animate.setDuration(300);
                    sheetView.startAnimation(animate);
                    binding.bottomSheet.setVisibility(View.GONE);
                    detailsVisible = false;
                }
                // Runs on every scroll event, each time registering a one-shot layout listener to
                // resize the spacer.
                syncJoinLayoutHeight();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the update-email popup is handled; cancel and other requests are
        // ignored.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK){
            detailsListener.sendUpdateMailAnalytics();
            // Keeps the current email when the popup returns no data.
            String newEmail = email;
            if (data != null) {
                newEmail = data.getExtras().getString("email");
            }
            // If the popup came from the update-mail link, the scrolled view is redrawn with the
            // new address, but only while the bottom sheet is hidden. Otherwise the channel is
            // switched, and the send happens at once only if something was already sent.
            if (updateMailRequested) {
                if (!detailsVisible) {
                    distributionLogic.setDistributionView(true, newEmail);
                }
            } else {
                toggleDistributionMethod(sentCount > 0);
            }
        }
    }

    /**
     * Callback surface the details logic uses to fill this screen. The private constructor means
     * only the fragment creates it.
     */
    public class DetailsLogicListener implements CALConstantDebitConfirmDetailsLogic.ConfirmDetailsListener
    {
        private DetailsLogicListener() {}

        @Override
        public void setDetails(LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> details)
        {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Position counter: only the entry at index 1 is bold. For example, entries A, B, C
            // make only B bold.
            int i = 0;
            StringBuilder accessibilityText = new StringBuilder();
            for (Map.Entry<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> item : details.entrySet()) {
                ItemDetailsViewLayoutBinding detailBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_view_layout, null, false);
                if (i == 1) {
                    Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
                    detailBinding.keyText.setTypeface(boldFont);
                    detailBinding.textValue.setTypeface(boldFont);
                }
                detailBinding.keyText.setText(item.getKey());
                detailBinding.amountValue.setVisibility(View.GONE);
                detailBinding.textValue.setVisibility(View.VISIBLE);
                detailBinding.textValue.setText(item.getValue().getValue());
                binding.dataContainer.addView(detailBinding.getRoot());
                // Key and value are joined without a separator, then followed by ". ", to form one
                // TalkBack description for the whole container.
                accessibilityText.append(item.getKey() + item.getValue().getValue() + ". ");
                i++;
            }
            if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                binding.dataContainer.setFocusable(true);
                binding.dataContainer.setContentDescription(accessibilityText.toString());
            }
        }

        @Override
        public void setDetailsNote(String detailsNote)
        {
            binding.arrearNoteText.setText(detailsNote);
        }

        @Override
        public void setAmount(String amount)
        {
            // The amount is shown in NIS with no decimal part.
            binding.amountText.setCurrency(CALCurrencyUtil.NIS);
            binding.amountText.setDecimal(false);
            binding.amountText.setText(amount);
        }

        @Override
        public void setMoreDetails(List<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult.Comments> discloserComments, String screenClause, List<CALMetaDataContentModel.Comment> metaDataComments)
        {
            // The builder must be created before addDiscloserComments runs, because that method
            // appends to it.
            moreDetailsText = new StringBuilder();
            addDiscloserComments(discloserComments);
            addMetadataComments(screenClause, metaDataComments);
            moreDetailsText.append(metaDataComments);
        }

        @Override
        public void setConstantDebitConfirmDetailsNote()
        {
            // The note has a clickable span that opens CALMoreInfoActivity for the general-info
            // metadata module, passed by its ordinal, with the join process analytics name.
            binding.noteText.setText(CALSpanUtil.setSpannableString(getString(R.string.constant_debit_confirm_details_pattern), getString(R.string.constant_debit_confirm_details_note), true, true, true, false, getContext().getColor(R.color.white), new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View view)
                {
                    Intent it = new Intent(getContext(), CALMoreInfoActivity.class);
                    it.putExtra("topBarTitle", CALMetaDataModules.HHK_GENERAL_INFO.ordinal());
                    it.putExtra("analyticsProcessName", getString(R.string.join_constant_debit_process_value));
                    startActivity(it);
                }
            }, binding.noteText));
        }

        @Override
        public void setNextStep()
        {
            // The host activity moves the wizard to the finish step.
            detailsListener.displayFinishStep();
        }

        @Override
        public void setButtonClickable(boolean isClickable)
        {
            binding.floatingDistributionView.setButtonClickable(isClickable);
        }

        @Override
        public void playWaitingAnimation()
        {
            // Goes through the listener field inherited from the base class, not through
            // detailsListener.
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation()
        {
            listener.stopWaitingAnimation();
        }

        @Override
        public void onPrepareAndSendCreditProposalSuccess()
        {
            // sentCount is incremented before distributionLogic is told. Any later count check
            // therefore includes this send: the pin check in setDistributionSentViews and the
            // send/resend label.
            sentCount++;
            binding.scrolledDistributionView.setVisibility(View.GONE);
            distributionLogic.onSentDistributionSucceed();
        }

        @Override
        public void setUpdateScreen()
        {
            // Update mode hides every join-only view and uses the standard bottom button with its
            // own text.
            binding.emptyView.setVisibility(View.GONE);
            binding.bottomSheet.setVisibility(View.GONE);
            binding.scrolledDistributionView.setVisibility(View.GONE);
            setButtonText(getString(R.string.constant_debit_details_bottom_button_txt));
        }

        @Override
        public void setJoinScreen()
        {
            // Join mode starts on SMS with the sheet hidden and hides the standard button, so
            // confirmation goes through the floating view. Both view listeners are set before
            // distributionLogic is created.
            binding.emptyView.setVisibility(View.VISIBLE);
            sendBySms = true;
            detailsVisible = false;
            setupScrollListener();
            syncJoinLayoutHeight();
            hideButton();

            binding.floatingDistributionView.setListener(CALConstantDebitConfirmDetailsFragment.this);
            binding.scrolledDistributionView.setListener(CALConstantDebitConfirmDetailsFragment.this);

            distributionLogic = new CALDistributionByMailOrSmsLogic(getActivity(), new DistributionLogicListener(), getActivity(), true, smsNote, mailNote);
        }

        @Override
        public void displayPopupError(CALErrorData errorData)
        {
            listener.displayPopupError(errorData);
        }
    }

    public class OnEditIconClicked implements View.OnClickListener
    {
        private OnEditIconClicked() {}

        @Override
        public void onClick(View view){
            // Returns the wizard to the amount step.
            detailsListener.backToSetAmount();
        }
    }

    public class OnMoreDetailsClicked implements View.OnClickListener
    {
        private OnMoreDetailsClicked() {}

        @Override
        public void onClick(View v){
            // Toggles the expanded state. Analytics and the TalkBack announcement of
            // moreDetailsText happen only on expanding.
            if (detailsExpanded) {
                detailsExpanded = false;
                binding.moreDetailsLayout.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_down_expand);
                binding.moreDetailsLayout.personalCommentsContainer.setVisibility(View.GONE);
                binding.moreDetailsLayout.metaDataLayout.setVisibility(View.GONE);
            } else {
                detailsListener.sendMoreDetailsClickedAnalytics();
                detailsExpanded = true;
                binding.moreDetailsLayout.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_up_collapse);
                binding.moreDetailsLayout.personalCommentsContainer.setVisibility(View.VISIBLE);
                binding.moreDetailsLayout.metaDataLayout.setVisibility(View.VISIBLE);
                if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                    CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.moreDetailsLayout.frameLoanDetailsMoreDetailsRootLayout, getActivity());
                    CALAccessibilityUtils.announceViewForAccessibility(binding.moreDetailsLayout.frameLoanDetailsMoreDetailsRootLayout, moreDetailsText.toString());
                }
            }
        }
    }

    /**
     * Receives rendering instructions from CALDistributionByMailOrSmsLogic and applies them to
     * both distribution views.
     */
    public class DistributionLogicListener implements CALDistributionByMailOrSmsLogic.DistributionView
    {
        private DistributionLogicListener() {}

        @Override
        public void setSendDistributionViews(String smsAmpt, String mailAmpt, SpannableString note, boolean delayVisibility, String mail)
        {
            // Keeps the address so the update-email popup is prefilled with it.
            email = mail;
            binding.floatingDistributionView.setBeforeDistributionSentView(smsAmpt, mailAmpt, note, delayVisibility);
            binding.scrolledDistributionView.setBeforeDistributionSentView(smsAmpt, mailAmpt, note, delayVisibility);
            detailsListener.stopWaitingAnimation();
        }

        @Override
        public void setSendDistributionErrorViews(String subText)
        {
            // On a send error, only the scrolled view stays visible, showing the error text; the
            // floating view is hidden.
            binding.scrolledDistributionView.setErrorText(subText);
            binding.scrolledDistributionView.setVisibility(View.VISIBLE);
            binding.floatingDistributionView.setVisibility(View.GONE);
            detailsListener.stopWaitingAnimation();
        }

        @Override
        public void setDistributionSentViews(SpannableString note, String disclaimer, String subText)
        {
            // The disclaimer argument becomes the stored email and is passed to the floating view
            // below.
            email = disclaimer;
            // On the first success only, scroll tracking is removed and the bottom sheet is pinned
            // on screen; resends at count 2 or more skip this.
            if (sentCount == 1) {
                binding.scrollView.setOnScrollChangeListener(null);
                slideInDetails();
                detailsVisible = true;
                syncJoinLayoutHeight();
            }
            // The update-mail link appears only for SMS, only when the logic allows it, and only
            // before any mail send has completed. For example, once a mail send succeeds, later
            // SMS sends never show the link.
            boolean showUpdateMail = sendBySms && distributionLogic.showUpdateMailLink() && !distributionSent;

            if (!sendBySms) {
                distributionSent = true;
            }
            // The floating view also gets the bottom sheet itself and the continue-button label
            // for its after-send state.
            binding.floatingDistributionView.setAfterDistributionSentView(sentCount, email, subText, sendBySms, binding.bottomSheet, getActivity().getResources().getString(R.string.join_digital_step2_continue_button));
            binding.scrolledDistributionView.setAfterDistributionSentView(showUpdateMail, sentCount, note);
            if (showUpdateMail) {
                binding.scrolledDistributionView.setVisibility(View.VISIBLE);
            }
            detailsListener.stopWaitingAnimation();
        }
    }
}
