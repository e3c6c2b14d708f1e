/*
 * Frame layout that inflates the join card, builds its message from three string resources and
 * forwards taps to an optional listener. Taps on the outer frame and on the button both go through
 * the inner click listener. That listener calls onJoinButtonClicked only once a listener has been
 * set, so taps before setListener are dropped.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewJoinCalPayBinding;

public class CALJoinCalPayView extends FrameLayout {

    private ViewJoinCalPayBinding binding;
    private CALJoinCalPayViewListener listener;

    public void setListener(CALJoinCalPayViewListener listener) {
        this.listener = listener;
    }

    public interface CALJoinCalPayViewListener{

        void onJoinButtonClicked();
    }

    public CALJoinCalPayView(@NonNull Context context) {
        super(context);
        init();
    }

    public CALJoinCalPayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CALJoinCalPayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_join_cal_pay, this, true);

        // Joins the three parts with a Unicode right-to-left mark after the first and second, plus
        // a space after the second.
        String txt = getContext().getString(R.string.join_cal_pay_text1) + "\u200f" + getContext().getString(R.string.join_cal_pay_text2) + "\u200f " + getContext().getString(R.string.join_cal_pay_text3);
        binding.jointText.setText(txt);

        binding.joinCalPayFrame.setOnClickListener(new JoinCalPayButtonListener());
        // Each target gets its own listener instance; both behave the same.
        binding.joinCalPayButton.setOnClickListener(new JoinCalPayButtonListener());
    }

    private class JoinCalPayButtonListener implements OnClickListener{

        @Override
        public void onClick(View view) {
            if(listener != null){
                listener.onJoinButtonClicked();
            }
        }
    }
}
