/*
 * Collects the buyer's contact details when buying a voucher for oneself: a required phone number
 * and an optional email. Both fields are prefilled from the session through the logic helper, and
 * onResume then overwrites them with any values already stored in the shared view model. Focus and
 * text listeners check the fields again as the user edits and turn the wizard button on or off. On
 * click, isFormValid checks the whole form, the sender details are saved into the view model, an
 * action event is sent, and the host is notified.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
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
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseForSelfBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;

public class CALDigitalVoucherPurchaseForSelfFragment extends CALBaseWizardFragmentNew {
    public CALDigitalVoucherPurchaseForSelfFragment.PurchaseForSelfListener listener;
    public FragmentDigitalVoucherPurchaseForSelfBinding binding;
    public CALDigitalVoucherPurchaseViewModel viewModel;
    /**
     * Created in init before either field setup runs, since both read their prefill values from
     * it.
     */
    public CALDigitalVoucherPurchaseForSelfFragmentLogic logic;



    private void init() {
        setButtonText(getString(R.string.next3));
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherPurchaseViewModel.class);
        logic = new CALDigitalVoucherPurchaseForSelfFragmentLogic();

        setupEmailField();
        setupEmailListener();

        setupPhoneField();
        setupPhoneListeners();

        // Runs after both field setups, so an empty phone turns the button off even if the email
        // setup just turned it on.
        if (binding.phoneEdit.getText().isEmpty()){
            setButtonEnable(false);
        }

        //Analytics:
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.voucher_purchase_my_contact_info_screen_name), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }



    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_my_contact_info_screen_name);
    }


    public final void setupEmailField() {
        binding.emailEdit.setLabel(getString(R.string.digital_voucher_purchase_for_self_form_email_input_label));
        binding.emailEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.emailEdit.setLaelTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa));

        // Each call reads the session again; a null or empty result skips prefilling.
        if (logic.getUserEmailFromSession() != null && !logic.getUserEmailFromSession().isEmpty()) {
            binding.emailEdit.setText(logic.getUserEmailFromSession());

            // An invalid prefilled email shows an error and turns the button off.
            if (!binding.emailEdit.isValid()) {
                setButtonEnable(false);
                binding.emailEdit.setError(getString(R.string.mail_invalid));
            }
        }
        else {
            // With no session email the button is turned on here, and the phone setup and the
            // check in init may turn it off again.
            binding.emailEdit.clearError();
            setButtonEnable(true);
        }
    }

    public final void setupEmailListener(){
        binding.emailEdit.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean focused) {
                if (!focused) {
                    // Email may be left empty, but the button is turned on only if isFormValid
                    // passes, and that check can also set the phone error.
                    if (binding.emailEdit.getText().isEmpty()) {
                        // email is optional field.
                        binding.emailEdit.clearError();
                        if (isFormValid()){
                            setButtonEnable(true);
                        }
                    } else if (!binding.emailEdit.isValid()) {
                        binding.emailEdit.setError(getString(R.string.mail_invalid));
                    } else {
                        binding.emailEdit.clearError();
                        // A valid email turns the button on without checking the phone.
                        setButtonEnable(true);
                    }
                }
            }
        });
    }


    public final void setupPhoneField() {
        // Limits the phone field to 11 characters.
        InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(11);

        binding.phoneEdit.setLabel(getString(R.string.digital_voucher_purchase_for_self_your_phone_number));
        binding.phoneEdit.setLaelTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa));
        binding.phoneEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.phoneEdit.setFilters(new InputFilter[]{maxLengthFilter});

        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);      //Change the keyboard to numbers only
        binding.phoneEdit.enablePhoneNumberSeparatorSupport();     //Add separator ("-")

        // The session number arrives already formatted, so dashes are removed before validation.
        if (logic.getUserPhoneNumberFromSession() != null) {
            binding.phoneEdit.setText(logic.getUserPhoneNumberFromSession());
            if (!CALValidationUtil.phoneNumberValidation(binding.phoneEdit.getText().replace("-",""))){
                setButtonEnable(false);
                binding.phoneEdit.setError(getString(R.string.invalid_phone_number));
            }
        }
    }

    public final void setupPhoneListeners(){
        binding.phoneEdit.setListener(new CALEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(boolean focused) {
                if (!focused) {
                    // Checked only when focus leaves the field; for example, "050-1234567" is
                    // validated as "0501234567".
                    if (CALValidationUtil.phoneNumberValidation(binding.phoneEdit.getText().replace("-",""))) {
                        setButtonEnable(true);
                    }
                    else {
                        binding.phoneEdit.setError(getString(R.string.invalid_phone_number));
                        setButtonEnable(false);
                    }
                }
            }
        });

        binding.phoneEdit.setTextWatcherListener(new CALEditText.TextChangeListener() {
            @Override
            public void onTextChange(String newText) {
                // Runs on every edit, so the button follows phone validity as the user types,
                // while the error text appears only on focus loss.
                if (CALValidationUtil.phoneNumberValidation(newText.replace("-", ""))){
                    setButtonEnable(true);
                }
                else {
                    setButtonEnable(false);
                }
            }
        });
    }

    /**
     * Phone is required, and email is checked only when non-empty, so a valid phone with an empty
     * email returns true. As a side effect it sets the error on each field that fails.
     */
    public final boolean isFormValid(){
        boolean isEmailValid= true;
        boolean isPhoneValid = CALValidationUtil.phoneNumberValidation(binding.phoneEdit.getText().replace("-",""));

        if (!isPhoneValid) {
            binding.phoneEdit.setError(getString(R.string.invalid_phone_number));
        }

        if (!binding.emailEdit.getText().isEmpty() && !binding.emailEdit.isValid()) {
            isEmailValid = false;
            binding.emailEdit.setError(getString(R.string.mail_invalid));
        }
        return (isEmailValid && isPhoneValid);
    }





    // ---------- CALBaseFragment related ---------- \\

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and passed to setContentView, while the base class's view is
        // returned, as on the complete screen.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_for_self, null, false);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Values stored in the view model by an earlier submission replace the session prefill
        // each time the fragment resumes.
        if(viewModel.getCreatePaymentForVoucherData().getCustomerPhoneNumber() != null){
            binding.phoneEdit.setText(viewModel.getCreatePaymentForVoucherData().getCustomerPhoneNumber());
        }
        if(viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress() != null){
            binding.emailEdit.setText(viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface leaves the listener null, so the click
            // saves the details but sends no event and does not move on.
            listener = (CALDigitalVoucherPurchaseForSelfFragment.PurchaseForSelfListener) context;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onButtonClicked() {
        // The form is checked again here because the email focus listener can leave the button on
        // while the email is invalid.
        if (isFormValid()) {
            // The details are saved before the listener check, using the account name from the
            // session and the raw field text, dashes included.
            viewModel.setSenderInformation(CALApplication.sessionManager.getUserFullName(), binding.phoneEdit.getText(), binding.emailEdit.getText());
            if (listener != null) {
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.voucher_purchase_my_contact_info_screen_name), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value), getString(R.string.voucher_purchase_confirm_my_info_action_name));
                eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
                eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                listener.onPurchaseForSelfFormSubmitted();
            }
        }
    }


    // ---------- Listener ---------- \\

    public interface PurchaseForSelfListener {
        void onPurchaseForSelfFormSubmitted();
    }
}
