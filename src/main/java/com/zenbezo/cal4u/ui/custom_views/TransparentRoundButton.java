/*
 * Frame layout that inflates the transparent round button layout into itself and adds no behaviour
 * of its own. Every constructor stores the context and calls init; the one-argument form passes
 * null attributes, and init never reads them.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewTransparentRoundButtonBinding;

public class TransparentRoundButton extends FrameLayout {

    private Context context;
    private ViewTransparentRoundButtonBinding binding;

    public TransparentRoundButton(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public TransparentRoundButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public TransparentRoundButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {


        // In the layout editor preview isInEditMode is true, so inflation is skipped and binding
        // stays null.
        if (!isInEditMode()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_transparent_round_button, this, true);
        }
    }
}
