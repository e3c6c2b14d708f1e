/*
 * Builds a vertical list of dashboard card rows from a financial summary response: credit cards
 * first, then debit cards. Each card becomes its own item view, appended to a container from the
 * inflated layout binding. Row building looks up each card in the session's user card list for its
 * details and status. All user interaction is forwarded through one CardsListListener set by the
 * host. Colors set through the setters are read while rows are built, so they must be set before
 * setCreditCardsList, and the filled container can then be slid in or out with translation
 * animations.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewFnancialDashboardCardsListBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.List;

public class CALDashboardCardsListView extends LinearLayout {

    /**
     * Callbacks the host implements: item clicks report a unique id, while hyperlink, charge and
     * status callbacks pass the session user card or status strings.
     */
    public interface CardsListListener {
        void onCardItemClicked(String cardUniqueId);
        void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card);
        void onDetailsButtonClicked(String cardUniqueId);

        void onCardNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card);
        void onCardPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card);

        void openInfoPopup(String resultDescription);

        void openStatusMoreDetailsDialog(String cardStatus, String moreDetailsTitle, String moreDetailsText);
    }

    public Context context;
    public ViewFnancialDashboardCardsListBinding binding;
    /**
     * Holds credit card row views only, in the order they were added; debit rows are never added
     * here, so hideLastSeparator acts on the last credit row.
     */
    public final ArrayList<CALDashboardCardItemView> cardItems = new ArrayList<>();

    /**
     * Null until setListener is called; each notify method checks it for null and does nothing in
     * that case.
     */
    public CardsListListener listener;

    /**
     * Zero means unset: rows keep their own text color and status alerts keep their default look,
     * while any nonzero value also switches alerts to their black theme.
     */
    public int cardInformationTextColor;
    /**
     * Passed to setInfoIcon for fixed-debit or choice cards; like the text color, it is read only
     * while rows are built.
     */
    public int cardInfoIconColor;

    public boolean shouldSetMaxListSize = true;

    /**
     * The binding is inflated here, so binding is non-null for every later call on this view.
     */
    public CALDashboardCardsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding(attrs);
    }

    /**
     * Inflates with attachToParent true, so the layout's views become children of this
     * LinearLayout; attrs is accepted but not read.
     */
    public final void initBinding(AttributeSet attrs) {
        binding = ViewFnancialDashboardCardsListBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    /**
     * Does nothing when no credit rows have been built.
     */
    public void hideLastSeparator() {
        if (cardItems != null && !cardItems.isEmpty()) {
            cardItems.get(cardItems.size() - 1).hideSeparator();
        }
    }

    public void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> creditCardsList, ArrayList<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList, final boolean showComment, int dividerColor, boolean setCardMargins, boolean applySingleCardMargin) {
        // Delegates with hideLastItemSeparator false, so every credit row keeps its separator
        // visible.
        setCreditCardsList(creditCardsList, debitCardsList, showComment, dividerColor, setCardMargins, false, applySingleCardMargin);
    }

    public void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> creditCardsList, ArrayList<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList, final boolean showComment, int dividerColor, boolean setCardMargins, boolean hideLastItemSeparator, boolean applySingleCardMargin) {

        // The container is cleared first, so each call replaces the previous rows; null entries in
        // either list are skipped.
        binding.cardsContainer.removeAllViews();
        if (creditCardsList != null && !creditCardsList.isEmpty()) {

            for (int i = 0; i < creditCardsList.size(); i++) {
                final CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards card = creditCardsList.get(i);
                if (card != null) {

                    // A credit row counts as last only if it is the final credit entry and there
                    // are no debit cards: with 2 credit and 0 debit cards, index 1 is last; with 2
                    // credit and 1 debit card, no credit row is last.
                    boolean isLastItem = i == creditCardsList.size() - 1 && (debitCardsList == null || debitCardsList.isEmpty());

                    // The single-card flag reaches the row only when applySingleCardMargin is set;
                    // otherwise false is passed.
                    boolean isOnlyOneCard = creditCardsList.size() == 1;
                    CALDashboardCardItemView cardItemView = createCardView(card, isLastItem, applySingleCardMargin ? isOnlyOneCard : false, showComment, setCardMargins);

                    cardItems.add(cardItemView);

                    // The next charge date is set only after finding the matching session user
                    // card by unique id; when that card's local credit type is "15", the amounts
                    // are hidden instead of the date being set. Without a formatted next-debit
                    // date, neither happens.
                    if (card.getNextDebit() != null && card.getNextDebit().getDebitDateFormatted() != null) {
                        for (CALInitUserData.CALInitUserDataResult.Card userCard : CALApplication.sessionManager.getInitUserData().getCards()) {
                            if (userCard.getCardUniqueId().equals(card.getCardUniqueId())) {
                                if (!userCard.getLocalCreditType().equals("15")) {
                                    cardItemView.setNextDateCharge(card.getNextDebit().getDebitDateFormatted());
                                } else {
                                    cardItemView.hideAmounts();
                                }
                            }
                        }

                    }

                    binding.cardsContainer.addView(cardItemView);
                    // Each credit row shows its separator, except the last credit row when
                    // hideLastItemSeparator is set.
                    if (isLastItem && hideLastItemSeparator) {
                        cardItemView.hideSeparator();
                    } else {
                        cardItemView.showSeparator();
                    }
                    // Only positive values are applied; zero or a negative int keeps the row's own
                    // separator color.
                    if (dividerColor > 0) {
                        cardItemView.setSeparatorColor(dividerColor);
                    }

                    // A View holds one click listener, so this replaces the hyperlink listener
                    // createCardView set, and a row click reports the unique id instead.
                    cardItemView.setOnClickListener(v -> notifyCreditCardItemClick(card, v));
                }
            }
        }

        if (debitCardsList != null && !debitCardsList.isEmpty()) {
            // Debit rows show their separators regardless of position and are marked last only for
            // the final debit entry.
            for (int i = 0; i < debitCardsList.size(); i++) {
                final CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards card = debitCardsList.get(i);
                if (card != null) {
                    CALDashboardDebitsCardsItemView cardItemView = createDebitCardView(card, i == debitCardsList.size() - 1, setCardMargins);
                    binding.cardsContainer.addView(cardItemView);
                    cardItemView.showSeparator();
                    if (dividerColor > 0) {
                        cardItemView.setSeparatorColor(dividerColor);
                    }
                    // Like the credit rows, this replaces the click listener set inside
                    // createDebitCardView.
                    cardItemView.setOnClickListener(v -> notifyDebitCardItemClick(card, v));
                }
            }
        }

        // Made visible even when both lists were empty and no rows were added.
        binding.cardsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one credit row in steps: user card details and listener wiring, next and previous
     * charge amounts, extra info for fixed-debit or choice cards, the previous-accounts comment,
     * and finally a status alert. The local-currency next charge parsed along the way is later
     * compared with the cycle's transaction total.
     */
    public final CALDashboardCardItemView createCardView(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards cardItemData,
                                                    boolean isLastItem, boolean isOnlyOneCard, final boolean showComment, boolean setCardMargins) {
        CALDashboardCardItemView cardView = new CALDashboardCardItemView(context);

        // Later steps in this method check the looked-up card for null before reading its flags or
        // status.
        CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardItemData.getCardUniqueId());
        cardView.setCardDetails(card, isOnlyOneCard);

        // The next and previous charge callbacks check listener for null, while details-button and
        // info-popup clicks call it directly, so a listener must be set before those can be
        // clicked.
        cardView.setListener(new CALDashboardCardItemView.DashboardCardItemListener() {
            @Override
            public void onDetailsButtonClicked(String cardUniqueId) {
                listener.onDetailsButtonClicked(cardUniqueId);
            }

            @Override
            public void onNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {
                if (listener != null)
                    listener.onCardNextChargeClicked(card);
            }

            @Override
            public void onPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {
                if (listener != null)
                    listener.onCardPrevChargeClicked(card);
            }

            @Override
            public void openInfoPopup(String detailsStr) {
                listener.openInfoPopup(detailsStr);
            }
        });
        cardView.setOnClickListener(v -> notifyCreditCardHyperLink(card, v));
        if (cardInformationTextColor != 0) {
            cardView.setTextColor(cardInformationTextColor);
        }
        if (setCardMargins) cardView.setRightSideMargin();

        // Stays 0 unless a local-currency next total parses; if several local entries exist, the
        // last one that parses wins, and a failed parse keeps the previous value.
        double nextMonthCharges = 0;
        List<CALGetBigNumberAndDetailsData.TotalDebits> monthNextTotalDebits = null;

        if (cardItemData.getNextDebit() != null && cardItemData.getNextDebit().getTotalDebits() != null) {
            monthNextTotalDebits = cardItemData.getNextDebit().getTotalDebits();
        }

        if (monthNextTotalDebits != null && !monthNextTotalDebits.isEmpty()) {
            for (CALGetBigNumberAndDetailsData.TotalDebits totalDebits : monthNextTotalDebits) {
                // Entries with null or empty totals are skipped; each remaining entry goes to the
                // local or the foreign setter, so one row can show both kinds.
                if (totalDebits.getTotalDebit() != null && !totalDebits.getTotalDebit().isEmpty()) {
                    // currency code 3 is the local currency, anything else is shown as foreign
                    if (totalDebits.getCurrencyCode() == 3) {

                        try {
                            nextMonthCharges = Double.parseDouble(totalDebits.getTotalDebit());
                        } catch (Throwable ignored) {
                        }

                        cardView.setNextDeposit(totalDebits.getTotalDebit(), totalDebits.getCurrencyCode(), totalDebits.getCurrencySymbol());
                    } else {
                        cardView.setNextDepositForeign(totalDebits.getTotalDebit(), totalDebits.getCurrencyCode(), totalDebits.getCurrencySymbol());
                    }
                }
            }
        }

        // Previous charge amounts use the same local/foreign split but are not parsed, since
        // nothing compares them.
        List<CALGetBigNumberAndDetailsData.TotalDebits> monthPrevTotalDebits = null;
        if (cardItemData.getPrevDebit() != null && cardItemData.getPrevDebit().getTotalDebits() != null) {
            monthPrevTotalDebits = cardItemData.getPrevDebit().getTotalDebits();
        }

        if (monthPrevTotalDebits != null && !monthPrevTotalDebits.isEmpty()) {
            for (CALGetBigNumberAndDetailsData.TotalDebits totalDebits : monthPrevTotalDebits) {
                if (totalDebits.getTotalDebit() != null && !totalDebits.getTotalDebit().isEmpty()) {
                    if (totalDebits.getCurrencyCode() == 3) {
                        cardView.setPrevDeposit(totalDebits.getTotalDebit(), totalDebits.getCurrencyCode(), totalDebits.getCurrencySymbol());
                    } else {
                        cardView.setPrevDepositForeign(totalDebits.getTotalDebit(), totalDebits.getCurrencyCode(), totalDebits.getCurrencySymbol());
                    }
                }
            }
        }

        CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards.AdditionalInfo additionalInfo = cardItemData.getAdditionalInfo();
        String totalBasketAmount;
        // Info icon, transaction total and basket apply only to fixed-debit or choice cards; the
        // previous-accounts comment applies to any card with additional info.
        if (additionalInfo != null) {
            if (card != null && (card.isFixedDebitCard() || card.isCalChoice())) {

                if (cardItemData.getNextDebit() != null && cardItemData.getNextDebit().getDebitReason() != null && !cardItemData.getNextDebit().getDebitReason().isEmpty()) {
                    cardView.setInfoIcon(cardItemData.getNextDebit().getDebitReason(), cardInfoIconColor);
                }

                // The cycle transaction total is shown only when there was a previous charge date,
                // the card is fixed-debit, and the total exceeds the local next charge: "500"
                // against a next charge of 300 is shown, against 500 it is not. A null or
                // unparsable total counts as 0.0, so it shows only if the next charge is below
                // zero.
                if (cardItemData.getPrevDebit() != null && cardItemData.getPrevDebit().getDebitDateFormatted() != null &&
                        !cardItemData.getPrevDebit().getDebitDateFormatted().isEmpty()) {

                    final String totalTransactionsAmount = additionalInfo.getTotalCycleTransactions();
                    if (card.isFixedDebitCard()) {
                        double totalTransactions = 0.0;
                        try {
                            totalTransactions = Double.parseDouble(totalTransactionsAmount);
                        } catch (Throwable ignored) {
                        }

                        if (totalTransactions > nextMonthCharges) {
                            setTotalTransactionsInfo(cardView, additionalInfo, totalTransactionsAmount);
                        }
                    }
                }

                // The basket amount is shown only when it parses to a positive number; "0", a
                // negative value or unparsable text leaves it hidden.
                totalBasketAmount = additionalInfo.getTotalBasketAmount();
                if (totalBasketAmount != null) {
                    double innerTotalAmount = 0.0;
                    try {
                        innerTotalAmount = Double.parseDouble(totalBasketAmount);
                    } catch (Throwable ignored) {
                    }
                    if (innerTotalAmount > 0) {
                        cardView.setTotalBasketAmount(totalBasketAmount, additionalInfo.getBasketCurrencyCode(), additionalInfo.getBasketCurrencySymbol());
                    }
                }
            }

            List<String> previousAccountsInfo = additionalInfo.getPreviousAccountsInfo();
            // Skipped when showComment is false. Every line gets a newline after it, so ["a","b"]
            // becomes "a\nb\n", with a trailing line break.
            if (previousAccountsInfo != null && !previousAccountsInfo.isEmpty() && showComment) {
                StringBuilder builder = new StringBuilder();
                for (String str : previousAccountsInfo) {
                    builder.append(str);
                    builder.append("\n");
                }
                cardView.setComment(builder.toString());
            }
        }

        // An empty or null display status means no alert; the alert reads its texts from the same
        // user card.
        String cardStatus = "";
        if (card != null) {
            cardStatus = card.getStatusForDisplay();
        }

        if (cardStatus != null && !cardStatus.isEmpty()) {
            CALCardTransactionsDetailsBlockedCardAlertItemView cardAlertView = new CALCardTransactionsDetailsBlockedCardAlertItemView(context, card.getStatusForDisplay(), card.getActionButtonName(), card.getMoreDetailsTitle(), card.getMoreDetailsDesc());
            // The alert's more-details callback goes to notifyOpenStatusMoreDetails; a nonzero
            // text color also switches the alert to its black theme.
            cardAlertView.setListener(this::notifyOpenStatusMoreDetails);
            if (cardInformationTextColor != 0) {
                cardAlertView.setBlackThemeColor();
            }
            cardView.setBlockedCardAlertView(cardAlertView);
        }
        return cardView;
    }

    /**
     * Titles the amount with the cycle opening date formatted by CALDateUtil as day and month, and
     * uses the additional info's own currency symbol rather than a per-debit one.
     */
    public final void setTotalTransactionsInfo(CALDashboardCardItemView cardView, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards.AdditionalInfo additionalInfo, String totalTransactionsAmount) {
        cardView.setTotalTransactionsAmountTitle(CALDateUtil.getSlashedDayAndMonthDate(additionalInfo.getCycleOpeningDate()));
        cardView.setTotalTransactionsAmount(totalTransactionsAmount, additionalInfo.getCurrencySymbol());
    }

    /**
     * Only the card is forwarded; the view argument is not read.
     */
    public final void notifyCreditCardHyperLink(CALInitUserData.CALInitUserDataResult.Card card, View view) {
        if (listener != null) {
            listener.onCardHyperLinkClicked(card);
        }
    }

    public final void notifyOpenStatusMoreDetails(String cardStatus, String title, String desc) {
        if (listener != null) {
            listener.openStatusMoreDetailsDialog(cardStatus, title, desc);
        }
    }

    /**
     * Builds one debit row: details from the session user card, hyperlink callbacks, black text, a
     * title from this month's transaction total, and a block alert whenever the user card has a
     * non-empty card status. Debit rows check getCardStatus, while credit rows use
     * getStatusForDisplay.
     */
    public final CALDashboardDebitsCardsItemView createDebitCardView(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards cardItemData, boolean isLastItem, boolean setCardMargins) {
        CALDashboardDebitsCardsItemView cardView = new CALDashboardDebitsCardsItemView(context);

        CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardItemData.getCardUniqueId());
        cardView.setCardDetails(card);

        // The row's own hyperlink callback reports onCardHyperLinkClicked; the click listener set
        // next does too, until setCreditCardsList replaces it with an item click.
        cardView.setListener(this::notifyDebitCardHyperLink);
        cardView.setOnClickListener(v -> notifyDebitCardViewHyperLink(card, v));

        if (setCardMargins) cardView.setRightSideMargin();
        cardView.setTextBlackColor();

        cardView.setTitle(cardItemData.getTotalTransactionsThisMonth(), cardItemData.getCurrencyCode(), cardItemData.getCurrencySymbol());

        boolean showAlert = false;
        if (card != null) {
            if (card.getCardStatus() != null && !card.getCardStatus().isEmpty()) {
                showAlert = true;
            }
        }
        if (showAlert) {
            cardView.setBlockCardAlert();
        }

        return cardView;
    }

    public final void notifyDebitCardHyperLink(CALInitUserData.CALInitUserDataResult.Card card) {
        if (listener != null) {
            listener.onCardHyperLinkClicked(card);
        }
    }

    public final void notifyDebitCardViewHyperLink(CALInitUserData.CALInitUserDataResult.Card card, View v) {
        if (listener != null) {
            listener.onCardHyperLinkClicked(card);
        }
    }

    /**
     * card is non-null here because setCreditCardsList skips null entries before attaching this
     * listener.
     */
    public final void notifyCreditCardItemClick(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards card, View view) {
        if (listener != null) {
            listener.onCardItemClicked(card.getCardUniqueId());
        }
    }

    public final void notifyDebitCardItemClick(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards card, View view) {
        if (listener != null) {
            listener.onCardItemClicked(card.getCardUniqueId());
        }
    }

    /**
     * Applies the same color to both the card container and the layout root.
     */
    public void setBackground(int color) {
        binding.cardsContainer.setBackgroundColor(color);
        binding.rootLayout.setBackgroundColor(color);
    }

    /**
     * Read only when rows are built, so rows that already exist keep their previous colors.
     */
    public void setCardInformationTextColor(int textColor) {
        cardInformationTextColor = textColor;
    }

    public void setCardInfoIconColor(int color) {
        cardInfoIconColor = color;
    }

    public void setListener(CardsListListener listener) {
        this.listener = listener;
    }

    public void setShouldSetMaxListSize(boolean isSet) {
        shouldSetMaxListSize = isSet;
    }

    /**
     * If the container rests at 0, it is first moved up by 200 pixels per child, so 5 rows start
     * at -1000, then slid back to 0 over 700 ms. If it is already offset, for instance after a
     * close, it animates from that offset instead.
     */
    public void openCardsWithAnimation() {

        if (binding.cardsContainer.getTranslationY() == 0) {
            int cardsContainerChildCount = binding.cardsContainer.getChildCount();
            binding.cardsContainer.setTranslationY(-200 * cardsContainerChildCount);
        }

        DevLogHelper.d("cardsAnimationListView", "binding.cardsContainer.getTranslationY = " + binding.cardsContainer.getTranslationY());

        binding.cardsContainer.animate().translationY(0).setDuration(700);
    }


    public void closeCardsWithAnimation() {

        // Slides the container up by its full measured height over 400 ms; a later open starts
        // from that offset, since it is no longer 0.
        binding.cardsContainer.animate().translationY(-binding.cardsContainer.getHeight()).setDuration(400);
    }
}
