/*
 * Runs the loan-request wizard step where the user types the loan amount they want. onCreateView
 * inflates the layout and takes the activity-scoped view model, and onViewCreated then builds the
 * logic object with an AmountListener. That listener writes the min/max note and the error text
 * into the bound views and turns the next button on or off. Each text change in the custom amount
 * field goes to the logic for validation. A valid amount on the button click is stored in the view
 * model and the host moves on; an invalid one gets a forced error that is announced for
 * accessibility. The host activity must implement Callback, which is cast in onAttach and cleared
 * in onDetach.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanSetWantedLoanAmountBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanSetWantedLoanAmountFragment extends CALBaseWizardFragmentNew {

    /**
     * Contract the host activity must implement: besides the wizard callbacks it navigates to the
     * loan purpose step and sends analytics for a valid amount.
     */
    public interface Callback extends WizardCallback{
        void moveToChooseLoanPurposeFragment ();
        void sendAmountValidAnalytics ();
    }

    public CALRequestLoanSetWantedLoanAmountFragment.Callback callback;
    public CALRequestLoanViewModel viewModel;
    public FragmentRequestLoanSetWantedLoanAmountBinding binding;
    public CALRequestLoanSetWantedLoanAmountLogic logic;

    /**
     * The arguments bundle is empty; the fragment reads all its state from the shared view model.
     */
    public static CALRequestLoanSetWantedLoanAmountFragment newInstance() {

        Bundle args = new Bundle();

        CALRequestLoanSetWantedLoanAmountFragment fragment = new CALRequestLoanSetWantedLoanAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void init() {
        // The logic constructor immediately runs initAmounts, which calls setMaximumLoanAmountNote
        // and stopWaitingAnimation on this listener, so binding and callback must already be set
        // when init runs.
        logic = new CALRequestLoanSetWantedLoanAmountLogic(this, viewModel, new CALRequestLoanSetWantedLoanAmountLogic.AmountListener() {
            @Override
            public void stopWaitingAnimation() {
                callback.stopWaitingAnimation();
            }

            @Override
            public void setMaximumLoanAmountNote(String note) {
                binding.requestLoanSetWantedLoanAmountMinMaxAmountTextView.setText(note);
            }

            @Override
            public void setAmountErrorText(String errorText) {
                binding.requestLoanSetWantedLoanAmountFragmentErrorTextView.setText(errorText);
                // An empty error text is the only thing that hides the error and enables the next
                // button; any non-empty text shows the error and disables it.
                if(TextUtils.isEmpty(errorText)) {
                    //no error
                    setAmountErrorVisibility(View.GONE);
                    setButtonEnable(true);
                } else {
                    //error
                    setAmountErrorVisibility(View.VISIBLE);
                    setButtonEnable(false);
                }
            }

            @Override
            public void setAmountErrorVisibility(int visibility) {
                binding.requestLoanSetWantedLoanAmountFragmentErrorLayout.setVisibility(visibility);
            }
        }, getContext());
    }
    private void initListeners() {
        View mainLayout = binding.getRoot();
        EditText amountEditText = binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.getAmountEditText();
        // Tapping the root layout while the amount field has focus commits the input: an empty
        // field becomes "0", focus is dropped and the keyboard is hidden. Returning false leaves
        // the touch unconsumed.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && amountEditText.hasFocus()) {
                    if(amountEditText.getText().toString().isEmpty())
                        amountEditText.setText("0");
                    amountEditText.clearFocus();
                    InputMethodManager inputManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
                }
                return false;
            }
        });
    }
    /**
     * Sets the wizard chrome for this step: no right button, a close button on the left, the next
     * label on the main button and the bank account subtitle.
     */
    private void setBase() {
        callback.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        callback.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        this.setButtonText(getString(R.string.next3));
        this.callback.setSelectBankAccountSubTitle();
    }
    /**
     * Called through postDelayed from onViewCreated, so focus is requested after the view has had
     * time to lay out.
     */
    public final void requestAmountFocus() {
        binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.requestEditTextFocus();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_wanted_amount_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement Callback, the cast exception is only printed and callback
        // stays null.
        try {
            callback = (CALRequestLoanSetWantedLoanAmountFragment.Callback) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        // isAmountValid reflects the last checkAmountValidation call, which runs on every text
        // change.
        if(logic.isAmountValid()) {
            callback.sendAmountValidAnalytics();
            viewModel.setWantedLoanAmount(logic.getCurrentAmount());
            callback.moveToChooseLoanPurposeFragment();
        } else {
            // Validation is re-run with setError true so the error text view is filled before it
            // is read below. The announcement is the accessibility prefix followed by that error
            // text.
            logic.checkAmountValidation(logic.getCurrentAmount(), true);
            String errorString = getString(R.string.accessibility_request_error);
            errorString += binding.requestLoanSetWantedLoanAmountFragmentErrorTextView.getText().toString();
            binding.requestLoanSetWantedLoanAmountFragmentErrorLayout.setVisibility(View.VISIBLE);
            CALAccessibilityUtils.announceViewForAccessibility(binding.requestLoanSetWantedLoanAmountFragmentErrorTextView, errorString);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Scoped to the activity, so all wizard steps share the same view model instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // Inflated without a parent; the root is handed to the base class through setContentView,
        // and the view from super.onCreateView is what gets returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_loan_set_wanted_loan_amount, null, false);
        setBase ();
        setContentView(binding.getRoot());
        // The amount listener is attached here, but the logic is only created later in
        // onViewCreated, which is why onTextChanged checks logic for null.
        binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.setListener(new OnAmountEditTextListener());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this step in the shared view model each time the fragment resumes.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.SET_WANTED_LOAN_AMOUNT);
        callback.setExitWithoutPopup(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // The next button starts disabled. Only setAmountErrorText with an empty error enables it,
        // so the user must enter a valid amount first.
        setButtonEnable(false);
        // Focus is requested 150 ms after view creation instead of immediately.
        binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.postDelayed(this::requestAmountFocus, 150);
        initListeners();
    }

    public class OnAmountEditTextListener implements CALAmountEditText.AmountEditTextListener {

        @Override
        public void onFocusChanged(boolean hasFocus) {
            // Replaces the field's own accessibility output with one content description: the
            // amount text followed by the currency text.
            binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.disableAmountAccessibility();
            binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.setContentDescription(binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.getAmountText() +
                    binding.requestLoanSetWantedLoanAmountFragmentCustomAmountTextView.getCurrencyText());
        }

        @Override
        public void onTextChanged(String amount) {
            // Guards against text changes that arrive before onViewCreated has created the logic.
            if (logic != null)
                logic.handleAmountChanged(amount);
        }

        /**
         * Pencil clicks are deliberately ignored on this screen.
         */
        @Override
        public void onPencilImageClicked() {
        }
    }


}
