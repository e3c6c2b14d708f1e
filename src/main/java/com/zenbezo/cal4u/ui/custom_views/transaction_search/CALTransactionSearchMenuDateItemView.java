/*
 * A filter item whose extension view lets the user pick a from date and a to date in
 * DatePickerDialogs limited to the last 18 months. Each date is shown as a short slashed date. A
 * pick flows from a field click through showDatePicker and onDateSet into applyFromDate or
 * applyToDate, which store it, show it and tell the DateSelectionListener, and then setErrorText
 * flags an error unless the from date is before or equal to the to date. getExtension must run
 * before any setter or apply method, since it creates extensionBinding, which they all write to.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuDateExtensionItemViewBinding;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseItemView;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.Calendar;
import java.util.Date;

public class CALTransactionSearchMenuDateItemView extends CALFilterBaseItemView {

    public interface DateSelectionListener extends ItemListener{
        void onFromDateSelected(Date fromDate);
        void onToDateSelected(Date toDate);
    }

    /**
     * Null until getExtension inflates it; every method that sets date text dereferences it.
     */
    public TransactionSearchMenuDateExtensionItemViewBinding extensionBinding;
    public Date fromDate;
    public Date toDate;
    public DateSelectionListener dateSelectionListener;
    /**
     * Set only by showErrorText and hideErrorText and read through isError.
     */
    public boolean hasError;
    /**
     * Restored by clearItem; setToDate overwrites defaultToDate, but setFromDate leaves
     * defaultFromDate alone.
     */
    public Date defaultFromDate;
    public Date defaultToDate;
    /**
     * Captured after each dialog is shown, so the date-changed listener can grey out or re-enable
     * the confirm button of the dialog currently open.
     */
    public Button positiveButton;
    /**
     * The button's own text colour, saved so it can be restored after being replaced by the
     * disabled colour.
     */
    public int positiveButtonTextColor;

    public CALTransactionSearchMenuDateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Goes through the apply methods, so the listener also hears the restored defaults, and then
     * the error state is re-evaluated for them.
     */
    public void clearItem() {
        applyFromDate(defaultFromDate);
        applyToDate(defaultToDate);
        setErrorText();
    }

    private void hideErrorText() {
        hasError = false;
        extensionBinding.fieldErrorLayout.setVisibility(GONE);
    }

    private void showErrorText() {
        hasError = true;
        extensionBinding.fieldErrorLayout.setVisibility(VISIBLE);
    }

    @Override
    public View getExtension() {
        // Inflates a fresh binding each time, replacing any earlier one, and then wires both date
        // fields to the picker.
        extensionBinding = TransactionSearchMenuDateExtensionItemViewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // requestFocusFromTouch is needed as well because plain requestFocus does not take focus
        // while the device is in touch mode.
        extensionBinding.fromDateTitle.requestFocus();
        extensionBinding.fromDateTitle.requestFocusFromTouch();
        setupClickListeners();
        return extensionBinding.getRoot();
    }

    public final void setupClickListeners() {
        setFromDateClickListener();
        setToDateClickListener();
    }

    public final void setFromDateClickListener() {
        extensionBinding.fromDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(true);
            }
        });
    }

    public final void setToDateClickListener() {
        extensionBinding.toDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(false);
            }
        });
    }

    /**
     * Unlike setFromDate, this also notifies the listener; it does not re-check the error state
     * itself.
     */
    public final void applyFromDate(Date date) {
        fromDate = date;
        extensionBinding.fromDate.setText(CALDateUtil.getFullSlashedDateShortYear(date));

        if (dateSelectionListener != null) {
            dateSelectionListener.onFromDateSelected(date);
        }
    }

    public final void applyToDate(Date date) {
        toDate = date;
        extensionBinding.toDate.setText(CALDateUtil.getFullSlashedDateShortYear(date));

        if (dateSelectionListener != null) {
            dateSelectionListener.onToDateSelected(date);
        }
    }

    /**
     * isFromDate chooses both which field seeds the picker and which apply method receives the
     * result.
     */
    public final void showDatePicker(boolean isFromDate) {
        int year, month, dayOfMonth;
        // Year, month and day are read before c is moved back 18 months further down, so the
        // picker starts at today unless the field already holds a date.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        if (isFromDate) {
            // Text equal to the hint means no date is set yet; any other text is parsed back, so
            // it must be in the slashed format the parser accepts.
            if (!(extensionBinding.fromDate.getText().toString().equals(context.getString(R.string.transaction_search_menu_date_from_hint)))) {
                Date pickedDate = CALDateUtil.getDateFormatFromSlashedString(extensionBinding.fromDate.getText().toString());
                year = CALDateUtil.getYear(pickedDate);
                month = CALDateUtil.getMonth(pickedDate);
                dayOfMonth = CALDateUtil.getDayOfMonth(pickedDate);
            }
        } else {
            if (!(extensionBinding.toDate.getText().toString().equals(context.getString(R.string.transaction_search_menu_date_to_hint)))) {
                Date date2 = CALDateUtil.getDateFormatFromSlashedString(extensionBinding.toDate.getText().toString());
                year = CALDateUtil.getYear(date2);
                month = CALDateUtil.getMonth(date2);
                dayOfMonth = CALDateUtil.getDayOfMonth(date2);

            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view,
                                          int year, int monthOfYear, int dayOfMonth) {
                        Date date = CALDateUtil.getDateFromYearMonthDay(year, monthOfYear, dayOfMonth);
                        if (isFromDate) {
                            applyFromDate(date);
                        } else {
                            applyToDate(date);
                        }
                        setErrorText();
                    }
                }, year, month, dayOfMonth);

        // The picker's date-change callback is attached through init, which also resets the shown
        // date to the same seed values.
        datePickerDialog.getDatePicker().init(year, month, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                // The window is recomputed from the current time on every change: with a current
                // month of March, minDate falls in September of the year and a half before.
                Calendar calendar = Calendar.getInstance();
                Date maxDate = calendar.getTime();
                calendar.add(Calendar.MONTH, -18);
                Date minDate = calendar.getTime();

                Date pickedDate = CALDateUtil.getDateFromYearMonthDay(year, month, day);

                // A date outside the window makes the confirm button unclickable and greys it with
                // the opacity colour; a date inside restores the saved colour and clickability.
                if (pickedDate.before(minDate) || pickedDate.after(maxDate)) {
                    if (positiveButton != null) {
                        positiveButton.setClickable(false);
                        positiveButton.setTextColor(getResources().getColor(R.color.black_opacity));
                    }
                } else {
                    if (positiveButton != null) {
                        positiveButton.setTextColor(positiveButtonTextColor);
                        positiveButton.setClickable(true);
                    }
                }
            }
        });

        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // These bounds limit what the picker lets the user scroll to, while the change listener
        // above disables confirming.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        c.add(Calendar.MONTH, -18);
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
        // The dialog's buttons exist only after show, so this lookup must follow it.
        positiveButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButtonTextColor = positiveButton.getCurrentTextColor();
    }

    public void setErrorText() {
        // The error is hidden when from is before or equal to to; for example, from on the 10th
        // and to on the 5th shows it.
        if (CALDateUtil.isDateBefore(fromDate, toDate) || CALDateUtil.isDatesEquals(fromDate, toDate)) {
            hideErrorText();
        } else {
            showErrorText();
        }
    }

    /**
     * Shows the date without notifying the listener or re-checking the error.
     */
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
        extensionBinding.fromDate.setText(CALDateUtil.getFullSlashedDateShortYear(fromDate));
    }

    public void setListener(DateSelectionListener listener) {
        this.dateSelectionListener = listener;
        // The same listener is also registered with the base item as its generic ItemListener.
        super.setListener(listener);
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
        defaultToDate = toDate;
        extensionBinding.toDate.setText(CALDateUtil.getFullSlashedDateShortYear(toDate));
    }

    public boolean isError() {
        return hasError;
    }

    public void setDefaultFromDate(Date defaultFromDate) {
        this.defaultFromDate = defaultFromDate;
    }

    public void setDefaultToDate(Date defaultToDate) {
        this.defaultToDate = defaultToDate;
    }
}
