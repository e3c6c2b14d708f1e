/*
 * Runs the second step of the replace-card wizard. It shows the chosen card, the server comments,
 * the delivery address and the phone number, then submits the card status update. The fragment
 * owns the layout binding and a CALReplaceCardViewModel scoped to the activity, and passes both to
 * CALReplaceCardStep2Logic. That logic fetches customer details and fills the views by calling
 * back through LogicListener. The delivery choice is the view model's send-by-courier flag: the
 * radio buttons read it when they are built and write it when tapped, and the confirm button reads
 * it for analytics. Phone and address edits open child screens, and their results, keyed by
 * request code, update the view model or reload the page.
 */
package com.zenbezo.cal4u.ui.replace_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.replace_card.CALReplaceCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentReplaceCardStep2Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.radio_buttons.radio_group.CALRadioButton;
import com.zenbezo.cal4u.ui.dialogs.CALUpdatePhonePopupDialogActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.span.BoldTypefaceSpan;
import com.zenbezo.cal4u.utils.span.LightTypefaceSpan;
import com.zenbezo.cal4u.utils.span.MarginBetweenLinesSpan;

import java.util.ArrayList;

import lt.talnetor.spanner.Spanner;

import test.hcesdk.mpay.wizard.WizardCallback;
import test.hcesdk.mpay.radio.RadioButtonClickListener;

import static lt.talnetor.spanner.Spans.click;
import static lt.talnetor.spanner.Spans.custom;
import static lt.talnetor.spanner.Spans.foreground;
import static lt.talnetor.spanner.Spans.sizeSP;
import static lt.talnetor.spanner.Spans.underline;

/**
 * The host is the attached activity, cast in onAttach. The fragment also serves as the click
 * listener for the delivery radio buttons it creates.
 */
public class CALReplaceCardStep2Fragment extends CALBaseWizardFragmentNew implements RadioButtonClickListener {

    /**
     * Inflated in onCreateView, which runs before onViewCreated calls init. Several LogicListener
     * callbacks check it for null before touching views.
     */
    public FragmentReplaceCardStep2Binding binding;
    /**
     * Assigned in onAttach and cleared in onDetach, so it is null whenever the fragment is
     * detached or the activity does not implement ReplaceCardStep2Host.
     */
    public ReplaceCardStep2Host host;
    public CALReplaceCardStep2Logic logic;
    public CALReplaceCardViewModel viewModel;

    /**
     * The order matters. The waiting animation starts first because the logic constructor starts
     * loading at once. The view model must exist before setBase reads the selected card. The logic
     * is created last, once the views and listeners are ready.
     */
    private void init() {
        playWaitingAnimation();

        // Scoped to the activity, so this step shares the instance, including the selected card
        // and the send-by-courier flag, with anything else that asks the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALReplaceCardViewModel.class);

        setBase();

        bindClickListeners();

        // Passing this fragment as the lifecycle owner ties every LiveData observer the logic
        // registers to this fragment's lifecycle.
        logic = new CALReplaceCardStep2Logic(getActivity(), viewModel, new LogicListener(), this);
    }

    private void bindClickListeners() {
        // This is the default action for the address link. showAddressDetails replaces it when the
        // server allows an address change.
        binding.replaceAddressLink.setOnClickListener(new OnUpdateAddressClickListener());
    }

