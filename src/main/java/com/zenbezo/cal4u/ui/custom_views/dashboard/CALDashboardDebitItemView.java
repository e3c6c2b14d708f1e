/*
 * Renders one dashboard debit-date row: a total amount with its currency, optional
 * foreign-currency totals, and a collapsible container of credit cards. A tap on the title or on
 * the show/hide button flips cardsVisible and reruns setCardsVisibility. After such a tap the
 * container fades in or out; before any tap its visibility switches at once. The lastItem flag,
 * set by setLastItem or setCardsVisibility, decides whether the bottom separator may be hidden,
 * and it is passed to the cards container when its list is built. Card events from the container
 * arrive through the CardsListListener methods and are forwarded to the CardActionListener.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemDashboardDebitItemListBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

import java.util.List;

public class CALDashboardDebitItemView extends LinearLayout implements CALDashboardCardsListView.CardsListListener
{
	private Context context;
	private CardActionListener listener;
	private ItemDashboardDebitItemListBinding binding;
	private CALDashboardCardsListView cardsContainerView;

	/**
	 * Current expanded state. Each tap flips it, and setExpandCardsButtonTxt reads it to pick the
	 * button label.
	 */
	private boolean cardsVisible;
	/**
	 * Becomes true on the first tap and nothing in this class resets it, so from then on every
	 * visibility change animates and the separator rules change.
	 */
	private boolean buttonClicked;
	/**
	 * Whether this row is the last one; a tap also passes it as the showSeparator argument.
	 */
	private boolean lastItem;

	public CALDashboardDebitItemView( Context context)
	{
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews()
	{
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ItemDashboardDebitItemListBinding.inflate(inflater, this, true);

		cardsContainerView = binding.cardsContainer;

		// The title row and the button toggle the cards the same way, each through its own
		// listener instance.
		binding.titleLayout.setOnClickListener(new OnExpandCardsButtonClicked());
		binding.showHideCardsButton.setOnClickListener(new OnExpandCardsButtonClicked());

		ExtensionsUtils.accessibleTouchTarget(binding.showHideCardsButton);
	}

	/**
	 * Known currency ids use the amount view's own currency formatting; an id that maps to
	 * NO_CURRENCY falls back to the raw symbol supplied by the caller.
	 */
	public void setTitleDetails(String amount,int currencyId,String currencySymbol, String title){

		CALCurrencyUtil currency = CALCurrencyUtil.getCurrency(currencyId);

		if(currency != CALCurrencyUtil.NO_CURRENCY) {
			binding.amountTitle.setCurrency(currency);
		}else{
			binding.amountTitle.setSpecialCurrency(currencySymbol);
		}
		binding.amountTitle.setText(amount);
		binding.debitTitle.setText(context.getString(R.string.dashboard_next_debit_date, title));

	}

	public void setDateTitle(String title){
		binding.debitTitle.setText(context.getString(R.string.dashboard_next_debit_date, title));
	}

	/**
	 * Exactly one entry fills the single foreign amount. Any other size shows the two-amount
	 * layout and reads indices 0 and 1, so the list must then hold at least two entries; with
	 * three entries the third is not shown.
	 */
	public void setForeignDetails(List<CALGetBigNumberAndDetailsData.TotalDebits> totalDebits){

		if(totalDebits.size() == 1){
			binding.amountForeignTitle.setVisibility(View.VISIBLE);
			CALGetBigNumberAndDetailsData.TotalDebits item1 = totalDebits.get(0);
			binding.amountForeignTitle.setSpecialCurrency(item1.getCurrencySymbol());
			binding.amountForeignTitle.setText(item1.getTotalDebit());
		}else{
			binding.debit2ForeignAmountLayout.setVisibility(View.VISIBLE);
			CALGetBigNumberAndDetailsData.TotalDebits item1 = totalDebits.get(0);
			binding.amountForeignTitle1.setSpecialCurrency(item1.getCurrencySymbol());
			binding.amountForeignTitle1.setText(item1.getTotalDebit());

			CALGetBigNumberAndDetailsData.TotalDebits item2 = totalDebits.get(1);
			binding.amountForeignTitle2.setSpecialCurrency(item2.getCurrencySymbol());
			binding.amountForeignTitle2.setText(item2.getTotalDebit());
		}
	}

	public void setCardsVisibility( boolean isVisible, boolean showSeparator)
	{
		// Stored first so that a later tap toggles with the same separator setting.
		lastItem  = showSeparator;
		// Posted so the height is logged after the pending layout pass rather than before the
		// container is measured.
		cardsContainerView.post(() -> logContainerHeight());

		cardsVisible = isVisible;
		if (isVisible) {
			if (!buttonClicked) {
				updateCardsAndSeparator(View.VISIBLE, showSeparator);
			} else {
				DevLogHelper.d("cardsAnimationItemView", "isButtonClicked = " + buttonClicked);
				DevLogHelper.d("cardsAnimationItemView", "cardsContainerView.getTranslationY = " + cardsContainerView.getTranslationY());
				// Visibility is set at animation start so the container is on screen while its
				// alpha rises to 1 over 200 ms.
				cardsContainerView.animate()
						.alpha(1f)  // Fade-in effect
						.setDuration(200)
						.setListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationStart(Animator animation)
							{
								cardsContainerView.openCardsWithAnimation();
								updateCardsAndSeparator(View.VISIBLE, showSeparator);
							}
						});
			}
		}else {
			if (!buttonClicked) {
				updateCardsAndSeparator(View.GONE, showSeparator);
			} else {
				// The container stays visible during the 200 ms fade to 0 and becomes GONE only in
				// onAnimationEnd; setting GONE at start would cut the fade short.
				cardsContainerView.animate()
						.alpha(0f)  // Fade-out effect
						.setDuration(200)
						.setListener(new AnimatorListenerAdapter() {

							@Override
							public void onAnimationStart(Animator animation)
							{
								cardsContainerView.closeCardsWithAnimation();
							}

							@Override
							public void onAnimationEnd(Animator animation)
							{
								updateCardsAndSeparator(View.GONE, showSeparator);
							}
						});
			}
		}
	}

	/**
	 * When showSeparator is false, separator2 always ends VISIBLE. When it is true, the separator
	 * stays visible only after a tap with the cards open: buttonClicked true with cardsVisible
	 * false hides it in the first check, and buttonClicked false hides it in the second.
	 */
	private void updateCardsAndSeparator(int visibility, boolean showSeparator){
		cardsContainerView.setVisibility(visibility);
		// on the last item the separator stays only while the cards were expanded by the button
		if(showSeparator && buttonClicked && !cardsVisible){
			binding.separator2.setVisibility(GONE);
		}else{
			binding.separator2.setVisibility(VISIBLE);
		}
		if(showSeparator && !buttonClicked){
			binding.separator2.setVisibility(GONE);
		}
	}

	private class OnExpandCardsButtonClicked implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Set before toggling so that setCardsVisibility takes the animated path.
			buttonClicked = true;
			setCardsVisibility(!cardsVisible, lastItem);
			// Runs after the toggle so the label reflects the new cardsVisible value.
			setExpandCardsButtonTxt();
		}
	}

	private void logContainerHeight(){

		DevLogHelper.d("cardsAnimationItemView", "cardsContainerView.getHeight() = " + cardsContainerView.getHeight());

	}

	public void setExpandCardsButtonTxt()
	{
		if (cardsVisible) {
			binding.showHideCardsButton.setText(context.getString(R.string.dashboard_cards_hide_cards));
		} else {
			binding.showHideCardsButton.setText(context.getString(R.string.dashboard_cards_show_cards));
		}
	}

	/**
	 * Registers this view as the container's listener and passes the current lastItem, so
	 * setLastItem or setCardsVisibility must be called first for that value to take effect.
	 */
	public void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> creditCardsList)
	{
		cardsContainerView.setListener(this);
		cardsContainerView.setCreditCardsList(creditCardsList, null, true,0, false, lastItem, true);
	}

	public void removeTopSeparators()
	{
		binding.debitTopSideLine.setVisibility(View.INVISIBLE);
		binding.separator1.setVisibility(View.GONE);
	}

	public void showTopSeparator()
	{
		binding.debitTopSideLine.setVisibility(View.VISIBLE);
	}

	public void setLastItem(boolean lastItem)
	{
		this.lastItem = lastItem;
	}


	@Override
	public void onCardPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card)
	{
		if(listener != null){
			listener.onPreviousChargesClicked(card);
		}
	}

	@Override
	public void onCardNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card)
	{
		if(listener != null){
			listener.onNextChargesClicked(card);
		}
	}

	@Override
	public void openInfoPopup(String s){
		listener.openInfoPopup(s);
	}

	@Override
	public void onDetailsButtonClicked(String cardNumber)
	{
		notifyItemClicked(cardNumber);
	}

	@Override
	public void onCardItemClicked(String cardNumber)
	{
		notifyItemClicked(cardNumber);
	}

	@Override
	public void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card)
	{
		if(listener != null){
			listener.onItemClicked(card);
		}
	}

	@Override
	public void openStatusMoreDetailsDialog(String cardNumber, String statusTitle, String description)
	{
		if(listener != null){
			listener.openStatusMoreDetailsDialog(cardNumber, statusTitle, description);
		}
	}

	/**
	 * Card numbers from the container are resolved to the user's card through
	 * CALUtils.getRelevantUserCard; when no card matches or no listener is set, the tap is
	 * dropped.
	 */
	private void notifyItemClicked(String cardNumber){
		CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardNumber);
		if(card != null){
			if(listener != null){
				listener.onItemClicked(card);
			}
		}
	}

	public void hideLastSeparator(){
		cardsContainerView.hideLastSeparator();
	}

	public void setListener(CardActionListener listener){
		this.listener = listener;
	}

	/**
	 * Implemented by the screen hosting the row to handle card taps, charge navigation, info
	 * popups and status dialogs.
	 */
	public interface CardActionListener
	{
		void onItemClicked(CALInitUserData.CALInitUserDataResult.Card card);

		void onNextChargesClicked(CALInitUserData.CALInitUserDataResult.Card card);

		void onPreviousChargesClicked(CALInitUserData.CALInitUserDataResult.Card card);

		void openInfoPopup(String infoPopupKey);

		void openStatusMoreDetailsDialog(String cardNumber, String statusTitle, String description);
	}
}
