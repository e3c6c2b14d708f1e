/*
 * Collects the gift sender's name, phone and email as one step of the voucher purchase wizard. The
 * fields are first filled from the signed-in session's user data. onResume then overwrites each
 * field with any non-null value already held in the activity-scoped view model's payment data, so
 * returning to the step shows what was entered before. When the wizard button is pressed, the
 * three field values go to the view model. Only if the hosting activity implements
 * SenderInformationListener is an analytics action sent and the host told to move on.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseGiftSenderInformationBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDigitalVoucherPurchaseGiftSenderInformationFragment extends CALBaseWizardFragmentNew {

    public FragmentDigitalVoucherPurchaseGiftSenderInformationBinding binding;
    public CALDigitalVoucherPurchaseViewModel viewModel;
    /**
     * Set from the host context in onAttach and cleared in onDetach; it stays null when the host
     * does not implement the interface.
     */
    public SenderInformationListener senderInformationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and not attached; the root is handed to the base wizard through
        // setContentView, while the view returned to the framework is the one the base class
        // built.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_gift_sender_information, null, false);
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){

        // Scoped to the activity, so fragments hosted by the same activity that request this class
        // get the same instance and share its purchase data.
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherPurchaseViewModel.class);
        setButtonText(getString(R.string.next3));

        //fill sender information
        initFieldStyles();
        fillUserData();

        // Reports a screen-visible event tagged with the voucher name; getVoucherModel must return
        // a non-null model here or this line throws.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

    }
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_gift_from_contact_info_screen_name);
    }

    private void initFieldStyles(){

        binding.nameEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.phoneEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.phoneEdit.setLabel(getString(R.string.digital_voucher_purchase_as_gift_sender_form_phone_input_label));
        binding.emailEdit.setTheme(CALUtils.CALThemeColorsNew.GREEN);
        binding.emailEdit.setLabel(getString(R.string.digital_voucher_purchase_as_gift_sender_form_email_input_label));


    }

    /**
     * Name and phone are copied every time, but the email only when the session user has one, so a
     * null email leaves the field as it was.
     */
    public final void fillUserData(){
        binding.nameEdit.setText(CALApplication.sessionManager.getUserFullName());
        binding.phoneEdit.setText(CALApplication.sessionManager.getInitUserData().getUser().getCellularPhoneNumber());

        if (CALApplication.sessionManager.getInitUserData().getUser().getEmail() != null){
            binding.emailEdit.setText(CALApplication.sessionManager.getInitUserData().getUser().getEmail());
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            senderInformationListener = (SenderInformationListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        senderInformationListener = null;
    }

    @Override
    public void onButtonClicked() {
        // The entered values are stored before the listener check, so they reach the view model
        // even with no host listener; the analytics action and the advance to the next step happen
        // only when a listener is attached.
        viewModel.setGiftSenderInformation(binding.nameEdit.getText(), binding.phoneEdit.getText(), binding.emailEdit.getText());

        if(senderInformationListener != null){

            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value), getString(R.string.voucher_purchase_confirm_gift_from_info_action_name));
            eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), viewModel.getVoucherModel().getVoucherName());
            eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
            senderInformationListener.onSenderInformationFormSubmit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after init on first display, so each non-null stored value replaces the session
        // default set in fillUserData; a null stored value keeps whatever the field already shows.
        if (viewModel.getCreatePaymentForVoucherData().getCustomerName() != null){
            binding.nameEdit.setText(viewModel.getCreatePaymentForVoucherData().getCustomerName());
        }
        if (viewModel.getCreatePaymentForVoucherData().getCustomerPhoneNumber() != null){
            binding.phoneEdit.setText(viewModel.getCreatePaymentForVoucherData().getCustomerPhoneNumber());
        }
        if (viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress() != null){
            binding.emailEdit.setText(viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress());
        }
    }

    /**
     * Implemented by the hosting activity to learn that the sender form was submitted.
     */
    public interface SenderInformationListener{
        public void onSenderInformationFormSubmit();
    }
}
