/*
 * Builds styled SpannableString values for TextViews by finding a substring of a full text with
 * indexOf and attaching spans over that range: colour, underline, bold or light font, size and
 * click handling. The nested builder collects a text, a colour and an underline flag, and build()
 * hands the builder to the CALSpanUtil constructor, which styles the whole text. The static
 * helpers each create a new SpannableString and look up only the first occurrence of each
 * substring. They skip the substring spans when indexOf returns -1. Most font helpers load the
 * ploni_light_aaa and ploni_bold_aaa font resources through CALApplication.getAppContext() on
 * every call.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SpannableString, so the value returned by the builder is itself the styled text.
 */
public class CALSpanUtil extends SpannableString {

    /**
     * Fluent builder whose setters return this so calls can be chained. The colour stays 0 if
     * setSpanColor is never called, and 0 is a fully transparent colour int. The text must be
     * non-null because the constructor reads its length.
     */
    public static class CALSpanBuilder{
        private String text;
        private int color;
        private boolean withUnderLine;

        public CALSpanBuilder(String text) {
            this.text = text;
        }

        public CALSpanBuilder setSpanColor(int color){
            this.color = color;
            return this;
        }

        /**
         * Static accessors that the outer constructor uses to read the builder's fields.
         */
        public static int getColor(CALSpanBuilder calSpanBuilder){
            return calSpanBuilder.color;
        }

        public CALSpanBuilder setTextToSpan(String text){
            this.text = text;
            return this;
        }

        public static String getText(CALSpanBuilder calSpanBuilder){
            return calSpanBuilder.text;
        }

        public CALSpanBuilder withUnderLine(boolean withUnderLine){
            this.withUnderLine = withUnderLine;
            return this;
        }

        public static boolean getWithUnderLine(CALSpanBuilder calSpanBuilder){
            return calSpanBuilder.withUnderLine;
        }

        /**
         * Each call wraps the builder's current state in a new instance, so the builder can be
         * changed and built again.
         */
        public SpannableString build(){

            return new CALSpanUtil(this);
        }
    }

