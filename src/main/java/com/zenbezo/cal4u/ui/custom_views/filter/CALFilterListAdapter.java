/*
 * A RecyclerView adapter that shows the active filters as a horizontal run of CALFilterItemView
 * chips, each with a title and an optional delete button. Tapping a chip's delete button passes
 * that entry to OnDeleteListener; the adapter itself never removes it. Each bind gives the chip
 * its position as its view id, links it for accessibility to the chip before it (or to the screen
 * title for the first one), and gives the outer ends of the run wider margins.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

public class CALFilterListAdapter extends RecyclerView.Adapter<CALFilterListAdapter.CALFilterViewHolder> {

    /**
     * Held by reference from the caller; getItemCount and setData read it on every call, so it
     * must be non-null.
     */
    public ArrayList<ItemClass> items;
    public Context context;
    public OnDeleteListener listener;

    public CALFilterListAdapter(Context context, OnDeleteListener listener, ArrayList<ItemClass> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    /**
     * One chip: its text, a caller-defined filter value, and hasX, which decides whether the
     * delete button is shown.
     */
    public static class ItemClass<T> {

        public String title;
        public T filterType;
        public boolean hasX;

        public ItemClass(String title, T filterType, boolean hasX) {
            this.title = title;
            this.filterType = filterType;
            this.hasX = hasX;
        }

        public T getFilterType() {
            return filterType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasX() {
            return hasX;
        }

        public void setHasX(boolean hasX) {
            this.hasX = hasX;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public interface OnDeleteListener {
        void onDeleteItemClicked(ItemClass item);
    }

    @NonNull
    @Override
    public CALFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CALFilterItemView calFilterItemView = new CALFilterItemView(parent.getContext());

        return new CALFilterViewHolder(calFilterItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CALFilterViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class CALFilterViewHolder<T> extends RecyclerView.ViewHolder {

        public CALFilterItemView itemView;

        public CALFilterViewHolder(CALFilterItemView itemView) {
            super(itemView);
            this.itemView = itemView;

            // Start-up params only; updateMargins replaces them with margined ones on every bind.
            this.itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (LinearLayout.LayoutParams.WRAP_CONTENT)
            ));
        }

        /**
         * Margins are in pixels, as setMargins takes them. First chip: 10 left and 70 right; last
         * chip: 70 left and 10 right; every other chip: 10 on each side. With a single item,
         * position 0 is also the last one, and the first branch wins, giving 10 and 70.
         */
        public final void updateMargins(int position) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (position == 0) {
                params.setMargins(10, 0, 70, 0);

            } else if (position == items.size() - 1) {
                params.setMargins(70, 0, 10, 0);
            } else {
                params.setMargins(10, 0, 10, 0);
            }

            itemView.setLayoutParams(params);
        }

        public void setData(int position) {
            ItemClass item = items.get(position);
            String title = item.getTitle();
            this.itemView.setTitle(title);

            // At tap time the handler looks the entry up again by the position from this bind, not
            // by the item read above, so it reports whatever is at that index in the list then.
            this.itemView.setDeleteButton(new CALFilterItemView.DeleteListener() {
                @Override
                public void onDeleteClicked() {
                    if (listener != null) {
                        listener.onDeleteItemClicked(items.get(position));
                    }
                }
            }, items.get(position).isHasX());
            this.itemView.setFocusable(true);
            // Chip ids run from 0 to size - 1, which lets the next line find the chip before this
            // one as id - 1.
            this.itemView.setId(position);

            if (position == 0) {
                // The first chip is linked to R.id.title_main_text instead of a chip, since no id
                // -1 exists.
                CALAccessibilityUtils.setAccessibilityTraversalAction(this.itemView, R.id.title_main_text, true);
            } else {
                CALAccessibilityUtils.setAccessibilityTraversalAction(this.itemView, this.itemView.getId() - 1, true);
            }
            updateMargins(position);
        }
    }
}
