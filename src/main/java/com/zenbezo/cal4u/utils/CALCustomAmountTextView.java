/*
 * Formats an amount string for display with a currency symbol, then resizes and re-fonts the
 * symbol and decimal parts through spans before passing the result to TextView. setText drives the
 * pipeline. checkCurrencyForText picks a format from the currency enum or a special symbol, and
 * moneyFromDouble turns the number into a grouped US-style string. Then the first sizeOfCurrency
 * characters get the symbol span, and in decimal mode the last three characters get the right-hand
 * size and the decimal font. Setters only change fields, so they affect the next setText call, not
 * the text already shown.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;


public class CALCustomAmountTextView extends AppCompatTextView {

    /**
     * Count of leading characters styled as the symbol: 1 after init, and the special symbol's
     * length or 0 after checkForSpecialCurrency; the enum string-resource branches leave it
     * unchanged.
     */
    private int sizeOfCurrency;
    private CALCurrencyUtil currency;
    private CharacterStyle sizeLeft, sizeRight, currencySize;
    private float leftSpanSize, rightSpanSize, currencyTextSize;
    /**
     * Field initializers run only after the superclass constructor returns, so any setText reached
     * from inside it sees false here and a null currency.
     */
    private boolean isDecimal = true;
    private String currencyTextFont, decimalFont, specialCurrency;
    private boolean accurateSize;

    public CALCustomAmountTextView(Context context) {
        super(context);
    }

    public CALCustomAmountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CALCustomAmountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private CharSequence checkCurrencyForText(CharSequence text) {
        // A non-empty special symbol wins over the enum, including a null currency, since null is
        // not NO_CURRENCY.
        if (currency != CALCurrencyUtil.NO_CURRENCY && specialCurrency != null && !specialCurrency.isEmpty()) {
            return checkForSpecialCurrency(text);
        }

        // Switching on a null enum throws NullPointerException, so null is mapped to NIS first.
        if (currency == null) {
            currency = CALCurrencyUtil.NIS;
        }

        switch (currency) {
            // Covers NO_CURRENCY and any other constant without its own case: the special symbol
            // is prefixed if set, otherwise the formatted number is shown alone.
            default:
                return checkForSpecialCurrency(text);
            case NA:
                return getUnknownCurrency(text);
            case EURO:
                return getContext().getString(R.string.amount_euro, moneyFromDouble(text.toString()));
            case DOLLAR:
                return getContext().getString(R.string.amount_dollar, moneyFromDouble(text.toString()));
            case NIS:
                return getContext().getString(R.string.amount_nis, moneyFromDouble(text.toString()));
        }
    }

    private CharSequence checkForSpecialCurrency(CharSequence text) {
        try {
            if (specialCurrency != null && !specialCurrency.isEmpty()) {
                // For example, special symbol "£" and text "1234.5" give "£1,234.50" with
                // sizeOfCurrency 1.
                text = specialCurrency + moneyFromDouble(text.toString());
                sizeOfCurrency = specialCurrency.length();
            } else {
                text = moneyFromDouble(text.toString());
                sizeOfCurrency = 0;
            }
        } catch (NumberFormatException e) {

        }
        return text;
    }

    private String getFontResourceString(String fontPath) {
        // Keeps the file name without folder or extension, so "fonts/my_font.ttf" gives "my_font";
        // a path with no '.' throws StringIndexOutOfBoundsException, which both callers catch.
        return fontPath.substring(fontPath.lastIndexOf("/") + 1, fontPath.lastIndexOf("."));
    }

    /**
     * Moves a non-digit symbol to the other end: "$12.5" gives "12.50$" and "12.5€" gives
     * "€12.50". If both ends are digits, the result is the formatted amount with no symbol.
     */
    private CharSequence getUnknownCurrency(CharSequence text) {
        try {
            char firstChar = text.charAt(0);
            // TextUtils.isDigitsOnly on the single character decides the side; anything but a
            // digit, a minus sign included, counts as a symbol.
            boolean currencyInFront = !TextUtils.isDigitsOnly(String.valueOf(firstChar));
            String textWithOutCurrency = moneyFromDouble(text.toString());
            if (currencyInFront) {
                return textWithOutCurrency + firstChar;
            } else {
                char lastChar = text.charAt(text.length() - 1);
                if (!TextUtils.isDigitsOnly(String.valueOf(lastChar))) {
                    return lastChar + textWithOutCurrency;
                }
                return textWithOutCurrency;
            }
        } catch (NumberFormatException e) {

        }
        return "";
    }

    private String moneyFromDouble(String amount) {
        if (amount != null && !amount.isEmpty()) {
            // Keeps only digits, '.', ',' and '-', so "₪1234.5" becomes "1234.5";
            // Double.parseDouble rejects commas, so input that already has grouping commas comes
            // back stripped but not reformatted.
            amount = amount.replaceAll("[^0-9.,-]", "");
            try {
                if (isDecimal) {
                    // US symbols keep '.' as the decimal point and ',' for grouping on any device
                    // locale; "1234.5" gives "1,234.50", and the non-decimal pattern turns
                    // "1234.56" into "1,235".
                    DecimalFormat formatter = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    amount = formatter.format(Double.parseDouble(amount));
                } else {
                    DecimalFormat formatter = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
                    amount = formatter.format(Double.parseDouble(amount));
                }
            } catch (Throwable t) {
            }
        }
        return amount;
    }

    /**
     * Applies a StyleSpan built from the font's style flags over start to end, not the typeface
     * itself.
     */
    public static SpannableString setCustomFontTypeSpan(Context context, String text, int start, int end, int fontPath) {
        SpannableString textString = new SpannableString(text);
        Typeface typeface = ResourcesCompat.getFont(context, fontPath);
        StyleSpan fontSpan = new StyleSpan(typeface.getStyle());
        textString.setSpan(fontSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textString;
    }
    private void setSymbolSpanStyle(SpannableStringBuilder textString) {
        // A currency size of 0 means none was given, so the symbol falls back to the left size,
        // which defaults to the view's text size.
        if (currencyTextSize != 0) {
            textString.setSpan(currencySize, 0, sizeOfCurrency, 0);
        } else {
            textString.setSpan(sizeLeft, 0, sizeOfCurrency, 0);
        }
        if (currencyTextFont != null && !currencyTextFont.isEmpty()) {
            // getIdentifier returns 0 for an unknown name and getFont then throws; the catch
            // leaves dynamicFont null, so this default is used.
            final Typeface defaultFont = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
            int resId;
            Typeface dynamicFont = null;
            try {
                String fontFileName = getFontResourceString(currencyTextFont);
                resId = getResources().getIdentifier(fontFileName, "font", getContext().getPackageName());
                dynamicFont = ResourcesCompat.getFont(getContext(), resId);
            } catch (Exception e) {

            }
            if (dynamicFont == null) {
                dynamicFont = defaultFont;
            }
            CALCustomTypefaceSpan fontSpan = new CALCustomTypefaceSpan("", dynamicFont);
            textString.setSpan(fontSpan, 0, sizeOfCurrency, 0);
        }
    }

    /**
     * Reads styleable attributes by raw index: 0 currency size, 1 currency font, 2 left size, 3
     * decimal font, 4 right size. These must match the attribute order in
     * R.styleable.CALCustomAmountTextView. Only the constructors that take attributes call this,
     * and in edit mode the size and font fields keep their defaults.
     */
    public void init(AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CALCustomAmountTextView);
            sizeOfCurrency = 1;
            currency = CALCurrencyUtil.NIS;
            // set start span size
            leftSpanSize = a.getDimension(2, getTextSize());
            currencyTextSize = a.getDimension(0, 0);
            sizeLeft = new AbsoluteSizeSpan((int) leftSpanSize);
            currencySize = new AbsoluteSizeSpan((int) currencyTextSize);
            // set end span size
            rightSpanSize = a.getDimension(4, getTextSize());
            sizeRight = new AbsoluteSizeSpan((int) rightSpanSize);
            currencyTextFont = a.getString(1);
            decimalFont = a.getString(3);
            a.recycle();
        }
        accurateSize = true;
    }

    public void setCurrency(CALCurrencyUtil currency) {
        this.currency = currency;
    }

    /**
     * Known symbols map to enum values and clear any earlier special symbol; any other symbol,
     * such as "£", sets NO_CURRENCY and becomes the prefix. Null leaves all state unchanged.
     */
    public void setCurrency(String curSymbol) {
        if (curSymbol != null) {
            setSpecialCurrency(null);
            switch (curSymbol) {
                case "\u20aa":
                    currency = CALCurrencyUtil.NIS;
                    break;
                case "$":
                    currency = CALCurrencyUtil.DOLLAR;
                    break;
                case "\u20ac":
                    currency = CALCurrencyUtil.EURO;
                    break;
                default:
                    currency = CALCurrencyUtil.NO_CURRENCY;
                    setSpecialCurrency(curSymbol);
                    break;
            }
        }
    }

    public void setCurrencyTextSize(int px) {
        // The argument is converted as sp, so 12 on a display with scale factor 2 becomes 24
        // pixels.
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, getContext().getResources().getDisplayMetrics());
        currencyTextSize = pixels;
        currencySize = new AbsoluteSizeSpan(pixels);
    }

    public void setDecimalTextSize(int px) {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, getContext().getResources().getDisplayMetrics());
        // Only the span is replaced; rightSpanSize keeps its earlier value.
        sizeRight = new AbsoluteSizeSpan(pixels);
    }

    public void setSizeLeft(float sizeLeft) {
        leftSpanSize = sizeLeft;
        this.sizeLeft = new AbsoluteSizeSpan((int) leftSpanSize);
    }

    public void setSizeRight(float sizeRight) {
        rightSpanSize = sizeRight;
        this.sizeRight = new AbsoluteSizeSpan((int) rightSpanSize);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        try {
            // Null or empty text is passed through unformatted and unstyled.
            if (text == null || text.toString().isEmpty() || text.length() <= 0) {
                super.setText(text, type);
                return;
            }
            text = checkCurrencyForText(text);
            SpannableStringBuilder textString = new SpannableStringBuilder(text);
            // The symbol is styled when the first or second character is not a digit. If
            // formatting returned an empty string (no digits and no symbol currency), charAt throws
            // and the catch below leaves the previous text shown.
            if ((text.length() > 1 && !Character.isDigit(text.charAt(1)) || !Character.isDigit(text.charAt(0)))) {
                setSymbolSpanStyle(textString);
            }
            // With the two-decimal pattern the last three characters are the point and two digits,
            // so "₪1,234.50" gets the right size on ".50".
            if (isDecimal && text.length() >= 3) {
                textString.setSpan(sizeRight, text.length() - 3, text.length(), 0);
                // Same font lookup and fallback as the symbol font in setSymbolSpanStyle, applied
                // to the decimal tail.
                if (decimalFont != null && !decimalFont.isEmpty()) {
                    final Typeface defaultFont = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
                    int resId;
                    Typeface dynamicFont = null;
                    try {
                        String fontFileName = getFontResourceString(decimalFont);
                        resId = getResources().getIdentifier(fontFileName, "font", getContext().getPackageName());
                        dynamicFont = ResourcesCompat.getFont(getContext(), resId);
                    } catch (Exception e) {

                    }

                    if (dynamicFont == null) {
                        dynamicFont = defaultFont;
                    }
                    CALCustomTypefaceSpan fontSpan = new CALCustomTypefaceSpan("", dynamicFont);
                    textString.setSpan(fontSpan, text.length() - 3, text.length(), 0);
                }
            }
            text = textString;
            // Passing the SpannableStringBuilder keeps the spans, and super stores the text
            // according to the given buffer type.
            super.setText(text, type);
        } catch (Exception e) {
        }
    }

    public void setTextNew(double amount) {
        // Decimal mode is chosen per amount before the text is formatted.
        setDecimal(CALUtils.hasDecimal(amount));
        setText(String.valueOf(amount));
    }

    public void setText(double amount) {
        // isDecimal stays set, so later setText(CharSequence) calls also format with two decimals.
        setDecimal(true);
        setText(String.valueOf(amount));
    }

    public void setText(double amount, boolean isDecimal) {
        setDecimal(isDecimal);
        setText(String.valueOf(amount));
    }


    public void setAccurateSize(boolean accurateSize) {
        this.accurateSize = accurateSize;
    }

    public void setDecimal(boolean decimal) {
        isDecimal = decimal;
    }

    /**
     * Read by checkCurrencyForText on every setText; a null or empty value turns the
     * special-symbol path off.
     */
    public void setSpecialCurrency(String specialCurrency) {
        this.specialCurrency = specialCurrency;
    }

}