    public CALSpanUtil(CALSpanBuilder calSpanBuilder) {
        // The text must be passed straight into super, because Java requires the superclass
        // constructor call to come first.
        super(CALSpanBuilder.getText(calSpanBuilder));
        String text = CALSpanBuilder.getText(calSpanBuilder);
        int color = CALSpanBuilder.getColor(calSpanBuilder);
        boolean withUnderLine = CALSpanBuilder.getWithUnderLine(calSpanBuilder);

        // The colour covers the whole text, from 0 to length.
        setSpan(new ForegroundColorSpan(color),0, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        if(withUnderLine)
            setSpan(new UnderlineSpan(), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Highlights only the first occurrence of textToHighlight. For fullText "Read the terms" and
     * textToHighlight "terms", the range is 9 to 14. The caller still has to put the result into
     * the TextView, because this method only changes its movement method. clickableSpan is
     * attached only when isClickable is true.
     */
    public static SpannableString setSpannableString(String textToHighlight, String fullText, boolean isClickable, boolean isColor, boolean isUnderline,
                                                     boolean isBold, int color, ClickableSpan clickableSpan, TextView textView) {
        int startIndexOfLink = fullText.indexOf(textToHighlight);
        // This is computed before the -1 check, but it is used only when a match was found.
        int endIndexOfLink = startIndexOfLink + textToHighlight.length();
        SpannableString spannableString = new SpannableString(fullText);

        if (startIndexOfLink != -1) {

            if(isClickable)
                spannableString.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink, 0);
            if(isUnderline)
                spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, endIndexOfLink, 0);
            if(isColor)
                spannableString.setSpan(new ForegroundColorSpan(color), startIndexOfLink, endIndexOfLink, 0);
            if(isBold)
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod is what routes taps to ClickableSpan. It is set whether or not
        // isClickable is true.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    /**
     * The light font span always covers the whole text, even when the list is empty or nothing
     * matches. Each list entry found then gets a bold font span over its first occurrence. Entries
     * that appear more than once in the list add repeated spans over the same range.
     */
    public static SpannableString setSpannableStringBold(List<String> fromListValues, String fullText) {

        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
        Typeface regularTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan lightTypeFaceSpan = new CALCustomTypefaceSpan("", lightTypeFace);

        SpannableString spannableString = SpannableString.valueOf(fullText);
        spannableString.setSpan(lightTypeFaceSpan,0,fullText.length(),0);
        for(int i=0;i<fromListValues.size();i++){
            int startIndexOfLink = fullText.indexOf(fromListValues.get(i));
            String textToSetBold = fromListValues.get(i);

            if (startIndexOfLink != -1) {
                CALCustomTypefaceSpan regularTypeFaceSpan = new CALCustomTypefaceSpan("", regularTypeFace);
                spannableString.setSpan(regularTypeFaceSpan, startIndexOfLink, startIndexOfLink+textToSetBold.length(), 0);
            }
        }
        return spannableString;
    }

    /**
     * Unlike setSpannableStringBold(String, String), this adds nothing when textToBold is missing,
     * not even the light font. Its parameters come in the opposite order, and both are Strings, so
     * swapped arguments still compile.
     */
    public static SpannableString setSpannableStringDefaultLightWithSubBold(String fullText, String textToBold) {

        SpannableString spannableString = new SpannableString(fullText);
        int startIndexOfBold = fullText.indexOf(textToBold);

        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
        Typeface boldTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan regularTypeFaceSpan = new CALCustomTypefaceSpan("", boldTypeFace);
        CALCustomTypefaceSpan lightTypeFaceSpan = new CALCustomTypefaceSpan("", lightTypeFace);

        if (startIndexOfBold != -1) {
            spannableString.setSpan(lightTypeFaceSpan, 0,fullText.length(), 0);
            // The bold span is set after the whole-text light span over the matched range.
            spannableString.setSpan(regularTypeFaceSpan, startIndexOfBold,startIndexOfBold+textToBold.length(), 0);
        }

        return spannableString;
    }

    /**
     * The light font is applied to the whole text even when textToBold is not found. A call with
     * exactly two Strings binds to this fixed-arity overload, not the varargs one, so the first
     * argument is treated as the part to make bold.
     */
    public static SpannableString setSpannableStringBold(String textToBold, String fullText) {

        SpannableString spannableString = new SpannableString(fullText);
        int startIndexOfBold = fullText.indexOf(textToBold);

        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
        Typeface boldTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan boldTypeFaceSpan = new CALCustomTypefaceSpan("", boldTypeFace);
        spannableString.setSpan(new CALCustomTypefaceSpan("", lightTypeFace), 0, fullText.length(), 0);

        if (startIndexOfBold != -1) {
            spannableString.setSpan(boldTypeFaceSpan, startIndexOfBold, startIndexOfBold + textToBold.length(), 0);
        }
        return spannableString;
    }

    /**
     * Varargs form of the list overload. Called with no values, it only applies the light font.
     * With exactly one value, Java picks setSpannableStringBold(String, String), which reverses
     * the meaning of the arguments.
     */
    public static SpannableString setSpannableStringBold(String fullText, String... fromListValues) {

        SpannableString spannableString = new SpannableString(fullText);

        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
        CALCustomTypefaceSpan lightTypeFaceSpan = new CALCustomTypefaceSpan("", lightTypeFace);
        spannableString.setSpan(lightTypeFaceSpan,0,fullText.length(),0);

        for (String fromListValue : fromListValues) {
            int startIndexOfLink = fullText.indexOf(fromListValue);
            String textToSetBold = fromListValue;

            Typeface regularTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);
            CALCustomTypefaceSpan regularTypeFaceSpan = new CALCustomTypefaceSpan("", regularTypeFace);
            if (startIndexOfLink != -1) {
                spannableString.setSpan(regularTypeFaceSpan, startIndexOfLink, startIndexOfLink + textToSetBold.length(), 0);
            }
        }
        return spannableString;
    }


    /**
     * Converts smallSizeSP to pixels using the display metrics. On a display whose scaledDensity
     * is 2, 12sp becomes 24px, and the int cast drops any fraction.
     */
    public static SpannableString setSpannableStringWithSmallSize(Context context, String fullString, String firstPart, int smallSizeSP) {
        int smallSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                smallSizeSP, context.getResources().getDisplayMetrics());

        SpannableString spannableString = new SpannableString(fullString);
        int startIndexOfLink = fullString.indexOf(firstPart);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(smallSizePx);

        if (startIndexOfLink != -1) {
            // The smaller size runs from firstPart.length() to the end, wherever firstPart was
            // found. For fullString "120 min" with firstPart "120", characters 3 to 7 are shrunk.
            spannableString.setSpan(absoluteSizeSpan, firstPart.length(),fullString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Pairs sublinks and listeners by index. The listener for a link is looked up only when the
     * link is tapped, so listeners needs an entry for every matched index at that time. Each
     * matched link gets a bold font, a ClickableSpan and a colour. Unlike the other helpers, this
     * method sets the text on the TextView itself.
     */
    public static void setSpannableStringClickListeners(TextView textView, String fullString, ArrayList<String> sublinks, ArrayList<View.OnClickListener> listeners, int color) {
        SpannableString spannableString = new SpannableString(fullString);
        for (int i=0; i<sublinks.size();i++) {
            String fromListValue = sublinks.get(i);
            int startIndexOfLink = fullString.indexOf(fromListValue);
            int endIndexOfLink = startIndexOfLink + fromListValue.length();

            Typeface boldTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);
            CALCustomTypefaceSpan boldTypeFaceSpan = new CALCustomTypefaceSpan("", boldTypeFace);

            Typeface regularTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
            CALCustomTypefaceSpan regularTypeFaceSpan = new CALCustomTypefaceSpan("", regularTypeFace);
            if (startIndexOfLink != -1) {
                spannableString.setSpan(boldTypeFaceSpan, startIndexOfLink, endIndexOfLink, 0);
                // The anonymous ClickableSpan can only capture an effectively final local, so the
                // loop counter is copied here first.
                int index = i;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listeners.get(index).onClick(widget);
                    }
                }, startIndexOfLink, endIndexOfLink, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(color),startIndexOfLink,endIndexOfLink,SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            // This sits inside the loop, so the movement method is set only when sublinks is
            // non-empty.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(spannableString);
        // Replaces any accessibility delegate already set on textView.
        ViewCompat.setAccessibilityDelegate(textView, new LinkAccessibilityHelper(textView, textView.getContext(), "linkId"));
    }

    /**
     * Only when fromListValues is found, the method sets the light font over the whole text and
     * 80% size from fromListValues.length() to the end. It also sets bold over the match. For
     * fullText "25 days" and fromListValues "25", the text is bold over 0 to 2 and 80% size over 2
     * to 7.
     */
    public static SpannableString setSpannableStringBoldAndSmall(String fromListValues, String fullText) {

        SpannableString spannableString = new SpannableString(fullText);
        int startIndexOfLink = fullText.indexOf(fromListValues);
        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
        Typeface regularTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan regularTypeFaceSpan = new CALCustomTypefaceSpan("", regularTypeFace);
        CALCustomTypefaceSpan lightTypeFaceSpan = new CALCustomTypefaceSpan("", lightTypeFace);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        if (startIndexOfLink != -1) {
            spannableString.setSpan(lightTypeFaceSpan, 0,fullText.length(), 0);
            spannableString.setSpan(relativeSizeSpan, fromListValues.length(),fullText.length(), 0);
            spannableString.setSpan(regularTypeFaceSpan, startIndexOfLink, startIndexOfLink + fromListValues.length(), 0);
        }
        return spannableString;
    }

    public static SpannableString setSpannableStringBoldWithSize(String fromListValues, String fullText, int textSizeSP) {

        SpannableString spannableString = new SpannableString(fullText);
        int startIndexOfLink = fullText.indexOf(fromListValues);
        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);
        Typeface regularTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan regularTypeFaceSpan = new CALCustomTypefaceSpan("", regularTypeFace);
        CALCustomTypefaceSpan lightTypeFaceSpan = new CALCustomTypefaceSpan("", lightTypeFace);
        // The true flag makes AbsoluteSizeSpan treat textSizeSP as dp rather than pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSizeSP, true);
        if (startIndexOfLink != -1) {
            spannableString.setSpan(lightTypeFaceSpan, 0,fullText.length(), 0);
            // The size span and the bold span share the matched range, and the rest of the text
            // keeps only the light font.
            spannableString.setSpan(sizeSpan, startIndexOfLink, fromListValues.length() + startIndexOfLink, 0);
            spannableString.setSpan(regularTypeFaceSpan, startIndexOfLink, startIndexOfLink + fromListValues.length(), 0);
        }
        return spannableString;
    }

    /**
     * Like setSpannableStringBoldAndSmall but without the bold span. The text after
     * fromListValues.length() characters is set to 80% size only when fromListValues occurs
     * somewhere in fullText.
     */
    public static SpannableString setSpannableStringSmall(String fromListValues, String fullText) {

        SpannableString spannableString = new SpannableString(fullText);
        int startIndexOfLink = fullText.indexOf(fromListValues);
        Typeface lightTypeFace = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa);

        CALCustomTypefaceSpan lightTypeFaceSpan = new CALCustomTypefaceSpan("", lightTypeFace);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        if (startIndexOfLink != -1) {
            spannableString.setSpan(lightTypeFaceSpan, 0,fullText.length(), 0);
            spannableString.setSpan(relativeSizeSpan, fromListValues.length(),fullText.length(), 0);
        }
        return spannableString;
    }
}
