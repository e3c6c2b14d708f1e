/*
 * Frame layout that inflates the benefit card layout into itself and lets a caller fill it with a
 * background drawable and a line of text. Every constructor runs the same inflation, attaching the
 * binding to this view, so setBenefitDetails works on any instance right after construction.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCustomerBenefitCardBinding;

public class CALCardViewBenefit extends FrameLayout {

    private ItemCustomerBenefitCardBinding binding;
    private Context context;

    public CALCardViewBenefit(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CALCardViewBenefit(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CALCardViewBenefit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_benefit_card, this, true);
    }

    /**
     * background is a drawable resource id, set as the image's background rather than its source;
     * it is looked up through the context kept by init.
     */
    public void setBenefitDetails(int background, String txt){
        binding.image.setBackground(context.getDrawable(background));
        binding.text.setText(txt);
    }
}
