/*
 * Holds a main-menu search result row and sizes it to the list width, inset on both sides.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuSearchRecyclerItemView;

public class CALMainMenuSearchItemViewHolder extends CALMainMenuItemViewHolder {

    public CALMainMenuSearchItemViewHolder(@NonNull CALMainMenuSearchRecyclerItemView view) {
        super(view);
    }

    /**
     * The constructor only accepts a CALMainMenuSearchRecyclerItemView, so this cast matches the
     * view passed in.
     */
    @Override
    public CALMainMenuSearchRecyclerItemView getItemView() {
        return (CALMainMenuSearchRecyclerItemView) itemView;
    }

    /**
     * Full width, height wrapping content, with the inherited sideMargin applied left and right
     * and no vertical margin.
     */
    @Override
    public void setLayoutParams() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(sideMargin, 0, sideMargin, 0);
        getItemView().setLayoutParams(params);
    }
}
