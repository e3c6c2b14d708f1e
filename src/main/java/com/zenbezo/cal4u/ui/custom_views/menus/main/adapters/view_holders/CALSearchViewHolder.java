/*
 * Holds the search button row at full width with wrapped height, inset on both sides by the base
 * 25 dp sideMargin, with no top or bottom margin.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;

public class CALSearchViewHolder extends CALMainMenuItemViewHolder{

	public CALSearchViewHolder(CALSearchButtonView itemView) {
		super(itemView);
	}

	@Override
	public CALSearchButtonView getItemView() {
		return (CALSearchButtonView) itemView;
	}

	@Override
	public void setLayoutParams() {
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams;
		// Because the width is MATCH_PARENT, these margins make the row narrower than the list by
		// twice sideMargin.
		marginLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
		getItemView().setLayoutParams(marginLayoutParams);
	}
}
