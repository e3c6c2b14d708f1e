/*
 * Holds the main-menu "no results" view and sizes it to fill the list completely.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuSearchNoResultsItemView;

public class CALMainMenuSearchNoResultsItemViewHolder extends CALMainMenuItemViewHolder {

    public CALMainMenuSearchNoResultsItemViewHolder(@NonNull CALMainMenuSearchNoResultsItemView view) {
        super(view);
    }

    /**
     * Narrows the inherited item view to the no-results type that the constructor requires.
     */
    @Override
    public CALMainMenuSearchNoResultsItemView getItemView() {
        return (CALMainMenuSearchNoResultsItemView) super.getItemView();
    }

    /**
     * Both dimensions use MATCH_PARENT, so this single item takes the whole list area rather than
     * a row's height.
     */
    @Override
    public void setLayoutParams() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        getItemView().setLayoutParams(params);
    }
}
