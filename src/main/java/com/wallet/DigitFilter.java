/*
 * Accepts an edit only when every inserted character is a digit.
 */
package com.wallet;

import android.text.InputFilter;
import android.text.Spanned;

public class DigitFilter implements InputFilter {
    public DigitFilter() {
    }

    @Override
    public CharSequence filter(CharSequence text, int start, int end, Spanned dest, int dstart, int dend) {
        for(int i = start; i < end; ++i) {
            if (!Character.isDigit(text.charAt(i))) {
                // An empty result drops the whole insertion, while null keeps it as typed.
                return "";
            }
        }

        return null;
    }
}
