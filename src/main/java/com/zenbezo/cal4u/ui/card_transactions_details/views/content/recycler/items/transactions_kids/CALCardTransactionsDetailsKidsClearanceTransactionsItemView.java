/*
 * Inflates the kids clearance item layout into this frame and fills its title and subtitle from
 * remote-config parameters at construction. The boolean picks one of two looks: true shows the
 * title and hides the separator, while false hides the title, shows the separator and adds 10dp of
 * top padding to the subtitle.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transactions_kids;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ItemCardKidsClearanceTransactionsDetailsBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsKidsClearanceTransactionsItemView extends FrameLayout {

    public ItemCardKidsClearanceTransactionsDetailsBinding binding;

    public CALCardTransactionsDetailsKidsClearanceTransactionsItemView(@NonNull Context context, boolean isSeparator) {
        super(context);
        initializeView(isSeparator);
    }

    private void setData(boolean isSeparator) {
        // Both texts are set in every case; only visibility and padding differ by the flag.
        binding.titleText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardApprovalTrnsFooterTitle"));
        binding.subtitleText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardApprovalTrnsFooterComment"));
        if(isSeparator){
            binding.titleText.setVisibility(View.VISIBLE);
            binding.separatorView.setVisibility(View.GONE);
        }else{
            binding.titleText.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.VISIBLE);
            binding.subtitleText.setPadding(0, CALUtils.convertDpToPixel(10), 0, 0);
        }
    }

    public final void initializeView(boolean isSeparator) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout as this FrameLayout's child, and binding must
        // exist before setData touches its views.
        binding = ItemCardKidsClearanceTransactionsDetailsBinding.inflate(layoutInflater, this,true);
        setData(isSeparator);
    }
}
