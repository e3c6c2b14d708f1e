/*
 * Shows the user's digitized cards in a RecyclerView, ordered active (default first), then
 * suspended, then retired. Each row's default marker, locked, suspended and out-of-token labels,
 * menu icon and grayscale art come from the card's status. The host passes the cards through
 * setCards and the default card through setDefaultCardToList, and both rebind every row. Taps go
 * back through CardActionCallback: the default icon requests setDefaultCard, the details icon
 * opens showMenu and the out-of-token icon shows an error message.
 */
package com.wallet.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.zenbezo.cal4u.R;
import com.squareup.picasso.Callback;
import com.wallet.logic.contracts.CardArt;
import com.wallet.logic.implementations.CardArtImpl;
import com.wallet.logic.models.MyDigitizedCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView.Adapter class to run on recyclerview,
 * handle cards view and action.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    private final CardActionCallback menuCallback;
    private final Context context;
    /**
     * The sorted list being displayed; setCards replaces it wholesale, while setNickname changes
     * its items in place.
     */
    private final ArrayList<MyDigitizedCard> localCards;
    /**
     * Compared with equals while binding; while it is null, no row counts as the default.
     */
    private MyDigitizedCard defaultCard;

    /**
     * The list starts empty, so nothing shows until setCards is called.
     */
    CardListAdapter(Context context, CardActionCallback menuCallback) {
        this.context = context;
        this.localCards = new ArrayList<>();
        this.menuCallback = menuCallback;
    }

    /**
     * Callback to share card actions with the host
     */
    public interface CardActionCallback {
        void deleteCard(MyDigitizedCard cardModel, boolean isDelete);

        void setDefaultCard(MyDigitizedCard cardModel);

        void showErrorMessage(String message);

        void showMenu(View view, DigitalizedCardState cardState, boolean isOutOfToken, boolean isDefaultCard, MyDigitizedCard cardModel);
    }

    @Override
    public void onBindViewHolder(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        // The holder's adapter position is used to index the list rather than the position
        // parameter.
        int pos = cardViewHolder.getAdapterPosition();
        MyDigitizedCard cardModel = localCards.get(pos);
        boolean isDefaultCard = cardModel.equals(defaultCard);
        // The separator is hidden only under the last row.
        cardViewHolder.separator.setVisibility(pos == localCards.size() - 1 ? View.GONE : View.VISIBLE);
        // Rows are recycled, so every marker, label and listener a previous card set is reset
        // before the early return below.
        cardViewHolder.cardDefaultProgress.setVisibility(View.GONE);
        cardViewHolder.setDefaultState(false, View.GONE, false);
        cardViewHolder.cardIconDefault.setOnClickListener(null);
        cardViewHolder.setLockedState(CARD_STATE.ACTIVE_STATE);
        cardViewHolder.cardIconLocked.setOnClickListener(null);
        cardViewHolder.cardDetails.setEnabled(false);
        cardViewHolder.cardDetails.setOnClickListener(null);
        boolean isOutOfToken;

        // A card with no status or product id keeps the reset look: details disabled, no click
        // listeners and no art loaded.
        if (cardModel.getStatus() == null || cardModel.getProductId() == null)
            return;

        cardViewHolder.cardName.setText(cardModel.getNickname());
        cardViewHolder.textViewEmboss.setText(context.getString(R.string.masked_pan_card_list, cardModel.getLastFourDigits()));
        cardViewHolder.cardDetails.setEnabled(true);
        cardViewHolder.cardDetails.setVisibility(View.VISIBLE);
        // True only when both conditions hold. For example, an empty expiry with 0 payments left
        // gives true, while a set expiry with 0 left gives false.
        isOutOfToken = TextUtils.isEmpty(cardModel.getStatus().getExpiryDate()) && cardModel.getStatus().getNumberOfPaymentsLeft() <= 0;
        DigitalizedCardState state = cardModel.getStatus().getState();

        // A state other than these three leaves only the reset appearance and the card art.
        switch (state) {
            case ACTIVE:
                cardViewHolder.setDefaultState(isDefaultCard, View.VISIBLE, cardModel.isQRCodeSupported());
                // The default icon is clickable only when the list has more than one card.
                if (localCards.size() > 1) {
                    cardViewHolder.cardIconDefault.setOnClickListener(v -> {
                        // This checks the card's own default flag, not the adapter's defaultCard.
                        // The progress spinner stays until the next bind resets it, and null is
                        // passed when the adapter already treats this card as default.
                        if (!cardModel.isDefaultCard()) {
                            cardViewHolder.cardDefaultProgress.setVisibility(View.VISIBLE);
                            menuCallback.setDefaultCard(isDefaultCard ? null : cardModel);
                        }
                    });
                }
                // setDefaultState runs first and setLockedState then decides the final visibility.
                // ACTIVE_DEFAULT_STATE keeps the "default" text, while ACTIVE_STATE overwrites it
                // with the active label.
                if (isDefaultCard) {
                    cardViewHolder.setLockedState(CARD_STATE.ACTIVE_DEFAULT_STATE);
                } else {
                    cardViewHolder.setLockedState(CARD_STATE.ACTIVE_STATE);
                }

                // Out of tokens overrides the default handling: the default marker is hidden and
                // the out-of-token icon is shown and tappable.
                if (isOutOfToken) {
                    cardViewHolder.setDefaultState(false, View.GONE, false);
                    cardViewHolder.setLockedState(CARD_STATE.ACTIVE_NO_TOKEN_STATE);
                    cardViewHolder.cardIconOutOfToken.setOnClickListener(view -> menuCallback.showErrorMessage(context.getString(R.string.wallet_no_connection_error)));
                }

                // The menu receives the state, token and default values captured at bind time, not
                // values read at tap time.
                cardViewHolder.cardDetails.setOnClickListener(v -> menuCallback.showMenu(v, state, isOutOfToken, isDefaultCard, cardModel));
                break;
            case SUSPENDED:
                cardViewHolder.setDefaultState(false, View.GONE, false);

                // A pending activation shows the locked label; otherwise the suspended label is
                // shown and the details icon becomes invisible.
                if (cardModel.getPendingCardActivation() != null)
                    cardViewHolder.setLockedState(CARD_STATE.LOCKED_STATE);
                else
                    cardViewHolder.setLockedState(CARD_STATE.SUSPENDED_STATE);
                cardViewHolder.cardDetails.setOnClickListener(v -> menuCallback.showMenu(v, state, isOutOfToken, isDefaultCard, cardModel));
                break;
            case RETIRED:
                // No details listener is set for retired cards, because the one cleared above
                // stays null.
                cardViewHolder.setRetiredState();
                break;
         }

        // Built after the state is applied, so it includes whichever default, active or retired
        // label the row ended with.
        String accessibility = context.getString(R.string.accessibility_card_4_last_digits)
                + cardModel.getLastFourDigits() + context.getString(R.string.accessibility_card) + cardViewHolder.cardTextDefault.getText();
        cardViewHolder.mainRoot.setContentDescription(accessibility);

        GrayscaleTransformation transformation = null;

        // Suspended or out-of-token cards are drawn in gray; otherwise a null transformation is
        // passed.
        if (state == DigitalizedCardState.SUSPENDED || isOutOfToken)
            transformation = new GrayscaleTransformation(GrayscaleTransformation.Variant.GRAY_MATRIX_4);

        CardArt art = new CardArtImpl();
        // The art is looked up by digitized card id. On error, a scheme of exactly "MASTERCARD"
        // falls back to the Mastercard drawable and any other scheme to the Visa one.
        art.load(cardModel.getDigitizedCardId())
                .error(cardModel.getScheme().equals("MASTERCARD") ? R.drawable.ic_default_card_master : R.drawable.ic_default_card_visa)
                .transform(transformation)
                .into(cardViewHolder.cardImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });

    }

    @Override
    public int getItemCount() {
        return localCards.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.list_item_card, viewGroup, false);
        return new CardViewHolder(view);
    }

    /**
     * A null array is ignored and the current list is kept. Otherwise the cards are reordered,
     * copied into localCards and every row is rebound.
     */
    public void setCards(MyDigitizedCard[] cards) {
        if (cards == null) return;
        List<MyDigitizedCard> arrayList = Arrays.asList(arrangeCardsList(cards));
        localCards.clear();
        localCards.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Re-sorts the current list, so cards whose default flag changed move to the top.
     */
    public void reload() {
        setCards(localCards.toArray(new MyDigitizedCard[0]));
    }

    public MyDigitizedCard getDefaultCard() {
        return defaultCard;
    }

    /**
     * Linear search by digitized card id that stops at the first match, then rebinds that row.
     */
    public void setNickname(String cardId, String nickname)
    {
        int pos = 0;
        for (MyDigitizedCard card : localCards)
        {
            if (card.getDigitizedCardId().equals(cardId))
            {
                card.setNickname(nickname);
                break;
            }
            pos++;
        }
        notifyItemChanged(pos);
    }

    /**
     * Only rebinds the rows and does not reorder them, because the ordering follows each card's
     * own default flag; call reload for that.
     */
    public void setDefaultCardToList(MyDigitizedCard defaultCard) {
        this.defaultCard = defaultCard;
        notifyDataSetChanged();
    }

    /**
     * Cards keep their input order within each group, except that a default active card is
     * inserted at index 0. For example, active [A, B(default), C] becomes [B, A, C], and if
     * several cards are flagged default the last one seen comes first. Cards in any other state
     * are left out.
     */
    private MyDigitizedCard[] arrangeCardsList(MyDigitizedCard[] cardsArr) {
        List<MyDigitizedCard> activeCards = new ArrayList<>();
        List<MyDigitizedCard> suspendedCards = new ArrayList<>();
        List<MyDigitizedCard> retiredCards = new ArrayList<>();
        List<MyDigitizedCard> cardsList = new ArrayList<>();

        for (MyDigitizedCard card : cardsArr) {
            if (card.getStatus().getState().equals(DigitalizedCardState.ACTIVE)) {
                if (card.isDefaultCard()) {
                    activeCards.add(0, card);
                } else {
                    activeCards.add(card);
                }
            } else if (card.getStatus().getState().equals(DigitalizedCardState.SUSPENDED)) {
                suspendedCards.add(card);
            } else if (card.getStatus().getState().equals(DigitalizedCardState.RETIRED)) {
                retiredCards.add(card);
            }
        }

        cardsList.addAll(activeCards);
        cardsList.addAll(suspendedCards);
        cardsList.addAll(retiredCards);

        return cardsList.toArray(new MyDigitizedCard[0]);
    }

    /**
     * Row modes applied by setLockedState.
     */
    private enum CARD_STATE {
        ACTIVE_DEFAULT_STATE,
        ACTIVE_STATE,
        ACTIVE_NO_TOKEN_STATE,
        LOCKED_STATE,
        SUSPENDED_STATE
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ConstraintLayout mainRoot;
        final ImageView cardDetails;
        final ImageView cardImage;
        final TextView textViewEmboss;
        final TextView cardName;
        final ImageView cardIconDefault;
        final TextView cardTextDefault;
        final ProgressBar cardDefaultProgress;
        final ImageView cardIconLocked;
        final TextView cardTextLocked;
        final ImageView cardIconOutOfToken;
        final TextView cardTextSuspended;
        final RelativeLayout separator;

        public CardViewHolder(View view) {
            super(view);
            mainRoot = view.findViewById(R.id.mainRoot);
            cardDetails = view.findViewById(R.id.iv_card_details_item_card_list);
            cardImage = view.findViewById(R.id.iv_card_list_image_card_list);
            textViewEmboss = view.findViewById(R.id.tv_card_pan_card_list);
            cardName = view.findViewById(R.id.tv_card_name_card_list_item);
            cardIconDefault = view.findViewById(R.id.iv_default_state_list_item_card);
            cardTextDefault = view.findViewById(R.id.tv_default_state_list_item_card);
            cardDefaultProgress = view.findViewById(R.id.pb_default_changing_indicator);
            cardIconLocked = view.findViewById(R.id.iv_locked_state_list_item_card);
            cardTextLocked = view.findViewById(R.id.tv_locked_state_list_item_card);
            cardIconOutOfToken = view.findViewById(R.id.iv_out_of_token_state_list_item_card);
            cardTextSuspended = view.findViewById(R.id.tv_out_of_token_state_list_item_card);
            separator = view.findViewById(R.id.separator_list_item_card);
        }

        /**
         * Only the true branch sets the check image tag, the visibility and the default text. The
         * false branch just swaps to the unchecked image and leaves visibility to setLockedState.
         */
        void setDefaultState(boolean isSetDefault, int state, boolean isQRCodeSupported) {
            if (isSetDefault) {
                cardIconDefault.setImageResource(R.drawable.ic_my_cards_check_pressed);
                cardIconDefault.setTag(R.drawable.ic_my_cards_check_pressed);
                cardIconDefault.setVisibility(state);
                cardTextDefault.setText(R.string.tv_active_status_cards_default);
                cardTextDefault.setVisibility(state);
            } else {
                cardIconDefault.setImageResource(R.drawable.ic_my_cards_check_unpressed);
            }
        }

        void setRetiredState() {
            cardTextDefault.setText(R.string.tv_retired_list_item_card);
            cardIconDefault.setVisibility(View.INVISIBLE);
            cardTextDefault.setVisibility(View.VISIBLE);
        }

        /**
         * The locked pair uses GONE, while the out-of-token icon and suspended text use INVISIBLE
         * and so still take up space. The default icon and text show only for the two active
         * modes, and the text becomes the active label unless the mode is ACTIVE_DEFAULT_STATE.
         */
        void setLockedState(CARD_STATE state) {
            cardIconLocked.setVisibility(state == CARD_STATE.LOCKED_STATE ? View.VISIBLE : View.GONE);
            cardTextLocked.setVisibility(state == CARD_STATE.LOCKED_STATE ? View.VISIBLE : View.GONE);
            cardIconOutOfToken.setVisibility(state == CARD_STATE.ACTIVE_NO_TOKEN_STATE ? View.VISIBLE : View.INVISIBLE);
            cardTextSuspended.setVisibility(state == CARD_STATE.SUSPENDED_STATE ? View.VISIBLE : View.INVISIBLE);
            cardDetails.setVisibility(state == CARD_STATE.SUSPENDED_STATE ? View.INVISIBLE : View.VISIBLE);

            if (!state.equals(CARD_STATE.ACTIVE_DEFAULT_STATE))
                cardTextDefault.setText(R.string.tv_active_list_item_card);

            cardIconDefault.setVisibility(state == CARD_STATE.ACTIVE_STATE || state == CARD_STATE.ACTIVE_DEFAULT_STATE ? View.VISIBLE : View.GONE);
            cardTextDefault.setVisibility(state == CARD_STATE.ACTIVE_STATE || state == CARD_STATE.ACTIVE_DEFAULT_STATE ? View.VISIBLE : View.GONE);
        }
    }
}
