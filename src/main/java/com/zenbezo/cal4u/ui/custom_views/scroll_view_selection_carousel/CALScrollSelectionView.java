/*
 * Hosts a horizontal RecyclerView carousel of selectable items. initialize must run before any
 * scroll or query method, because it creates the layout manager and the adapter that those methods
 * use. It gives the adapter an AdapterListener, which scrolls the tapped item into view and then
 * passes the position on to the caller's listener. The selected item is found by scanning the
 * adapter's models for the first one flagged as selected.
 */
package com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewScrollSelectionBinding;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;

import java.util.ArrayList;

public class CALScrollSelectionView extends FrameLayout {

    public ViewScrollSelectionBinding binding;
    public CALScrollSelectionViewLayoutManager layoutManager;
    public CALScrollSelectionViewAdapter adapter;
    public CALScrollSelectionViewAdapter.OnItemClickListener listener;

    public CALScrollSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public final void inflateBinding(Context context)
    {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_scroll_selection,
                this,
                true);
    }

    /**
     * Wraps the caller's listener so that every tap first scrolls the tapped item into view and
     * then notifies the caller.
     */
    public class AdapterListener implements CALScrollSelectionViewAdapter.OnItemClickListener {

        @Override
        public void onItemClicked(int position)
        {
            binding.recycleView.smoothScrollToPosition(position);
            listener.onItemClicked(position);
        }
    }

    public final void smoothScrollToItem(int position) {
        binding.recycleView.smoothScrollToPosition(position);
    }

    /**
     * Scrolls to the first selected model. It does nothing when the list is empty or no model is
     * selected.
     */
    public final void scrollToChosenItem() {
        int i = 0;
        for (CALScrollSelectionItemViewModel viewModel : adapter.getViewModels()){
            if (viewModel.isSelected())
            {
                binding.recycleView.smoothScrollToPosition(i);
                return;
            }
            i++;
        }
    }

    /**
     * Returns the index of the first selected model, or -1 when none is selected; for example,
     * models [off, on, on] give 1.
     */
    public int getChosenItem()
    {
        int i = 0;
        for (CALScrollSelectionItemViewModel viewModel : adapter.getViewModels()){
            if (viewModel.isSelected())
            {
                return i;
            }
            i++;
        }
        return -1;
    }

    public void initialize(ArrayList<CALScrollSelectionItemViewModel> viewModel, CALScrollSelectionViewAdapter.OnItemClickListener listener, boolean isReverse) {

        // isReverse is passed on as reverseLayout, so it reverses the direction in which positions
        // are laid out.
        layoutManager = new CALScrollSelectionViewLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, isReverse);

        binding.recycleView.setLayoutManager(layoutManager);

        this.listener = listener;

        adapter = new CALScrollSelectionViewAdapter(getContext(), viewModel, layoutManager, new AdapterListener());

        binding.recycleView.setAdapter(adapter);

        // Scrolls to the preselected item as soon as the adapter is set.
        scrollToChosenItem();
    }

    public void scrollToIndex(int position) {
        // Posts the scroll to the RecyclerView's queue with a 100 ms delay instead of scrolling at
        // once.
        binding.recycleView.postDelayed(() -> smoothScrollToItem(position), 100);
    }
}
