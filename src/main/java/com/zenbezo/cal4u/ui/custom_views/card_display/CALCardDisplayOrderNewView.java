/*
 * Inflates its own layout as a child and forwards taps on the button container to an optional
 * listener. All three constructors run init, which must bind the layout before it can attach the
 * click handler to binding.buttonContainer.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.databinding.ViewCardOrderNewBinding;

public class CALCardDisplayOrderNewView extends FrameLayout {

    private ViewCardOrderNewBinding binding;
    private CALCardDisplayOrderNewViewListener listener;


    public interface CALCardDisplayOrderNewViewListener {
        void onButtonClicked();
    }

    public CALCardDisplayOrderNewView(@NonNull Context context) {
        super(context);
        init();
    }

    public CALCardDisplayOrderNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CALCardDisplayOrderNewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The listener may be set, replaced or cleared at any time, because the click handler reads
     * the field on each tap and ignores taps while it is null.
     */
    public void setListener(CALCardDisplayOrderNewViewListener listener) {
        this.listener = listener;

    }

    private void init(){
        bindView();
        binding.buttonContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onButtonClicked();
                }
            }
        });
    }

    private void bindView(){
        // Passing attachToRoot true puts the inflated layout directly under this FrameLayout, so
        // no addView call is needed.
        binding = ViewCardOrderNewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this,true);
    }

}
