/*
 * Holds the common-actions section and lays it out at full width with wrapped height and a 10 dp
 * bottom margin, converted to pixels, that separates it from the next row.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuCommonActionsSectionItemView;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALMainMenuCommonActionsItemViewHolder extends CALMainMenuItemViewHolder{

	public CALMainMenuCommonActionsItemViewHolder(CALMainMenuCommonActionsSectionItemView itemView) {
		super(itemView);
	}

	@Override
	public CALMainMenuCommonActionsSectionItemView getItemView() {
		return (CALMainMenuCommonActionsSectionItemView) itemView;
	}

	@Override
	public void setLayoutParams() {
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		// RecyclerView.LayoutParams extends MarginLayoutParams, so this is the same object seen as
		// its margin type.
		ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams;
		marginLayoutParams.setMargins(0, 0, 0, CALUtils.convertDpToPixel(10));
		getItemView().setLayoutParams(marginLayoutParams);
	}
}
