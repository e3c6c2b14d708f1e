/*
 * Displays one label-and-amount row, with the amount shown in thousands format. After
 * construction, the caller picks initialize for the regular font or initializeBold to switch both
 * texts to the bold font first. Either call stores the view model and binds its text and amount.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALNabatPointsHistoryFlyCardDataSectionRowItemView extends FrameLayout {

    public ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding binding;
    public CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel viewModel;

    public CALNabatPointsHistoryFlyCardDataSectionRowItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void inflateBinding() {
        binding = ItemCalNabatPointsHistoryFlyCardDataSectionRowBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void init() {
        inflateBinding();
    }

    /**
     * Sets the same bold typeface on both the label and the amount.
     */
    public final void applyBoldFont() {
        // The font is loaded on each call. Nothing here restores the regular font, so a later
        // initialize keeps the bold one.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        binding.text.setTypeface(typeface);
        binding.amountText.setTypeface(typeface);
    }

    public final void bindData() {
        binding.text.setText(viewModel.getText());
        // The amount is formatted by CALUtils.getThousandFormatForNumber before it is shown, not
        // printed as a raw number.
        binding.amountText.setText(CALUtils.getThousandFormatForNumber(viewModel.getAmount()));
    }

    public void initialize(CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel viewModel) {
        this.viewModel = viewModel;
        bindData();
    }

    /**
     * Unlike initialize, this applies the bold font before binding the data.
     */
    public void initializeBold(CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel viewModel) {
        this.viewModel = viewModel;
        applyBoldFont();
        bindData();
    }
}
