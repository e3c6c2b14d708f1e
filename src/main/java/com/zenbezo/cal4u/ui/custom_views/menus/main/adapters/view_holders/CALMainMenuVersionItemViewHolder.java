/*
 * Holds the version row at full width with wrapped height, with an 8 dp top margin and the base 20
 * dp topMargin as its bottom margin.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuVersionItemView;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALMainMenuVersionItemViewHolder extends CALMainMenuItemViewHolder{

	public CALMainMenuVersionItemViewHolder(CALMainMenuVersionItemView itemView) {
		super(itemView);
	}

	@Override
	public CALMainMenuVersionItemView getItemView() {
		return (CALMainMenuVersionItemView) super.getItemView();
	}

	@Override
	public void setLayoutParams() {
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams;
		// topMargin goes to the bottom here, so changing the base value also changes the space
		// below this row.
		marginLayoutParams.setMargins(0, CALUtils.convertDpToPixel(8), 0, topMargin);
		getItemView().setLayoutParams(marginLayoutParams);
	}
}
