/*
 * Drives the debit-spreading "set payments" screen. On construction it chooses whether the
 * previous or the next debit is spread, fills the sum note and payment slider from the view
 * model's first range result, works out the debit and first-payment dates, and loads a simulation
 * for the default payment count. A simulation comes from the view model's cache when one exists
 * for that count; otherwise it comes from an observed request. Both paths end in
 * applySimulateResult, which updates the view only when the result's count still matches the
 * slider's current selection. The view model, the view callback and the fields
 * selectedPaymentsCount, debitDate and formattedPaymentDate are shared by these steps, and the
 * dates must be set before a result is applied so the one-payment note can use them.
 */
package com.zenbezo.cal4u.ui.debit_spreading;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.debit_spreading.CALGetCardEligibilityStatusData;
import com.zenbezo.cal4u.data.debit_spreading.CALGetSpreadPaymentsRangeData;
import com.zenbezo.cal4u.data.debit_spreading.CALSimulateSpreadRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.debit_spreading.CALDebitSpreadingViewModel;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Calendar;
import java.util.Date;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDebitSpreadingSetPaymentsLogic
{
    public CALDebitSpreadingViewModel viewModel;
    public LifecycleOwner lifecycleOwner;

    public SetPaymentsView view;
    public Context context;
    /**
     * firstPaymentDate as a short slashed date, shown in the one-payment note; it stays empty
     * until initDebitDates finds eligibility data.
     */
    public String formattedPaymentDate = "";

    /**
     * The slider's latest selection. applySimulateResult compares each result's payment count
     * against it, so a late result for an earlier selection is dropped.
     */
    public int selectedPaymentsCount;
    /**
     * One calendar month after the chosen debit date, set by initDebitDates; null until then.
     */
    public Date firstPaymentDate = null;
    /**
     * The chosen debit date itself, read by isDebitDateInFuture; while it is null the one-payment
     * note is never shown.
     */
    public Date debitDate = null;

    public CALDebitSpreadingSetPaymentsLogic(LifecycleOwner lifecycleOwner,
                                             CALDebitSpreadingViewModel viewModel,
                                             SetPaymentsView view,
                                             Context context)
    {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;

        // setup runs inside the constructor, so all four fields are assigned before it; it may
        // start a request observed through lifecycleOwner.
        setup();
    }

    public final void setup()
    {
        // Runs first because initDebitDates reads the debit type this method sets.
        initDebitType();

        // When the view model holds no first range result, nothing further is set up: no sum note,
        // slider, dates or simulation.
        CALGetSpreadPaymentsRangeData.CALGetSpreadPaymentsRangeDataResult getSpreadPaymentsRangeDataResult = viewModel.getFirstCallSpreadPaymentRangeData();

        if (getSpreadPaymentsRangeDataResult != null)
        {
            String requestedAmountFormatted = CALUtils.getThousandFormatForNumber(getSpreadPaymentsRangeDataResult.getRequestedAmount());
            String minPayments = CALUtils.getAmountWithoutDecimalFormat(getSpreadPaymentsRangeDataResult.getMinNumOfPayments());
            String maxPayments = CALUtils.getAmountWithoutDecimalFormat(getSpreadPaymentsRangeDataResult.getMaxNumOfPayments());

            SpannableString spannableString = CALSpanUtil.setSpannableStringBold(requestedAmountFormatted, context.getString(R.string.debit_spreading_set_payments_sum_note, requestedAmountFormatted));

            view.setSumNote(spannableString);

            // A stored count wins over the value the view model derives from the requested amount,
            // and 0 means none is stored. For example, stored 0 and derived 6 gives 6, while
            // stored 4 gives 4.
            int defSelectedPayments = viewModel.getFirstPaymentValue(viewModel.getRequestedAmount());
            int numberOfPayments = viewModel.getNumberOfPayments();
            if (numberOfPayments != 0)
            {
                defSelectedPayments = numberOfPayments;
            }

            selectedPaymentsCount = defSelectedPayments;
            // Written back so the view model holds the count even when it came from the derived
            // default.
            viewModel.setNumberOfPayments(selectedPaymentsCount);

            try
            {
                // A count that fails to parse lands in the catch below, so the rest of setup still
                // runs.
                int minPaymentsNumber = Integer.parseInt(minPayments);
                int maxPaymentsNumber = Integer.parseInt(maxPayments);

                view.initPaymentsSlider(new CALAmountSliderViewModel(minPaymentsNumber,
                        maxPaymentsNumber,
                        selectedPaymentsCount));
            }

            catch (Exception e)
            {
                // the slider is left uninitialized when the range is malformed
            }

            // initDebitDates runs first, so a result applied straight from the cache sees the
            // debit date and the first payment's date for the one-payment note.
            initDebitDates();

            // false: the first load may use a cached simulation and never opens the details
            // screen.
            loadSimulateSpread(selectedPaymentsCount, false);
        }
    }

    public final void initDebitDates()
    {
        CALDebitSpreadingViewModel.DEBIT_TYPE debitType = viewModel.getDebitType();
        // Reads the same eligibility result that initDebitType checked; a chosen card must already
        // be set in the view model.
        CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult eligibilityData = viewModel.getCardEligibilityStatusFromHashById(
                        viewModel.getChosenCardForChargeSpreading().getCardUniqueId())
                .getResult();

        if (eligibilityData != null)
        {
            Calendar calendar = Calendar.getInstance();
            if (debitType == CALDebitSpreadingViewModel.DEBIT_TYPE.Next)
            {
                firstPaymentDate = CALDateUtil.parseDateStringToDate(eligibilityData.getNextDebitDate());
                debitDate = CALDateUtil.parseDateStringToDate(eligibilityData.getNextDebitDate());
            }

            else if (debitType == CALDebitSpreadingViewModel.DEBIT_TYPE.Prev)
            {
                firstPaymentDate = CALDateUtil.parseDateStringToDate(eligibilityData.getPrevDebitDate());
                debitDate = CALDateUtil.parseDateStringToDate(eligibilityData.getPrevDebitDate());
            }

            // Both date fields start from the same parsed debit date, and only firstPaymentDate
            // moves on one month. Calendar.add clamps at the month's end, so a debit on the 31st
            // of a 30-day month's predecessor lands on the 30th.
            calendar.setTime(firstPaymentDate);
            calendar.add(Calendar.MONTH, 1);

            firstPaymentDate = calendar.getTime();
            formattedPaymentDate = CALDateUtil.getFullSlashedDateShortYear(firstPaymentDate);
        }
    }

    public final void initDebitType()
    {
        CALGetCardEligibilityStatusData.CALGetCardEligibilityStatusDataResult eligibilityData = viewModel.getCardEligibilityStatusFromHashById(viewModel.getChosenCardForChargeSpreading().getCardUniqueId())
                .getResult();

        // Stays 0 unless parsing succeeds; a null eligibility result also throws inside the try
        // and leaves it at 0.
        int prevDebitValueNumber = 0;

        try
        {
            prevDebitValueNumber = Integer.parseInt(CALUtils.getAmountWithoutDecimalFormat(eligibilityData.getPrevDebitAmount()));
        }

        catch (Exception ignored)
        {
            // the amount stays 0 when it is missing or malformed
        }

        if (eligibilityData != null)
        {
            // Prev is chosen only when the previous debit is flagged eligible and its whole amount
            // is nonzero. For example, eligible with amount 0 still gives Next.
            if (eligibilityData.isPrevDebitSpreadEligibilityInd() && prevDebitValueNumber != 0)
            {
                viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Prev);
            }

            else
            {
                viewModel.setDebitType(CALDebitSpreadingViewModel.DEBIT_TYPE.Next);
            }
        }

        else
        {
            // Without eligibility data, a full-screen error carrying the remote-config title is
            // shown and the debit type is left unchanged.
            CALErrorData callErrorData = new CALErrorData();
            callErrorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
            view.displayFullScreenError(callErrorData);
        }
    }

    /**
     * This method and getMaxRepayments throw NumberFormatException when the view model's value is
     * not an integer string, unlike isAmountValid, which catches it.
     */
    public int getMinRepayments() {
        return Integer.parseInt(viewModel.getMinAmountOfPayment());
    }

    public int getMaxRepayments() {
        return Integer.parseInt(viewModel.getMaxAmountOfPayment());
    }

    /**
     * True only when amount lies in the inclusive range from the view model, and any parse failure
     * gives false. For example, with min "3" and max "12", 3 and 12 pass and 13 fails.
     */
    public boolean isAmountValid(int amount) {
        try
        {
            int maxAmount = Integer.parseInt(viewModel.getMaxAmountOfPayment());
            return (amount >= Integer.parseInt(viewModel.getMinAmountOfPayment())
                    && amount <= maxAmount);
        } catch (Throwable e)
        {
            return false;
        }
    }


    /**
     * The selection is recorded before loading, so a result for an older selection fails the count
     * check in applySimulateResult.
     */
    public void onPaymentsSliderStopTracking(int numberOfPayments, boolean chargeByDebitType)
    {
        selectedPaymentsCount = numberOfPayments;
        loadSimulateSpread(numberOfPayments, chargeByDebitType);
    }

    public final void loadSimulateSpread(int numberOfPayments, boolean chargeByDebitType)
    {
        // chargeByDebitType always forces a new request; otherwise a cached entry for this count
        // is used. For example, the slider at 6 with a cached 6 and the flag false applies the
        // cached result at once.
        if (!viewModel.isHaveSimulateSpreadData(numberOfPayments) || chargeByDebitType)
        {
            requestSimulateSpread(numberOfPayments, chargeByDebitType);
        }

        else
        {
            CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult simulateSpreadRequestDataResult = viewModel.getSimulateSpreadRequestData(numberOfPayments);
            if (simulateSpreadRequestDataResult != null)
            {
                // The count is stored in the view model before the cached result is applied.
                viewModel.setNumberOfPayments(numberOfPayments);
                applySimulateResult(simulateSpreadRequestDataResult, numberOfPayments, chargeByDebitType);
            }

            else
            {
                // When the cache reports data but returns null for this count, the method falls
                // back to a request.
                requestSimulateSpread(numberOfPayments, chargeByDebitType);
            }
        }
    }

    public final void requestSimulateSpread(int numberOfPayments, boolean chargeByDebitType)
    {
        // Observed through lifecycleOwner, so callbacks arrive only while that owner is active.
        viewModel.getSimulateSpread(numberOfPayments, chargeByDebitType).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult>()
        {
            @Override
            public void onSuccess(CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult simulateSpreadRequestDataResult)
            {
                applySimulateResult(simulateSpreadRequestDataResult, numberOfPayments, chargeByDebitType);
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                // On failure the error screen is shown and the wait animation is hidden, while the
                // repayment fields keep their previous values.
                view.displayFullScreenError(errorData);
                view.setWaitLottieVisibility(View.INVISIBLE);
            }
        }));
    }

    public final void applySimulateResult(CALSimulateSpreadRequestData.CALSimulateSpreadRequestDataResult simulateRequestData,
                                     int numberOfPayments,
                                     boolean chargeByDebitType)
    {

        String requestedNumberOfPayments = simulateRequestData.getNumberOfPayments();
        Integer afterRequestNumberOfPayments;

        try
        {
            // The count arrives as a string; a value that is not a number throws and reaches the
            // generic error in the catch.
            afterRequestNumberOfPayments = Integer.parseInt(requestedNumberOfPayments);

            // A result for any count other than the current selection is ignored silently, with
            // the wait animation left as it is. For example, if the user stops at 4 and then at 6,
            // a late result for 4 is skipped.
            if (selectedPaymentsCount == afterRequestNumberOfPayments.intValue())
            {
                view.setMonthlyRepaymentsValue(simulateRequestData.getMontlyPaymentAmount());
                // A literal percent sign is appended to the interest value before it is formatted
                // into the title string.
                view.setYearlyInterest(context.getString(R.string.debit_spreading_set_payment_yearly_interest_title, simulateRequestData.getAnnualNominalInterest() + "%"));

                view.setMonthlyRepaymentsLayoutVisibility(View.VISIBLE);
                view.setWaitLottieVisibility(View.INVISIBLE);

                boolean isInFuture = isDebitDateInFuture();
                // The note is set only for a single payment whose debit date isDebitDateInFuture
                // accepts.
                if (numberOfPayments == 1 && isInFuture)
                {
                    view.setOnePaymentNote(context.getString(R.string.debit_spreading_set_payment_one_payment_note, formattedPaymentDate));
                }

                view.setInterestAccessibility(String.valueOf(numberOfPayments));

                // Only a load started with chargeByDebitType goes on to the details screen, after
                // the values are shown.
                if (chargeByDebitType)
                {
                    view.openCALDebitSpreadingDetailsFragment();
                }
            }
        }

        catch (Throwable e)
        {
            // An empty error object is used here; unlike the eligibility error, no title is set.
            CALErrorData callErrorData = new CALErrorData();
            view.displayFullScreenError(callErrorData);
            view.setWaitLottieVisibility(View.INVISIBLE);
        }
    }

    public final boolean isDebitDateInFuture()
    {
        // False when debitDate was never set; otherwise true unless isDateBefore reports the debit
        // date as before the current time.
        if(debitDate != null)
        {
            Date currentDate = Calendar.getInstance().getTime();
            return !CALDateUtil.isDateBefore(debitDate, currentDate);
        }

        return false;
    }

    /**
     * The callback this logic drives; visibility arguments are View constants such as View.VISIBLE
     * and View.INVISIBLE.
     */
    public static interface SetPaymentsView extends CallbackBase
    {

        void setMonthlyRepaymentsLayoutVisibility(int visibilityState);
        void setMonthlyRepaymentsValue(String value);
        void setYearlyInterest(String value);
        void setSumNote(SpannableString value);
        void setOnePaymentNote(String value);
        void initPaymentsSlider (CALAmountSliderViewModel amountSliderViewModel);
        void openCALDebitSpreadingDetailsFragment();
        void setWaitLottieVisibility(int visibilityState);
        void setInterestAccessibility(String value);
    }
}
