/*
 * A FrameLayout that inflates an amount EditText with a currency symbol and bottom lines, and
 * reformats every edit through a TextWatcher. Attributes read in the constructor set the starting
 * text ("0" or empty), whether the symbol and bottom line show, a length cap and a cursor tint.
 * Each change passes through afterTextChanged, which strips leading zeros, cuts decimals unless
 * decimalNumber is set, applies thousand formatting from CALUtils and then reports the settled
 * text to the AmountChangeListener. Because the watcher reads decimalNumber while setText runs,
 * the setters change that flag before they set the text.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewAmountEditTextMediumBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.math.BigDecimal;
import java.util.Objects;


public class CALAmountEditTextMedium extends FrameLayout {

    private ViewAmountEditTextMediumBinding binding;
    private Context context;
    /**
     * Zero makes the watcher turn an emptied field back into "0"; Empty lets it stay empty.
     */
    private DefaultValueEnum defaultValue;
    /**
     * Without attrs this stays false, so the currency symbol is hidden.
     */
    private boolean showCurrency;
    private boolean bottomLineHidden;
    /**
     * 0 means no length filter is installed.
     */
    private int maxLength;
    private int cursorColorRes;
    /**
     * When false, anything from the first '.' onward is dropped; when true, decimal formatting is
     * used.
     */
    private boolean decimalNumber;
    private boolean formatPending;
    private AmountChangeListener listener;
    private boolean showZeroWhenEmpty;

    public CALAmountEditTextMedium(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        CALKeyboardUtils.hideKeyboard(getContext(), this);
    }

    public enum DefaultValueEnum {Zero, Empty}

    /**
     * Inflates with attachToRoot true, so the bound views become children of this layout; in the
     * layout editor only this inflation runs.
     */
    private void initAttributes(@Nullable AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_amount_edit_text_medium, this, true);

        if (!isInEditMode()) {

            if (null != attrs) {
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmountEditText, 0, 0);

                // The integer is used as an index into DefaultValueEnum.values(), so it must be 0
                // (Zero) or 1 (Empty); anything else throws.
                int defaultValueValue = typedArray.getInteger(R.styleable.AmountEditText_amountEtDefaultValue, DefaultValueEnum.Zero.ordinal());

                defaultValue = DefaultValueEnum.values()[defaultValueValue];
                showCurrency = typedArray.getBoolean(R.styleable.AmountEditText_amountEtShowCurrency, true);
                bottomLineHidden = typedArray.getBoolean(R.styleable.AmountEditText_amountEtHideBottomLine, false);
                maxLength = typedArray.getInteger(R.styleable.AmountEditText_amountEtMaxDigits, 0);

                cursorColorRes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCursor, 0, 0).getResourceId(R.styleable.CustomCursor_customCursorColor, -1);
            } else {
                defaultValue = DefaultValueEnum.Zero;
            }

            // The starting text is set before the watcher is added at the listener step below, so
            // it is neither reformatted nor reported to a listener.
            if (defaultValue == DefaultValueEnum.Empty) {
                binding.amountEditText.setText("");
            } else {
                binding.amountEditText.setText("0");
            }

            if (!showCurrency) {
                binding.coinSymbol.setVisibility(View.INVISIBLE);
                // INVISIBLE still takes layout space, so the text is also shrunk to keep that
                // space near zero.
                binding.coinSymbol.setTextSize(1);
            }

            if (bottomLineHidden) {
                binding.bottomLine.setVisibility(View.GONE);
            }

            if (maxLength != 0) {
                // LengthFilter counts every character, a decimal point included, and TextView
                // applies it to set text as well as typed text.
                binding.amountEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            binding.amountEditText.addTextChangedListener(new OnAmountChangedListener());
            binding.amountEditText.setOnFocusChangeListener(new OnAmountFocusChangedListener());
            binding.amountEditText.setOnEditorActionListener(new OnAmountEditorActionListener());
            // Both listeners go on the top of the view tree as getRootView finds it when the
            // constructor runs, so unconsumed clicks and layout changes from that whole tree reach
            // this field.
            binding.getRoot().getRootView().setOnClickListener(new OnAmountViewClickListener());
            binding.getRoot().getRootView().addOnLayoutChangeListener(new OnAmountLayoutChanged());

            if (cursorColorRes != -1) {
                // getTextCursorDrawable and getTextSelectHandle exist only from API 29, so older
                // devices keep the default cursor color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    CALColorsUtils.changeDrawableColor(getContext(), cursorColorRes, binding.amountEditText.getTextCursorDrawable());
                    CALColorsUtils.changeDrawableColor(getContext(), cursorColorRes, binding.amountEditText.getTextSelectHandle());
                }
            }
        }
    }

    public class OnAmountFocusChangedListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (listener != null) {
                listener.onFocusChanged(hasFocus);
            }
        }
    }

    public class OnAmountEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning false lets the EditText run its default action handling after the keyboard
            // is hidden and focus cleared.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.amountEditText.getWindowToken(), 0);
                binding.amountEditText.clearFocus();
            }

            return false;
        }
    }

    public class OnAmountViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            binding.amountEditText.requestFocus();
            // Show the soft keyboard
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.amountEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    public class OnAmountLayoutChanged implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            // The keyboard state decides the cursor: when shown, the cursor is visible and placed
            // at the end; when hidden, the cursor is hidden and an empty field may get "0", which
            // then runs through the watcher.
            String amountText = binding.amountEditText.getText().toString();

            if (CALKeyboardUtils.isKeyboardDisplayed(view)) {
                binding.amountEditText.setCursorVisible(true);
                binding.amountEditText.setSelection(amountText.length());
            } else {
                if (amountText.length() == 0 && showZeroWhenEmpty) {
                    binding.amountEditText.append("0");
                }
                binding.amountEditText.setCursorVisible(false);
            }
        }
    }

    public void setListener(AmountChangeListener listener) {
        this.listener = listener;
    }

    public interface AmountChangeListener {
        void onTextChanged(String text);

        void onFocusChanged(boolean hasFocus);
    }

    /**
     * This changes halfBottomLine only; bottomLine is hidden through the amountEtHideBottomLine
     * attribute.
     */
    public void setBottomLineVisibility(int visibility){
        binding.halfBottomLine.setVisibility(visibility);
    }

    public void setShowZeroWhenEmpty(boolean value) {
        showZeroWhenEmpty = value;
    }

    public class OnAmountChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Every setText below re-enters this method with the new text, so each step that replaces
         * the text returns at once and lets the nested call finish the work and notify.
         */
        @Override
        public void afterTextChanged(Editable s) {

            // make sure to:
            // 1. remove zeros from left - between 0 to 600
            // 2. add 0 when empty - between 600 to 0

            if (formatPending) {
                boolean success = formatInput(s.toString());

                if (!success) {
                    formatPending = false;
                    decimalNumber = false;
                }

                return;
            }

            //Handle default value exception
            if (defaultValue == DefaultValueEnum.Zero && s.toString().isEmpty()) {
                binding.amountEditText.setText("0");
                return;
            }

            //Handle zero exception
            if (s.toString().equals("00")) {
                binding.amountEditText.setText("0");
                return;
            }

            // Decimal handling runs before the leading-zero step, so with decimals off "0.5"
            // becomes "0", and with decimals on "0.5" keeps its zero because the second character
            // is '.'.
            if (handleDecimalInput(s.toString())) {
                return;
            }

            //handle left input exception
            if (s.toString().length() > 1 && s.toString().charAt(0) == '0' && s.toString().charAt(1) != '.') {
                formatAndSet(s.toString().substring(1));
                return;
            }

            formatInput(s.toString());
        }

        /**
         * Unlike formatInput, this always sets the text, moves the cursor to the end and notifies
         * directly.
         */
        private void formatAndSet(String value) {
            String formattedAmountVal = CALUtils.getThousandFormatForNumber(value);
            binding.amountEditText.setText(formattedAmountVal);
            binding.amountEditText.setSelection(formattedAmountVal.length());
            notifyTextChanged();
        }

        /**
         * A lone "." is cleared; the nested call then restores "0" when defaultValue is Zero.
         */
        private boolean handleDecimalInput(String value) {
            if (value != null && value.length() == 1 && value.equals(".")) {
                binding.amountEditText.setText("");
                return true;
            }

            if (value != null && value.contains(".") && !decimalNumber) {
                // split drops trailing empty parts, so "12." gives "12", "12.5" gives "12" and
                // ".5" gives an empty string.
                String[] splitInput = value.split("\\.");

                String result = splitInput[0];
                binding.amountEditText.setText(result);
                return true;
            }

            return false;

        }

        private void notifyTextChanged() {
            if (listener != null) {
                listener.onTextChanged(binding.amountEditText.getText().toString());
            }
        }

        //return true if the text was replaced with its formatted value
        private boolean formatInput(String value) {
            String formattedAmountVal = "";

            if (decimalNumber) {
                formattedAmountVal = CALUtils.getThousandFormatForNumberWithDecimal(value);
            } else {
                formattedAmountVal = CALUtils.getThousandFormatForNumber(value);
            }

            if (formattedAmountVal != null && !formattedAmountVal.equals(value)) {
                binding.amountEditText.setText(formattedAmountVal);
                return true;
            }

            // The cursor is moved to the end only for formatted text of 1 to 6 characters.
            if (formattedAmountVal != null && formattedAmountVal.length() > 0 && formattedAmountVal.length() < 7 && !binding.amountEditText.getText().toString().isEmpty()) {
                binding.amountEditText.setSelection(formattedAmountVal.length());
            }

            // This also runs when the formatter returns null, with the text left as typed.
            notifyTextChanged();

            return false;
        }
    }

    public String getText() {
        Editable text = binding.amountEditText.getText();
        // Throws NullPointerException rather than returning null if the EditText has no Editable.
        Objects.requireNonNull(text);
        return text.toString();
    }

    /**
     * The plain string of 12 is "12.0", and with decimals off the watcher cuts it to "12".
     */
    public void setText(double value) {
        decimalNumber = false;
        binding.amountEditText.setText(BigDecimal.valueOf(value).toPlainString());
    }

    /**
     * decimalNumber is cleared first, so any fraction in the given string is cut off by the
     * watcher.
     */
    public void setText(String value) {
        decimalNumber = false;
        binding.amountEditText.setText(String.valueOf(value));
    }

    /**
     * decimalNumber is set before setText so the watcher keeps the fraction; unlike
     * BigDecimal.toPlainString, String.valueOf gives exponent form for values of 10^7 and up, e.g.
     * "1.0E7".
     */
    public void setAmount(double value) {
        decimalNumber = true;
        binding.amountEditText.setText(String.valueOf(value));
    }

    public void setDecimalNumber(boolean decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    public String getAmountText(){
        return binding.amountEditText.getText().toString();
    }

    public String getCurrencyText(){
        return binding.coinSymbol.getText().toString();
    }

    /**
     * The content description, text plus the nis_symbol string, is refreshed only while TalkBack
     * is on; otherwise any earlier description stays.
     */
    public void setAmountText(String text){
        binding.amountEditText.setText(text);
        if (CALAccessibilityUtils.isTalkBackEnabled(context)) {
            binding.amountEditText.setContentDescription(text + getResources().getString(R.string.nis_symbol));
        }
    }

    public void disableAmountAccessibility(){
        binding.amountEditText.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public EditText getAmountEditText(){
        return binding.amountEditText;
    }

    /**
     * colorId is a color resource id, resolved once per view and applied to the text, both bottom
     * lines and the currency symbol.
     */
    public void setTextColor (int colorId) {
        binding.amountEditText.setTextColor(context.getColor(colorId));
        binding.halfBottomLine.setBackgroundColor(context.getColor(colorId));
        binding.bottomLine.setBackgroundColor(context.getColor(colorId));
        binding.coinSymbol.setTextColor(context.getColor(colorId));
    }

    /**
     * Only the full bottom line changes; halfBottomLine keeps its color.
     */
    public void setBottomLineColor (int colorId){
        binding.bottomLine.setBackgroundColor(context.getColor(colorId));
    }
}
