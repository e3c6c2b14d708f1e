/*
 * Holds the last-logged-in row at full width with wrapped height and only a top margin equal to
 * the base 20 dp topMargin.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuLastLoggedInItemView;

public class CALMainMenuLastLoggedInItemViewHolder extends CALMainMenuItemViewHolder{

	public CALMainMenuLastLoggedInItemViewHolder(CALMainMenuLastLoggedInItemView itemView) {
		super(itemView);
	}

	@Override
	public CALMainMenuLastLoggedInItemView getItemView() {
		// The cast holds because the constructor accepts only a last-logged-in view.
		return (CALMainMenuLastLoggedInItemView) super.getItemView();
	}

	@Override
	public void setLayoutParams() {
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams;
		marginLayoutParams.setMargins(0, topMargin, 0, 0);
		getItemView().setLayoutParams(marginLayoutParams);
	}
}
