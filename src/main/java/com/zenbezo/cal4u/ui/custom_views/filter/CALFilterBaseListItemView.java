/*
 * A filter row whose extension lists generic items in a RecyclerView. Picking an item sets or
 * clears the header subtitle, collapses the row, tells the selection listener and marks that item
 * as the only one selected. Position 0 acts as the no-filter entry: picking it clears the
 * subtitle, and clearItem returns to it. items and adapter stay null until setList runs.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbezo.cal4u.databinding.TransactionSearchMenuListExtensionItemViewBinding;

import java.util.ArrayList;

public class CALFilterBaseListItemView extends CALFilterBaseItemView {
    /**
     * The same list object is handed to the adapter, and selection flags are written into its
     * elements.
     */
    public ArrayList<CALFilterItemsListAdapter.ItemClass> items;
    public CALFilterItemsListAdapter adapter;
    public TransactionSearchMenuListExtensionItemViewBinding extensionBinding;

    public CALFilterBaseListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ListItemListener extends ItemListener {
        void onItemSelected(CALFilterItemsListAdapter.ItemClass itemClass);
    }

    public CALFilterBaseListItemView.ListItemListener selectionListener;

    /**
     * Does nothing until setList has run with a non-empty list. It does not collapse the row or
     * call the listener.
     */
    public void clearItem() {
        if (items != null && !items.isEmpty() && adapter != null) {
            CALFilterItemsListAdapter.ItemClass firstItem = items.get(0);

            clearSubTitle();
            updateSelection(items, firstItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getExtension() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent. The base class adds the root to its extension area during
        // construction.
        extensionBinding = TransactionSearchMenuListExtensionItemViewBinding.inflate(inflater);
        return extensionBinding.getRoot();
    }

    public void setList(ArrayList<CALFilterItemsListAdapter.ItemClass> items) {

        this.items = items;

        // Every call builds a new adapter and replaces the layout manager and adapter on the list
        // view.
        adapter = new CALFilterItemsListAdapter(getContext(), new CALFilterItemsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(CALFilterItemsListAdapter.ItemClass item, int pos) {
                // Position 0 clears the subtitle. Position 2, for example, shows that item's title
                // as the subtitle.
                if (pos == 0) {
                    clearSubTitle();
                } else {
                    setSubTitle(item.getTitle());
                }

                // The listener is called before the selection flags change, so during the callback
                // the old item is still marked.
                collapseExtension();

                if (selectionListener != null) {
                    selectionListener.onItemSelected(item);
                }

                // The list passed to this setList call is the one updated.
                applySelection(CALFilterBaseListItemView.this, items, item);
                adapter.notifyDataSetChanged();
            }
        }, items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        extensionBinding.cardsRecyclerView.setLayoutManager(layoutManager);
        extensionBinding.cardsRecyclerView.setAdapter(adapter);
    }

    public static void applySelection(CALFilterBaseListItemView calFilterBaseListItemView, ArrayList<CALFilterItemsListAdapter.ItemClass> items, CALFilterItemsListAdapter.ItemClass item) {
        calFilterBaseListItemView.updateSelection(items, item);
    }

    /**
     * Matches by identity. Exactly one element, the same instance, ends up selected. If the item
     * is not in the list, every flag is cleared.
     */
    public final void updateSelection(ArrayList<CALFilterItemsListAdapter.ItemClass> items, CALFilterItemsListAdapter.ItemClass selectedItem) {

        for (CALFilterItemsListAdapter.ItemClass item : items) {
            if (item == selectedItem) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
    }

    /**
     * Overloads the base setListener, so the one object gets both the selection callback and the
     * expand/collapse callbacks.
     */
    public void setListener(ListItemListener listener) {
        this.selectionListener = listener;
        super.setListener(listener);
    }
}
