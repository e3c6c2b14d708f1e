/*
 * Amount input widget: an EditText with a currency symbol, bottom lines and an optional pencil
 * icon, configured from the AmountEditText and CustomCursor XML attributes. A TextWatcher rewrites
 * each edit into thousands-separated form, either as an integer or, when decimalNumber is set,
 * with fractional digits trimmed. An optional InputFilter caps the digit count. Each setter that
 * loads a value picks the mode first: the setText variants switch to integer, while setAmount and
 * setValueCopied switch to decimal. Focus, keyboard and caret handling is spread across click,
 * editor-action, focus and layout listeners, and changes reach the caller only through
 * AmountEditTextListener.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewAmountEditTextBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.math.BigDecimal;


public class CALAmountEditText extends FrameLayout {

    /**
     * Optional; every call into it is guarded by a null check.
     */
    private CALAmountEditText.AmountEditTextListener listener;

    private ViewAmountEditTextBinding binding;
    private Context context;
    /**
     * Zero makes the watcher put back "0" whenever the field is emptied, while Empty lets the
     * field stay empty.
     */
    private DefaultValueEnum defaultValue;
    private boolean clickToFocus;
    /**
     * Chooses the formatting path in the watcher and whether the digit filter subtracts fractional
     * digits.
     */
    private boolean decimalNumber;

    /**
     * Zero means no digit filter is installed.
     */
    private int maxDigits;
    private boolean showCurrency;
    private int cursorColorResId;

    public void disableAmountAccessibility(){
        binding.amountEditText.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    public enum DefaultValueEnum {
        Zero,
        Empty
    }

    /**
     * While true, the watcher runs only formatAndSet. It is cleared, along with decimalNumber, on
     * the first pass that leaves the text unchanged.
     */
    private boolean valueCopied;


    /**
     * Read only by the layout listener, which appends "0" to an empty field once the keyboard is
     * gone.
     */
    private boolean showZeroWhenEmpty;
    private float textSize;
    private boolean showPencilIcon;
    private boolean hideBottomLine;

    public CALAmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {

        // Inflation runs even in the layout editor, where isInEditMode is true and all the
        // configuration below is skipped.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_amount_edit_text, this, true);

        if (!this.isInEditMode()) {
            // With no attrs the ordinal stays 0, which is Zero, and the other fields keep their
            // Java defaults; for example, showCurrency is false, so the currency symbol is hidden.
            int defaultValueOrdinal = 0;
            if (attrs != null) {
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmountEditText, 0, 0);

                // An ordinal outside the enum range makes the values() lookup below throw
                // ArrayIndexOutOfBoundsException.
                defaultValueOrdinal = typedArray.getInteger(R.styleable.AmountEditText_amountEtDefaultValue, DefaultValueEnum.Zero.ordinal());

                showCurrency = typedArray.getBoolean(R.styleable.AmountEditText_amountEtShowCurrency,true);
                clickToFocus = typedArray.getBoolean(R.styleable.AmountEditText_amountEtClickToFocus, true);
                hideBottomLine = typedArray.getBoolean(R.styleable.AmountEditText_amountEtHideBottomLine, false);
                maxDigits = typedArray.getInteger(R.styleable.AmountEditText_amountEtMaxDigits, 0);
                showPencilIcon = typedArray.getBoolean(R.styleable.AmountEditText_amountEtShowPencilIcon, false);
                // The 28sp default is turned into pixels here and back into sp below; in this
                // class the size is applied only to the currency symbol.
                textSize = typedArray.getDimension(R.styleable.AmountEditText_amountEtTextSize, CALUtils.spToPx(context, 28.0F));

                TypedArray typedArray2 = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCursor, 0, 0);
                cursorColorResId = typedArray2.getResourceId(R.styleable.CustomCursor_customCursorColor, -1);
            }

            defaultValue = DefaultValueEnum.values()[defaultValueOrdinal];
            // The start text is set before the watcher is added, so it is not reformatted and the
            // listener is not notified.
            if (defaultValue == DefaultValueEnum.Empty)
                binding.amountEditText.setText("");
            else
                binding.amountEditText.setText("0");

            if (!showCurrency)
                binding.coinSymbol.setVisibility(View.GONE);

            if (hideBottomLine)
                binding.bottomLine.setVisibility(View.GONE);

            if (showPencilIcon) {
                binding.pencilImage.setVisibility(View.VISIBLE);
                // The pencil handler first focuses the field and shows the keyboard, like a view
                // click, then tells the listener.
                binding.pencilImage.setOnClickListener(new OnPencilImageClickListener());
            }

            if(maxDigits !=0)
            {
                setMaxDigitsFilter(maxDigits);
            }

            binding.coinSymbol.setTextSize(CALUtils.pxToSp(context, textSize));

            binding.amountEditText.addTextChangedListener(new OnAmountChangedListener());



            binding.amountEditText.setOnFocusChangeListener(new OnAmountFocusChangedListener());
            binding.amountEditText.setOnEditorActionListener(new OnAmountEditorActionListener());

            if (clickToFocus) {
                // getRootView climbs the parents present when the constructor runs, and a click on
                // that view focuses the amount and raises the keyboard.
                binding.getRoot().getRootView().setOnClickListener(new OnAmountViewClickListener());
            }

            // Runs on every layout pass, and that is where the keyboard state is checked.
            binding.getRoot().getRootView().addOnLayoutChangeListener(new OnAmountLayoutChanged());

            // getTextCursorDrawable and getTextSelectHandle exist only from API 29, hence the Q
            // check.
            if (cursorColorResId != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CALColorsUtils.changeDrawableColor(getContext(), cursorColorResId, binding.amountEditText.getTextCursorDrawable());
                CALColorsUtils.changeDrawableColor(getContext(), cursorColorResId, binding.amountEditText.getTextSelectHandle());
            }
        }
    }

    private void setMaxDigitsFilter(int maxDigits) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> filterInput(maxDigits, source, start, end, dest, dstart, dend);
        // setFilters replaces the whole filter array, dropping any filters set earlier, such as a
        // maxLength from XML.
        binding.amountEditText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Follows the InputFilter contract: null keeps the edit and "" drops it. The digits counted
     * are every non-comma, non-dot character of dest outside the replaced range dstart..dend, plus
     * those in the new source span. With maxDigits 5 and dest "1,234", typing "5" gives 4 + 1 = 5
     * and is kept, while a further "6" gives 6 and is dropped.
     */
    private CharSequence filterInput(int maxDigits, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int digitsCount = 0;

        // Count digits in the current text (dest)
        for (int i = 0; i < dest.length(); i++) {
            char ch = dest.charAt(i);
            if (ch != ',' && ch != '.' && (i < dstart || i >= dend)) {
                digitsCount++;
            }
        }

        // Count digits in the new input string (source)
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (ch != ',' && ch != '.') {
                digitsCount++;
            }
        }

        try {
            // source is appended to dest whatever the insertion point. In decimal mode, the count
            // that CALUtils.countDigitsAfterDot returns for that text is subtracted from the
            // total. If parsing fails, the exception is swallowed and every digit counts.
            String digitText = dest.toString() + source.toString();
            if(this.decimalNumber && digitText.contains(".") )
            {
                BigDecimal bigDecimalInt = new BigDecimal(digitText.replace(",",""));
                int countAfterDot = CALUtils.countDigitsAfterDot(bigDecimalInt);
                digitsCount-= countAfterDot;
            }
        }
        catch (Exception e)
        {
        }

        // Check if the total digit count exceeds the limit
        if (digitsCount > maxDigits) {
            return ""; // Reject the input
        }

        return null; // Accept the input
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        CALKeyboardUtils.hideKeyboard(getContext(), this);
    }

    private class OnPencilImageClickListener extends OnAmountViewClickListener {
        @Override
        public void onClick(View view) {
            super.onClick(view);
            if (CALAmountEditText.this.listener != null)
                listener.onPencilImageClicked();
        }
    }

    private class OnAmountLayoutChanged implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {

            // setting caret to end of the string
            String amount = binding.amountEditText.getText().toString();

            // With the keyboard up, the caret is shown at the end of the text. Otherwise the caret
            // is hidden, and an empty field gets "0" when showZeroWhenEmpty is set, which re-runs
            // the watcher.
            if (CALKeyboardUtils.isKeyboardDisplayed(view)) {
                binding.amountEditText.setCursorVisible(true);
                binding.amountEditText.setSelection(amount.length());
            } else {
                if (amount.length() == 0 && showZeroWhenEmpty) {
                    binding.amountEditText.append("0");
                }
                binding.amountEditText.setCursorVisible(false);
            }
        }
    }

    private class OnAmountChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A copied value loops through formatAndSet: the first pass rewrites the text and
            // re-enters this method. The pass that finds nothing to change clears valueCopied and
            // decimalNumber, so later edits are handled in integer mode.
            if (valueCopied) {//copied value is formatted the same way no matter float / integer
                if (!formatAndSet(s.toString())) {
                    valueCopied = false;
                    decimalNumber = false;
                }
            } else {
                // Each setText here re-enters afterTextChanged with the new text, so "0" then
                // passes through the normal formatting branch.
                if (defaultValue == DefaultValueEnum.Zero && s.toString().isEmpty()) {
                    binding.amountEditText.setText("0");
                } else if (s.toString().equals("00")) {
                    binding.amountEditText.setText("0");
                } else if (!handleDecimalPoint(s.toString())) { // Handle decimal point issues
                    // Stays -1 when parsing fails, so the leading-zero test below is false.
                    float amount = -1;
                    try {
                        amount = Float.parseFloat(s.toString().replace(",", ""));
                    } catch (Exception e) {
                    }

                    // Drops a leading zero only in decimal mode and only when the value exceeds 1:
                    // "05" parses to 5 and is rewritten as "5", while "0.5" parses to 0.5 and goes
                    // to formatAndSet.
                    if (s.toString().length() > 1 && s.toString().charAt(0) == '0' && !s.toString().equals("0.") && decimalNumber && amount > 1)
                        reformatText(s.toString().substring(1));
                    else
                        formatAndSet(s.toString());
                }
            }
        }

        /**
         * Returns true when it has replaced the text, and the replacing setText re-runs the
         * watcher. A lone "." is cleared. In integer mode the text is cut at the first dot, so
         * "12.5" becomes "12" and ".5" becomes empty.
         */
        private boolean handleDecimalPoint(String text) {
            if (text != null && text.length() == 1 && text.equals(".")) {
                //starts with . it is not valid, even if is decimal
                binding.amountEditText.setText("");
                return true;
            }
            else if (text != null && text.contains(".") && !decimalNumber) {
                //it is dot but field is integer, remove all after dot
                String[] textBeforeAfterDot = text.split("\\.");
                binding.amountEditText.setText(textBeforeAfterDot[0]);
                return true;
            }
            return false;
        }

        private int countDots(String input) {
            int count = 0;
            for (int i = 0; i < input.length(); i++) {
                if (input.charAt(i) == '.') {
                    count++;
                }
            }
            return count;
        }

        /**
         * Sets the trimmed, thousands-formatted text, moves the caret to its end and notifies the
         * listener; the setText also re-enters the watcher.
         */
        private void reformatText(String removedZero) {
            String newText = CALUtils.getThousandFormatForNumber(removedZero);
            binding.amountEditText.setText(newText);
            binding.amountEditText.setSelection(newText.length());
            notifyTextChanged();
        }

        private void notifyTextChanged() {
            if (listener != null)
                listener.onTextChanged(binding.amountEditText.getText().toString());
        }

        /**
         * Returns true when formatting changed the text. The setText then re-enters the watcher,
         * so the listener hears of a rewrite from the re-entered pass, where the text is already
         * in its formatted form, rather than from this one.
         */
        private boolean formatAndSet(String text) {
            String newText;

            if (decimalNumber)
                newText = CALUtils.formatFloatNumber(formatFloatNumber(text));
            else
                newText = CALUtils.getThousandFormatForNumber(text);

            if (newText != null && !newText.equals(text)) {
                binding.amountEditText.setText(newText);
                return true;
            } else {
                // The caret is moved to the end only for results of one to six characters, and
                // only while the field is not empty.
                if(newText!=null && newText.length() > 0 && newText.length() < 7 && !binding.amountEditText.getText().toString().isEmpty())
                    binding.amountEditText.setSelection(newText.length());
                notifyTextChanged();
                return false;
            }
        }

        /**
         * Cleans decimal input before CALUtils.formatFloatNumber. ".." collapses to ".", and if
         * two or more dots still remain, the last character is dropped. When
         * CALUtils.countDigitsAfterDot reports 3, the text is cut two characters after the dot, so
         * "12.345" becomes "12.34". On NumberFormatException, as with empty input, the text
         * cleaned so far is returned.
         */
        public String formatFloatNumber(String input) {
            try {
                if (input.contains(".."))
                    input = input.replace("..", ".");

                if (countDots(input) >= 2)
                    input = input.substring(0,input.length() - 1);

                BigDecimal bigDecimalInt = new BigDecimal(input.replace(",",""));

                int countAfterDot = CALUtils.countDigitsAfterDot(bigDecimalInt);

                if ( countAfterDot == 3)// we need that the digits after dot will not be more then 2
                    input = input.substring(0, input.indexOf('.') + 3);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            return input;
        }
    }

    private class OnAmountViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            binding.amountEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.amountEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    private class OnAmountEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done and Next both hide the keyboard and drop focus. Returning false leaves the
            // action unconsumed, so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.amountEditText.getWindowToken(), 0);
                binding.amountEditText.clearFocus();
            }
            return false;
        }
    }

    private class OnAmountFocusChangedListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (listener != null)
                listener.onFocusChanged(hasFocus);
        }
    }

    public EditText getAmountEditText() {
        return binding.amountEditText;
    }

    public String getCurrencyText() {
        return binding.coinSymbol.getText().toString();
    }

    public String getAmountText() {
        return binding.amountEditText.getText().toString();
    }

    public void setListener(AmountEditTextListener listener) {
        this.listener = listener;
    }

    /**
     * Call before setting the copied text: it switches to decimal mode and routes the next edits
     * through the watcher's copied-value path.
     */
    public void setValueCopied() {
        this.decimalNumber = true;
        this.valueCopied = true;
    }

    public void setDecimalNumber(boolean decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    /**
     * Integer mode, so the watcher cuts away any dot and what follows it; for example, "12.5"
     * shows as "12".
     */
    public void setText(String amount) {
        decimalNumber = false;
        binding.amountEditText.setText(String.valueOf(amount));
    }

    public String getText() {
        return binding.amountEditText.getText().toString();
    }

    public void setTextColor(@ColorRes int textColorResId) {
        binding.amountEditText.setTextColor(context.getColor(textColorResId));
        binding.halfBottomLine.setBackgroundColor(context.getColor(textColorResId));
        binding.bottomLine.setBackgroundColor(context.getColor(textColorResId));
        binding.coinSymbol.setTextColor(context.getColor(textColorResId));
    }

    /**
     * The plain string has no exponent and keeps a dot for fractional values, for example 5.0
     * gives "5.0", and integer mode then cuts it to "5".
     */
    public void setText(double amount) {
        decimalNumber = false;
        binding.amountEditText.setText(BigDecimal.valueOf(amount).toPlainString());
    }

    /**
     * Decimal mode, so the fraction in String.valueOf's text, such as the ".5" in "12.5", goes
     * through the decimal formatting path instead of being cut.
     */
    public void setAmount(double amount) {
        decimalNumber = true;
        binding.amountEditText.setText(String.valueOf(amount));
    }

    /**
     * Leaves the mode as it is. With TalkBack on, the content description is the text followed by
     * the nis_symbol string.
     */
    public void setAmountText(String text) {
        binding.amountEditText.setText(text);
        if(CALAccessibilityUtils.isTalkBackEnabled(context))
        {
            binding.amountEditText.setContentDescription(text + getResources().getString(R.string.nis_symbol));
        }
    }

    public void setShowZeroWhenEmpty(boolean showZeroWhenEmpty) {
        this.showZeroWhenEmpty = showZeroWhenEmpty;
    }

    public void requestEditTextFocus() {
        binding.amountEditText.requestFocus();
        binding.amountEditText.setCursorVisible(true);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.amountEditText, InputMethodManager.SHOW_FORCED);
    }

    public void setBottomLineColor(int resourceColor) {
        binding.bottomLine.setBackgroundColor(context.getColor(resourceColor));
    }

    /**
     * Affects halfBottomLine only; bottomLine is hidden through the hideBottomLine attribute.
     */
    public void setBottomLineVisibility(int visible) {
        binding.halfBottomLine.setVisibility(visible);
    }

    /**
     * Callbacks for formatted text changes, focus changes of the inner EditText and pencil clicks.
     */
    public interface AmountEditTextListener {
        void onTextChanged(String newText);

        void onFocusChanged(boolean hasFocus);

        void onPencilImageClicked();
    }
}
