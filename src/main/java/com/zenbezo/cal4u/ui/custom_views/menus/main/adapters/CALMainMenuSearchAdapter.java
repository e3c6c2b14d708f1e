/*
 * Shows search results as label-only action rows, bolding the keyword where a label contains it,
 * or one empty-results row when the list is empty. getItemCount sets hasResults as a side effect
 * and onBindViewHolder reads it, so binding relies on the count being taken first, as RecyclerView
 * does. Subclasses create the holders, and tapping a result sends its menu object to the
 * SearchActionListener.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuActionItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuActionItemView;

import java.util.ArrayList;

import test.hcesdk.mpay.search.NoResultsViewBinder;

public abstract class CALMainMenuSearchAdapter extends RecyclerView.Adapter<CALMainMenuItemViewHolder> {

	public Context context;
	public ArrayList<CALMainMenuSearchActionItemViewModel> items;
	public SearchActionListener listener;
	
	public String keyword;
	/**
	 * Set by setKeyword: "ab" gives true, "a" or null gives false.
	 */
	public boolean keywordLongEnough;
	public boolean hasResults;

	public boolean getKeywordLongEnough() {
		return keywordLongEnough;
	}

	public boolean getHasResults() {
		return hasResults;
	}

	public CALMainMenuSearchAdapter(Context context, ArrayList<CALMainMenuSearchActionItemViewModel> items, SearchActionListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public void setKeyword(String keyword){
		this.keyword = keyword;

		if(keyword != null && keyword.length() >= 2)
			keywordLongEnough = true;
		else
			keywordLongEnough = false;

	}

	/**
	 * Only replaces the reference; hasResults follows at the next getItemCount.
	 */
	public void setItems(ArrayList<CALMainMenuSearchActionItemViewModel> items){
		this.items = items;
	}

	/**
	 * An empty list still reports one row, for the empty-results view: 0 items gives 1, 5 items
	 * give 5.
	 */
	@Override
	public int getItemCount() {
		if(items.size() == 0){
			hasResults = false;
			return 1;
		}

		hasResults = true;
		return items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull CALMainMenuItemViewHolder holder, int position) {
		if(!hasResults){
			// without results only the empty-results row is bound
			NoResultsViewBinder.bind(holder);
			return;
		}

		// Expects an action item holder at result positions; a failed cast or missing model leaves
		// the row unbound.
		try {
			CALMainMenuSearchActionItemViewModel currentItem = items.get(position);
			CALMainMenuActionItemViewHolder viewHolder = (CALMainMenuActionItemViewHolder) holder;
			CALMetaDataGeneralData.MenuObject currentItemsItemObj = currentItem.getMenuObject();

			CALMainMenuActionItemView itemView = viewHolder.getItemView();
			itemView.initializeLabelOnly(currentItem);

			highlightMatch(itemView);

			itemView.setOnClickListener(new OnItemClickedListener(currentItemsItemObj));

			holder.setLayoutParams();
		} catch (Exception e) {

		}
	}

	/**
	 * The match is case-sensitive and skipped when no keyword is set.
	 */
	public final void highlightMatch(CALMainMenuActionItemView itemView) {
		if(this.keyword == null)
			return;

		String currMenuObjText = itemView.getViewModel().getMenuObject().getText();
		if(currMenuObjText.contains(this.keyword)){
			itemView.setBoldForMatchString(this.keyword);
		}
	}

	/**
	 * Each bind installs a new listener that holds the menu object of the row bound at that time.
	 */
	public class OnItemClickedListener implements View.OnClickListener{

		public CALMetaDataGeneralData.MenuObject menuObject;

		public OnItemClickedListener(CALMetaDataGeneralData.MenuObject menuObject) {
			this.menuObject = menuObject;
		}

		@Override
		public void onClick(View view) {
			listener.onActionClicked(menuObject);
		}
	}

	public interface SearchActionListener {
		void onActionClicked(CALMetaDataGeneralData.MenuObject menuObject);

		void sendBubbleOnClickedActionAnalytics(String action);

		void sendNoResultAnalytics(String keyword);
	}
}
