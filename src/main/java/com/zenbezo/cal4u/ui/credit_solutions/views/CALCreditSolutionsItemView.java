/*
 * Clickable row view for one credit-solutions entry. The constructor inflates the layout, and
 * initialize then binds the icon, title and description from the view model. setListener wires a
 * click on the row root that passes that same model back. Clicks before setListener do nothing,
 * because no click handler is attached until then.
 */
package com.zenbezo.cal4u.ui.credit_solutions.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.databinding.ItemCreditSolutionsBinding;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsItemViewModel;

public class CALCreditSolutionsItemView extends ConstraintLayout {

    private OnItemClickListener listener;
    private CALCreditSolutionsItemViewModel viewModel;

    private ItemCreditSolutionsBinding binding;

    public CALCreditSolutionsItemView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCreditSolutionsBinding.inflate(inflater, this, true);
    }

    private void bindData() {
        // The id goes to getDrawable unchecked, so an id that names no drawable makes it throw
        // Resources.NotFoundException.
        binding.icon.setImageDrawable(getContext().getDrawable(viewModel.getIconResourceId()));
        binding.title.setText(viewModel.getTitle());
        binding.description.setText(viewModel.getDescription());
    }


    public void initialize(CALCreditSolutionsItemViewModel viewModel) {
        this.viewModel = viewModel;
        bindData();
    }

    private void attachClickListener() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is read at click time, so it is whichever one was last given to
                // initialize, and a later initialize changes what the listener receives.
                listener.onItemClicked(viewModel);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
        attachClickListener();
    }

    public interface OnItemClickListener {
        void onItemClicked(CALCreditSolutionsItemViewModel viewModel);
    }
}
