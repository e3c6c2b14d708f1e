/*
 * Runs the loan-request wizard step where the user picks the number of repayments, by dragging a
 * slider or typing into a number field, and shows the resulting monthly repayment. The fragment
 * gets the activity-scoped view model and builds a CALRequestLoanPaymentsLogic. It hands that
 * logic an anonymous PaymentsView, through which the logic fills the screen's texts, sets up the
 * slider and runs the calculator animation. Slider release and a valid typed value both end in
 * logic.calcMonthlyPaymentAndTerms with the chosen count. Order matters: binding is inflated in
 * onCreateView, viewModel and logic are set in onViewCreated, and onResume then reads viewModel.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.zenbezo.cal4u.databinding.FragmentLoanRequestPeymentsBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextMedium;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewModel;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewSmall;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanPaymentsFragment extends CALBaseWizardFragmentNew {

    public static CALRequestLoanPaymentsFragment newInstance() {
        // The Bundle stays empty; the screen's data comes from the activity-scoped view model
        // obtained in onViewCreated.
        Bundle args = new Bundle();
        CALRequestLoanPaymentsFragment fragment = new CALRequestLoanPaymentsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Assigned from the hosting Context in onAttach and cleared in onDetach; onResume, onStop,
     * onButtonClicked and the PaymentsView callbacks all call it, so they rely on running between
     * those two points.
     */
    public LoanPaymentsFragmentListener listener;

    public FragmentLoanRequestPeymentsBinding binding;
    /**
     * Null until onViewCreated, which takes it from requireActivity() so every fragment of the
     * same activity shares one instance; onResume reads it and so depends on onViewCreated having
     * run.
     */
    public CALRequestLoanViewModel viewModel;

    public CALRequestLoanPaymentsLogic logic;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_payments_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the context does not implement LoanPaymentsFragmentListener, the failed cast is
        // caught and only logged, and listener stays null.
        try
        {
            listener = (LoanPaymentsFragmentListener) context;
        }catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALLoanRequestPaymentsFragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        // The waiting animation starts before control passes to the activity;
        // PaymentsView.stopWaitingAnimation forwards to the listener to end it.
        playWaitingAnimation();
        listener.sendPaymentsChosenAnalytics();
        listener.onLoanRequestPaymentsNextButtonClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the wizard frame and returns its root; the inflated layout is
        // placed inside it through setContentView, and the frame is what gets returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_request_peyments, container, false);
        binding.scrollView.setColor(R.color.light_blue);
        setButtonText(getString(R.string.next3));
        // Next starts enabled; afterwards it is switched by setCalculatorVisibility,
        // setRepaymentsVisibility and the typed-value validation.
        setButtonEnable(true);
        setContentView(binding.getRoot());
        binding.paymentsSeekBar.setEditTextListener(new onFocusChangedLister());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the shared view model marks this step as current again when the
        // user comes back from another step.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.SET_PAYMENTS);
        listener.setExitWithoutPopup(false);
        String title = viewModel.getChosenLoanCardItem().getUserCard().getCompanyDescription();
        String subTitle = viewModel.getChosenLoanCardItem().getUserCard().getLast4Digits();
        listener.setSubTitle(title, subTitle);
        listener.setSubTitleClickable(false);
        // The subtitle button is shown only when more than one relevant card exists; onStop hides
        // it again so it does not stay visible on the next step.
        if (viewModel.getCurrentAccountRelevantUserCards().size() > 1) {
            listener.setSubTitleButtonVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.setSubTitleButtonVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // Must come after the viewModel assignment, because the logic is constructed with it.
        setupLogic();
        // The monthly repayment value is displayed as a decimal amount in NIS.
        binding.monthlyRepaymentsValue.setDecimal(true);
        binding.monthlyRepaymentsValue.setCurrency(CALCurrencyUtil.NIS);
        initListeners();
    }

    public final void setupLogic() {
        logic = new CALRequestLoanPaymentsLogic(viewModel, CALRequestLoanPaymentsFragment.this,
                getContext(), new CALRequestLoanPaymentsLogic.PaymentsView() {

            @Override
            public void playCalculatorAnimation() {
                // Mirrors the slider's touch-start handling, so the logic can hide the result and
                // disable Next while it calculates.
                setButtonEnable(false);
                setCalculatorVisibility(View.VISIBLE);
                binding.monthlyRepaymentsMainLayout.setBackground(null);
                setRepaymentsVisibility(View.INVISIBLE);
            }

            @Override
            public void stopCalculatorAnimation() {
                setButtonEnable(true);
                setCalculatorVisibility(View.INVISIBLE);
                setRepaymentsVisibility(View.VISIBLE);
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                listener.displayFullScreenError(errorData);
            }

            @Override
            public void setMonthlyRepaymentTitle(String title) {
                binding.monthlyRepaymentsTitle.setText(title);
            }

            @Override
            public void setYearlyInterest(String primeRate, String yearlyInterest) {
                binding.yearlyInterest.setText(getResources().getString(R.string.loan_monthly_payments_yearly_interest, yearlyInterest)+"%");
            }

            @Override
            public void setYearlyInterestWithoutPrime(String totalAmount, String totalInterestValue, String fullInterestValue) {
                binding.yearlyInterest.setText(getResources().getString(R.string.loan_monthly_payments_yearly_interest_without_prime, fullInterestValue, totalInterestValue));
            }

            @Override
            public void setMonthlyRepaymentsLayoutBackground(Drawable drawable) {
                binding.monthlyRepaymentsMainLayout.setBackground(drawable);
            }

            @Override
            public void setMonthlyRepaymentsLayoutVisibility(int visibility) {
                setRepaymentsVisibility(visibility);
            }

            @Override
            public void setMonthlyRepaymentsValue(String value) {
                binding.monthlyRepaymentsValue.setText(value);
            }

            @Override
            public void setDiscountInterestLayoutVisibility(int visibility) {
            }

            @Override
            public void setSeekBarSpecialLoanOfferNote(int paymentsMaxNumber, int discountedMaxNumber, String loanOfferNote) {
                binding.paymentsSeekBar.setBottomView(paymentsMaxNumber, discountedMaxNumber, loanOfferNote);
            }

            @Override
            public void setLoanDisclosureOutNote(String note) {
                binding.loanDisclosureNote.setVisibility(View.VISIBLE);
                binding.loanDisclosureNote.setText(note);
            }

            @Override
            public void initPaymentsSeekBar(int minRepayments, int maxRepayments) {
                // A minimum of 0 is raised to 1, so the slider never offers zero payments; for
                // example (0, 36) gives a range of 1 to 36, starting at
                // viewModel.getNumberOfPaymentsChosen(). The content description below uses the
                // same raised minimum.
                binding.paymentsSeekBar.initialize(new CALAmountSliderViewModel(minRepayments == 0 ? 1 : minRepayments,  maxRepayments, viewModel.getNumberOfPaymentsChosen()));
                binding.paymentsSeekBar.setListener(new AmountSliderViewListener());

                binding.paymentsSeekBar.setContentDescription(getString(R.string.accessibility_num_of_payment_slider) + getString(R.string.accessibility_num_of_payment_max) + maxRepayments +
                        getString(R.string.accessibility_num_of_payment_min) + (minRepayments == 0 ? 1 : minRepayments));

            }
        });
    }

    // The button stays disabled while the calculator animation is shown
    public final void setCalculatorVisibility(int visibility) {
        binding.lottieView.setVisibility(visibility);
        setButtonEnable(visibility != View.VISIBLE);
    }

    /**
     * Next follows this layout and is enabled only when it is VISIBLE. Callers set the calculator
     * first and the repayments second, so this later call decides the final button state; in
     * playCalculatorAnimation, INVISIBLE leaves Next disabled.
     */
    public final void setRepaymentsVisibility(int visibility) {
        binding.monthlyRepaymentsLayout.setVisibility(visibility);
        setButtonEnable (visibility == View.VISIBLE);
    }

    /**
     * Touch start hides the result and shows the calculator, each progress change copies the count
     * into the number field, and release recalculates.
     */
    public class AmountSliderViewListener implements CALAmountSliderViewSmall.SmallAmountSliderListener {

        private AmountSliderViewListener() {
        }

        @Override
        public void onStartTrackingTouch() {
            // Clears any range error left over from a typed value once the user starts dragging.
            binding.paymentsSeekBar.hideAmountError();
            setCalculatorVisibility(View.VISIBLE);
            binding.monthlyRepaymentsMainLayout.setBackground(null);
            setRepaymentsVisibility(View.INVISIBLE);
        }

        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
            // Each progress step updates the accessibility text of both the slider and the field,
            // so a screen reader announces the current count while dragging.
            binding.paymentsSeekBar.getSeekBar().setContentDescription(getString(R.string.accessibility_request_loan_payment_selected) + progress + "תשלומים");
            binding.setPaymentsEditText.setAmountText(String.valueOf(progress));
            binding.setPaymentsEditText.disableAmountAccessibility();
            binding.setPaymentsEditText.setContentDescription(String.valueOf(progress));
            // Focus is taken off the field so the keyboard caret does not stay in it while the
            // slider drives its value.
            binding.setPaymentsEditText.getAmountEditText().clearFocus();
        }

        @Override
        public void onStopTrackingTouch(int progress) {
            setCalculatorVisibility(View.INVISIBLE);
            setRepaymentsVisibility(View.VISIBLE);
            // The monthly payment is calculated only when the drag ends, not on every progress
            // change, using the released count.
            logic.calcMonthlyPaymentAndTerms(progress);
            binding.setPaymentsEditText.setAmountText(String.valueOf(progress));
            binding.setPaymentsEditText.disableAmountAccessibility();
            binding.setPaymentsEditText.setContentDescription(String.valueOf(progress));
        }
    }

    private void initListeners() {
        View mainView = binding.getRoot();
        EditText amountEditText = binding.setPaymentsEditText.getAmountEditText();

        // A touch anywhere on the screen commits a typed value by taking focus off the field and
        // closing the keyboard.
        mainView.setOnTouchListener(new ParentOnTouchListener(amountEditText));

        binding.setPaymentsEditText.setListener(new LoanSetPaymentsEditTextListener());
    }

    public class ParentOnTouchListener implements View.OnTouchListener {

        public EditText editText;

        public ParentOnTouchListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the initial press is handled, and false is returned, so the touch still reaches
            // the views' normal handling.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (editText.hasFocus()) {
                    // An empty field is filled with "0" before focus is cleared, so the focus-loss
                    // validation sees the number 0 rather than empty text.
                    if (editText.getText().toString().isEmpty()) {
                        editText.setText("0");
                    }
                    editText.clearFocus();
                    // Hides the soft keyboard that was opened for the field, using its window
                    // token.
                    InputMethodManager imm = (InputMethodManager) CALRequestLoanPaymentsFragment.this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            return false;
        }
    }

    public class LoanSetPaymentsEditTextListener implements CALAmountEditTextMedium.AmountChangeListener {

        private LoanSetPaymentsEditTextListener() {
        }

        @Override
        public void onTextChanged(String text) {
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            // On focus loss the typed text is checked against the logic's minimum and maximum; on
            // focus gain only the field's look changes.
            if(!hasFocus){
                String text = binding.setPaymentsEditText.getText();

                binding.setPaymentsEditText.setBottomLineVisibility(View.GONE);
                binding.setPaymentsEditText.getAmountEditText().setCursorVisible(false);

                int maxRepayments = logic.getMaxRepayments();
                int minRepayments = logic.getMinRepayments();

                if (isPaymentAmountValid(text)) {
                    binding.paymentsSeekBar.setFromCreate(true);
                    // Slider progress counts from the minimum, so with a minimum of 6 a typed 12
                    // sets progress 6.
                    binding.paymentsSeekBar.setProgress(Integer.parseInt(text) - minRepayments);
                    binding.paymentsSeekBar.hideAmountError();

                    setCalculatorVisibility(View.INVISIBLE);
                    setRepaymentsVisibility(View.VISIBLE);
                    // A valid typed count is calculated at once, just as when a slider drag is
                    // released.
                    logic.calcMonthlyPaymentAndTerms(Integer.parseInt(text));
                    setButtonEnable(true);
                } else {
                    // Invalid or out-of-range text shows an error naming the allowed minimum and
                    // maximum, and Next stays disabled until a valid count is entered.
                    binding.paymentsSeekBar.setAmountError(getString(R.string.request_loan_error_payments_value_2, minRepayments, maxRepayments));
                    setButtonEnable(false);
                }
            }else {
                binding.setPaymentsEditText.setBottomLineVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                // The highlight is posted 100 ms later on the main looper, so it is applied after
                // the focus change itself has been handled.
                handler.postDelayed(this::highlightAmountEditText, 100);
            }
        }

        public final void highlightAmountEditText() {
            binding.setPaymentsEditText.getAmountEditText().setActivated(true);
            binding.setPaymentsEditText.getAmountEditText().setPressed(true);
            binding.setPaymentsEditText.getAmountEditText().setCursorVisible(true);
        }
    }

    private boolean isPaymentAmountValid(@NonNull String numOfPayments) {
        // Commas are stripped before parsing, so "1,200" is checked as 1200. Text that still is
        // not a plain integer, including an empty string, is treated as invalid.
        String payments = numOfPayments.replaceAll(",", "");
        try {
            // Range checking is left to the logic, which knows the allowed number of repayments.
            return logic.isAmountValid(Integer.parseInt(payments));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Must be implemented by the hosting activity; it adds the subtitle button, next-step and
     * analytics callbacks to the wizard ones.
     */
    public interface LoanPaymentsFragmentListener extends WizardCallback {
        void setSubTitleButtonVisibility(int visibility);

        void onLoanRequestPaymentsNextButtonClicked();

        void sendPaymentsChosenAnalytics();

    }

    /**
     * Passed to the slider through setEditTextListener in onCreateView; it overrides nothing
     * itself.
     */
    public class onFocusChangedLister implements CALAmountSliderViewSmall.SmallEditTextListener {

        private onFocusChangedLister() {
        }
    }


}
