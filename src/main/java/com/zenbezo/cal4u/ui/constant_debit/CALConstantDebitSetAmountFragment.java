/*
 * Collects the fixed-debit amount for one chosen card as a wizard step. The fragment reads its
 * flags from the arguments and shares the activity-scoped CALConstantDebitViewModel with the other
 * steps. It delegates validation, notes and requests to CALConstantDebitSetAmountLogic, whose view
 * calls SetAmountLogicListener applies to the layout and the host. On continue, a valid amount is
 * saved to the view model: a join first sends an agreement request and resumes in
 * onAgreementSuccess, while an update sends the disclosure request directly.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitSetAmountBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALConstantDebitSetAmountFragment extends CALBaseWizardFragmentNew {

    FragmentConstantDebitSetAmountBinding binding;
    private CALConstantDebitViewModel viewModel;
    private ConstantDebitSetAmountListener callback;
    private CALConstantDebitSetAmountLogic logic;

    /**
     * Read from the arguments in onViewCreated and applied to the wizard buttons in onResume.
     */
    private boolean isFirstScreen;
    private boolean isAlreadySignedCard;
    private CALInitUserData.CALInitUserDataResult.Card singleCard;
    /**
     * Latest amount text, updated both by typing and by the logic's setAmountValue; this is the
     * value saved to the view model on continue.
     */
    private String amountValue = "";

    // Get an instance of this class
    public static CALConstantDebitSetAmountFragment newInstance(boolean isFirstScreen, boolean isAlreadySignedCard) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        bundle.putBoolean("isFirstScreen", isFirstScreen);
        bundle.putBoolean("isAlreadySignedCard", isAlreadySignedCard);
        CALConstantDebitSetAmountFragment fragment = new CALConstantDebitSetAmountFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.update_constant_debit_amount_screen_name);
    }

    /**
     * Called after the credit agreement is accepted in a join. It uses the amount that
     * onButtonClicked saved in the view model, and does nothing if the view, and so the logic, was
     * never created.
     */
    public void onAgreementSuccess() {
        if (logic != null) {
            logic.sendFixedDebitDiscloserRequest(viewModel.getAmount());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The hosting activity is expected to implement the listener; a failed cast is only logged
        try {
            callback = (ConstantDebitSetAmountListener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
            CALLog.d(context.toString(), " must implement ConstantDebitSetAmountListener");
        }
    }

    @Override
    public void onButtonClicked() {
        // Validation runs on the field's current text, but the value saved below is amountValue,
        // which onTextChanged and setAmountValue keep equal to that text.
        if (logic.checkAmountValidation(binding.amountEditText.getAmountText())) {
            callback.sendAmountContinueAnalytics(isAlreadySignedCard);
            viewModel.setAmount(amountValue);
            binding.errorLayout.setVisibility(View.GONE);

            // A join needs the credit agreement first, so its disclosure request waits for
            // onAgreementSuccess; an update sends the request at once with the amount just
            // entered.
            if (viewModel.getDebitProcessTypeEnum() == CALConstantDebitActivity.debitProcessTypeEnum.JOIN) {
                logic.sendAgreementRequest();

            } else {
                logic.sendFixedDebitDiscloserRequest(amountValue);
            }

        } else {
            binding.errorLayout.setVisibility(View.VISIBLE);
            // The error text is taken from the logic after the failed check.
            binding.errorText.setText(logic.getErrorTxt());

            // With TalkBack on, focus moves to the error layout and its text is announced.
            if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
                CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.errorLayout, getActivity());
                CALAccessibilityUtils.announceViewForAccessibility(binding.errorLayout, binding.errorText.getText().toString());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent =  super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constant_debit_set_amount, null, false);

        // Close is the default left button, and onResume removes it when the card is already
        // signed.
        callback.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        setButtonText(getString(R.string.next3));

        setContentView(binding.getRoot());

        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any soft keyboard shown for the amount field when the step is paused.
        imm.hideSoftInputFromWindow(binding.amountEditText.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the false set in onStop, so the view model can tell whether this step is on
        // screen.
        viewModel.setSumUpdateFragmentShown(true);
        // The first step gets no back button, and later ones get one.
        if(!isFirstScreen){
            callback.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        }else{
            callback.setRightButtonType(null);
        }
        if(isAlreadySignedCard){
            callback.setLeftButtonType(null);
        }
        callback.stopWaitingAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.setSumUpdateFragmentShown(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments, both flags stay false.
        if(bundle != null){
            isFirstScreen = bundle.getBoolean("isFirstScreen");
            isAlreadySignedCard = bundle.getBoolean("isAlreadySignedCard");
        }
        viewModel = new ViewModelProvider(getActivity()).get(CALConstantDebitViewModel.class);
        logic = new CALConstantDebitSetAmountLogic(getActivity(), viewModel, new SetAmountLogicListener(), getActivity());
        callback.stopWaitingAnimation();

        // The chosen card must already be set in the view model; its company description and last
        // four digits form the subtitle.
        singleCard = viewModel.getChosenInitUserCard();
        listener.setSubTitle(singleCard.getCompanyDescription(), singleCard.getLast4Digits());

        binding.amountEditText.setTextColor(R.color.white);
        binding.amountEditText.setBottomLineColor(R.color.powder_blue);
        // Typing updates amountValue, and leaving the field validates it.
        binding.amountEditText.setListener(new OnAmountEditTextListener());

        setAmountEditTextAccessibility();
    }

    private void setAmountEditTextAccessibility() {
        if (CALAccessibilityUtils.isTalkBackEnabled(getActivity())) {
            // The description is set only when TalkBack is on at creation time.
            binding.amountEditText.setContentDescription(getString(R.string.general_type_amount));
        }
    }

    /**
     * Routes popups and animations to the base listener, and navigation and agreement requests to
     * the host callback.
     */
    private class SetAmountLogicListener implements CALConstantDebitSetAmountLogic.CALConstantDebitSetAmountView {

        @Override
        public void displayPopupError(CALErrorData data) {
            listener.displayPopupError(data);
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
        public void setAmountValue(String value) {
            // Keeps amountValue equal to the displayed text, because continue saves amountValue
            // rather than rereading the field.
            amountValue = value;
            binding.amountEditText.setAmountText(value);
        }

        @Override
        public void setAmountNote(String note) {
            // The note view is made visible only when the logic supplies a note.
            binding.amountNote.setVisibility(View.VISIBLE);
            binding.amountNote.setText(note);
        }

        @Override
        public void setAmountMultipleNote(String multipleNote) {
            binding.amountMultipleNote.setText(multipleNote);
        }

        @Override
        public void setAmountLimitNote(String limitNote) {
            binding.amountLimitNote.setText(limitNote);
        }

        @Override
        public void openCreditAgreement(String agreementURL, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult authCodeConsentIndicationData) {
            callback.openCreditAgreementScreen(agreementURL, authCodeConsentIndicationData);
        }

        @Override
        public void setNextStep() {
            // The logic calls this to move the wizard on to the details step.
            callback.displayDetailsStep();
        }
    }

    private class OnAmountEditTextListener implements CALAmountEditText.AmountEditTextListener {

        @Override
        public void onPencilImageClicked() {

        }

        @Override
        public void onTextChanged(String text) {
            amountValue = text;
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            // Validation runs only when the field loses focus, and unlike onButtonClicked it makes
            // no accessibility announcement.
            if (!hasFocus) {
                if (logic.checkAmountValidation(amountValue)) {
                    binding.errorLayout.setVisibility(View.GONE);
                } else {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.errorText.setText(logic.getErrorTxt());
                }
            }
        }
    }

    /**
     * The hosting activity must implement this, since onAttach casts its context to it.
     */
    public interface ConstantDebitSetAmountListener extends WizardCallback {

        void sendAmountContinueAnalytics(boolean isAlreadySignedCard);
        void openCreditAgreementScreen(String agreementURL, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult authCodeConsentIndicationData);
        void displayDetailsStep();

    }
}
