/*
 * A TextView with helpers that add spans to the text it already shows: a clickable underlined link
 * over the first match of a pattern, an underline over all the text, or a custom typeface over the
 * first match. Each helper copies the current text into a SpannableStringBuilder, adds its spans
 * and sets the result back, so spans from earlier calls are kept. The helpers must therefore run
 * after setText, and a later setText with plain text drops them.
 */
package com.zenbezo.cal4u.ui.custom_views.custom_text_view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;

public class CALCustomTextView extends AppCompatTextView {

    public enum FontTypes {
        PLONI_BOLD,
        PLONI_LIGHT,
        PLONI_REGULAR;
    }

    public interface OnLinkClickListener {
        void onLinkClicked();
    }

    /**
     * Called when the span made by createSpanLink is tapped; it may be null, in which case taps do
     * nothing.
     */
    public OnLinkClickListener listener;

    public CALCustomTextView(Context context) {
        super(context);
    }

    public CALCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnLinkClickListener listener) {
        this.listener = listener;
    }

    //Creates a span link in the text
    public void createSpanLink(String pattern) {
        //Get the text
        SpannableStringBuilder ss = new SpannableStringBuilder(getText());
        //Get the index
        int startIndex = getText().toString().indexOf(pattern);
        if (startIndex == -1) {
            return;
        }
        int endIndex = startIndex + pattern.length();
        // Clicks reach this span only when the view has a movement method such as
        // LinkMovementMethod set.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (listener != null) {
                    listener.onLinkClicked();
                }
            }
        };
        ss.setSpan(clickableSpan, startIndex, endIndex, 0);
        ss.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);
        setText(ss);
    }

    /**
     * Adds only an underline over the whole text; no ClickableSpan is attached, so the listener is
     * never called from here.
     */
    public void createSpanLinkForAllContent() {
        SpannableStringBuilder ss = new SpannableStringBuilder(getText());
        ss.setSpan(new UnderlineSpan(), 0, getText().length(), 0);
        setText(ss);
    }

    public void createSpanStyle(FontTypes fontType, String pattern) {
        // Follows the same first-match rule as createSpanLink; a pattern that is not found leaves
        // the text unchanged.
        int startIndex = getText().toString().indexOf(pattern);
        if (startIndex == -1) {
            return;
        }

        int endIndex = startIndex + pattern.length();

        TypefaceSpan typefaceSpan = createFontSpan(fontType);
        applySpan(typefaceSpan, startIndex, endIndex);
    }

    //Returns a typeface span for the given parameter
    public final TypefaceSpan createFontSpan(FontTypes fontType) {
        // Each constant returns a span built from its bundled font resource; no current constant
        // reaches the final null, and a null fontType throws NullPointerException at the switch.
        switch (fontType) {
            case PLONI_BOLD:{
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
                return new CALCustomTypefaceSpan("", typeface);
            }

            case PLONI_LIGHT: {
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
                return new CALCustomTypefaceSpan("", typeface);
            }

            case PLONI_REGULAR: {
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
                return new CALCustomTypefaceSpan("", typeface);
            }

        }

        return null;
    }

    public final void applySpan(TypefaceSpan spanToApply, int startIndex, int endIndex) {
        // Rebuilding from getText keeps any spans already applied, so several styles can be
        // layered over different ranges.
        SpannableStringBuilder ss = new SpannableStringBuilder(getText());

        ss.setSpan(spanToApply, startIndex, endIndex, 0);
        setText(ss);
    }


}
