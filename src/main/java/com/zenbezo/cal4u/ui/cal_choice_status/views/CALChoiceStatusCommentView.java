/*
 * Shows a detail line with a date, an amount and an info icon, and passes icon clicks to the
 * listener given at construction. The constructor assigns the model and listener before calling
 * init. init inflates the layout, binds the data and wires the click in that order, and each step
 * relies on these fields.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCalChoiceCommentBinding;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusCommentViewModel;

public class CALChoiceStatusCommentView extends LinearLayout {

    /**
     * The fields declared below have no initializers, so assigning them here is not undone by
     * their declarations.
     */
    public CALChoiceStatusCommentView(Context context, CALChoiceStatusCommentViewModel viewModel, IconClickListener listener) {
        super(context);

        this.viewModel = viewModel;
        this.listener = listener;

        init();
    }

    public CALChoiceStatusCommentViewModel viewModel;
    public IconClickListener listener;

    public ViewCalChoiceCommentBinding binding;

    public interface IconClickListener{
        public void onIconClicked();
    }


    public final void inflateBinding(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_cal_choice_comment, this, true);
    }

    public final void bindData(){

        binding.detailsTextView.setText(getContext().getString(R.string.cal_choice_status_comment_view_title, viewModel.getDate()));
        // Focus is requested both normally and in touch mode on the details text.
        binding.detailsTextView.requestFocus();
        binding.detailsTextView.requestFocusFromTouch();

        binding.amountView.setText(String.valueOf(viewModel.getAmount()));

        // The icon only gets an accessibility description; its visible content comes from the
        // layout.
        String contDescription = getContext().getString(R.string.accessibility_more_info_icon) ;
        binding.iconView.setContentDescription(contDescription);

    }

    public final void setupIconClick(){
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a listener must be supplied
                // whenever the icon can be clicked.
                listener.onIconClicked();
            }
        });
    }

    public final void init(){
        inflateBinding();
        bindData();
        setupIconClick();
    }
}
