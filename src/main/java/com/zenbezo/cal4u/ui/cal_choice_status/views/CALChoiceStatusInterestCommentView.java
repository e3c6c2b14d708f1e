/*
 * Custom LinearLayout that inflates its data-bound layout into itself as soon as it is constructed
 * from code.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCalChoiceStatusInterestCommentBinding;

public class CALChoiceStatusInterestCommentView extends LinearLayout
{
    private ViewCalChoiceStatusInterestCommentBinding binding;
    private String text;

    public CALChoiceStatusInterestCommentView(Context context) {
        super(context);
        init();
    }

    private void init()
    {
        bindView();
    }

    private void bindView()
    {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated layout becomes a child of this view instead of a
        // separate root, and the returned binding gives typed access to its views.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_cal_choice_status_interest_comment, this, true);
    }
}
