/*
 * Shows one debit card as a small card image with its monthly total, plus a separator, block alert
 * and margins that callers can adjust. setCardDetails stores the card, and a later tap on the
 * view's root passes that card to the OnExpandedButtonListener. setTitle reveals the amount row
 * with its currency.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemDashboardDebitsCardBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDashboardDebitsCardsItemView extends LinearLayout
{

	private Context context;

	private ItemDashboardDebitsCardBinding binding;

	private OnExpandedButtonListener listener;
	CALInitUserData.CALInitUserDataResult.Card card;
	/**
	 * Fixed size handed to the card display view on every setCardDetails call.
	 */
	private final int cardWidth = 91;
	private final int cardHeight = 145;

	public interface OnExpandedButtonListener
	{
		void onExpandedButtonClicked(CALInitUserData.CALInitUserDataResult.Card card);
	}

	public CALDashboardDebitsCardsItemView(Context context)
	{
		super(context);
		this.context = context;
		initView();
	}
	private void initView(){
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ItemDashboardDebitsCardBinding.inflate(inflater, this, true);

		// The stored card is read at tap time, so it is whatever setCardDetails last set, possibly
		// null.
		binding.getRoot().getRootView().setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(listener != null){
					listener.onExpandedButtonClicked(card);
				}
			}
		});
	}

	public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card)
	{
		// The size is applied even for a null card; only the debit flag and the card details are
		// skipped.
		this.card = card;
		binding.cardDisplayView.changeCardSize(cardWidth, cardHeight);
		if(card != null) {
			binding.cardDisplayView.setIsDebitCard(true);
			binding.cardDisplayView.setCardDetails(card);
		}
	}

	public void setTextBlackColor(){
		binding.debitsCardTitle.setTextColor(context.getColor(R.color.black));
		binding.debitsCardValue.setTextColor(context.getColor(R.color.black));
	}

	public void setSeparatorColor(int color){
		binding.separator.setBackgroundColor(color);
	}

	public void setBlockCardAlert(){
		binding.blockCardAlert.setBlackThemeColor();
		binding.blockCardAlert.setVisibility(View.VISIBLE);
	}

	/**
	 * Converts 25 dp for the right margin and 20 dp for the top and bottom margins to pixels and
	 * writes them into the main layout's existing LinearLayout params, which that layout must
	 * already use.
	 */
	public void setRightSideMargin(){
		int right = CALUtils.convertDpToPixel(25);
		int topBottom = CALUtils.convertDpToPixel(20);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.mainLayout.getLayoutParams();
		params.setMargins(0, topBottom, right, topBottom);
	}

	/**
	 * Known currency ids use the built-in currency; an id that maps to NO_CURRENCY uses the
	 * supplied symbol instead.
	 */
	public void setTitle(String transactionValue, int currencyCodeResponse, String currencySymbol)
	{
		binding.debitsCardLayout.setVisibility(View.VISIBLE);
		CALCurrencyUtil currency = CALCurrencyUtil.getCurrency(currencyCodeResponse);

		if(currency != CALCurrencyUtil.NO_CURRENCY){
			binding.debitsCardValue.setCurrency(currency);
		}else{
			binding.debitsCardValue.setSpecialCurrency(currencySymbol);
		}
		binding.debitsCardValue.setCurrency(CALCurrencyUtil.getCurrency(currencyCodeResponse));
		binding.debitsCardValue.setText(transactionValue);
	}

	public void setListener(OnExpandedButtonListener listener){
		this.listener = listener;
	}

	public void removeSeparator(){
		binding.separator.setVisibility(View.GONE);
	}

	public void hideSeparator(){
	}

	public void showSeparator(){
		binding.separator.setVisibility(View.VISIBLE);
	}
}
