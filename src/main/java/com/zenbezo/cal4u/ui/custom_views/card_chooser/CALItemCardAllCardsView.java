/*
 * Row view for the "all cards" choice. It inflates its layout into itself and exposes a selection
 * marker that the adapter shows or hides on each bind.
 */
package com.zenbezo.cal4u.ui.custom_views.card_chooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemCardAllCardsViewBinding;

public class CALItemCardAllCardsView extends FrameLayout {
    private ItemCardAllCardsViewBinding binding;

    public CALItemCardAllCardsView(Context context){
        super(context);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (ItemCardAllCardsViewBinding)DataBindingUtil.inflate(inflater, R.layout.item_card_all_cards_view, this, true);
    }

    /**
     * Returns the inflated layout's root, which is the child the adapter attaches its click
     * listener to, not this frame itself.
     */
    public View getView() {
        return binding.getRoot();
    }

    public void removeSelected() {
        binding.selectedMarker.setVisibility(View.GONE);
    }

    public void setSelected() {
        binding.selectedMarker.setVisibility(View.VISIBLE);
    }

}
