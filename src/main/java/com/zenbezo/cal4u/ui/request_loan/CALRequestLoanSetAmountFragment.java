/*
 * Runs the loan wizard step where the user picks a loan amount and a number of payments, each with
 * a slider and an editable amount field that mirror each other. A CALRequestLoanSetAmountLogic
 * object does the validation and the monthly-payment calculation. It reports back through the
 * anonymous SetAmountView built in init, which updates the bound views. The activity-scoped
 * CALRequestLoanViewModel holds the chosen card, payment count and popup flag across wizard steps.
 * The host context is expected to implement SetAmountCallbacks for header buttons, subtitle,
 * analytics and errors. onCreateView must run before onViewCreated, which creates the logic before
 * the listeners that call it.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanSetAmountBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditTextSmall;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewModel;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewSmall;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.transactions_all.menu.CALTransactionAllBottomSheetFragment;
import com.zenbezo.cal4u.utils.CALUtils;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanSetAmountFragment extends CALBaseWizardFragmentNew {
    
    /**
     * Inflated in onCreateView with no parent and handed to setContentView; every view update in
     * this class goes through it.
     */
    public FragmentRequestLoanSetAmountBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with the
     * other steps of the wizard.
     */
    public CALRequestLoanViewModel viewModel;

    /**
     * Read from the "displayBackButton" argument; it decides the right header button both at
     * creation and on every resume.
     */
    public boolean showBackButton;

    /**
     * Created in init, so it is null until onViewCreated has run.
     */
    public CALRequestLoanSetAmountLogic logic;

    /**
     * Cast from the context in onAttach and set back to null in onDetach.
     */
    public SetAmountCallbacks listener;

    /**
     * True while the ticker animation of playAmountTickerAnimation runs; the amount slider
     * listener then stops writing into the amount field so the two animations don't overwrite each
     * other.
     */
    public boolean amountAnimating;
    
    /**
     * Stores the flag under the same "displayBackButton" key that onCreateView reads back.
     */
    public static CALRequestLoanSetAmountFragment newInstance(boolean showBackButton){
        CALRequestLoanSetAmountFragment fragment = new CALRequestLoanSetAmountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("displayBackButton", showBackButton);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the context does not implement SetAmountCallbacks, the exception is only printed and
        // listener keeps its previous value.
        try {
            listener = (SetAmountCallbacks) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.loan_amount_screen_name);
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        
        // Without arguments showBackButton stays false and no back button is set.
        if (bundle != null){
            showBackButton = bundle.getBoolean("displayBackButton");
        }
        
        // The base class builds the returned view; this screen's own layout is placed into it by
        // setContentView below.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_loan_set_amount, null, false);

        binding.scrollView.setColor(R.color.transparent);
        
        // The left button is always CLOSE; the right one is set only when the flag asks for it,
        // and onResume sets it again each time.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        
        if (showBackButton) {
            listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        }
        
        setButtonText(getString(R.string.next3));
        setContentView(binding.getRoot());
        
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init has to come first so that logic exists when the listeners set up by initListeners
        // start calling it.
        init();
        
        initListeners();
    }

    private void init() {
        // The logic gets this fragment, the shared view model, the view callbacks below and the
        // context. Several callbacks are empty because this screen has nothing to show for them.
        logic = new CALRequestLoanSetAmountLogic(this, viewModel, new CALRequestLoanSetAmountLogic.SetAmountView() {
            @Override
            public void initLoanAmountSeekBar(int totalMinAmount, int totalMaxAmount, int totalMaxAmountUnlinked) {
                // The slider model gets minimum, maximum and unlinked maximum, and the amount
                // field starts showing the unlinked maximum.
                binding.loanAmountSeekBar.initialize(new CALAmountSliderViewModel(totalMinAmount,
                        totalMaxAmount, totalMaxAmountUnlinked));
                binding.loanAmountSeekBar.setListener(new LoanAmountSliderViewListener());
                binding.loanAmountEditText.setAmountText(String.valueOf(totalMaxAmountUnlinked));
                // Screen readers get the slider label followed by its maximum and minimum, built
                // by plain string concatenation.
                binding.loanAmountSeekBar.setContentDescription(getString(R.string.accessibility_num_of_payment_slider) 
                        + getString(R.string.accessibility_num_of_payment_max) + totalMaxAmount
                        + getString(R.string.accessibility_num_of_payment_min) + totalMinAmount);
            }

            @Override
            public void initPaymentsSeekBar(int maxRepaymentsNumber, int maxRepaymentsNumberWithLinkedCard, int maxRepaymentsChosen) {
                // The slider needs at least one payment as its lower bound
                if (maxRepaymentsNumber == 0) {
                    maxRepaymentsNumber = 1;
                }
                // The adjusted first value acts as the slider's lower bound, which is also how the
                // content description below reads it.
                binding.loanPaymentsSeekBar.initialize(new CALAmountSliderViewModel(maxRepaymentsNumber,
                        maxRepaymentsNumberWithLinkedCard, maxRepaymentsChosen));
                binding.loanPaymentsSeekBar.setListener(new LoanPaymentsSliderViewListener());

                binding.loanPaymentsSeekBar.setContentDescription(getString(R.string.accessibility_num_of_payment_slider)
                        + getString(R.string.accessibility_num_of_payment_max) + maxRepaymentsNumberWithLinkedCard
                        + getString(R.string.accessibility_num_of_payment_min) + maxRepaymentsNumber);
            }

            @Override
            public void onSetTitleLessThanWantedAmount() {
                binding.amountTitleMessage.setText(R.string.request_loan_loan_amount_less_then_wanted_title);
            }

            @Override
            public void onCalcMonthlyPaymentRequestSuccess() {
                listener.onCalcRequestSuccess();
            }

            @Override
            public void openEnlargeLoanPopup() {
                // The popup opens at most once per view model, because of the shown flag. It also
                // stays closed while a fragment with the same tag is attached, and that tag is the
                // one used in show below.
                if (!viewModel.isOpenEnlargeLoanPopupShown() && requireActivity().getSupportFragmentManager()
                        .findFragmentByTag(CALTransactionAllBottomSheetFragment.class.getSimpleName()) == null) {
                    CALRequestLoanEnlargeLoanBottomSheetFragment enlargeLoanBottomSheetFragment = new CALRequestLoanEnlargeLoanBottomSheetFragment();
                    enlargeLoanBottomSheetFragment.setListener(new CALRequestLoanEnlargeLoanBottomSheetFragment.EnlargeLoanListener() {
                        // Confirming the larger loan sends analytics and animates the slider and
                        // amount field up to the total maximum. It then validates that maximum and
                        // recalculates the payment with the currently chosen number of payments.
                        public final void increaseLoanAmount() {
                            sendConfirmAnalytics();
                            playAmountTickerAnimation();
                            logic.checkAmountValidation(logic.getTotalMaxAmount(), false);
                            logic.calcMonthlyPaymentAndTerms(viewModel.getNumberOfPaymentsChosen(), false);
                        }

                        @Override
                        public void onIncreaseLoanAmountClicked() {
                            // The increase runs through runOnUiThread because it starts animations
                            // and changes views.
                            requireActivity().runOnUiThread(() -> increaseLoanAmount());
                        }

                        @Override
                        public void onSendDeclineAnalytics() {
                            String processValue = getString(R.string.loan_process_value);
                            String actionName = getString(R.string.loan_set_amount_increase_amount_decline_action_name);
                            listener.sendAnalytics(getAnalyticsScreenName(), processValue, true, actionName, null);
                        }
                    });
                    enlargeLoanBottomSheetFragment.show(requireActivity().getSupportFragmentManager(),
                            CALTransactionAllBottomSheetFragment.class.getSimpleName());
                    // Analytics are sent and the flag is set only after the popup has actually
                    // been shown, so a skipped popup sends nothing.
                    sendPopupAnalytics();
                    viewModel.setOpenEnlargeLoanPopupShown(true);
                }
            }

            @Override
            public void playCalculatorAnimation() {
                // While the calculator animation plays, the Next button is disabled and the
                // repayment box is hidden; stopCalculatorAnimation below reverses both steps.
                setButtonEnable(false);
                binding.lottieAnimation.setVisibility(View.VISIBLE);

                binding.monthlyRepaymentsMainLayout.setBackground(null);
                setRepaymentLayoutVisibility(View.INVISIBLE);
            }

            @Override
            public void stopCalculatorAnimation() {
                setButtonEnable(true);
                binding.lottieAnimation.setVisibility(View.INVISIBLE);

                setRepaymentLayoutVisibility(View.VISIBLE);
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
            public void setYearlyInterest(String initialInterest, String discountedInterest) {
                // Only the discounted interest is shown, with a percent sign appended;
                // initialInterest is not used.
                binding.yearlyInterest.setText(getResources().getString(R.string.loan_monthly_payments_yearly_interest,
                        discountedInterest) + "%");
            }

            @Override
            public void setYearlyInterestWithoutPrime(String primeRate, String adminFee, String discountedInterest) {
                // primeRate is not used; the text is formatted from the discounted interest and
                // the admin fee.
                binding.yearlyInterest.setText(getResources().getString(R.string.loan_monthly_payments_yearly_interest_without_prime,
                        discountedInterest, adminFee));
            }

            @Override
            public void setDiscountInterestLayoutVisibility(int visibility) {

            }

            @Override
            public void setAmountEditTextValue(String wantedAmount) {
                binding.loanAmountEditText.setAmountText(wantedAmount);
                
                // The inner field's own accessibility is turned off so the wrapper's description,
                // amount plus currency, is read as one phrase.
                binding.loanAmountEditText.disableAmountAccessibility();
                
                binding.loanAmountEditText.setContentDescription(wantedAmount + binding.loanAmountEditText.getCurrencyText());
            }

            @Override
            public void setAmountErrorText(String errorText) {
                // TextUtils.isEmpty treats null and "" alike, so both mean hidden; the text itself
                // is only used to choose the visibility.
                if (TextUtils.isEmpty(errorText)) {
                    setAmountErrorVisibility(View.GONE);
                } else {
                    setAmountErrorVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setAmountErrorVisibility(int visibility) {

            }

            @Override
            public void setMonthlyRepaymentsValue(String monthlyPaymentValue) {
                // The value is made visible before it is set, since other paths may have hidden
                // it.
                binding.monthlyRepaymentsValue.setVisibility(View.VISIBLE);
                binding.monthlyRepaymentsValue.setText(monthlyPaymentValue);
            }

            @Override
            public void setMonthlyRepaymentsLayoutVisibility(int visibility) {
                setRepaymentLayoutVisibility(visibility);
            }

            @Override
            public void setMonthlyRepaymentTitle(String monthlyRepamentTitle) {
                binding.monthlyRepaymentsTitle.setText(monthlyRepamentTitle);
            }
            
            @Override
            public void setMonthlyRepaymentsLayoutBackground(Drawable drawable) {
                binding.monthlyRepaymentsMainLayout.setBackground(drawable);
            }

            @Override
            public void onCalChoiceCard(boolean isCalChoice) {
                // For a cal choice card, the payments field, slider, title and repayment box are
                // all hidden; for other cards they are all shown again.
                if (isCalChoice) {
                    binding.paymentsEditText.setVisibility(View.GONE);
                    binding.loanPaymentsSeekBar.setVisibility(View.GONE);
                    binding.paymentsTitleMessage.setVisibility(View.GONE);
                    binding.monthlyRepaymentsMainLayout.setVisibility(View.GONE);
                } else {
                    binding.paymentsEditText.setVisibility(View.VISIBLE);
                    binding.loanPaymentsSeekBar.setVisibility(View.VISIBLE);
                    binding.paymentsTitleMessage.setVisibility(View.VISIBLE);
                    binding.monthlyRepaymentsMainLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showImportantToKnowNote(String textToDisplay) {}

            @Override
            public void hideImportantToKnowNote() {}

            @Override
            public void setWizardSubtitle(String companyDescription, String cardLast4Digits) {
                // The subtitle shows the card but is made non-clickable on this step.
                listener.setSubTitle(companyDescription, cardLast4Digits);
                listener.setSubTitleClickable(false);
            }

            @Override
            public void displayErrorChooseDifferentLoanAmount() {
                // Opens the popup activity with its texts and icon as extras, under request code
                // 645, which onActivityResult matches. A screen-visible analytics event is sent at
                // the same time.
                Intent intent = new Intent(getContext(), CALPopupDialogActivity.class);
                String dialogTitle = getString(R.string.recalculate_popup_title);
                String dialogText = getString(R.string.recalculate_popup_desc);
                String positiveButtonText = getString(R.string.recalculate_popup_confirm);
                String negativeButtonText = getString(R.string.request_loan_giving_up_underline);

                intent.putExtra("popupTitle", dialogTitle);
                intent.putExtra("contentText", dialogText);
                intent.putExtra("positiveButtonText", positiveButtonText);
                intent.putExtra("bottomButtonText", negativeButtonText);
                intent.putExtra("showCloseButton", true);
                intent.putExtra("iconSrc", R.mipmap.loan_recalculate);
                startActivityForResult(intent, 645);

                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.loan_recalculate_popup_screen_name),
                        getString(R.string.service_value), getString(R.string.loan_process_value));
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                listener.displayFullScreenError(errorData);
            }

            @Override
            public void displayPopupError(CALErrorData errorData) {
                listener.displayPopupError(errorData);
            }

            @Override
            public void setCampaignViewsInsideOfferLimits() {

            }

            @Override
            public void setCampaignViewsOutsideOfferLimits() {

            }
        }, getContext());
        
        // Progress is set twice so the slider is updated even when the value does not change
        binding.loanAmountSeekBar.setProgress((int) logic.getRequestedAmount() + 1);
        binding.loanAmountSeekBar.setProgress((int) logic.getRequestedAmount());
    }

    private void initListeners() {
        // An empty amount field is shown as zero instead of blank.
        binding.loanAmountEditText.setShowZeroWhenEmpty(true);
        // One touch listener on the root watches both fields so that a tap anywhere outside them
        // ends editing.
        binding.getRoot().setOnTouchListener(new ParentOnTouchListener(binding.loanAmountEditText.getAmountEditText(),
                binding.paymentsEditText.getAmountEditText()));

        binding.loanAmountEditText.setListener(new OnLoanAmountEditTextListener());
        binding.paymentsEditText.setListener(new LoanSetPaymentsEditTextListener());
        // Both keyboards show a Done action instead of moving to another field.
        binding.paymentsEditText.getAmountEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.loanAmountEditText.getAmountEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Reports that the increase-amount popup was shown, under the loan process value and this
     * screen's name.
     */
    public final void sendPopupAnalytics() {
        String serviceValue = getString(R.string.loan_process_value);
        String actionName = getString(R.string.loan_set_amount_increase_amount_popup_action_name);

        listener.sendAnalytics(getAnalyticsScreenName(), serviceValue, true, actionName, null);
    }

    /**
     * Reports that the user accepted the increase; it is called from increaseLoanAmount before the
     * animation starts.
     */
    public final void sendConfirmAnalytics() {
        String serviceValue = getString(R.string.loan_process_value);
        String actionName = getString(R.string.loan_set_amount_increase_amount_confirm_action_name);

        listener.sendAnalytics(getAnalyticsScreenName(), serviceValue, true, actionName, null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hidden on stop; onResume shows it again only when it applies.
        listener.setSubTitleButtonVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the shared step marker, the exit behaviour and the right button
        // match this step again after returning from another step.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.SET_AMOUNT);
        listener.setExitWithoutPopup(false);
        
        if (showBackButton) {
            listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        } else {
            listener.setRightButtonType(null);
        }
        
        // The subtitle button appears only when the account has more than one relevant card; with
        // one card it keeps whatever visibility it had.
        if (viewModel.getCurrentAccountRelevantUserCards().size() > 1) {
            listener.setSubTitleButtonVisibility(View.VISIBLE);
        }
        
        // The subtitle is filled from the chosen card's company description and last four digits.
        String companyDescription = viewModel.getChosenLoanCardItem().getUserCard().getCompanyDescription();
        String cardLast4Digits = viewModel.getChosenLoanCardItem().getUserCard().getLast4Digits();
        listener.setSubTitle(companyDescription, cardLast4Digits);
        listener.setSubTitleClickable(false);
    }

    @Override
    public void onButtonClicked() {
        // With a valid amount the request is sent, and success comes back through
        // onCalcMonthlyPaymentRequestSuccess to listener.onCalcRequestSuccess. Otherwise
        // validation runs again on the current amount with the same flag the amount field's
        // focus-loss check uses.
        if(logic.isAmountValid()){
            listener.sendSelectAmountAnalytics();
            logic.sendCalcMonthlyPaymentRequest();
        }else{
            logic.checkAmountValidation(logic.getCurrentAmount(),true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the activity reference once the fragment is detached.
        listener = null;
    }

    /**
     * For a cal choice card the repayment box is left untouched, since onCalChoiceCard already
     * hides it. Showing the box always hides the note, so the two are not shown together by this
     * path.
     */
    private void setRepaymentLayoutVisibility(int visibility) {
        if (!viewModel.isCalChoiceCard()) {
            binding.monthlyRepaymentsMainLayout.setVisibility(visibility);
        }

        if (visibility == View.VISIBLE) {
            setNoteVisibility(View.GONE);
        }
    }

    /**
     * The calculator animation is shown only for cards that are not cal choice cards, which have
     * no repayment box to calculate.
     */
    public final void showCalculatorView() {
        if (!viewModel.isCalChoiceCard()) {
            binding.lottieAnimation.setVisibility(View.VISIBLE);
        }
    }

    public final void setNoteVisibility(int visibility) {
        binding.noteLayout.setVisibility(visibility);
    }

    /**
     * Runs two 1500 ms animations side by side. An ObjectAnimator moves the inner seek_bar's
     * "progress" from the chosen amount to the total maximum, while the ticker view scrolls the
     * digits between the same two values. The ticker takes the edit text's place until its
     * animation ends or is cancelled.
     */
    public final void playAmountTickerAnimation() {
        ObjectAnimator animation = ObjectAnimator.ofInt(binding.loanAmountSeekBar.findViewById(R.id.seek_bar),
                "progress", (int) viewModel.getChosenLoanAmount(), (int) logic.getTotalMaxAmount());
        animation.setDuration(1500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();

        TickerView tickerView = binding.loanAmountEditText.getAmountTickerView();
        EditText editText = binding.loanAmountEditText.getAmountEditText();

        tickerView.setTextColor(requireContext().getColor(R.color.main_black));
        tickerView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // While this flag is true, LoanAmountSliderViewListener.onProgressChanged skips
                // its text update, so the ObjectAnimator driving the slider does not overwrite the
                // ticker.
                amountAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // At the end the field shows the formatted maximum, gets its normal layout back,
                // and the edit text replaces the ticker.
                amountAnimating = false;

                binding.loanAmountEditText.setAmountText(CALUtils.getThousandFormatForNumber(logic
                        .getTotalMaxAmount()));
                binding.loanAmountEditText.setOriginalParams();
                editText.setVisibility(View.VISIBLE);
                tickerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // The cancel path restores the same field state as the end path, so the edit text
                // returns even if the animation is interrupted.
                binding.loanAmountEditText.setAmountText(CALUtils.getThousandFormatForNumber(logic
                        .getTotalMaxAmount()));
                binding.loanAmountEditText.setOriginalParams();
                editText.setVisibility(View.VISIBLE);
                tickerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The ticker uses the same font, easing and duration as the slider animation, with digits
        // scrolling upward and the text aligned to the end.
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.ploni_light_aaa);

        tickerView.setTypeface(typeface);
        tickerView.setAnimationDuration(1500);
        tickerView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        tickerView.setGravity(Gravity.END);
        tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        tickerView.setCharacterLists(TickerUtils.provideNumberList());
        tickerView.setVisibility(View.VISIBLE);

        binding.loanAmountEditText.setTickerViewParams();
        // INVISIBLE rather than GONE keeps the edit text's space in the layout while the ticker is
        // drawn in its place.
        editText.setVisibility(View.INVISIBLE);

        // The first call sets the starting value without animation, and the second animates from
        // it to the formatted maximum.
        tickerView.setText(CALUtils.getThousandFormatForNumber((int) viewModel.getChosenLoanAmount()),
                false);
        tickerView.setText(CALUtils.getThousandFormatForNumber((int) logic.getTotalMaxAmount()), true);
    }

    /**
     * Parses with the default-locale NumberFormat, capped at two fraction digits, and returns the
     * result as a float. If NumberFormat throws ParseException, for example on an empty string, it
     * returns 0. For example "12500" gives 12500.0; callers strip commas before calling.
     */
    public final float parseLocalizedAmount(String amountText) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        df.setDecimalFormatSymbols(symbols);
        df.setParseBigDecimal(true);

        try {
            return format.parse(amountText).floatValue();

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 645 is the request code used by displayErrorChooseDifferentLoanAmount. Result code 1
        // ends the whole process through the listener.
        if (requestCode == 645) {
            if (resultCode == 1) {
                listener.finishProcess();
            } else {
                // Any other result counts as going back to the amount. After an analytics event,
                // the repayment box is hidden, the note is shown and Next is disabled until a
                // slider or field change enables it again.
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.loan_recalculate_popup_screen_name),
                        getString(R.string.service_value), getString(R.string.loan_process_value),
                        getString(R.string.loan_recalculate_popup_back_to_amount_action_name));
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                setRepaymentLayoutVisibility(View.GONE);
                setNoteVisibility(View.VISIBLE);
                setButtonEnable(false);
            }
        }
    }

    /**
     * Keeps the amount slider, the amount field and the calculation in step: dragging clears
     * errors and hides the result, moving updates the field, and releasing validates and
     * recalculates.
     */
    public class LoanAmountSliderViewListener implements CALAmountSliderViewSmall.SmallAmountSliderListener {
        
        @Override
        public void onStartTrackingTouch() {
            binding.loanPaymentsSeekBar.hideAmountError();
            showCalculatorView();
            binding.monthlyRepaymentsMainLayout.setBackground(null);
            setRepaymentLayoutVisibility(View.INVISIBLE);
            binding.loanAmountSeekBar.hideAmountError();
        }

        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
            setButtonEnable(true);
            if(fromUser){
                progress = logic.getRoundedProgressLoanAmount(progress);
            }
            // A value below the minimum is treated as an offset from it. For example, with a
            // minimum of 5000, a progress of 3000 shows 8000, while a progress of 20000 is shown
            // as 20000.
            int amount = (float) progress < logic.getTotalMinAmount() ? (int) ((float) progress + logic.getTotalMinAmount()) : progress;

            // The field is not written while the ticker animation runs.
            if (!amountAnimating) {
                binding.loanAmountEditText.setAmountText(CALUtils.getThousandFormatForNumber(amount));

                binding.loanAmountEditText.disableAmountAccessibility();

                binding.loanAmountEditText.setContentDescription(progress + binding.loanAmountEditText.getCurrencyText());
            }
        }

        @Override
        public void onStopTrackingTouch(int progress) {
            // Release repeats the rounding and offset from onProgressChanged, so the value
            // validated is the one the field showed. The recalculation keeps the payment count
            // stored in the view model.
            int rounded = logic.getRoundedProgressLoanAmount(progress);
            int amount = (float) rounded < logic.getTotalMinAmount() ? (int) ((float) rounded + logic.getTotalMinAmount()) : rounded;
            logic.checkAmountValidation(amount, false);
            logic.calcMonthlyPaymentAndTerms(viewModel.getNumberOfPaymentsChosen(), false);
        }
    }

    /**
     * Mirrors the payments slider into the payments field and recalculates only when the user
     * releases it.
     */
    public class LoanPaymentsSliderViewListener implements CALAmountSliderViewSmall.SmallAmountSliderListener {

        @Override
        public void onStartTrackingTouch() {
            binding.loanPaymentsSeekBar.hideAmountError();
            showCalculatorView();

            binding.monthlyRepaymentsMainLayout.setBackground(null);
            setRepaymentLayoutVisibility(View.INVISIBLE);
        }

        @Override
        public void onProgressChanged(int amount, boolean fromUser) {
            binding.loanPaymentsSeekBar.getSeekBar().setContentDescription(getString(R.string.accessibility_request_loan_payment_selected) + amount + "תשלומים");
            binding.paymentsEditText.setAmountText(String.valueOf(amount));

            binding.paymentsEditText.disableAmountAccessibility();

            binding.paymentsEditText.setContentDescription(String.valueOf(amount));
            // Any movement enables Next again, even after the recalculate popup disabled it.
            setButtonEnable(true);
        }

        @Override
        public void onStopTrackingTouch(int progress) {
            binding.lottieAnimation.setVisibility(View.INVISIBLE);
            setRepaymentLayoutVisibility(View.VISIBLE);

            binding.paymentsEditText.setAmountText(String.valueOf(progress));

            binding.paymentsEditText.disableAmountAccessibility();

            binding.paymentsEditText.setContentDescription(String.valueOf(progress));

            // The released progress is passed directly as the number of payments, with no offset
            // or rounding.
            logic.calcMonthlyPaymentAndTerms(progress, false);
        }
    }

    /**
     * Validates a typed loan amount when the field loses focus and moves the slider to match it.
     */
    public class OnLoanAmountEditTextListener implements CALAmountEditTextSmall.AmountListener {

        @Override
        public void onFocusChanged(boolean isFocused) {
            binding.loanAmountEditText.disableAmountAccessibility();
            binding.loanAmountEditText.setContentDescription(binding.loanAmountEditText.getAmountText() + binding.loanAmountEditText.getCurrencyText());
            if (!isFocused) {
                // For example, with a minimum of 1000, "12,500" becomes "12500", parses to 12500.0
                // for validation, and if valid sets the slider progress to 12500 - 1000 = 11500.
                final String text = binding.loanAmountEditText.getText();
                binding.loanAmountEditText.setBottomLineVisibility(View.GONE);
                binding.loanAmountEditText.getAmountEditText().setCursorVisible(false);
                int max = (int) logic.getTotalMaxAmount();
                int min = (int) logic.getTotalMinAmount();
                String stringWithoutComma = text.replaceAll(",", "");
                float amountTitleFromLoanAmountEditText = parseLocalizedAmount(stringWithoutComma);
                logic.checkAmountValidation(amountTitleFromLoanAmountEditText, true);
                if (logic.isAmountValid()) {
                    // setFromCreate(true) is called before setProgress to mark this as a
                    // programmatic move rather than a user drag.
                    binding.loanAmountSeekBar.setFromCreate(true);
                    binding.loanAmountSeekBar.setProgress(Integer.parseInt(stringWithoutComma) - min);
                    binding.loanAmountSeekBar.hideAmountError();
                    binding.lottieAnimation.setVisibility(View.INVISIBLE);
                    setRepaymentLayoutVisibility(View.VISIBLE);
                    logic.calcMonthlyPaymentAndTerms(viewModel.getNumberOfPaymentsChosen(), false);
                    setButtonEnable(true);
                } else {
                    // The error shows the thousand-formatted minimum and maximum, and Next stays
                    // disabled until a valid value is entered.
                    binding.loanAmountSeekBar.setAmountError(getString(R.string.request_loan_error_amount_value, 
                            CALUtils.getThousandFormatForNumber(min), CALUtils.getThousandFormatForNumber(max)));
                    setButtonEnable(false);
                }
            } else {
                binding.loanAmountEditText.setBottomLineVisibility(View.VISIBLE);
                // When focus is gained, the field is shown as active and its cursor turned on 100
                // ms later, posted to the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(this::enableAmountEditTextFocus, 100);
            }
        }
        
        private void enableAmountEditTextFocus() {
            binding.loanAmountEditText.getAmountEditText().setActivated(true);
            binding.loanAmountEditText.getAmountEditText().setPressed(true);
            binding.loanAmountEditText.getAmountEditText().setCursorVisible(true);
        }

        @Override
        public void onTextChanged(String text) {
            // Each raw text change goes to the logic, and nothing is sent while the logic has not
            // yet been created.
            if (logic != null) {
                logic.handleAmountChanged(text);
            }
        }
    }

    /**
     * On the first touch anywhere on the root view, ends editing in whichever of the two fields
     * has focus.
     */
    public class ParentOnTouchListener implements View.OnTouchListener {

        public EditText firstEditText;
        public EditText secondEditText;

        public ParentOnTouchListener(EditText firstEditText, EditText secondEditText) {
            this.firstEditText = firstEditText;
            this.secondEditText = secondEditText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Tapping outside the fields commits the focused one and hides the keyboard
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only the first field is handled when both report focus. An empty field gets "0"
                // before it loses focus, so the focus-loss handling sees a number, and then the
                // keyboard is closed.
                if (firstEditText.hasFocus()) {

                    if (firstEditText.getText().toString().isEmpty()) {
                        firstEditText.setText("0");
                    }

                    firstEditText.clearFocus();

                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(firstEditText.getWindowToken(), 0);
                } else if (secondEditText.hasFocus()) {

                    if (secondEditText.getText().toString().isEmpty()) {
                        secondEditText.setText("0");
                    }

                    secondEditText.clearFocus();

                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(secondEditText.getWindowToken(), 0);
                }
            }
            // Returning false leaves the touch unconsumed, so the views under it still receive it.
            return false;
        }
    }

    /**
     * Validates the typed number of payments and moves the payments slider to match it.
     */
    public class LoanSetPaymentsEditTextListener implements CALAmountEditTextSmall.AmountListener {

        @Override
        public void onFocusChanged(boolean isFocused) {
            if (!isFocused) {
                final String text = binding.paymentsEditText.getText();
                binding.paymentsEditText.setBottomLineVisibility(View.GONE);
                binding.paymentsEditText.getAmountEditText().setCursorVisible(false);
                int max = logic.getMaxRepayments();
                int min = logic.getMinRepayments();
                String stringWithoutComma = text.replaceAll(",", "");
                // An empty field counts as 0 payments. For example, with a minimum of 6, "24" sets
                // the slider progress to 24 - 6 = 18 and recalculates for 24 payments.
                int repaymentsAmountFromPaymentsEditText = stringWithoutComma.isEmpty() ? 0 : Integer.parseInt(stringWithoutComma);
                if ((logic.isPaymentsAmountValid(repaymentsAmountFromPaymentsEditText))) {
                    binding.loanPaymentsSeekBar.setFromCreate(true);
                    binding.loanPaymentsSeekBar.setProgress(repaymentsAmountFromPaymentsEditText - min);
                    binding.loanPaymentsSeekBar.hideAmountError();
                    binding.lottieAnimation.setVisibility(View.INVISIBLE);
                    setRepaymentLayoutVisibility(View.VISIBLE);
                    logic.calcMonthlyPaymentAndTerms(repaymentsAmountFromPaymentsEditText, false);
                    setButtonEnable(true);
                } else {
                    // The error message gets the raw minimum and maximum counts, without thousand
                    // formatting.
                    binding.loanPaymentsSeekBar.setAmountError(getString(R.string.request_loan_error_payments_value_2, min, max));
                    setButtonEnable(false);
                }
            } else {
                binding.paymentsEditText.setBottomLineVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(this::enablePaymentsEditTextFocus, 100);
            }
        }
        
        public final void enablePaymentsEditTextFocus() {
            binding.paymentsEditText.getAmountEditText().setActivated(true);
            binding.paymentsEditText.getAmountEditText().setPressed(true);
            binding.paymentsEditText.getAmountEditText().setCursorVisible(true);
        }

        @Override
        public void onTextChanged(String text) {
            String stringWithoutComma = text.replaceAll(",", "");
            // An empty text is ignored, so clearing the field does not change the stored count.
            if (stringWithoutComma.isEmpty()) {
                return;
            }

            int maxResponses = Integer.parseInt(stringWithoutComma);

            // Only a count that passes the logic's check is written into the view model; invalid
            // counts typed in between are not stored.
            if (logic.isPaymentsAmountValid(maxResponses)) {
                viewModel.setNumberOfPayments(Integer.parseInt(stringWithoutComma));
            }
        }
    }

    /**
     * The host implements this interface, which adds to WizardCallback the four calls this step
     * needs: the calculation result, the select-amount analytics, the subtitle button and ending
     * the process.
     */
    public interface SetAmountCallbacks extends WizardCallback {
        void onCalcRequestSuccess();
        void sendSelectAmountAnalytics();
        void setSubTitleButtonVisibility(int visibility);

        void finishProcess();
    }
}