    /**
     * Nothing happens if no deep-link model exists for the post-address link. Request code 44
     * makes onActivityResult reload the page when the flow returns.
     */
    private void launchAddressUpdateFlow() {
        DeepLinkManager.CALMainLinkModel link = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_UPDATE_CUSTOMER_POST_ADDRESS);
        if (link != null) {
            link.setBackSupported(true);
            DeepLinkManager.initMainLink(this, link, 44);
        }
    }

    /**
     * Fills the static address block and hides the courier radio group. A virtual card gets no
     * address section at all, and separator2 is hidden with it.
     */
    private void showAddressDetails(String titleText, String description, String linkText, boolean showLink) {
        if(!viewModel.getSelectedCard().isVirtualCard()) {
            binding.separator2.setVisibility(View.VISIBLE);
            binding.replaceAddressLayout.setVisibility(View.VISIBLE);
            binding.replaceAddressSendByCurrierLayout.setVisibility(View.GONE);
            binding.replaceAddressTitle.setText(titleText);
            binding.replaceAddressDesc.setText(description);
            binding.replaceAddressLink.setText(linkText);

            if (showLink) {
                binding.replaceAddressLink.setVisibility(View.VISIBLE);
                binding.replaceAddressLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                // setOnClickListener replaces the OnUpdateAddressClickListener bound in init, so
                // this path launches the flow without sending the mail analytics.
                binding.replaceAddressLink.setOnClickListener(this::onAddressLinkClick);
            } else {
                // The text is still shown, but without an underline and in the light font. The
                // listener bound in init stays in place.
                binding.replaceAddressLink.setVisibility(View.VISIBLE);
                Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.ploni_light_aaa);
                binding.replaceAddressLink.setTypeface(typeface);
            }
        }else
        {
            binding.replaceAddressLayout.setVisibility(View.GONE);
            binding.separator2.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing first means a second call, for example after the reload triggered by request code
     * 44, rebuilds exactly two radio buttons instead of appending duplicates.
     */
    private void showDeliveryDetails(String title, String address, String link, boolean showLink) {
        binding.replaceAddressSendByCurrierRadioGroup.removeAllViews();  // Clear old radio buttons

        if(!viewModel.getSelectedCard().isVirtualCard()) {
            binding.separator2.setVisibility(View.VISIBLE);
            binding.replaceAddressSendByCurrierLayout.setVisibility(View.VISIBLE);
            binding.replaceAddressLayout.setVisibility(View.GONE);
            binding.replaceAddressSendByCurrierTitle.setText(title);

            // The logic's link text is passed on as the second line of the mail option, so it
            // becomes that option's clickable or plain note.
            addMailAddressRadioButton(address, link, showLink);
            addDeliveryRadioButton();
        }else
        {
            binding.replaceAddressSendByCurrierLayout.setVisibility(View.GONE);
            binding.separator2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the "send by mail" option. Its text is the bold heading and the light address on the
     * first line, then the note on a new line. The note is a clickable, underlined white link only
     * when showLink is true.
     */
    private void addMailAddressRadioButton(String addressText, String note, boolean showLink) {
        CALRadioButton mailRadioButton = new CALRadioButton(requireContext(), this);
        mailRadioButton.setTheme(getThemeColor());
        // This option is checked exactly when the view model's flag says not to send by courier.
        mailRadioButton.setChecked(!viewModel.isSendByCurrier());

        String heading = getString(R.string.block_card_step6_card_details_radio_button_mail_address_first);
        String address = addressText != null ? addressText : "";
        String headingAndAddress = heading + address;
        // For example, heading "To: ", address "1 Main St" and note "Change" give "To: 1 Main
        // St\nChange".
        String fullText = headingAndAddress + "\n" + note;

        Spannable spannerText;
        if (showLink) {
            spannerText = new Spanner(fullText)
                    .span(heading, custom(new BoldTypefaceSpan(requireContext())), sizeSP(18))
                    .span(address, custom(new LightTypefaceSpan(requireContext())), sizeSP(18))
                    .span(note, click(view -> onMailLinkClick(view)),
                            underline(), custom(new LightTypefaceSpan(requireContext())), sizeSP(18), foreground(ContextCompat.getColor(requireContext(), R.color.white)));

            // The extra line spacing covers the range from the address up to the note. Both ends
            // come from indexOf, so they fall on the first occurrence of each string in the full
            // text.
            spannerText.setSpan(new MarginBetweenLinesSpan(CALUtils.convertDpToPixel(11)),
                    fullText.indexOf(address), fullText.indexOf(note), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannerText = new Spanner(fullText)
                    .span(heading, custom(new BoldTypefaceSpan(requireContext())), sizeSP(18))
                    .span(address, custom(new LightTypefaceSpan(requireContext())), sizeSP(18))
                    .span(note, custom(new LightTypefaceSpan(requireContext())), sizeSP(18));
            spannerText.setSpan(new MarginBetweenLinesSpan(CALUtils.convertDpToPixel(11)),
                    fullText.indexOf(address), fullText.indexOf(note), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        mailRadioButton.setText(spannerText);

        // Tag false marks the mail option. onRadioButtonItemClicked copies this tag into the view
        // model's send-by-courier flag.
        mailRadioButton.setTag(false);

        // Each button needs its own id, because uncheckOtherRadioButtons and
        // updateRadioAccessibility pick the tapped button by comparing ids.
        mailRadioButton.setId(View.generateViewId());
        mailRadioButton.setGravity(Gravity.RIGHT);
        mailRadioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        binding.replaceAddressSendByCurrierRadioGroup.addView(mailRadioButton, params);
    }

    /**
     * Builds the courier option: a bold title followed by light detail text. It is checked exactly
     * when the view model's flag is true.
     */
    private void addDeliveryRadioButton() {
        CALRadioButton deliveryRadioButton = new CALRadioButton(requireContext(), this);
        deliveryRadioButton.setTheme(getThemeColor());
        deliveryRadioButton.setChecked(viewModel.isSendByCurrier());

        String delivery = getString(R.string.block_card_step6_card_details_radio_button_delivery_first);
        String deliveryDetails = getString(R.string.block_card_step6_card_details_radio_button_delivery_second);

        Spanner deliverySpanner = new Spanner()
                .append(delivery, custom(new BoldTypefaceSpan(requireContext())))
                .append(deliveryDetails).span(deliveryDetails, custom(new LightTypefaceSpan(requireContext())));

        deliveryRadioButton.setText(deliverySpanner);

        // Tag true marks the courier option and is written to the view model when this button is
        // tapped.
        deliveryRadioButton.setTag(true);

        deliveryRadioButton.setId(View.generateViewId());
        deliveryRadioButton.setGravity(Gravity.RIGHT);
        deliveryRadioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        binding.replaceAddressSendByCurrierRadioGroup.addView(deliveryRadioButton, params);
    }

    /**
     * Sets the confirm button text and the subtitle from the selected card. The back button type
     * is set only when the view model holds more than one relevant card.
     */
    private void setBase() {
        setButtonText(getString(R.string.replace_card_step2_button));
        if (viewModel.getRelevantBlockCardList().size() > 1) {
            host.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        }
        host.setSubTitleClickable(false);
        host.setSubTitle(viewModel.getSelectedCard().getCompanyDescription(), viewModel.getSelectedCard().getLast4Digits());
    }

    @Override
    public void onButtonClicked() {
        // Analytics are sent only while the courier choice is visible. The default action name is
        // the post-mail one, replaced by the delivery name when the flag is true.
        if (binding.replaceAddressSendByCurrierLayout.getVisibility() == View.VISIBLE) {
            String actionName = getString(R.string.block_card_post_confirm_action_name);
            if (viewModel.isSendByCurrier()) {
                actionName = getString(R.string.block_card_delivery_confirm_action_name);
            }
            if (host != null) {
                host.sendSecondStepConfirmAnalytics(actionName);
            }
        }

        // The status update runs on every press, whether or not analytics were sent.
        logic.updateCardStatus();
    }

    /**
     * Receives the logic's results and turns them into view changes or host calls.
     */
    public class LogicListener implements CALReplaceCardStep2Logic.ReplaceCardStep2Callback {
        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            host.displayFullScreenError(errorData);
        }

        @Override
        public void onErrorAccord(CALErrorData errorData) {
            // The logic reports failures here, and the failure goes on to the host's full-screen
            // error.
            displayFullScreenError(errorData);
        }

        @Override
        public void setPhone(String phone) {
            // The phone callback comes from a LiveData observer that can fire at any time, hence
            // the guard. The edit listener is rebound on every update.
            if (binding != null) {
                binding.replacePhoneNumber.setText(phone);
                binding.editPhone.setOnClickListener(new OnUpdatePhoneClicked());
            }
        }

        @Override
        public void setCardDetailsNoteText(String cardDetailsNote) {
            binding.replaceCardDetailsNote.setText(cardDetailsNote);
        }

        /**
         * Routes by the server's courier flag. True builds the radio group, false fills the static
         * address block. Either call hides the other section.
         */
        @Override
        public void setAddress(String titleText, String description, String linkText, boolean showLink, boolean sendByCurrier) {
            if (binding != null) {
                if (sendByCurrier) {
                    showDeliveryDetails(titleText, description, linkText, showLink);
                } else {
                    showAddressDetails(titleText, description, linkText, showLink);
                }
            }
        }

        @Override
        public void setCardDisplayView(CALInitUserData.CALInitUserDataResult.Card card) {
            binding.cardDisplayView.setCardDetails(card);
        }

        /**
         * Clearing before adding keeps a reload from duplicating comments. Each element must be a
         * String. The title and separator are shown even when the list is empty.
         */
        @Override
        public void setCommentsContainer(ArrayList comments) {
            binding.separator3.setVisibility(View.VISIBLE);
            binding.commentsContainerTitle.setVisibility(View.VISIBLE);
            binding.commentsContainer.removeAllViews();
            for (Object commentObj : comments) {
                String comment = (String) commentObj;
                CALCommentView commentView = new CALCommentView(requireContext());
                commentView.setComment(comment);
                binding.commentsContainer.addView(commentView);
            }
        }

        @Override
        public void playWaitingAnimation() {
            host.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            host.stopWaitingAnimation();
        }

        @Override
        public void openEmailUpdateStep3() {
            host.openEmailUpdateStep3();
        }
    }

    /**
     * Opens the phone update popup with its texts passed as extras. Its result comes back under
     * request code 11.
     */
    public class OnUpdatePhoneClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            host.sendUpdatePhoneAnalytics();
            Intent updatePhoneIntent = new Intent(getContext(), CALUpdatePhonePopupDialogActivity.class);
            updatePhoneIntent.putExtra("popupTitle", getString(R.string.block_card_step6_card_details_update_phone_title));
            updatePhoneIntent.putExtra("contentText", getString(R.string.block_card_step6_card_details_update_phone_note));
            updatePhoneIntent.putExtra("positiveButtonText", getString(R.string.block_card_step6_card_details_update_phone_positive_button));
            updatePhoneIntent.putExtra("analyticsProcessName", getContext().getString(R.string.block_card_process_value));
            updatePhoneIntent.putExtra("negativeButtonText", getString(R.string.update_phone_popup_cancel_button));
            updatePhoneIntent.putExtra("showCloseButton", true);
            updatePhoneIntent.putExtra("iconSrc", R.drawable.icon_edit_phone);
            updatePhoneIntent.putExtra("errorNote", getString(R.string.block_card_step6_card_details_update_phone_error));
            startActivityForResult(updatePhoneIntent, 11);
        }
    }

    /**
     * Sends the mail analytics, then starts the address update flow.
     */
    public class OnUpdateAddressClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            host.sendUpdateMailAnalytics();
            launchAddressUpdateFlow();
        }
    }

    /**
     * Used when the address link is shown as a link. It starts the flow without sending analytics.
     */
    private void onAddressLinkClick(View v) {
        launchAddressUpdateFlow();
    }

    /**
     * Bound to the note span of the mail radio button when showLink is true.
     */
    private void onMailLinkClick(View v) {
        launchAddressUpdateFlow();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.replace_card_step2_screen_name);
    }

    /**
     * Every child of the radio group is cast to CALRadioButton. The group only ever holds the two
     * buttons added above.
     */
    private void uncheckOtherRadioButtons(int id) {
        //uncheck all other radio buttons
        CALRadioButton currentRadioButton;
        for (int i = 0; i < binding.replaceAddressSendByCurrierRadioGroup.getChildCount(); i++) {
            View view = binding.replaceAddressSendByCurrierRadioGroup.getChildAt(i);
            if (id != view.getId()) {
                currentRadioButton = (CALRadioButton) binding.replaceAddressSendByCurrierRadioGroup.getChildAt(binding.replaceAddressSendByCurrierRadioGroup.indexOfChild(view));
                currentRadioButton.unCheck();
            }
        }
    }

    /**
     * Rebuilds each button's spoken description from its current text. Only the button with
     * checkedId is marked selected and announced.
     */
    private void updateRadioAccessibility(int checkedId) {
        CALRadioButton currentRadioButton;
        for (int i = 0; i < binding.replaceAddressSendByCurrierRadioGroup.getChildCount(); i++) {
            View radioButton = binding.replaceAddressSendByCurrierRadioGroup.getChildAt(i);
            currentRadioButton = (CALRadioButton) binding.replaceAddressSendByCurrierRadioGroup.getChildAt(binding.replaceAddressSendByCurrierRadioGroup.indexOfChild(radioButton));
            if (checkedId != radioButton.getId())
                currentRadioButton.setContentDescription(
                        CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected)
                                + ", " + currentRadioButton.getTextView().getText() + ", " + CALApplication.getAppContext().getString(R.string.accessibility_click_twice_to_choose));
            else {
                currentRadioButton.setContentDescription(
                        CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected)
                                + ", " + currentRadioButton.getTextView().getText());

                CALAccessibilityUtils.announceViewForAccessibility(
                        currentRadioButton,
                        CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected)
                                + ", " + currentRadioButton.getTextView().getText());
            }
        }
    }

    /**
     * The tapped button is assumed to be checked already. The fragment clears the others,
     * refreshes the accessibility labels and stores the button's Boolean tag as the delivery
     * choice.
     */
    @Override
    public void onRadioButtonItemClicked(CALRadioButton radioButton, int id) {
        uncheckOtherRadioButtons(id);
        updateRadioAccessibility(id);
        viewModel.setSendByCurrier((Boolean) radioButton.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11 is the phone popup and 44 is the address deep link. 66 reopens the address flow when
        // the result is OK.
        switch (requestCode) {
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Setting the view model's phone LiveData triggers the observer in the
                        // logic, which calls setPhone.
                        String phoneNumber = data.getStringExtra("number");
                        viewModel.setUserPhoneNumberLiveData(phoneNumber);
                    }
                }
                break;
            case 44:
                // Reloads after the address flow whatever the result code, so any changed address
                // is shown.
                playWaitingAnimation();
                logic.refreshPage();
                break;
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    launchAddressUpdateFlow();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the context is not a ReplaceCardStep2Host, the cast throws, the failure is only
            // logged, and host stays null.
            host = (ReplaceCardStep2Host) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALReplaceCardStep2FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment's own view is returned. The inflated step layout is handed to
        // setContentView rather than returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_replace_card_step2, container, false);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    /**
     * Contract the wizard activity must implement to receive this step's analytics events and its
     * transition to the next step.
     */
    public interface ReplaceCardStep2Host extends WizardCallback {
        /**
         * Called when the phone update popup is opened from this step.
         */
        void sendUpdatePhoneAnalytics();

        /**
         * Called when the address update link is pressed on this step.
         */
        void sendUpdateMailAnalytics();

        /**
         * Sent to host when pressing the confirm button while the delivery options are shown
         * @param actionName - Either block_card_post_confirm_action_name or block_card_delivery_confirm_action_name
         * depending on delivery method selected on this page
         */
        void sendSecondStepConfirmAnalytics(String actionName);

        /**
         * Called by LogicListener once the card status update succeeds.
         */
        void openEmailUpdateStep3();
    }
}
