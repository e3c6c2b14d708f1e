/*
 * Feeds voucher holder models into a RecyclerView, one CALDigitalVoucherCardView per row. Rows are
 * built in code from the stored context rather than from the parent. Each bind styles position
 * zero as the first card, pushes the model into the card and installs a click handler that reports
 * the position to the optional ItemClickListener.
 */
package com.zenbezo.cal4u.ui.custom_views.digital_vouchers.digital_voucher_card_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherCardHolderModel;

import java.util.ArrayList;

public class CALWatchDigitalVouchersRecycleViewAdapter extends RecyclerView.Adapter<CALWatchDigitalVouchersRecycleViewAdapter.CALDigitalVoucherCardViewHolder> {

    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so setVouchers must run before the list
     * is shown.
     */
    public ArrayList<CALDigitalVoucherCardHolderModel> vouchers;

    public ItemClickListener listener;


    public CALWatchDigitalVouchersRecycleViewAdapter(Context context) {

        this.context = context;

    }

    @NonNull
    @Override
    public CALDigitalVoucherCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CALDigitalVoucherCardView view = new CALDigitalVoucherCardView(context);
        return new CALDigitalVoucherCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CALDigitalVoucherCardViewHolder holder, int position) {

        CALDigitalVoucherCardHolderModel viewModel = vouchers.get(position);
        // Only row 0 gets the first-card look; other rows clear it because holders are reused
        // across positions.
        if (position == 0) {
            holder.getItemView().showFirstCardBackground();

        } else {
            holder.getItemView().hideFirstCardBackground();
        }
        holder.getItemView().setViewModel(viewModel);
        // A new listener replaces the previous one on every bind, and the position reported is the
        // one captured at bind time.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return vouchers.size();
    }

    public class CALDigitalVoucherCardViewHolder extends RecyclerView.ViewHolder {
        public CALDigitalVoucherCardView cardView;
        public CALDigitalVoucherCardViewHolder (@NonNull CALDigitalVoucherCardView itemView) {
            super(itemView);
            cardView = itemView;
        }

        public CALDigitalVoucherCardView getItemView() {
            return cardView;
        }

    }

    public void setVouchers(ArrayList<CALDigitalVoucherCardHolderModel> vouchers) {
        this.vouchers = vouchers;
    }

    public interface ItemClickListener {
        void onItemClicked(int position);
    }
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
