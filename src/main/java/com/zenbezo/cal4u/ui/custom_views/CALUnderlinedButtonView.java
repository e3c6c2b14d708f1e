/*
 * Inflates a button made of a text and an underline, then reads its text, color, boldness and size
 * from XML attributes. These values are applied once in the constructor: the font first, then the
 * text and size, then one color shared by the text and the line. Clicks are reported through its
 * own OnButtonClickListener, which is attached to the layout root.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.UnderlinedButtonLayoutBinding;
import com.zenbezo.cal4u.utils.CALUtils;


public class CALUnderlinedButtonView extends FrameLayout {

    public Context context;

    public String text;
    /**
     * ARGB value for black with alpha 0xaa, used when the XML gives no color.
     */
    public int textColor = 0xaa000000;
    /**
     * Held in pixels; applyText converts it back to sp for the TextView.
     */
    public float textSize;
    public boolean boldText = true;

    //views
    public UnderlinedButtonLayoutBinding binding;

    public CALUnderlinedButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFromAttributes(attrs);
    }

    public final void initFromAttributes(AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflation has to come first, because every apply method below writes through binding.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.underlined_button_layout, this, true);

        // The size defaults to 18 sp, stored as pixels.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CALUnderlinedButtonView);
        text = ta.getString(R.styleable.CALUnderlinedButtonView_underlinedButtonText);
        textColor = ta.getColor(R.styleable.CALUnderlinedButtonView_underlinedButtonTextColor, textColor);
        boldText = ta.getBoolean(R.styleable.CALUnderlinedButtonView_underlinedButtonBoldText, true);
        // getDimension returns pixels, so the 18 sp fallback is converted with spToPx to match.
        textSize = ta.getDimension(R.styleable.CALUnderlinedButtonView_underlinedButtonTextSize, CALUtils.spToPx(context,18));
        ta.recycle();

        applyFont();
        applyText();
        applyColors();
    }

    public final void applyColors() {
        binding.underlinedText.setTextColor(textColor);
        binding.lineView.setBackgroundColor(textColor);
    }

    public final void applyFont() {
        if (boldText) {
            binding.underlinedText.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_bold_aaa));
        } else {
            binding.underlinedText.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa));
            View lineView = findViewById(R.id.underLineButton_lineView);
            lineView.getLayoutParams().height = 3;
            lineView.requestLayout();
        }
    }

    public final void applyText() {
        // A null or empty attribute text leaves the layout's own text in place, while the size is
        // applied either way.
        if (text != null && !text.isEmpty()) {
            setText(text);
        }
        // TextView.setTextSize(float) takes sp, hence the conversion; for example, the 18 sp
        // default goes to pixels and comes back as 18.
        binding.underlinedText.setTextSize(CALUtils.pxToSp(context,textSize));
    }

    public void setText(String text) {
        binding.underlinedText.setText(text);
    }

    public TextView getTextView() {
        return binding.underlinedText;
    }

    public View getUnderlineView() {
        return binding.lineView;
    }

    /**
     * The clicked view is ignored, and listener must not be null when a click arrives.
     */
    public static void notifyClick(OnButtonClickListener listener, View v) {
        listener.onButtonClicked();
    }

    /**
     * Overloads View.setOnClickListener with the custom interface and attaches it to binding.root,
     * so a tap anywhere on the root triggers it.
     */
    public void setOnClickListener(OnButtonClickListener listener) {
        binding.root.setOnClickListener(v -> notifyClick(listener, v));
    }

    public interface OnButtonClickListener {
        void onButtonClicked();
    }
}
