/*
 * Renders a large dashboard tile for one card. It inflates its data-binding layout into itself,
 * and a caller then fills it through setCardDetails for a credit card or setDebitCardDetails for a
 * debit card. Both paths first draw the card face (images, colour theme, description and last four
 * digits) through setCardFace, then fill the two information slots under the card. Credit cards
 * show the next debit in the right slot and the previous one in the left slot. Debit cards hide
 * the left slot and show this month's charges on the right.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewDashboardLargeCardBinding;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALImageUtil;

public class CALDashboardLargeCardView extends FrameLayout {

    /**
     * The kind of card a tile shows, which decides the notes shown under it.
     */
    public enum cardType {
        STANDARD,
        DEBIT_CARD,
        CONSTANT_DEBIT,
        CAL_CHOICE
    }

    /**
     * Kept by inflateBinding so setBottomCardInfoDebitCard can read string resources.
     */
    public Context context;

    /**
     * Set once by inflateBinding; every setter below writes through it.
     */
    public ViewDashboardLargeCardBinding binding;

    public CALDashboardLargeCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating in the constructor means the binding exists before any setter can be called.
        inflateBinding(context);
    }

    /**
     * Stores the context first, then inflates the layout attached to this view, so the layout
     * becomes this view's child.
     */
    public final void inflateBinding(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.view_dashboard_large_card, this, true);
    }

    /**
     * Shows a credit card: its look, description and last digits, and under it the next debit
     * (right) and the previous one (left), each titled with its date.
     */
    public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card,
                               CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumbers) {
        // A null card skips the face, but the slots below are still filled.
        setCardFace(card);
        // Only the first entry of the big-number cards list is used. A null, missing or empty list
        // leaves this null, and both slots then get hidden.
        CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards cardNumbers = null;
        if (bigNumbers != null && bigNumbers.getCards() != null && !bigNumbers.getCards().isEmpty()) {
            cardNumbers = bigNumbers.getCards().get(0);
        }
        setDebitSlot(cardNumbers == null ? null : cardNumbers.getNextDebit(), binding.cardInformationRightLayout,
                binding.cardInformationRightTitle, binding.cardInformationRightAmount);
        setDebitSlot(cardNumbers == null ? null : cardNumbers.getPrevDebit(), binding.cardInformationLeftLayout,
                binding.cardInformationLeftTitle, binding.cardInformationLeftAmount);
    }

    /**
     * Shows a debit card: its look, description and last digits, and this month's charges.
     */
    public void setDebitCardDetails(CALInitUserData.CALInitUserDataResult.Card card,
                                    CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards debitCards) {
        // With null debitCards the slots keep whatever the layout already shows.
        setCardFace(card);
        if (debitCards != null) {
            setBottomCardInfoDebitCard(debitCards);
        }
    }

    private void setCardFace(CALInitUserData.CALInitUserDataResult.Card card) {
        if (card == null) {
            return;
        }
        // Without an image set, the images and colour theme are skipped, but the description and
        // digits are still shown.
        if (card.getCardImagesUrl() != null) {
            setCardStyle(card);
        }
        setCompanyAndCardDescription(card);
        binding.last4Digits.setText(card.getLast4Digits());
    }

    /**
     * Fills one of the two information slots from a debit, or hides the slot when there is nothing
     * to show.
     */
    private void setDebitSlot(CALGetBigNumberAndDetailsData.Debit debit, View layout, android.widget.TextView title,
                              com.zenbezo.cal4u.utils.CALCustomAmountTextView amount) {
        // INVISIBLE rather than GONE keeps the slot's space, so the other slot does not shift.
        if (debit == null || debit.getTotalDebits() == null || debit.getTotalDebits().isEmpty()) {
            layout.setVisibility(View.INVISIBLE);
            return;
        }
        // Only the first total is shown. For example, a debit with totals in two currencies shows
        // just the first total's symbol and amount.
        CALGetBigNumberAndDetailsData.TotalDebits total = debit.getTotalDebits().get(0);
        layout.setVisibility(View.VISIBLE);
        title.setText(debit.getDebitDateFormatted());
        amount.setCurrency(total.getCurrencySymbol());
        amount.setDecimal(true);
        amount.setText(total.getTotalDebit());
    }

    private void setBottomCardInfoDebitCard(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards debitCards) {

        // A debit card has only one figure, so the left slot is hidden and the right slot carries
        // it.
        binding.cardInformationLeftLayout.setVisibility(View.INVISIBLE);
        String totalTransactionsText = context.getString(R.string.financial_dashboard_debit_card_charges_title);

        binding.cardInformationRightLayout.setVisibility(View.VISIBLE);
        // Charges are always shown with the shekel currency from CALCurrencyUtil, not with a
        // symbol taken from the data.
        binding.cardInformationRightAmount.setCurrency(CALCurrencyUtil.NIS);
        binding.cardInformationRightAmount.setDecimal(true);
        binding.cardInformationRightAmount.setText(debitCards.getTotalTransactionsThisMonth());
        binding.cardInformationRightTitle.setText(totalTransactionsText);
    }

    /**
     * Every step reads getCardImagesUrl, so callers must check it for null first, as setCardFace
     * does.
     */
    private void setCardStyle(CALInitUserData.CALInitUserDataResult.Card currentCard) {
        setLogo(currentCard.getCardImagesUrl().getBrandLogo());
        setClubLogo(currentCard.getCardImagesUrl().getClubLogo());
        setCardBackground(currentCard);
        setColorCardTheme(currentCard);
    }

    private void setLogo(String brandLogo) {
        CALImageUtil.setImageFromUrl(brandLogo, binding.brandLogo);
    }

    private void setClubLogo(String clubLogoUrl) {
        CALImageUtil.setImageFromUrl(clubLogoUrl, binding.clubLogo);
    }

    private void setCardBackground(CALInitUserData.CALInitUserDataResult.Card currentCard) {
        // The background value may be a colour string or an image URL. A colour is applied
        // directly with Color.parseColor; anything else is loaded as an image.
        if (CALImageUtil.isColor(currentCard.getCardImagesUrl().getBackground())) {
            binding.background.setBackgroundColor(Color.parseColor(currentCard.getCardImagesUrl().getBackground()));
        } else {
            CALImageUtil.setImageFromUrl(currentCard.getCardImagesUrl().getBackground(), binding.background);
        }
    }

    /**
     * Colours change only when brightness is 1. Any other value leaves the layout's own colours on
     * the texts, dots and slots.
     */
    private void setColorCardTheme(CALInitUserData.CALInitUserDataResult.Card currentCard) {
        // brightness 1: switch texts and dots to white
        if (currentCard.getCardImagesUrl().getBackgroundBrightness() == 1) {
            binding.last4Digits.setTextColor(getContext().getColor(R.color.white));
            binding.cardDots1.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
            binding.cardDots2.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
            binding.cardDots3.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
            binding.cardDots4.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
            binding.cardOwnerName.setTextColor(getContext().getColor(R.color.white));

            binding.cardInformationRightTitle.setTextColor(getContext().getColor(R.color.white));
            binding.cardInformationRightAmount.setTextColor(getContext().getColor(R.color.white));
            binding.cardInformationLeftTitle.setTextColor(getContext().getColor(R.color.white));
            binding.cardInformationLeftAmount.setTextColor(getContext().getColor(R.color.white));
            binding.companyAndCardDescription.setTextColor(getContext().getColor(R.color.white));
        }
    }

    /**
     * Joins the company and card descriptions with one space, e.g. "X" and "Gold" give "X Gold". A
     * null or empty card description shows the company description alone.
     */
    private void setCompanyAndCardDescription(CALInitUserData.CALInitUserDataResult.Card currentCard) {
        String companyDescription = currentCard.getCompanyDescription();
        String description = currentCard.getCardDescription();

        if (description != null && !description.isEmpty())
            description = companyDescription + " " + description;
        else
            description = companyDescription;

        binding.companyAndCardDescription.setText(description);
    }
}
