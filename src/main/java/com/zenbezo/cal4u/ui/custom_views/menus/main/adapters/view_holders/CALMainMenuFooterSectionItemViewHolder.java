/*
 * Holds the footer section at full width with wrapped height and a top margin of the base holder's
 * 20 dp topMargin, with no side or bottom margin.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuFooterSectionItemView;

public class CALMainMenuFooterSectionItemViewHolder extends CALMainMenuItemViewHolder{
	
	public CALMainMenuFooterSectionItemViewHolder(CALMainMenuFooterSectionItemView itemView) {
		super(itemView);
	}

	@Override
	public CALMainMenuFooterSectionItemView getItemView() {
		// The cast holds because the constructor accepts only a footer section view.
		return (CALMainMenuFooterSectionItemView) super.getItemView();
	}

	@Override
	public void setLayoutParams() {
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams;
		marginLayoutParams.setMargins(0, topMargin, 0, 0);
		getItemView().setLayoutParams(marginLayoutParams);
	}
}
