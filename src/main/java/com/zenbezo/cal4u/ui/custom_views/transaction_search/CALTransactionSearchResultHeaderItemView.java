/*
 * A month header row for transaction lists that holds a title and a shadow view. It can show or
 * hide the shadow view and set its top margin depending on whether it heads the first item.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemTransactionsAllHeaderLayoutBinding;

public class CALTransactionSearchResultHeaderItemView extends LinearLayout {
    public ItemTransactionsAllHeaderLayoutBinding binding;

    public CALTransactionSearchResultHeaderItemView(Context context) {
        super(context);
        initBinding();

    }

    public final void initBinding() {
        binding = ItemTransactionsAllHeaderLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);

    }

    public String getTitle(){
        // Any exception while reading the title, such as an unset binding, yields null instead of
        // a string.
        try {
            return binding.headerTitle.getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void setHeaderVisibility(int visibility){
        binding.shadowView.setVisibility(visibility);
    }

    public void setTitle(String month){
        binding.headerTitle.setText(month);
    }

    public void setTopMargin(Context context, int headerSizeState){

        // A headerSizeState of 1 picks the first-item margin; any other value picks the regular
        // header margin.
        int topMarginSize = headerSizeState == 1 ? context.getResources().getDimensionPixelSize(R.dimen.all_transactions_header_view_first_item_top_margin) :
                context.getResources().getDimensionPixelSize(R.dimen.all_transactions_header_view_top_margin);

        // The cast requires the shadow view's parent to be a LinearLayout; the params are
        // reassigned so the new margin takes effect.
        LinearLayout.LayoutParams linlaHeaderParams = (LinearLayout.LayoutParams) binding.shadowView.getLayoutParams();
        linlaHeaderParams.setMargins(0, topMarginSize, 0, 0);
        binding.shadowView.setLayoutParams(linlaHeaderParams);
    }
}
