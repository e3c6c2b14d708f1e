/*
 * Base for the main menu holders: it keeps the row as a menu view and precomputes pixel margins
 * from 25 dp and 20 dp for the subclasses, which provide setLayoutParams.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuItemView;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.layout.LayoutParamsSetter;

public abstract class CALMainMenuItemViewHolder extends RecyclerView.ViewHolder implements LayoutParamsSetter {

	/**
	 * Set to the same object that is passed to RecyclerView.ViewHolder, typed as the menu view.
	 */
	public CALMainMenuItemView itemView;
	public int sideMargin;
	public int topMargin;

	public CALMainMenuItemViewHolder(CALMainMenuItemView itemView) {
		super(itemView);
		this.itemView = itemView;
		sideMargin = CALUtils.convertDpToPixel(25);
		topMargin = CALUtils.convertDpToPixel(20);
	}

	public CALMainMenuItemView getItemView() {
		return itemView;
	}
}
