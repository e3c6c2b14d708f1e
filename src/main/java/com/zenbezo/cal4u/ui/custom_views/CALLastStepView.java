/*
 * Success screen for the final step of a flow: it shows a title and either a static icon or a
 * success animation, chosen by mode. Callers set the icon or the animation file first, then call
 * initLastStepView. That call stores mode, text and theme colours and applies them in one pass.
 * With TalkBack on, it also moves focus to the title and announces it.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewSuccessLastStepBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALLastStepView extends FrameLayout {

    public String text;
    public CALLastStepViewMode mode;
    public Context context;
    public ViewSuccessLastStepBinding binding;
    /**
     * Zero means no icon; the value is read only when applyState runs.
     */
    public int iconResource;
    /**
     * Optional; null keeps the title colour from the layout.
     */
    public CALUtils.CALThemeColorsNew themeColors;

    public CALLastStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding(context, attrs);
    }

    /**
     * Only turns views on and never off, so calling it again with another mode leaves the earlier
     * icon or animation visible.
     */
    public final void applyState() {

        if (themeColors != null) {
            binding.finalStepTitleText.setTextColor(context.getColor(themeColors.getViewsColor()));
        }

        binding.finalStepTitleText.setText(text);
        switch (mode) {
            case DISABLE_ANIMATION:
                // The icon must be set through setIconResource before initLastStepView; otherwise
                // the icon layout stays as inflated.
                if (iconResource != 0) {
                    binding.iconLayout.setVisibility(VISIBLE);
                    binding.completeDrawable.setImageResource(iconResource);
                }
                break;
            case ENABLE_ANIMATION:
                binding.successAnimation.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    public final void initBinding(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_success_last_step, this, true);
        }
    }

    public void initLastStepView(CALLastStepViewMode mode, String text, CALUtils.CALThemeColorsNew themeColors) {
        this.mode = mode;
        this.text = text;
        this.themeColors = themeColors;
        applyState();

        // set for accessibility
        if(CALAccessibilityUtils.isTalkBackEnabled(context)){
            // The cast requires the view's context to be an Activity whenever TalkBack is on.
            CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.finalStepTitleText, (Activity) context);
            CALAccessibilityUtils.announceViewForAccessibility(binding.finalStepTitleText, binding.finalStepTitleText.getText().toString());
        }
    }

    public void setTextSize(int size) {

        binding.finalStepTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public String getTitleText() {

        return binding.finalStepTitleText.getText().toString();
    }

    public void setIconResource(int iconResource) {
        // Takes effect only on the next applyState, which initLastStepView runs.
        this.iconResource = iconResource;
    }

    public void setLottilFile(String animation) {

        // Names the animation file loaded into the success animation view, which is shown only in
        // ENABLE_ANIMATION mode.
        binding.successAnimation.setAnimation(animation);

    }

    public enum CALLastStepViewMode {
        ENABLE_ANIMATION,
        DISABLE_ANIMATION;
    }
}
