package com.zenbezo.cal4u.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Rejects an edit when the text it would produce does not match the regular expression; the text
 * then stays as it was.
 */
public class RegexInputFilter implements InputFilter {

    private final Pattern pattern;

    public RegexInputFilter(String regex) {
        // An invalid expression throws PatternSyntaxException here, when the filter is created.
        pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole text after the edit is matched, not just the typed part: typing "3" at the end
        // of "12" tests "123". matches() needs the full text to match.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit as typed; "" drops it.
        return pattern.matcher(result).matches() ? null : "";
    }
}
