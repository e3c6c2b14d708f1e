/*
 * Fragment for one step of the card-blocking wizard, showing the chosen card, the contact phone
 * and where the replacement card goes. In onCreate it takes the activity-scoped
 * CALBlockCardViewModel. In onViewCreated it builds a CALBlockCardStep6Logic, which then pushes
 * address, phone, comments, card display and waiting-animation calls back through LogicListener.
 * The host activity must implement Step6Listener, which receives the subtitle, button setup,
 * analytics events and the chosen next-button action. The address shows either as a plain block or
 * as two radio options (mail or courier), and the selection is stored in the view model.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep6MainBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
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
import lt.talnetor.spanner.Spans;

import static lt.talnetor.spanner.Spans.click;
import static lt.talnetor.spanner.Spans.custom;
import static lt.talnetor.spanner.Spans.foreground;

import test.hcesdk.mpay.radio.RadioButtonItemClickListener;
import test.hcesdk.mpay.wizard.WizardFragmentListener;

public class CALBlockCardStep6Fragment extends CALBaseWizardFragmentNew implements RadioButtonItemClickListener {

    /**
     * Static, so each newInstance call overwrites it for every instance, and
     * getAnalyticsScreenName returns the value passed most recently.
     */
    public static String screenName;
    /**
     * Set in onCreateView and read by every UI method and LogicListener callback after that.
     */
    public FragmentBlockCardStep6MainBinding binding;
    /**
     * Host activity cast in onAttach and cleared in onDetach; it stays null if the host does not
     * implement Step6Listener.
     */
    public Step6Listener listener;
    public CALBlockCardViewModel viewModel;
    /**
     * Created in onViewCreated and cleared in onDetach; onActivityResult calls refreshPage on it
     * for request 44.
     */
    public CALBlockCardStep6Logic logic;

    /**
     * The arguments Bundle is empty; the screen name goes only into the static field.
     */
    public static CALBlockCardStep6Fragment newInstance(String screenName) {
        Bundle args = new Bundle();
        CALBlockCardStep6Fragment fragment = new CALBlockCardStep6Fragment();
        CALBlockCardStep6Fragment.screenName = screenName;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the header subtitle from the chosen card's type name resource and its last four
     * digits, so viewModel and listener must already be set.
     */
    private void showCardSubtitle() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        listener.setSubTitle(getString(card.getCalCardType().getCardNameSrc()), card.getLast4Digits());
    }

    /**
     * Plain address mode: for a physical card it shows the single address block and hides the
     * courier radio layout; for a virtual card it hides the address block and its separator.
     */
    public final void showAddressDetails(String addressTitle, String addressDescription, String addressEditNote, boolean shouldShowLink) {

        if (!viewModel.getChosenCard().isVirtualCard()) {
            binding.separator2.setVisibility(View.VISIBLE);
            binding.blockAddressLayout.setVisibility(View.VISIBLE);
            binding.blockAddressSendByCourierLayout.setVisibility(View.GONE);
            binding.blockAddressTitle.setText(addressTitle);
            binding.blockAddressDescText.setText(addressDescription);
            binding.blockAddressLinkText.setText(addressEditNote);
            // With a link, the edit note is underlined and opens the address update flow; without
            // one, it stays visible as plain light-font text with no click listener set here.
            if (shouldShowLink) {
                binding.blockAddressLinkText.setVisibility(View.VISIBLE);
                binding.blockAddressLinkText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                binding.blockAddressLinkText.setOnClickListener(this::onAddressLinkClicked);
            } else {
                binding.blockAddressLinkText.setVisibility(View.VISIBLE);
                Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.ploni_light_aaa);
                binding.blockAddressLinkText.setTypeface(tf);
            }
        }
        else {
            binding.blockAddressLayout.setVisibility(View.GONE);
            binding.separator2.setVisibility(View.GONE); // when Address is not displayed, also the separator needs to be hidden
        }
    }

    /**
     * Radio mode: existing options are removed first, so a repeated call (for example after the
     * refresh on request 44) does not add duplicates.
     */
    public final void showAddressWithRadioOptions(String mailAddressTitle, String mailAddress, String editAddressText, boolean shouldShowLink) {
        binding.blockAddressSendByCourierRadioGroup.removeAllViews();

        if (!viewModel.getChosenCard().isVirtualCard()) {
            binding.separator2.setVisibility(View.VISIBLE);

            binding.blockAddressSendByCourierLayout.setVisibility(View.VISIBLE);
            binding.blockAddressLayout.setVisibility(View.GONE);
            binding.blockAddressSendByCourierTitle.setText(mailAddressTitle);

            // The mail option is added before the courier option, which fixes their order in the
            // radio group.
            addMailAddressOption(mailAddress, editAddressText, shouldShowLink);
            addDeliveryOption();
        }

        else {  // when address is not displayed, also the separator needs to be hidden
            binding.blockAddressSendByCourierLayout.setVisibility(View.GONE);
            binding.separator2.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 comes from OnUpdatePhoneClicked, 44 from the address deep link started in
        // openUpdateAddress, and 66 opens that address flow.
        switch (requestCode) {
            case 11:
                // The phone number is stored only on RESULT_OK with data present; cancelling
                // leaves the current number unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String number = data.getStringExtra("number");
                    viewModel.setUserPhoneNumberLiveData(number);
                }
                break;
            case 44:
                // Any result for 44 reloads the step, since the address may have changed, and the
                // waiting animation covers the reload.
                playWaitingAnimation();
                logic.refreshPage();
                break;
            case 66: {
                if (resultCode == Activity.RESULT_OK) {
                    openUpdateAddress();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a Step6Listener causes a ClassCastException, which is logged here,
        // and listener stays null; only onButtonClicked checks for that.
        try {
            listener = (Step6Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALBlockCardStep6FragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            // The action is empty when the radio layout is hidden. When it is visible, the
            // post-confirm name is used, replaced by the delivery name when courier is selected,
            // e.g. courier chosen gives the delivery confirm action.
            String action = "";
            if (binding.blockAddressSendByCourierLayout.getVisibility() == View.VISIBLE) {
                action = getString(R.string.block_card_post_confirm_action_name);
                if (viewModel.isSendByCurrier()) {
                    action = getString(R.string.block_card_delivery_confirm_action_name);
                }
            }
            listener.onStep6NextButtonClicked(action);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the wizard steps sharing that activity see the same chosen
        // card and send-by-courier choice.
        if (getActivity() != null)
            viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the base class's container; the inflated step layout is placed
        // inside it through setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card_step6_main, container, false);

        // Left button closes the wizard and right button goes back; the bottom button starts
        // enabled and its text is set in onResume.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setButtonEnable(true);

        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        logic = null;
    }

    @Override
    public void onRadioButtonItemClicked(CALRadioButton radioButton, int id) {
        // Each option's tag is a Boolean (false for mail, true for courier), so the click becomes
        // the courier flag after the other options are cleared.
        uncheckOtherOptions(id);
        updateOptionsAccessibility(id);

        viewModel.setSendByCurrier((Boolean) radioButton.getTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        setButtonText(getString(R.string.block_card_step6_bottom_button));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This local resolves to the same activity-scoped instance as the field and is the one
        // handed to the logic.
        CALBlockCardViewModel viewModel = new ViewModelProvider(getActivity()).get(CALBlockCardViewModel.class);

        showCardSubtitle();
        // The logic is created only after the binding exists, because its callbacks write into
        // binding views.
        logic = new CALBlockCardStep6Logic(getActivity(), viewModel, new LogicListener(), this);

        // The 2000 ms delay moves accessibility focus to the step title after the screen has
        // settled.
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.step6Title, 2000);
    }

    public final void addMailAddressOption(String address, String deliveryNote, boolean shouldShowLink) {
        CALRadioButton radioButton = new CALRadioButton(requireContext(), this);

        radioButton.setTheme(getThemeColor());
        // Checked when courier is not selected, so the two options start in opposite states.
        radioButton.setChecked(!viewModel.isSendByCurrier());

        String text = getString(R.string.block_card_step6_card_details_radio_button_mail_address_first);

        // A null address becomes empty so the concatenation below does not show the text "null".
        if (address == null)
            address = "";
        // The full text is prefix, address, newline, note; e.g. prefix "Send to: " (9 chars),
        // address "Main St 1" and note "Edit" give "Send to: Main St 1\nEdit".
        String addressText = text + address;
        String delivery = "\n" + deliveryNote;
        Spannable addressStr;

        int textSize = 18;
        if (shouldShowLink) {

            // Spanner places each span on the text it matches: bold prefix, light address, and in
            // link mode a clickable, underlined, white note that opens the address update; every
            // part is 18sp.
            addressStr = new Spanner(addressText + delivery)
                    .span(text, custom(new BoldTypefaceSpan(requireContext())), Spans.sizeSP(textSize))
                    .span(address, custom(new LightTypefaceSpan(requireContext())), Spans.sizeSP(textSize))
                    .span(deliveryNote, click(this::onMailAddressLinkClicked), Spans.underline(), custom(new LightTypefaceSpan(requireContext())), Spans.sizeSP(textSize), foreground(ContextCompat.getColor(requireContext(), R.color.white)));

            // Extra line spacing runs from the first index of the address to the first index of
            // the note; in the example above that is 9 to 19, covering the address and the
            // newline.
            addressStr.setSpan(new MarginBetweenLinesSpan(CALUtils.convertDpToPixel(11)), (addressText + delivery).indexOf(address), (addressText + delivery).indexOf(deliveryNote), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            addressStr = new Spanner(addressText + delivery)
                    .span(text, custom(new BoldTypefaceSpan(requireContext())), Spans.sizeSP(textSize))
                    .span(address, custom(new LightTypefaceSpan(requireContext())), Spans.sizeSP(textSize))
                    .span(deliveryNote, custom(new LightTypefaceSpan(requireContext())), Spans.sizeSP(textSize));

                addressStr.setSpan(new MarginBetweenLinesSpan(CALUtils.convertDpToPixel(11)), (addressText + delivery).indexOf(address), (addressText + delivery).indexOf(deliveryNote), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        radioButton.setText(addressStr);

        // false marks the mail option for onRadioButtonItemClicked.
        radioButton.setTag(false);
        // A generated id is unique in the app, so uncheckOtherOptions and
        // updateOptionsAccessibility can tell the options apart by id.
        radioButton.setId(View.generateViewId());
        // Right gravity and RTL direction put the radio indicator and text on the right side.
        radioButton.setGravity(Gravity.RIGHT);
        radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        LinearLayout.LayoutParams mailAddressRadioButtonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        binding.blockAddressSendByCourierRadioGroup.addView(radioButton, mailAddressRadioButtonParams);
    }

    public final void addDeliveryOption() {
        CALRadioButton radioButton = new CALRadioButton(requireContext(), this);

        radioButton.setTheme(getThemeColor());
        // Checked when courier is already selected, mirroring the mail option.
        radioButton.setChecked(viewModel.isSendByCurrier());

        String text = getString(R.string.block_card_step6_card_details_radio_button_delivery_first);
        String text2 = getString(R.string.block_card_step6_card_details_radio_button_delivery_second);

        Spannable deliveryStr;
        // The first string is appended bold and the second is appended and then spanned light.
        deliveryStr = new Spanner()
                .append(text, custom(new BoldTypefaceSpan(requireContext())))
                .append(text2)
                .span(text2, custom(new LightTypefaceSpan(requireContext())));
        radioButton.setText(deliveryStr);

        // true marks the courier option for onRadioButtonItemClicked.
        radioButton.setTag(true);
        radioButton.setId(View.generateViewId());
        radioButton.setGravity(Gravity.RIGHT);
        radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        LinearLayout.LayoutParams senByCourierRadioButtonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        binding.blockAddressSendByCourierRadioGroup.addView(radioButton, senByCourierRadioButtonParams);
    }

    public final void onAddressLinkClicked(View v) {
        openUpdateAddress();
    }

    public final void onMailAddressLinkClicked(View v) {
        openUpdateAddress();
    }

    /**
     * Analytics are sent first; if no deep link is configured for updating the post address,
     * nothing opens. Request code 44 makes the return refresh the step.
     */
    public final void openUpdateAddress() {
        listener.sendUpdateAddressPressedAnalytics();
        DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_UPDATE_CUSTOMER_POST_ADDRESS);
        if (mainLinkModel != null) {
            mainLinkModel.setBackSupported(true);
            DeepLinkManager.initMainLink(this, mainLinkModel, 44);
        }
    }

    /**
     * Every child whose id differs from the clicked one is unchecked, and the clicked option is
     * left as it is; getChildAt(indexOfChild(v)) returns v itself.
     */
    public final void uncheckOtherOptions(int id) {
        for (int i = 0 ; i < binding.blockAddressSendByCourierRadioGroup.getChildCount() ; i++) {
            View v = binding.blockAddressSendByCourierRadioGroup.getChildAt(i);
            if (id != v.getId()) {
                CALRadioButton optionToUncheck = (CALRadioButton) binding.blockAddressSendByCourierRadioGroup.getChildAt(binding.blockAddressSendByCourierRadioGroup.indexOfChild(v));
                optionToUncheck.unCheck();
            }
        }
    }

    /**
     * Unselected options read as "unselected, text, click twice to choose"; the selected one reads
     * "selected, text" and the same phrase is announced right away, so a screen reader reports the
     * new choice.
     */
    public final void updateOptionsAccessibility(int id) {

        for (int i = 0 ; i < binding.blockAddressSendByCourierRadioGroup.getChildCount() ; i++) {
            View optionView = binding.blockAddressSendByCourierRadioGroup.getChildAt(i);
            CALRadioButton radioButtonOption = (CALRadioButton) binding.blockAddressSendByCourierRadioGroup.getChildAt(binding.blockAddressSendByCourierRadioGroup.indexOfChild(optionView));

            if (id != optionView.getId()) {
                String description = CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected) + ", "
                        + radioButtonOption.getTextView().getText()
                        + ", " + CALApplication.getAppContext().getString(R.string.accessibility_click_twice_to_choose);
                radioButtonOption.setContentDescription(description);
            }
            else {
                String description = CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected)
                        + ", " + radioButtonOption.getTextView().getText();
                radioButtonOption.setContentDescription(description);

                String announcement = CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected)
                        + ", " + radioButtonOption.getTextView().getText();

                CALAccessibilityUtils.announceViewForAccessibility(radioButtonOption, announcement);
            }
        }
    }

    // ### Inner classes ### //

    public class LogicListener implements CALBlockCardStep6Logic.Step6View {

        @Override
        public void playWaitingAnimation() {
            listener.playWaitingAnimation();
        }

        @Override
        public void sendScreenAnalytics() {
            listener.step6VisibleAnalytics();
        }

        @Override
        public void setAddress(String addressText, String addressDescription, String deliveryNote, boolean shouldShowLink, boolean shouldShowRadioButtons) {
            // Skips the update when no binding exists yet.
            if (binding == null) {
                return;
            }

            // The logic decides the mode, and the same three strings feed either the radio options
            // or the plain address block.
            if (shouldShowRadioButtons)
                showAddressWithRadioOptions(addressText, addressDescription, deliveryNote, shouldShowLink);
            else {
                showAddressDetails(addressText, addressDescription, deliveryNote, shouldShowLink);
            }
        }

        @Override
        public void setCardDisplayView(CALInitUserData.CALInitUserDataResult.Card card) {
            binding.cardDisplayView.setCardDetails(card);
        }

        @Override
        public void setCommentsContainer(ArrayList<String> comments) {
            // Clearing first makes each call replace the comment list, and an empty list leaves
            // the container empty.
            binding.commentsContainer.removeAllViews();

            for (String comment : comments) {
                CALCommentView cmv = new CALCommentView(requireContext());
                cmv.setComment(comment);
                binding.commentsContainer.addView(cmv);
            }
        }

        @Override
        public void setPhone(String phoneNumber) {
            if (binding == null) return;

            binding.blockPhoneNumberText.setText(phoneNumber);
            // The edit icon gets its click handler only once a phone number has been delivered.
            binding.editPhoneImage.setOnClickListener(new OnUpdatePhoneClicked());
        }

        @Override
        public void setSpannableCardDetailsNoteText(SpannableString spannableText) {
            binding.blockCardDetailsNote.setText(spannableText);
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }
    }

    /**
     * Opens the phone-update popup with its texts, icon and analytics name as extras; request code
     * 11 routes the returned "number" extra into the view model.
     */
    public class OnUpdatePhoneClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            listener.sendUpdatePhoneAnalytics();
            Intent in = new Intent(getContext(), CALUpdatePhonePopupDialogActivity.class);
            in.putExtra("popupTitle", getString(R.string.block_card_step6_card_details_update_phone_title));
            in.putExtra("contentText", getString(R.string.block_card_step6_card_details_update_phone_note));
            in.putExtra("positiveButtonText", getString(R.string.block_card_step6_card_details_update_phone_positive_button));
            in.putExtra("showCloseButton", true);
            in.putExtra("analyticsProcessName", getContext().getString(R.string.block_card_process_value));
            in.putExtra("negativeButtonText", getString(R.string.update_phone_popup_cancel_button));
            in.putExtra("iconSrc", R.drawable.icon_edit_phone);
            in.putExtra("errorNote", getString(R.string.block_card_step6_card_details_update_phone_error));

            startActivityForResult(in, 11);
        }
    }

    // ### Interfaces ### //

    public interface Step6Listener extends WizardFragmentListener {

        /**
         * The action is empty, or it is the post or delivery confirm name chosen in
         * onButtonClicked.
         */
        void onStep6NextButtonClicked(String action);

        void sendUpdatePhoneAnalytics();

        void sendUpdateAddressPressedAnalytics();

        void step6VisibleAnalytics();
    }

    /**
     * Returns the static screenName set by the latest newInstance call.
     */
    @Override
    public String getAnalyticsScreenName() {
        return screenName;
    }
}
