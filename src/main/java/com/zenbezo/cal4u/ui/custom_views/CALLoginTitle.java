/*
 * Title bar for login screens, with a main title and an optional left icon button.
 * setLeftButtonType picks the icon and content description from the button type. It also wires a
 * click handler that reports that type to the OnTitleButtonClickListener. The title fades in or
 * out over 200 ms when its visibility changes. With TalkBack on, setting the title moves
 * accessibility focus to it after a delay.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewLoginTitleBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

public class CALLoginTitle extends FrameLayout {

    public final Context context;
    public ViewLoginTitleBinding binding;
    public OnTitleButtonClickListener listener;

    public CALLoginTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding(context, attrs);
    }

    public void setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType type) {
        int iconResource = CALBaseActivityLogicHandler.CALButtonsType.getDrawableSourceIdByType(type);
        // A result of 0 means the type has no icon; the button is then made invisible, which keeps
        // its space in the layout.
        if (iconResource != 0) {
            binding.leftButton.setImageResource(iconResource);
            binding.leftButton.setVisibility(VISIBLE);
            // Each call makes a new handler carrying the type, so a tap reports the type that was
            // set last.
            binding.leftButton.setOnClickListener(new OnTitleButtonClicked(type));
            String contentDescription = context.getString(CALBaseActivityLogicHandler.CALButtonsType.getContentDescription(type));
            binding.leftButton.setContentDescription(contentDescription);

        } else binding.leftButton.setVisibility(INVISIBLE);
    }

    public void setMainTitle(String text) {
        binding.mainText.setText(text);
        // The title text itself serves as the accessibility description.
        updateAccessibilityDescription(text, null, null);
    }

    public void setMainTitleVisibility(int visibility) {

        // The animation runs only on a real change. GONE and INVISIBLE both count as hidden, so
        // switching between them plays a fade out.
        if (binding.mainText.getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                fadeIn();
            } else {
                fadeOut();
            }
        }

        // Set straight after the animation starts, without waiting for it to end.
        binding.mainText.setVisibility(visibility);
    }

    public final void fadeIn() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        binding.mainText.startAnimation(animation);
    }

    public final void fadeOut() {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(200);
        binding.mainText.startAnimation(animation);
    }

    public void setListener(OnTitleButtonClickListener listener) {
        this.listener = listener;
    }

    public final void initBinding(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_login_title, this, true);
        }
    }

    public final void updateAccessibilityDescription(String mainDescription, String subDescription, String possibleInputs) {
        if (CALAccessibilityUtils.isTalkBackEnabled(context)) {
            // Focus moves to the title after a 1000 ms delay, and only while TalkBack is on.
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.mainText, 1000);

            // A null description falls back to the title's current text.
            if (mainDescription == null) {
                binding.mainText.setContentDescription(binding.mainText.getText().toString());
            } else {
                binding.mainText.setContentDescription(mainDescription);
            }
        }
    }

    public interface OnTitleButtonClickListener {
        void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType button);
    }

    /**
     * An inner, not static, class, so it reads the outer listener at click time. A listener set
     * after the button is wired still gets taps, and taps are ignored while none is set.
     */
    public class OnTitleButtonClicked implements OnClickListener {

        public CALBaseActivityLogicHandler.CALButtonsType buttonType;

        public OnTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
            this.buttonType = buttonType;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onTitleButtonClicked(buttonType);
            }
        }
    }
}
