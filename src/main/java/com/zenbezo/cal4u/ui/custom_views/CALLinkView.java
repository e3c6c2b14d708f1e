/*
 * Tappable link row with a text label and an icon on a rounded background. Callers inflate it from
 * XML, then set the text, icon, background and click listener. alignTextToTheRight re-anchors the
 * label against the icon at runtime.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewLinkBinding;

public class CALLinkView extends FrameLayout {
    public ViewLinkBinding binding;
    public Context context;

    public CALLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    public void setOnLinkClickedListener(CALLinkView.OnLinkClickedListener listener) {
        // The handler covers the whole root layout, and each call replaces the previous one; the
        // listener is captured as given and called on every tap.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLinkClicked();
            }
        });
    }

    public final void initBinding() {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_link, this, true);
        }
    }

    public void setLinkText(String text) {
        binding.text.setText(text);
    }

    public void setLinkIcon(int icon) {
        // The icon is set as the view's background, so it stretches to the icon view's bounds.
        binding.icon.setBackgroundResource(icon);
    }

    public void setButtonBackground(CALLinkView.CALLinkViewBackgroundTheme linkViewBackgroundTheme) {

        if (linkViewBackgroundTheme == CALLinkViewBackgroundTheme.DARK_BLUE) {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_rectangle_dark_blue_selector));
        } else {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_rectangle_dark_blue_selector));
        }
    }

    public void alignTextToTheRight() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from a clone of the current constraints, so only the label's horizontal anchors
        // change.
        constraintSet.clone(binding.rootLayout);
        // The label's right edge is tied to the icon's left edge with a 30 pixel margin.
        // ConstraintSet margins are in pixels, so the gap is physically smaller on denser screens.
        constraintSet.connect(binding.text.getId(), ConstraintSet.RIGHT, binding.icon.getId(), ConstraintSet.LEFT, 30);
        // The old left anchor is cleared, so the label is no longer pulled toward the left side.
        constraintSet.clear(binding.text.getId(), ConstraintSet.LEFT);
        constraintSet.applyTo(binding.rootLayout);
    }

    public enum CALLinkViewBackgroundTheme {
        BLUE_WITH_WHITE_STROKE,
        DARK_BLUE
    }

    public interface OnLinkClickedListener {
        void onLinkClicked();
    }
}
