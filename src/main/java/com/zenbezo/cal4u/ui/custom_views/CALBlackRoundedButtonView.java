/*
 * A button view created in code with its label and click callback given to the constructor.
 * initView inflates the layout, sets the label and forwards clicks to the callback.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewBlackRoundedButtonBinding;

public class CALBlackRoundedButtonView extends FrameLayout {

    public ViewBlackRoundedButtonBinding binding;
    public String buttonText;
    public ButtonClickListener listener;

    private ButtonClickListener getListener() {
        return listener;
    }

    public interface ButtonClickListener {
        void onButtonClicked();
    }

    /**
     * Both fields are assigned before initView, because initView reads them when binding the
     * button.
     */
    public CALBlackRoundedButtonView(Context context, String buttonText, ButtonClickListener listener) {
        super(context);
        this.buttonText = buttonText;
        this.listener = listener;

        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_black_rounded_button, this, true);

        binding.button.setText(buttonText);
        binding.button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes clicks do nothing.
                if (getListener() != null) {
                    getListener().onButtonClicked();
                }
            }
        });
    }
}
