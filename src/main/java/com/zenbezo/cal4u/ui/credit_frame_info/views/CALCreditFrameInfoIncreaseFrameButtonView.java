/*
 * Renders the increase-frame button and switches it between a blue and a white look. Inflation and
 * the accessibility description happen only outside the layout editor, so in edit mode binding
 * stays null.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewIncreaseCreditFrameButtonBinding;

public class CALCreditFrameInfoIncreaseFrameButtonView extends LinearLayout {

    public ViewIncreaseCreditFrameButtonBinding binding;

    public enum IncreaseFrameButtonTheme{
        WHITE,
        BLUE
    }

    public CALCreditFrameInfoIncreaseFrameButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public final void inflateBinding() {
        if(!this.isInEditMode()) {
            binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_increase_credit_frame_button, this, true);
            // The description places the layout's title text between the link prefix and the tap
            // hint. It is read once at construction, so a later title change is not reflected.
            String buttonDescription = CALApplication.getAppContext().getString(R.string.accessibility_link) +
                    binding.titleText.getText().toString() +
                    CALApplication.getAppContext().getString(R.string.accessibility_link_tap);
            // Set on the topmost view reachable from the binding root at construction time.
            binding.getRoot().getRootView().setContentDescription(buttonDescription);
        }
    }

    /**
     * BLUE gives a blue background with white text and icon. WHITE, or any other value including
     * null, falls through to the white background with blue text and the default icon.
     */
    public void setTheme(IncreaseFrameButtonTheme theme){
        if(theme == IncreaseFrameButtonTheme.BLUE){
            binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_blue_background));
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.iconImage.setImageResource(R.drawable.ic_frame_enlargement_white);
        }else{
            binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_white_background));
            int blue = ContextCompat.getColor(getContext(), R.color.blue);
            binding.titleText.setTextColor(blue);
            binding.iconImage.setImageResource(R.drawable.ic_frame_enlargemnt);
        }
    }


}
