/*
 * A horizontal footer layout that inflates its binding into itself and forwards taps on the top
 * button to an optional listener. Every constructor keeps the context and runs the same init.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.databinding.ItemInsightFooterBinding;

public class CALInsightFooterView extends LinearLayout {
    public interface ItemListener {
        void onClicked();
    }
    /**
     * May be null; taps are then ignored.
     */
    protected ItemListener listener;
    protected Context context;

    protected ItemInsightFooterBinding binding;

    public CALInsightFooterView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public CALInsightFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CALInsightFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The third argument, true, attaches the inflated layout directly to this LinearLayout.
        binding = ItemInsightFooterBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        binding.topButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener works before or after
                // inflation.
                if (listener != null) {
                    listener.onClicked();
                }

            }
        });

    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

}
