/*
 * Builds the dashboard's list of debit cards from server data, one CALDashboardDebitsCardsItemView
 * per non-null entry, each resolved to the user's own card. A tap on an item, whether on the item
 * itself or on its root, is forwarded with that card to the OnCardHyperLinkListener. cardViews
 * keeps the created items so that hideLastSeparator can reach the last one.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewFnancialDashboardCardsListBinding;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALDashboardDebitsCardsListView extends LinearLayout
{

	private OnCardHyperLinkListener listener;

	private Context context;

	private ViewFnancialDashboardCardsListBinding binding;

	public interface OnCardHyperLinkListener
	{
		void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card);
	}

	public CALDashboardDebitsCardsListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		initView(attrs);
	}

	private final int maxCardsShown = 2;

	private ArrayList cardViews = new ArrayList();

	private void initView(AttributeSet attrs)
	{
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ViewFnancialDashboardCardsListBinding.inflate(inflater, this, true);
	}

	private boolean loaded = false;

	/**
	 * Clears the container before adding, so repeated calls replace the shown items. A null or
	 * empty list leaves the container empty but still visible.
	 */
	public void setDebitsCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitsCardsList){

		binding.cardsContainer.removeAllViews();

		if(debitsCardsList != null && !debitsCardsList.isEmpty()){
			for(int i = 0; i < debitsCardsList.size(); i ++){

				CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards card = debitsCardsList.get(i);

				if(card != null){

					CALDashboardDebitsCardsItemView item;

					// The item at index 1 and the last item lose their separator. With three
					// cards, indexes 1 and 2 have none and index 0 keeps it; with one card, index
					// 0 is last and has none.
					if(i == debitsCardsList.size() - 1 || i == 1){
						item = createCardView(card, true);
					}else{
						item = createCardView(card, false);
					}
					cardViews.add(item);
					binding.cardsContainer.addView(item);

				}
			}
		}

		binding.cardsContainer.setVisibility(View.VISIBLE);

	}

	private CALDashboardDebitsCardsItemView createCardView(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards cardDebits, boolean isLast)
	{
		CALDashboardDebitsCardsItemView item;
		item = new CALDashboardDebitsCardsItemView(context);

		// The card is looked up by its unique id. A miss yields null, which the item accepts and
		// later passes along on tap.
		CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardDebits.getCardUniqueId());

		item.setCardDetails(card);
		// This listener and the click listener below both read the outer listener field at tap
		// time, so setListener may be called after the list is built.
		item.setListener(new CALDashboardDebitsCardsItemView.OnExpandedButtonListener()
		{
					@Override
					public void onExpandedButtonClicked(CALInitUserData.CALInitUserDataResult.Card card)
					{
						if(listener != null){
							listener.onCardHyperLinkClicked(card);
						}
					}
				});

		final CALInitUserData.CALInitUserDataResult.Card userCard = card;
		item.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if(listener != null){
					listener.onCardHyperLinkClicked(userCard);
				}
			}
		});

		item.setTitle(cardDebits.getTotalTransactionsThisMonth(), cardDebits.getCurrencyCode(), cardDebits.getCurrencySymbol());

		if(isLast){
			item.removeSeparator();
		}

		return item;
	}

	/**
	 * Acts on the most recently added item in cardViews.
	 */
	public void hideLastSeparator(){
		if(cardViews != null && !cardViews.isEmpty()) {
			((CALDashboardDebitsCardsItemView) cardViews.get(cardViews.size()-1)).hideSeparator();
		}
	}

	public void setListener(OnCardHyperLinkListener listener){
		this.listener = listener;
	}
}
