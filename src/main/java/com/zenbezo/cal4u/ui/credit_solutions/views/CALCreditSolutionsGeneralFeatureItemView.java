/*
 * Custom row view that shows a feature's title, an optional description and an optional icon. The
 * constructor inflates the layout and attaches it to this ConstraintLayout. initialize must be
 * called after that: it stores the view model and copies its values into the bound views.
 */
package com.zenbezo.cal4u.ui.credit_solutions.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.databinding.ItemCreditSolutionsFeatureBinding;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsGeneralFeatureItemViewModel;

public class CALCreditSolutionsGeneralFeatureItemView extends ConstraintLayout {

    private CALCreditSolutionsGeneralFeatureItemViewModel viewModel;

    private ItemCreditSolutionsFeatureBinding binding;

    private Context context;

    public CALCreditSolutionsGeneralFeatureItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        inflateLayout();
    }
    public void initialize(CALCreditSolutionsGeneralFeatureItemViewModel viewModel) {
        this.viewModel = viewModel;
        bindData();
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCreditSolutionsFeatureBinding.inflate(inflater, this, true);
    }

    private void bindData() {
        String description = viewModel.getDescription();
        // The description view is only ever made visible here, never hidden, so a null or empty
        // description leaves it with whatever visibility the layout gives it.
        if (description != null && !description.isEmpty()) {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(description);
        }

        binding.title.setText(viewModel.getTitle());
        // -1 marks a model without an icon, and the image then keeps its layout drawable.
        if (viewModel.getIcon() != -1)
            binding.image.setImageDrawable(context.getDrawable(viewModel.getIcon()));
    }
}
