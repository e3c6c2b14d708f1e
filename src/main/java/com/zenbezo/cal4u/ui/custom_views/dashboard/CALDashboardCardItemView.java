/*
 * Fills one dashboard card entry: a card image, next and previous charge amounts, a basket total,
 * a transactions total, a comment and an optional blocked-card alert. Each section stays hidden
 * until its setter is called. An amount gets a currency object when its code maps to one, and a
 * special-currency string otherwise. Foreign amounts are added as extra amount views in their own
 * row layouts. Taps on the next-charge row, previous-charge row, details button and info icon go
 * to a DashboardCardItemListener, and the card passed along is the one last stored by
 * setCardDetails.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemFinancialDashboardCardChargeBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDashboardCardItemView extends LinearLayout {

    public Context context;
    public ItemFinancialDashboardCardChargeBinding binding;
    /**
     * Optional receiver of click events; the row and details clicks do nothing while it is null.
     */
    public DashboardCardItemListener listener;

    /**
     * Set by setCardDetails and passed to the charge-row callbacks; it is null until that method
     * runs.
     */
    public CALInitUserData.CALInitUserDataResult.Card card;

    /**
     * Zero means no color was set, so addAmountView falls back to white. This includes a color
     * value of 0 passed to setTextColor.
     */
    public int textColor;

    public CALDashboardCardItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void setListener(DashboardCardItemListener listener) {
        this.listener = listener;
    }

    /**
     * The binding is attached to this view. The next-charge row is thirdRowLayout and the
     * previous-charge row is sixthRowLayout.
     */
    public final void initViews() {
        binding = ItemFinancialDashboardCardChargeBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        binding.thirdRowLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onNextChargeClicked(card);
                }
            }
        });

        binding.sixthRowLayout.setOnClickListener(v -> onPrevClick(v));
    }

    public final void onPrevClick(View v) {
        if (listener != null){
            listener.onPrevChargeClicked(card);
        }
    }

    public final void onDetailsClick(View v) {
        if (listener != null){
            listener.onDetailsButtonClicked(card.getCardUniqueId());
        }
    }

    /**
     * Builds a new amount view on every call and appends it to the container, so repeated calls
     * stack amounts. Text is 17sp, and both currency-sign sizes are 14dp converted to pixels; at
     * density 2.0 that is 28 pixels.
     */
    public final void addAmountView(String amountAsText, int currencyCode, String specialCurrency, LinearLayout containerLayout) {
        CALCustomAmountTextView foreignAmountTextView = new CALCustomAmountTextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        foreignAmountTextView.setLayoutParams(params);
        foreignAmountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        float sizeCurrencySignInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        foreignAmountTextView.setSizeLeft(sizeCurrencySignInPixels);
        foreignAmountTextView.setSizeRight(sizeCurrencySignInPixels);

        // Codes with no known currency fall back to the caller's special-currency string.
        CALCurrencyUtil currencyObj = CALCurrencyUtil.getCurrency(currencyCode);
        if (currencyObj != CALCurrencyUtil.NO_CURRENCY) {
            foreignAmountTextView.setCurrency(currencyObj);
        } else {
            foreignAmountTextView.setSpecialCurrency(specialCurrency);
        }
        foreignAmountTextView.setText(amountAsText);

        // The color is read at creation time. A later setTextColor call does not recolor views
        // already added here.
        if (this.textColor != 0) { //check if a text color was set
            foreignAmountTextView.setTextColor(this.textColor);
        } else {
            foreignAmountTextView.setTextColor(getContext().getColor(R.color.white));
        }

        foreignAmountTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa));
        containerLayout.addView(foreignAmountTextView);
        containerLayout.setVisibility(VISIBLE);
    }

    /**
     * The date is placed after the title string, with a single space between them.
     */
    public void setNextDateCharge(String date) {
        String text = context.getString(R.string.dashboard_card_item_list_next_debit_date_title) + " " + date;
        binding.firstRowLabel.setText(text);
    }

    public void showSeparator() {
        binding.dividerView.setVisibility(VISIBLE);
    }

    public void hideSeparator() {
        binding.dividerView.setVisibility(GONE);
    }

    public void setSeparatorColor(int color) {
        binding.dividerView.setBackgroundColor(color);
    }

    public void showOneCardDetailsButton() {
        binding.detailsButton.setVisibility(VISIBLE);
        binding.detailsButton.setOnClickListener(v -> onDetailsClick(v));
    }

    /**
     * The next-charge amount is in firstRowAmount, inside thirdRowLayout, the clickable
     * next-charge row.
     */
    public void setNextDeposit(String amountAsText, int currencyCode, String specialCurrency) {
        binding.thirdRowLayout.setVisibility(VISIBLE);
        CALCurrencyUtil currencyObj = CALCurrencyUtil.getCurrency(currencyCode);
        if (currencyObj != CALCurrencyUtil.NO_CURRENCY) {
            binding.firstRowAmount.setCurrency(currencyObj);
        } else {
            binding.firstRowAmount.setSpecialCurrency(specialCurrency);
        }
        binding.firstRowAmount.setText(amountAsText);
    }

    /**
     * Shows the same next-charge row and adds the foreign amount to fourthRowLayout, next to the
     * local amount.
     */
    public void setNextDepositForeign(String amountAsText, int currencyCode, String specialCurrency) {
        binding.thirdRowLayout.setVisibility(VISIBLE);
        addAmountView(amountAsText, currencyCode, specialCurrency, binding.fourthRowLayout);
    }

    /**
     * The previous-charge amount is in secondRowAmount, inside the clickable sixthRowLayout.
     */
    public void setPrevDeposit(String amountAsText, int currencyCode, String specialCurrency) {
        binding.sixthRowLayout.setVisibility(VISIBLE);
        CALCurrencyUtil currencyObj = CALCurrencyUtil.getCurrency(currencyCode);
        if (currencyObj != CALCurrencyUtil.NO_CURRENCY) {
            binding.secondRowAmount.setCurrency(currencyObj);
        } else {
            binding.secondRowAmount.setSpecialCurrency(specialCurrency);
        }
        binding.secondRowAmount.setText(amountAsText);
    }

    public void setPrevDepositForeign(String amountAsText, int currencyCode, String specialCurrency) {
        binding.sixthRowLayout.setVisibility(VISIBLE);
        addAmountView(amountAsText, currencyCode, specialCurrency, binding.seventhRowLayout);
    }

    /**
     * The basket total is in thirdRowAmount inside eighthRowLayout.
     */
    public void setTotalBasketAmount(String amountAsText, int currencyCode, String specialCurrency) {
        binding.eighthRowLayout.setVisibility(VISIBLE);
        CALCurrencyUtil currencyObj = CALCurrencyUtil.getCurrency(currencyCode);
        if (currencyObj != CALCurrencyUtil.NO_CURRENCY) {
            binding.thirdRowAmount.setCurrency(currencyObj);
        } else {
            binding.thirdRowAmount.setSpecialCurrency(specialCurrency);
        }
        binding.thirdRowAmount.setText(amountAsText);
    }

    /**
     * Uses the given special currency directly, with no currency-code lookup.
     */
    public void setTotalTransactionsAmount(String amountAsText, String specialCurrency) {
        binding.totalTransactionsLayout.setVisibility(VISIBLE);
        binding.fourthRowAmount.setSpecialCurrency(specialCurrency);
        binding.fourthRowAmount.setText(amountAsText);
    }

    /**
     * The given title is formatted into the total-transactions string resource.
     */
    public void setTotalTransactionsAmountTitle(String totalTransactionsAmountTitle) {
        binding.totalTransactionsLayout.setVisibility(VISIBLE);
        binding.fourthRowLabel.setText(getContext().getString(R.string.dashboard_card_item_list_total_transactions_title, totalTransactionsAmountTitle));
    }

    /**
     * Recolors the fixed labels and amounts now, and stores the color for foreign amount views
     * added later.
     */
    public void setTextColor(int color) {
        textColor = color;
        binding.firstRowLabel.setTextColor(color);
        binding.firstRowAmount.setTextColor(color);
        binding.secondRowLabel.setTextColor(color);
        binding.secondRowAmount.setTextColor(color);
        binding.fourthRowLabel.setTextColor(color);
        binding.fourthRowAmount.setTextColor(color);
        binding.thirdRowLabel.setTextColor(color);
        binding.thirdRowAmount.setTextColor(color);
        binding.cardInfoText.setTextColor(color);
    }

    /**
     * Hides only the next, previous and basket rows; the transactions total and the comment stay
     * as they are.
     */
    public void hideAmounts() {
        binding.eighthRowLayout.setVisibility(GONE);
        binding.sixthRowLayout.setVisibility(GONE);
        binding.thirdRowLayout.setVisibility(GONE);
    }

    /**
     * The values are pixels. Margins become left 0, top 20dp, right 25dp, bottom 20dp, and are
     * changed on the existing LinearLayout params of secondRowLayout.
     */
    public void setRightSideMargin() {
        int topEndBottomResId = CALUtils.convertDpToPixel(25);
        int startResId = CALUtils.convertDpToPixel(20);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.secondRowLayout.getLayoutParams();
        layoutParams.setMargins(0, startResId, topEndBottomResId, startResId);
    }

    /**
     * A non-positive res keeps the icon from the layout. The click passes the captured infoText to
     * the listener's openInfoPopup.
     */
    public void setInfoIcon(String infoText, int res) {
        binding.cardLogo.setVisibility(VISIBLE);
        if (res > 0) {
            binding.cardLogo.setImageDrawable(getContext().getDrawable(res));
        }
        binding.cardLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openInfoPopup(infoText);
            }
        });
    }

    /**
     * The card is stored even when null, and the display is always resized, but it gets card
     * details only for a non-null card. The details button is shown only when requested.
     */
    public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card, boolean showDetailsButton) {
        this.card = card;
        binding.cardDisplay.changeCardSize(91, 145);
        if (card != null) {
            binding.cardDisplay.setCardDetails(card);
        }
        if (showDetailsButton) {
            showOneCardDetailsButton();
        }
    }

    /**
     * Shows both the comment text's layout and fifthRowLayout.
     */
    public void setComment(String comment) {
        binding.cardInfoText.setText(comment);
        binding.cardInfoLayout.setVisibility(VISIBLE);
        binding.fifthRowLayout.setVisibility(VISIBLE);
    }

    /**
     * Each call adds another alert view to rootLayout.
     */
    public void setBlockedCardAlertView(CALCardTransactionsDetailsBlockedCardAlertItemView cardAlertsLayoutItem) {
        binding.rootLayout.setVisibility(VISIBLE);
        binding.rootLayout.addView(cardAlertsLayoutItem);
    }

    public interface DashboardCardItemListener {
        void onNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card);

        void onPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card);

        void openInfoPopup(String infoText);

        void onDetailsButtonClicked(String cardUniqueId);
    }
}
