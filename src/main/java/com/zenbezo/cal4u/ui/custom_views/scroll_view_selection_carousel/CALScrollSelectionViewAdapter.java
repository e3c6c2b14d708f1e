/*
 * Binds a list of CALScrollSelectionItemViewModel objects to CALScrollSelectionItemView rows. On
 * bind, each row is initialized from its model, given a click listener that holds its position,
 * and set up for accessibility. A tap clears the flag on every other model, restyles both the
 * previously selected view and the tapped one, and reports the position to the listener passed to
 * the constructor. selectedItemView is the most recent view that was either bound with a selected
 * model or tapped.
 */
package com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

public class CALScrollSelectionViewAdapter extends RecyclerView.Adapter<CALScrollSelectionViewAdapter.CALScrollSelectionViewHolder> {

    public Context context;
    public ArrayList<CALScrollSelectionItemViewModel> viewModels;
    public CALScrollSelectionItemView selectedItemView;
    public OnItemClickListener listener;

    public CALScrollSelectionViewAdapter(
            Context context,
            ArrayList<CALScrollSelectionItemViewModel> viewModels,
            LinearLayoutManager layoutManager,
            OnItemClickListener listener) {
        this.context = context;
        this.viewModels = viewModels;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public class ItemClickListener implements View.OnClickListener {

        public int position;
        public CALScrollSelectionItemViewModel viewModel;

        public ItemClickListener(int position, CALScrollSelectionItemViewModel viewModel) {
            this.position = position;
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View view) {
            // The comparison is by identity: only the model instance bound to this row becomes
            // selected, and every other instance is cleared, even one with equal content.
            updateSelectedState(viewModels, viewModel);

            // Null until a row with a selected model has been bound or a row has been tapped.
            if (selectedItemView != null) {
                selectedItemView.removeSelected();
            }

            // The cast holds because onCreateViewHolder only creates CALScrollSelectionItemView
            // rows.
            CALScrollSelectionItemView itemView = (CALScrollSelectionItemView) view;
            itemView.setSelected();
            selectedItemView = itemView;
            listener.onItemClicked(position);
        }
    }

    public final void updateSelectedState(ArrayList<CALScrollSelectionItemViewModel> viewModels, CALScrollSelectionItemViewModel viewModel) {
        for (CALScrollSelectionItemViewModel model : viewModels) {
            if (model == viewModel) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }
    }

    public final void setupAccessibility(int position, CALScrollSelectionItemView itemView) {
        // Starts from the unselected text and switches to the selected text when the item's model
        // is selected.
        String textSelectedStatus = getString(R.string.accessibility_month_unselected);
        if (itemView.isSelected()) {
            textSelectedStatus = getString(R.string.accessibility_month_selected);
        }
        CALAccessibilityUtils.setContentDescWithMultiStrings(itemView, getString(R.string.accessibility_adapter_item_chosen), itemView.getText(), textSelectedStatus);
        itemView.setFocusable(true);
        // Ids count down from the end of the list: with 5 items, position 0 gets id 4 and position
        // 4 gets id 0. Id 0 links traversal to id 1 with false; every other id links to id - 1
        // with true.
        itemView.setId(viewModels.size() - 1 - position);
        if(itemView.getId() == 0){
            CALAccessibilityUtils.setAccessibilityTraversalAction(itemView, itemView.getId() + 1, false);
        } else {
            CALAccessibilityUtils.setAccessibilityTraversalAction(itemView, itemView.getId() - 1, true);
        }
    }

    public class CALScrollSelectionViewHolder extends RecyclerView.ViewHolder {
        public CALScrollSelectionItemView itemView;

        public CALScrollSelectionViewHolder(CALScrollSelectionItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public CALScrollSelectionItemView getItemView() {
            return itemView;
        }
    }

    @Override
    public CALScrollSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CALScrollSelectionItemView itemView = new CALScrollSelectionItemView(context);
        CALScrollSelectionViewHolder viewHolder = new CALScrollSelectionViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CALScrollSelectionViewHolder holder, int position) {
        // A null entry skips binding, so the row keeps whatever it last displayed.
        CALScrollSelectionItemViewModel viewModel = viewModels.get(position);
        if (viewModel != null) {
            CALScrollSelectionItemView itemView = holder.getItemView();
            itemView.initialize(viewModel);
            itemView.setOnClickListener(new ItemClickListener(position, viewModel));

            // Runs after initialize because it reads the text and the selection state that
            // initialize has just set.
            setupAccessibility(position, itemView);
            if (viewModel.isSelected()) {
                selectedItemView = itemView;
            }
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public ArrayList<CALScrollSelectionItemViewModel> getViewModels() {
        return viewModels;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }
}
