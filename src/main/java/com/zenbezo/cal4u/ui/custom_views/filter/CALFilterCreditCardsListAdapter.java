/*
 * Binds card rows for the card filter list. Each row shows a title at a fixed height, in bold blue
 * when selected and in light black otherwise. The adapter only reads the selected flag. The owning
 * view sets the flags and then calls notifyDataSetChanged. A row tap hands its card to the
 * ItemClickListener. The list is held by reference and can be swapped with setItemsList.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.filter.CardsType;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemTransSearchCardLayoutBinding;

import java.util.ArrayList;

public class CALFilterCreditCardsListAdapter extends RecyclerView.Adapter<CALFilterCreditCardsListAdapter.CALTransactionSearchMenuCreditCardsViewHolder> {

    public Context context;
    public ItemClickListener listener;
    /**
     * Held by reference and not copied. getItemCount reads its size on each call, so it must be
     * non-null once the adapter is attached.
     */
    public ArrayList<CardItemClass> items;

    public interface ItemClickListener {
        void onItemClicked(CardItemClass card);
    }

    /**
     * An inner class, so it uses the adapter's context, items and listener.
     */
    public class CALTransactionSearchMenuCreditCardsViewHolder extends RecyclerView.ViewHolder {

        public ItemTransSearchCardLayoutBinding binding;

        public CALTransactionSearchMenuCreditCardsViewHolder(ItemTransSearchCardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Converts 40dp to pixels for the screen density, cut to an int. At density 2.625 that
            // is 105 px.
            int desiredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    desiredHeight
            );
            binding.getRoot().setLayoutParams(params);
        }

        public final void styleTitle(CardItemClass card) {

            // Only this flag decides the font and colour. Rows refresh only when the owner calls
            // notifyDataSetChanged.
            if (card.isSelected()) {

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

            CardItemClass card = items.get(position);

            // A null entry is skipped, and no text, style or click handler is set for that row.
            if (card != null) {
                String title = card.getTitle();

                binding.title.setText(title);

                styleTitle(card);

                // Captures the card bound now. Rebinding a recycled holder replaces this handler,
                // and the listener field is read at tap time.
                binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClicked(card);
                        }
                    }
                });
            }
        }
    }

    public CALFilterCreditCardsListAdapter(Context context, ItemClickListener listener, ArrayList<CardItemClass> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CALTransactionSearchMenuCreditCardsViewHolder holder, int position) {
        holder.setDataToView(position);
    }

    @Override
    public CALTransactionSearchMenuCreditCardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent. The holder's constructor then gives the root its width and
        // fixed height.
        ItemTransSearchCardLayoutBinding binding = ItemTransSearchCardLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new CALTransactionSearchMenuCreditCardsViewHolder(binding);
    }

    /**
     * Row model that pairs a display title with a card and a CardsType. The owning view changes
     * selected through setSelected.
     */
    public static class CardItemClass {

        public boolean selected;
        public String title;
        public CALInitUserData.CALInitUserDataResult.Card card;
        public CardsType cardsType;

        public CardItemClass(String title, CALInitUserData.CALInitUserDataResult.Card card, boolean selected, CardsType cardsType) {
            this.title = title;
            this.card = card;
            this.selected = selected;
            this.cardsType = cardsType;
        }

        public CardsType getCardsType() {
            return cardsType;
        }

        public CALInitUserData.CALInitUserDataResult.Card getItem() {
            return card;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Does not refresh the rows. The caller must call notifyDataSetChanged, as
     * CALFilterCreditCardsItemView does.
     */
    public void setItemsList(ArrayList<CardItemClass> items) {
        this.items = items;
    }
}
