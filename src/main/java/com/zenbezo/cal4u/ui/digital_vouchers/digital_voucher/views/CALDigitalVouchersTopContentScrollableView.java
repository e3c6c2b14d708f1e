/*
 * Top bar content that inflates its data-bound layout at construction and forwards taps on its
 * how-it-works element to an optional listener.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewScrollableContentTopBarDigitalVouchersBinding;

public class CALDigitalVouchersTopContentScrollableView extends LinearLayout {

    public interface TopContentListener {
        void onHowItWorksClicked();
    }

    public ViewScrollableContentTopBarDigitalVouchersBinding binding;
    /**
     * Read at tap time, so it can be set any time after construction; while it is null, taps do
     * nothing.
     */
    public TopContentListener listener;

    public CALDigitalVouchersTopContentScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public final void bindClickListeners() {
        binding.howItWorks.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHowItWorksClicked();
                }
            }
        });
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_scrollable_content_top_bar_digital_vouchers, this, true);
        // Wired right after inflation because the click handler needs binding.howItWorks to exist.
        bindClickListeners();
    }

    public void setListener(TopContentListener listener) {
        this.listener = listener;
    }
}
