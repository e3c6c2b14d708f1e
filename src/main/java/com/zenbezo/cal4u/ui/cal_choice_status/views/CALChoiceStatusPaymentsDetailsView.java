/*
 * Expandable list of payment detail rows under an underlined link. initialize stores the model and
 * wires the link. The container's child count is the only expanded or collapsed state: a click
 * with rows present removes them all, and otherwise builds one row per item model in list order.
 * Rows are rebuilt from the model on every expand, so a model swapped in through initialize
 * appears on the next expand.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCalChoiceStatusPaymentsDetailsBinding;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusPaymentDetailsItemViewModel;
import com.zenbezo.cal4u.ui.cal_choice_status.models.CALChoiceStatusPaymentsDetailsViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALChoiceStatusPaymentsDetailsView extends LinearLayout {

    public CALChoiceStatusPaymentsDetailsViewModel viewModel;
    public ViewCalChoiceStatusPaymentsDetailsBinding binding;

    public CALChoiceStatusPaymentsDetailsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        inflateBinding();
    }

    public final void setupToggleClick() {

        binding.detailsLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an empty item list the container stays empty, so every click runs showItems
                // again and only the link text changes.
                if (binding.detailsContainer.getChildCount() > 0) {
                    hideItems();
                }
                else {
                    showItems();
                }
            }
        });
    }

    public final void showItems() {

        // show link text
        binding.detailsLink.setText(getContext().getString(R.string.cal_choice_status_details_link_hide));

        // show items
        if (viewModel.getItemViewModels().size() > 0) {
            for (CALChoiceStatusPaymentDetailsItemViewModel item : viewModel.getItemViewModels()) {
                addItemView(item);
            }
        }
    }

    public final void addItemView(CALChoiceStatusPaymentDetailsItemViewModel item) {

        CALChoiceStatusPaymentDetailsItemView itemView = new CALChoiceStatusPaymentDetailsItemView(getContext(), item);
        binding.detailsContainer.addView(itemView);

        // The child count after adding is the row's 1-based position. Rows 1 and 2 (opening
        // balance and interest, in the fragment logic's order) stay white, and row 3 onward turns
        // light green.
        int childCount = binding.detailsContainer.getChildCount();
        int color = R.color.white;
        if(childCount > 2){ //to color in white the first and second items only
            color = R.color.light_green;
        }

        itemView.setRegularPloniFontToAmountView();
        itemView.setTextColor(color);

        //add top margin spacing
        if (childCount > 1) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            lp.setMargins(0, (int)CALUtils.convertDpToPixel(12.5f), 0, 0);
        }
        else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            lp.setMargins(0, (int)CALUtils.convertDpToPixel(22f), 0, 0);
        }
    }

    /**
     * Clearing the container returns the view to the collapsed state that the next click checks.
     */
    public final void hideItems() {
        binding.detailsLink.setText(getContext().getString(R.string.cal_choice_status_details_link_show));
        binding.detailsContainer.removeAllViews();
    }

    public final void inflateBinding() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_cal_choice_status_payments_details, this, true);

        TextView detailsLink = binding.detailsLink;
        // Adds the underline to the existing paint flags instead of replacing them.
        detailsLink.setPaintFlags(detailsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Must run before the link can be clicked, because showItems reads viewModel.
     */
    public void initialize(CALChoiceStatusPaymentsDetailsViewModel viewModel) {

        this.viewModel = viewModel;

        setupToggleClick();
    }
}
