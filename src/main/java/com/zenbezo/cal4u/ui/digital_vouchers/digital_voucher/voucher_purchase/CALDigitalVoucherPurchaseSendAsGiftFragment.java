/*
 * Collects the gift receiver's name, phone, optional email and a free-text message as one step of
 * the voucher purchase wizard. The wizard button starts disabled. Listeners on the name, phone and
 * email fields switch it on and off, and onResume enables it when the activity-scoped view model
 * already holds a receiver name and phone. A click runs validateForm, and only a valid form is
 * logged, stored through setGiftReceiverInformation and reported to the hosting activity if it
 * implements GiftFormListener. The free-text field gets its own touch handling so it can scroll
 * inside the surrounding scroll view.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseAsGiftBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;

public class CALDigitalVoucherPurchaseSendAsGiftFragment extends CALBaseWizardFragmentNew {

    public FragmentDigitalVoucherPurchaseAsGiftBinding binding;
    public CALDigitalVoucherPurchaseViewModel viewModel;
    /**
     * Set from the host context in onAttach and cleared in onDetach; it stays null when the host
     * does not implement the interface.
     */
    public GiftFormListener giftFormListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and not attached; the root goes to the base wizard through
        // setContentView, while the framework receives the view the base class built.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_as_gift, null, false);
        binding.rootScrollView.setColor(R.color.transparent);
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){

        // Activity scope lets this step read and write the same purchase data as the other wizard
        // steps hosted by the activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherPurchaseViewModel.class);
        initButton();
        initFormFields();
        setupFreeTextTouchListener();

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // The same event object is sent twice: first as a screen-visible event with only the
        // voucher name, then, after an empty outbound link parameter is added, as a
        // quantity-selected event carrying both parameters.
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.voucherPurchaseQuantitySelected, eventData);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_gift_to_contact_info_screen_name);
    }

    public final void initButton(){

        setButtonText(getString(R.string.next3));
        // The button stays off until a field listener or onResume finds enough input to turn it
        // on.
        setButtonEnable(false);
    }

    private void initFormFields(){

        setupNameField();
        setupNameListeners();
        setupPhoneField();
        setupPhoneListeners();
        setupMailField();
        setupMailListeners();
    }

    public final void setupNameField() {
        binding.nameEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.nameEdit.setLabel(getString(R.string.digital_voucher_purchase_as_gift_name_or_nick_input_label));
        binding.nameEdit.setLaelTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));

    }

    public final void setupNameListeners() {

        binding.nameEdit.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // An empty name is flagged only when focus leaves the field, so no error appears
                // while the user is still typing.
                if (!hasFocus && binding.nameEdit.getText().isEmpty()) {
                    binding.nameEdit.setError(getString(R.string.digital_voucher_purchase_as_gift_name_or_nick_input_error));
                }
            }
        });

        binding.nameEdit.setTextWatcherListener(new CALEditText.TextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Any keystroke removes a shown error, so it reappears only on the next focus loss
                // or failed validation.
                if (binding.nameEdit.isErrorShown())
                    binding.nameEdit.clearError();

                // A name change enables the button whenever the phone field holds any text,
                // without checking that the phone is valid; for example, name "A" with phone "05"
                // enables it, and validateForm catches the phone on click.
                if (text.isEmpty()) {
                    setButtonEnable(false);
                }
                else if (!binding.phoneEdit.getText().isEmpty()) {
                    setButtonEnable(true);
                }
            }
        });
    }

    private void setupPhoneField() {

        // set max phone length to 11 chars
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(11);
        // Caps input at 11 characters, and any dashes count toward that cap because they are
        // removed only when validating.
        binding.phoneEdit.setFilters(new InputFilter[] {lengthFilter});

        //set style and labels
        binding.phoneEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.phoneEdit.enablePhoneNumberSeparatorSupport();
        binding.phoneEdit.setLabel(getString(R.string.digital_voucher_purchase_as_gift_receiver_phone_input_label));
        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.phoneEdit.setLaelTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
    }

    private void setupPhoneListeners() {

        binding.phoneEdit.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {

                // Dashes are stripped before validation, so "050-123" is checked as "050123".
                String maskedText = binding.phoneEdit.getText().replace("-", "");
                if (!hasFocus && !CALValidationUtil.phoneNumberValidation(maskedText)) {
                    // Reached only when the dash-free text fails validation: an empty field gets
                    // the phone-required message, and any other text gets the invalid-number
                    // message.
                    if (maskedText.isEmpty()) {
                        binding.phoneEdit.setError(getString(R.string.digital_vouchers_phone_error));
                    }
                    else {
                        binding.phoneEdit.setError(getString(R.string.invalid_phone_number));
                    }

                }
            }
        });

        binding.phoneEdit.setTextWatcherListener(new CALEditText.TextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (binding.phoneEdit.isErrorShown())
                    binding.phoneEdit.clearError();

                // A valid phone enables the button only when the name has text. An invalid phone
                // never disables it here.
                if (text.isEmpty()) {
                    setButtonEnable(false);
                } else if (CALValidationUtil.phoneNumberValidation(text.replace("-", "")) && !binding.nameEdit.getText().isEmpty()) {
                    setButtonEnable(true);
                }
            }
        });
    }

    private void setupMailField(){

        binding.emailEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.emailEdit.setLabel(getString(R.string.digital_voucher_purchase_as_gift_receiver_email_input_label));
        binding.emailEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.emailEdit.setLaelTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
    }

    private void setupMailListeners() {

        binding.emailEdit.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // The email is optional, so an empty field passes; a non-empty invalid address on
                // losing focus shows an error and disables the button. Typing later clears the
                // error but does not re-enable the button, which only the name or phone watchers
                // or onResume can do.
                if (!hasFocus && !binding.emailEdit.getText().isEmpty() && !CALValidationUtil.mailValidation(binding.emailEdit.getText())) {
                    binding.emailEdit.setError(getString(R.string.mail_invalid));
                    setButtonEnable(false);
                }
            }
        });

        binding.emailEdit.setTextWatcherListener(new CALEditText.TextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (binding.emailEdit.isErrorShown())
                    binding.emailEdit.clearError();
            }
        });
    }

    private void setupFreeTextTouchListener(){
        binding.freeTextEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // While the free-text field has focus, the parent is asked not to intercept
                // touches, so drags scroll the text field instead of the outer scroll view.
                if (binding.freeTextEdit.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // A scroll action hands interception back to the parent and is consumed
                        // here.
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                // Returning false lets the edit text still process the touch itself.
                return false;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement GiftFormListener, the cast throws, the exception is
            // caught and the listener stays null, so submission then only stores the values.
            giftFormListener = (GiftFormListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        giftFormListener = null;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores stored receiver values when the step is shown again; a null stored value leaves
        // that field as it is.
        if (viewModel.getCreatePaymentForVoucherData().getReceivingGiftName() != null){
            binding.nameEdit.setText(viewModel.getCreatePaymentForVoucherData().getReceivingGiftName());
        }
        if (viewModel.getCreatePaymentForVoucherData().getReceivingGiftPhoneNumber() != null){
            binding.phoneEdit.setText(viewModel.getCreatePaymentForVoucherData().getReceivingGiftPhoneNumber());
        }
        if (viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress() != null){
            binding.emailEdit.setText(viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress());
        }
        if (viewModel.getCreatePaymentForVoucherData().getFreeText() != null){
            binding.freeTextEdit.setText(viewModel.getCreatePaymentForVoucherData().getFreeText());
        }

        // Enables the button when both a name and a phone are stored, without re-validating the
        // phone; validateForm still runs on click.
        if (viewModel.getCreatePaymentForVoucherData().getReceivingGiftName() != null && viewModel.getCreatePaymentForVoucherData().getReceivingGiftPhoneNumber() != null) {
            setButtonEnable(true);
        }
    }

    /**
     * The dash-free phone is checked first, and the method stops at the first failure, so at most
     * one of the two fields gets an error per call. The email is checked only when non-empty, and
     * the name is not checked here.
     */
    public final boolean validateForm(){
        if (!CALValidationUtil.phoneNumberValidation(binding.phoneEdit.getText().replace("-", ""))) {
            binding.phoneEdit.setError(getString(R.string.invalid_phone_number));
            return false;
        }
        else if(!binding.emailEdit.getText().isEmpty() && !CALValidationUtil.mailValidation(binding.emailEdit.getText())){
            binding.emailEdit.setError(getString(R.string.mail_invalid));
            return false;
        }
        return true;
    }

    @Override
    public void onButtonClicked() {
        if (validateForm()) {

            // Analytics are sent before the values are stored and before the host is notified.
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value), getString(R.string.voucher_purchase_confirm_gift_to_info_action_name), true);
            eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

            // The phone is passed as displayed, dashes included, not as the stripped form that was
            // validated.
            viewModel.setGiftReceiverInformation(binding.nameEdit.getText(), binding.phoneEdit.getText(),
                    binding.emailEdit.getText(), binding.freeTextEdit.getText());
            if(giftFormListener != null) {
                giftFormListener.onGiftFormSubmit();
            }
        }
    }

    /**
     * Implemented by the hosting activity to learn that the receiver form passed validation and
     * was stored.
     */
    public interface GiftFormListener{
        void onGiftFormSubmit();
    }
}
