/*
 * A view that only inflates the layout for an all-cards card into itself and exposes its binding.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCardAllCardsBinding;

public class CALCardAllCardsView  extends FrameLayout {

    public ViewCardAllCardsBinding binding;

    public CALCardAllCardsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflation always runs, including in edit mode, and binding is attached to this view.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (ViewCardAllCardsBinding)
                DataBindingUtil.inflate(inflater, R.layout.view_card_all_cards, this, true);
    }

}
