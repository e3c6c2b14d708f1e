/*
 * Shows step 1 of the join flow and passes its input on. onCreateView hides all three containers.
 * The logic built in onViewCreated then picks, through Step1LogicListener, which of the Cal,
 * Poalim and combined parts to show, and each show method also keeps its sub-binding. On continue,
 * the visible inputs are copied into the view model shared with the host, and the logic runs its
 * identification check. When the logic asks for identification, the request goes to the host;
 * after success the host calls onIdentificationCompleted, which sends the update request, and the
 * logic then moves on through startStep2.
 */
package com.zenbezo.cal4u.ui.join_digital;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1Binding;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CalBinding;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CombinedBinding;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1PoalimBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * First step of joining digital statements: shows where the statements will be sent (the Cal
 * e-mail, which can be edited, and/or the Poalim mail or phone) and, on continue, updates the
 * customer's e-mail after the identification the step logic asks for.
 */
public class CALJoinDigitalStep1Fragment extends CALBaseWizardFragmentNew {

    /**
     * Taken from the host activity's scope, so it is the host's instance.
     */
    public CALJoinDigitalViewModel viewModel;
    /**
     * The host activity; null after onDetach.
     */
    public Step1Listener listener;
    public FragmentJoinDigitalStep1Binding binding;
    /**
     * These three stay null until the matching show method runs, and onButtonClicked uses that to
     * know which inputs are on screen.
     */
    public FragmentJoinDigitalStep1CalBinding calBinding;
    public FragmentJoinDigitalStep1PoalimBinding poalimBinding;
    public FragmentJoinDigitalStep1CombinedBinding combinedBinding;
    public CALJoinDigitalStep1Logic logic;

    /**
     * Extends WizardCallback, which supplies the animation, left button and popup calls that the
     * inner listener forwards.
     */
    public interface Step1Listener extends WizardCallback {
        void doACompleteIdentification();

        void startStep2(boolean isPoalimCustomer);

        void sendUpdateEmailErrorAnalytics(CALErrorData calErrorData);
    }

    public static CALJoinDigitalStep1Fragment newInstance() {
        CALJoinDigitalStep1Fragment fragment = new CALJoinDigitalStep1Fragment();
        // An empty arguments bundle; this step takes no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (Step1Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement JoinDigitalStep1Listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated on its own and placed through setContentView; the base view from
        // super is what gets returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_digital_step1, container, false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setContentView(binding.getRoot());
        // The logic shows the part that fits the customer type.
        binding.calContainer.setVisibility(View.GONE);
        binding.poalimContainer.setVisibility(View.GONE);
        binding.combinedContainer.setVisibility(View.GONE);
        setButtonText(getString(R.string.general_go_next));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CALJoinDigitalViewModel.class);
        // The logic calls the view setters below from its constructor.
        logic = new CALJoinDigitalStep1Logic(viewModel, new Step1LogicListener(), this);
    }

    @Override
    public void onButtonClicked() {
        // The e-mail is read only when the Cal part is shown; otherwise it is left unset in the
        // view model.
        if (calBinding != null) {
            viewModel.setCustomerEmail(calBinding.emailEditText.getText());
        }
        if (combinedBinding != null) {
            // The checkbox exists only in the combined part, which shows it checked at first.
            viewModel.getJoinDigitalDataItem().setCheckboxSelected(combinedBinding.termsCheckBox.isChecked());
        }
        logic.doIdentificationCheck();
    }

    /**
     * Called by the host once the identification the logic asked for succeeded.
     */
    public void onIdentificationCompleted() {
        // True for every customer type except ONLY_CAL.
        logic.sendUpdateCustomerRequest(viewModel.getCustomerType() != CALJoinDigitalWizardDataItem.eCustomerType.ONLY_CAL);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public final void showCalEmail(String email) {
        // Keeps the Cal sub-binding so onButtonClicked can read the e-mail field.
        calBinding = binding.calBinding;
        calBinding.emailEditText.setText(email);
        binding.calContainer.setVisibility(View.VISIBLE);
    }

    public final void showPoalimMailOrPhone(String mailOrPhone) {
        poalimBinding = binding.poalimBinding;
        poalimBinding.emailOrPhoneText.setText(mailOrPhone);
        binding.poalimContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the Cal part too, so both containers are visible, and the terms box starts checked.
     */
    public final void showCombined(String calEmail, String poalimMailOrPhone) {
        showCalEmail(calEmail);
        combinedBinding = binding.combinedBinding;
        combinedBinding.descriptionText.setText(poalimMailOrPhone);
        combinedBinding.termsCheckBox.setChecked(true);
        binding.combinedContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Inner rather than static, so it reaches the host listener and this fragment's show methods.
     * setCombinedViewOnlyWithCalEmail shows just the Cal part, which leaves combinedBinding null,
     * so no checkbox value is copied.
     */
    public class Step1LogicListener implements CALJoinDigitalStep1Logic.Step1Callbacks {

        @Override
        public void doACompleteIdentification() {
            // The animation stops before the OTP screen opens; the host starts it again when
            // identification succeeds.
            listener.stopWaitingAnimation();
            listener.doACompleteIdentification();
        }

        @Override
        public void setPoalimPhoneView(String phoneNumber) {
            // The Poalim phone and mail callbacks both fill the same text field.
            showPoalimMailOrPhone(phoneNumber);
        }

        @Override
        public void setPoalimMailView(String poalimEmail) {
            showPoalimMailOrPhone(poalimEmail);
        }

        @Override
        public void setCalView(String email) {
            showCalEmail(email);
        }

        @Override
        public void setCombinedViewWithPoalimMail(String email, String poalimEmail) {
            showCombined(email, poalimEmail);
        }

        @Override
        public void setCombinedViewWithPhone(String email, String phoneNumber) {
            showCombined(email, phoneNumber);
        }

        @Override
        public void setCombinedViewOnlyWithCalEmail(String calMail) {
            showCalEmail(calMail);
        }

        @Override
        public void startStep2(boolean isPoalimCustomer) {
            listener.startStep2(isPoalimCustomer);
        }

        @Override
        public void sendUpdateEmailErrorAnalytics(CALErrorData calErrorData) {
            listener.sendUpdateEmailErrorAnalytics(calErrorData);
        }

        @Override
        public void playWaitingAnimation() {
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }

        @Override
        public void displayPopupError(CALErrorData error) {
            listener.displayPopupError(error);
        }
    }
}
