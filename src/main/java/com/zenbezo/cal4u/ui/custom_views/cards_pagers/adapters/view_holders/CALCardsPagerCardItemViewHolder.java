/*
 * Holds one pager wrapper view. Since the constructor accepts only a CALCardsPagerItemWrapperView,
 * getItemView can cast itemView back to that type.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters.view_holders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers.CALCardsPagerItemWrapperView;

public class CALCardsPagerCardItemViewHolder extends RecyclerView.ViewHolder {

    public CALCardsPagerCardItemViewHolder(@NonNull CALCardsPagerItemWrapperView itemView) {
        super(itemView);
    }

    public CALCardsPagerItemWrapperView getItemView(){
        return (CALCardsPagerItemWrapperView) itemView;
    }
}
