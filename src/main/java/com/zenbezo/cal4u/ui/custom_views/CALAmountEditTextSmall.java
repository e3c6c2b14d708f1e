/*
 * An amount-entry widget: an EditText with a currency symbol, two bottom lines and a TickerView,
 * inflated through data binding and configured from XML attributes in initFromAttributes. Every
 * edit goes through OnAmountChangedListener.afterTextChanged, which normalizes the text and
 * applies thousand formatting. Each rewrite calls setText, which runs the watcher again, so the
 * text settles over several passes before the AmountListener is told. The decimalNumber and
 * silentUpdate flags are shared state the watcher reads, and setAmount and the setText overloads
 * set decimalNumber before writing text. Focus, editor-action, click and layout listeners handle
 * keyboard display, cursor visibility and focus forwarding.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewAmountEditTextSmallBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.robinhood.ticker.TickerView;

import java.math.BigDecimal;


public class CALAmountEditTextSmall extends FrameLayout {

    public ViewAmountEditTextSmallBinding binding;
    public Context context;
    /**
     * Taken by ordinal from the amountEtDefaultValue attribute; Zero makes the watcher replace
     * empty text with "0".
     */
    public DefaultValueEnum defaultValue;
    /**
     * Colour resource for the cursor and selection handle; getResourceId yields -1 when the
     * attribute is absent.
     */
    public int cursorColorRes;
    public boolean showCurrency;
    public boolean hideBottomLine;
    /**
     * Character limit from amountEtMaxDigits; 0 means no length filter is installed.
     */
    public int maxLength;
    /**
     * When false, the watcher cuts everything from the first "." onward and uses the integer
     * formatter. When true, the fractional part is kept and the decimal formatter is used.
     */
    public boolean decimalNumber;
    /**
     * When set, afterTextChanged skips all normalization and only formats. The flag is cleared
     * once a formatting pass leaves the text unchanged.
     */
    public boolean silentUpdate;
    public AmountListener listener;
    /**
     * When true, an empty field gets a "0" appended on a layout change while the keyboard is
     * hidden.
     */
    public boolean showZeroWhenEmpty;
    private Context getOwnerContext() {
        return context;
    }
    private ViewAmountEditTextSmallBinding getBinding() {
        return binding;
    }
    private DefaultValueEnum getDefaultValue() {
        return defaultValue;
    }
    private boolean isDecimalNumber() {
        return decimalNumber;
    }
    private boolean isSilentUpdate() {
        return silentUpdate;
    }
    private AmountListener getListener() {
        return listener;
    }
    private boolean isShowZeroWhenEmpty() {
        return showZeroWhenEmpty;
    }
    public void setDecimalNumber(boolean decimalNumber) {
        this.decimalNumber = decimalNumber;
    }
    private void setSilentUpdate(boolean silentUpdate) {
        this.silentUpdate = silentUpdate;
    }

    /**
     * The ordinals match the integer attribute: 0 is Zero and 1 is Empty. initFromAttributes
     * indexes values() with it, so any other value throws ArrayIndexOutOfBoundsException.
     */
    public enum DefaultValueEnum {
        Zero, Empty
    }

    /**
     * context is stored before initFromAttributes runs because that method reads it for inflation
     * and for styled attributes.
     */
    public CALAmountEditTextSmall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initFromAttributes(attrs);
    }

    public final void initFromAttributes(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation also runs in edit mode so the layout preview renders; all configuration below
        // is skipped there.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_amount_edit_text_small, this, true);
        if (!isInEditMode()) {
            //attrs object will be null if no custom attributes were set
            int savedDefaultValue = 0;
            // Without attrs the fields keep Java defaults: default value Zero, showCurrency false,
            // hideBottomLine false, maxLength 0.
            if (attrs != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.AmountEditText,
                        0, 0);
                savedDefaultValue = a.getInteger(R.styleable.AmountEditText_amountEtDefaultValue, DefaultValueEnum.Zero.ordinal());
                showCurrency = a.getBoolean(R.styleable.AmountEditText_amountEtShowCurrency, true);
                hideBottomLine = a.getBoolean(R.styleable.AmountEditText_amountEtHideBottomLine, false);
                maxLength = a.getInteger(R.styleable.AmountEditText_amountEtMaxDigits, 0);
                TypedArray cursor = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.CustomCursor,
                        0, 0);
                cursorColorRes = cursor.getResourceId(R.styleable.CustomCursor_customCursorColor, -1);
            }

            // The initial text is set before the watcher is attached, so it is not formatted and
            // the listener is not notified.
            defaultValue = DefaultValueEnum.values()[savedDefaultValue];
            if (defaultValue == DefaultValueEnum.Empty) {
                binding.amountEditText.setText("");
            } else {
                binding.amountEditText.setText("0");
            }

            if (!showCurrency) {
                binding.coinSymbol.setVisibility(View.INVISIBLE);
                // INVISIBLE still reserves space, so the text size is shrunk to keep the hidden
                // symbol from taking width.
                binding.coinSymbol.setTextSize(1f);
            }

            if (hideBottomLine) {
                binding.bottomLine.setVisibility(View.GONE);
            }

            if (maxLength != 0) {
                // Filters also apply to programmatic setText, so separators added by formatting
                // count toward maxLength.
                binding.amountEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
            }

            binding.amountEditText.addTextChangedListener(new OnAmountChangedListener());
            binding.amountEditText.setOnFocusChangeListener(new OnAmountFocusChangedListener());
            binding.amountEditText.setOnEditorActionListener(new OnAmountEditorActionListener());
            // The click listener sits on the top view of the hierarchy, so a click there that
            // nothing else consumes focuses the amount and forces the keyboard.
            binding.getRoot().getRootView().setOnClickListener(new OnAmountViewClickListener());
            binding.getRoot().getRootView().addOnLayoutChangeListener(new OnAmountLayoutChanged());

            // getTextCursorDrawable and getTextSelectHandle exist only from API 29 (Q).
            if (cursorColorRes != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CALColorsUtils.changeDrawableColor(getContext(), cursorColorRes, binding.amountEditText.getTextCursorDrawable());
                CALColorsUtils.changeDrawableColor(getContext(), cursorColorRes, binding.amountEditText.getTextSelectHandle());
            }
        }
    }

    /**
     * Acts on halfBottomLine; bottomLine is hidden only through the hideBottomLine attribute.
     */
    public void setBottomLineVisibility(int visible) {
        binding.halfBottomLine.setVisibility(visible);
    }

    public void setBottomLineColor(int color) {
        binding.bottomLine.setBackgroundColor(context.getColor(color));
    }

    public String getText() {
        return binding.amountEditText.getText().toString();
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        CALKeyboardUtils.hideKeyboard(getContext(), CALAmountEditTextSmall.this);
    }

    /**
     * decimalNumber is set first so the watcher keeps the fraction. String.valueOf(double) gives
     * "1234.5", but gives "1.0E7" from 10^7 upward.
     */
    public void setAmount(double number) {
        decimalNumber = true;
        binding.amountEditText.setText(String.valueOf(number));
    }
    /**
     * toPlainString avoids exponent form, e.g. 1e7 becomes "10000000". With decimalNumber false,
     * 12.5 is written as "12.5" and the watcher cuts it to "12".
     */
    public void setText(double number) {
        decimalNumber = false;
        binding.amountEditText.setText(BigDecimal.valueOf(number).toPlainString());
    }

    /**
     * String.valueOf turns a null argument into the text "null".
     */
    public void setText(String number) {
        decimalNumber = false;
        binding.amountEditText.setText(String.valueOf(number));
    }
    public EditText getAmountEditText() {
        return binding.amountEditText;
    }

    public String getAmountText() {
        return binding.amountEditText.getText().toString();
    }
    public String getCurrencyText() {
        return binding.coinSymbol.getText().toString();
    }

    public TickerView getAmountTickerView() {
        return binding.tickerView;
    }

    /**
     * Anchors the currency symbol's right edge to the EditText with a 4dp margin;
     * setTickerViewParams anchors it to the TickerView instead.
     */
    public void setOriginalParams(){
        ConstraintLayout constraintLayout = binding.root;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(binding.coinSymbol.getId(), ConstraintSet.RIGHT);
        constraintSet.connect(binding.coinSymbol.getId(), ConstraintSet.RIGHT, binding.amountEditText.getId(), ConstraintSet.LEFT, 0);
        constraintSet.applyTo(constraintLayout);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.coinSymbol.getLayoutParams();
        lp.rightMargin = CALUtils.convertDpToPixel(4);
        binding.coinSymbol.setLayoutParams(lp);
    }

    public void setTickerViewParams(){
        ConstraintLayout constraintLayout = binding.root;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(binding.coinSymbol.getId(), ConstraintSet.RIGHT);
        constraintSet.connect(binding.coinSymbol.getId(), ConstraintSet.RIGHT, binding.tickerView.getId(), ConstraintSet.LEFT, 0);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Leaves decimalNumber as it was. The TalkBack description appends R.string.nis_symbol to the
     * raw text.
     */
    public void setAmountText(String text) {
        binding.amountEditText.setText(text);

        if(CALAccessibilityUtils.isTalkBackEnabled(context)){
            binding.amountEditText.setContentDescription(text + getResources().getString(R.string.nis_symbol));
        }
    }

    public void disableAmountAccessibility(){
        binding.amountEditText.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * color is a resource id; it is resolved once per view for the text, both lines and the
     * symbol.
     */
    public void setTextColor(int color) {
        binding.amountEditText.setTextColor(context.getColor(color));
        binding.halfBottomLine.setBackgroundColor(context.getColor(color));
        binding.bottomLine.setBackgroundColor(context.getColor(color));
        binding.coinSymbol.setTextColor(context.getColor(color));
    }

    // on amount changed listener
    public class OnAmountChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void afterTextChanged(Editable editable) {

            // Silent mode only formats. A true return means setText already re-entered this method
            // with the flag still on. A false return means the text is final, so the flag and
            // decimal mode are reset.
            if(isSilentUpdate())
            {
                if(!formatAndCheckNumber(editable.toString())) {
                    setSilentUpdate(false);
                    setDecimalNumber(false);
                }
                return;
            }

            // Setting "0" re-enters the watcher; an Empty default leaves the field blank instead.
            if (getDefaultValue() == DefaultValueEnum.Zero && editable.toString().isEmpty()) {
                binding.amountEditText.setText("0");
                return;
            }

            // Typing another 0 onto the default "0" collapses back to "0".
            if (editable.toString().equals("00")) {
                binding.amountEditText.setText("0");
                return;
            }

            if(handleDecimalPoint(editable.toString())) return;

            // Drops a leading zero unless a "." follows: typing 5 after the default "0" gives "05"
            // and becomes "5", while "0.5" is kept.
            if (editable.toString().length() > 1 && editable.toString().charAt(0) == '0' && editable.toString().charAt(1) != '.') {
                String editableWithoutZero = editable.toString().substring(1);
                applyThousandFormat(editableWithoutZero);
                return;
            }

            formatAndCheckNumber(editable.toString());

        }

        /**
         * Returns true when it rewrote the text, so the caller stops and lets the re-entered pass
         * continue. A lone "." is cleared, and with a Zero default the next pass turns that into
         * "0". In integer mode "1,234.5" becomes "1,234", and ".5" splits to an empty first part
         * and clears the field.
         */
        public final boolean handleDecimalPoint(String text)
        {
            if(text != null && text.length() == 1 && text.equals("."))
            {
                getBinding().amountEditText.setText("");
                return true;
            }

            if (text != null && text.contains(".") && !isDecimalNumber()) {
                String[] numberArray = text.split("\\.");
                String number = numberArray[0];
                getBinding().amountEditText.setText(number);
                return true;
            }
            return false;
        }

        public final void notifyListener()
        {
            if(getListener() != null)
            {
                getListener().onTextChanged(getBinding().amountEditText.getText().toString());}
        }

        /**
         * When formatting changes the text, it writes it and returns true without notifying; the
         * re-entered pass sees the formatted text unchanged and notifies. For unchanged results of
         * 1 to 6 characters the cursor is moved to the end. A null result skips both branches and
         * still notifies.
         */
        public final boolean formatAndCheckNumber(String editableStr)
        {
            String thousandData;
            if (isDecimalNumber()) {
                thousandData = CALUtils.getThousandFormatForNumberWithDecimal(editableStr);
            } else {
                thousandData = CALUtils.getThousandFormatForNumber(editableStr);
            }

            if (thousandData != null && !thousandData.equals(editableStr)) {
                getBinding().amountEditText.setText(thousandData);
                return true;
            } else if (thousandData != null && thousandData.length() > 0 && thousandData.length() < 7 && !getBinding().amountEditText.getText().toString().isEmpty()) {
                getBinding().amountEditText.setSelection(thousandData.length());
            }

            notifyListener();

            return false;
        }

        /**
         * Formats and writes the text, puts the cursor at its end, and notifies the listener; the
         * setText also re-runs the watcher on the new text.
         */
        public final void applyThousandFormat(String amount)
        {
            String data = CALUtils.getThousandFormatForNumber(amount);
            getBinding().amountEditText.setText(data);
            getBinding().amountEditText.setSelection(data.length());
            notifyListener();
        }
    }

    public void setShowZeroWhenEmpty(boolean showZeroWhenEmpty) {
        this.showZeroWhenEmpty = showZeroWhenEmpty;
    }

    // amount focus change listener
    public class OnAmountFocusChangedListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean b) {
            if(getListener() != null) {
                getListener().onFocusChanged(b);
            }
        }
    }

    public class OnAmountEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done and Next both hide the keyboard and drop focus. Returning false leaves the
            // event unconsumed, so default action handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager imm = (InputMethodManager) getOwnerContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getBinding().amountEditText.getWindowToken(), 0);
                getBinding().amountEditText.clearFocus();
            }
            return false;
        }
    }

    public class OnAmountViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            getBinding().amountEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getOwnerContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED shows the soft keyboard even when the focus request alone would not.
            imm.showSoftInput(getBinding().amountEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    public class OnAmountLayoutChanged implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            String amountText = getBinding().amountEditText.getText().toString();
            if (CALKeyboardUtils.isKeyboardDisplayed(view)) {
                getBinding().amountEditText.setCursorVisible(true);
                getBinding().amountEditText.setSelection(amountText.length());
            } else {
                if (amountText.length() == 0 && isShowZeroWhenEmpty()) {
                    // append fires the watcher, so the "0" is formatted and reported like typed
                    // input.
                    getBinding().amountEditText.append("0");
                }
                getBinding().amountEditText.setCursorVisible(false);
            }
        }
    }
    /**
     * onTextChanged receives the formatted text, including separators; onFocusChanged mirrors the
     * EditText's focus.
     */
    public interface AmountListener
    {
        void onTextChanged(String text);
        void onFocusChanged(boolean focus);
    }

    public void setListener(AmountListener listener) {
        this.listener = listener;
    }
}
