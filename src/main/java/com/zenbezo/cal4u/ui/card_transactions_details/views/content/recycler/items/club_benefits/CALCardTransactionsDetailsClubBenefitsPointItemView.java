/*
 * Renders one points row from its view model. The constructor stores the model before calling
 * initView, because bindData reads it right after the layout is inflated into this frame. bindData
 * always writes the name into text3. When the units string is non-empty it also sets text3 to a
 * bold font and shows text1 with a localized prefix followed by the units. The arrow keeps its
 * layout visibility until showArrow is called.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding;

public class CALCardTransactionsDetailsClubBenefitsPointItemView extends FrameLayout {
    public CALCardTransactionsDetailsClubBenefitsPointItemViewModel viewModel;
    public ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding binding;

    public CALCardTransactionsDetailsClubBenefitsPointItemView(Context context, CALCardTransactionsDetailsClubBenefitsPointItemViewModel model) {
        super(context);
        this.viewModel = model;
        initView();
    }

    public final void inflateBinding() {
        // attachToParent is true, so the inflated layout root becomes a child of this frame and no
        // addView call is needed.
        binding = ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void initView() {
        inflateBinding();
        bindData();
    }

    public final void bindData() {
        String nabatBalance = viewModel.getUnits();
        // Null or empty units leave text1 as the layout defines it and text3 in its default
        // typeface; units "120" gives text1 = prefix + " 120".
        if (nabatBalance != null && !nabatBalance.isEmpty()) {
            Typeface typeFacePloniBold = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
            binding.text3.setTypeface(typeFacePloniBold);

            String nabatBalanceText = getContext().getString(R.string.nabat_balance_text);
            binding.text1.setText(nabatBalanceText + " " + nabatBalance);
            binding.text1.setVisibility(View.VISIBLE);
        }
        binding.text3.setText(viewModel.getName());

    }

    public void showArrow() {
        binding.arrow.setVisibility(View.VISIBLE);
    }
}
