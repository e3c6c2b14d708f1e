/*
 * Holds a menu action row and lays it out at full list width with wrapped height and no margins.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuActionItemView;

public class CALMainMenuActionItemViewHolder extends CALMainMenuItemViewHolder{

	public CALMainMenuActionItemViewHolder(CALMainMenuActionItemView itemView) {
		super(itemView);
	}

	@Override
	public CALMainMenuActionItemView getItemView() {
		return (CALMainMenuActionItemView) itemView;
	}

	@Override
	public void setLayoutParams() {
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		getItemView().setLayoutParams(layoutParams);
	}
}
