/*
 * Section header row that shows a title and, when the view model has one, an icon. The constructor
 * stores the view model first and then calls initBinding, which inflates the layout and binds
 * straight away. The view model must therefore be set before any binding runs.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsSectionBinding;

public class CALCardTransactionsDetailsSectionItemView extends FrameLayout {

    public CALCardTransactionsDetailsSectionItemViewModel viewModel;

    public ItemCardTransactionsDetailsSectionBinding binding;

    public CALCardTransactionsDetailsSectionItemView(@NonNull Context context, CALCardTransactionsDetailsSectionItemViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;
        initBinding();
    }

    public final void initBinding() {
        binding = ItemCardTransactionsDetailsSectionBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this,
                true
        );
        bindData();
    }

    public void bindData() {
        binding.text.setText(viewModel.getTitle());

        // Resource ids are positive, and the one-argument view model constructor leaves the id at
        // 0, so this check is what keeps a section without an icon from showing an image.
        if(viewModel.getIconResourceId() > 0){
            binding.icon.setImageDrawable(getContext().getDrawable(viewModel.getIconResourceId()));
            binding.icon.setVisibility(VISIBLE);
        }
    }

    public CALCardTransactionsDetailsSectionItemViewModel getViewModel(){
        return viewModel;
    }
}
