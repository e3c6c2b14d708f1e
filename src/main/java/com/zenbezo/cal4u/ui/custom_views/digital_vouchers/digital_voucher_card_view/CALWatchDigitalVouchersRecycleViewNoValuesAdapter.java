/*
 * Shows a single empty-state row in a RecyclerView. Each bind only resizes the one
 * CALDigitalVouchersNoCustomerVouchersItemView to fill its parent. The constructor stores the
 * context, which is used to build the row, and a size.
 */
package com.zenbezo.cal4u.ui.custom_views.digital_vouchers.digital_voucher_card_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CALWatchDigitalVouchersRecycleViewNoValuesAdapter extends RecyclerView.Adapter <CALWatchDigitalVouchersRecycleViewNoValuesAdapter.CALDigitalVouchersNoCustomerVouchersViewHolder> {
    public Context context;
    public int size;

    public CALWatchDigitalVouchersRecycleViewNoValuesAdapter(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    @NonNull
    @Override
    public CALDigitalVouchersNoCustomerVouchersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CALDigitalVouchersNoCustomerVouchersItemView view = new CALDigitalVouchersNoCustomerVouchersItemView(context);
        return new CALDigitalVouchersNoCustomerVouchersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CALDigitalVouchersNoCustomerVouchersViewHolder holder, int position) {
        // Width and height are set to MATCH_PARENT on every bind so the only row fills the list.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        holder.getItemView().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row regardless of any data.
        return 1;
    }

    /**
     * The holder keeps a typed reference to the row so callers avoid casting itemView.
     */
    public class CALDigitalVouchersNoCustomerVouchersViewHolder extends RecyclerView.ViewHolder {
        public CALDigitalVouchersNoCustomerVouchersItemView noValuesView;
        public CALDigitalVouchersNoCustomerVouchersViewHolder (@NonNull CALDigitalVouchersNoCustomerVouchersItemView itemView) {
            super(itemView);
            this.noValuesView = itemView;
        }

        public CALDigitalVouchersNoCustomerVouchersItemView getItemView() {
            return noValuesView;
        }
    }
}
