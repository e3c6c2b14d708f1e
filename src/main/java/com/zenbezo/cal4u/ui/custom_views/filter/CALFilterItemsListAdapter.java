/*
 * A RecyclerView adapter that shows a list of titled options, each drawn as a fixed-height row
 * whose font and color show whether it is selected, and that reports a tapped row to a listener.
 * The adapter keeps the caller's list by reference and reads it again on every bind. The selected
 * flag lives on each ItemClass, so the caller changes it and must then notify the adapter before
 * the new style is drawn. Each bind also sets a new click handler that captures that row's item
 * and position.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemTransSearchLayoutBinding;

import java.util.ArrayList;

public class CALFilterItemsListAdapter extends RecyclerView.Adapter<CALFilterItemsListAdapter.CALTransactionSearchMenuItemViewHolder> {

    /**
     * Shared with the caller, not copied; it must be non-null because getItemCount and every bind
     * read it directly.
     */
    public ArrayList<ItemClass> items;
    public Context context;
    public OnItemClickListener listener;

    /**
     * One row's data: the text shown, an arbitrary payload for the caller, and the selected flag
     * that updateTextStyle reads. The list holds the raw type, so the payload comes back as Object
     * unless the caller casts it.
     */
    public static class ItemClass<T> {
        public String title;
        public T item;
        public boolean selected;

        public ItemClass(String title, T item, boolean selected) {
            this.title = title;
            this.item = item;
            this.selected = selected;
        }

        public T getItem() {
            return item;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the row's item and the position that was passed when the row was last bound.
         */
        void onItemClicked(ItemClass item, int position);
    }

    public CALFilterItemsListAdapter(Context context, OnItemClickListener listener, ArrayList<ItemClass> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CALTransactionSearchMenuItemViewHolder holder, int position) {
        holder.setDataToView(position);
    }

    @NonNull
    @Override
    public CALTransactionSearchMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so no layout params from the row layout's root are kept; the
        // view holder constructor sets width and height itself.
        ItemTransSearchLayoutBinding binding = ItemTransSearchLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));

        return new CALTransactionSearchMenuItemViewHolder(binding);
    }

    public class CALTransactionSearchMenuItemViewHolder extends RecyclerView.ViewHolder {

        public ItemTransSearchLayoutBinding binding;

        public CALTransactionSearchMenuItemViewHolder(ItemTransSearchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Converts 40dp to pixels for the current screen, for example 80 pixels at density
            // 2.0; the int cast below drops any fraction.
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());

            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) height
            ));
        }

        /**
         * Both branches set the typeface and the color, so a recycled holder never keeps the
         * previous row's bold blue or light black style.
         */
        public final void updateTextStyle(ItemClass item) {
            if (item.isSelected()) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.ploni_bold_aaa);
                binding.title.setTypeface(typeface);
                binding.title.setTextColor(context.getColor(R.color.blue));
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.ploni_light_aaa);
                binding.title.setTypeface(typeface);
                binding.title.setTextColor(context.getColor(R.color.black));
            }
        }

        public void setDataToView(int position) {

            ItemClass item = items.get(position);
            // A null entry is skipped, so nothing is set on that row.
            if (item != null) {
                String title = item.getTitle();

                binding.title.setText(title);

                updateTextStyle(item);
               // A new listener is set on every bind, replacing the one from the holder's last
               // row, so a tap always reports the item and position bound most recently.
               binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if (listener != null) {
                           listener.onItemClicked(item, position);
                       }
                   }
               });
            }
        }
    }
}
