/*
 * Lays out a card's full details, meaning the number, CVV, expiry and holder name, and styles them
 * from the card's image data. initialize must run first. It rebuilds the layout and fills the
 * texts. When the card has image data, it also sets text colors, the background and both logos. It
 * then builds a TalkBack description from the displayed texts. setListener wires the copy and
 * CVV-info controls and relies on the binding that initialize creates.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_details;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.virtual_card_details.CardDetailsModel;
import com.zenbezo.cal4u.data.virtual_card_details.CardDetailsResult;
import com.zenbezo.cal4u.databinding.ViewCreditCardBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.StringExtensionsKt;

import test.hcesdk.mpay.creditcard.CreditCardViewListener;

public class CALCustomCreditCardView extends FrameLayout {

    /**
     * Created by initialize; null before it runs.
     */
    public ViewCreditCardBinding binding;
    public CALInitUserData.CALInitUserDataResult.Card card;
    /**
     * Non-null only when card is non-null, so the styling steps that read card are reached only
     * with a card.
     */
    public CALInitUserData.CALInitUserDataResult.Card.CardImagesUrl cardImagesUrl;

    public CALCustomCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateAccessibilityDescription() {
        // Descriptions are built only while TalkBack is on. A null card leaves the logo entry
        // without a company name.
        if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
            // Reads the texts already shown, so it must run after they are filled.
            String cardNumber = binding.cardFullNumber.getText().toString();
            String customerName = binding.custName.getText().toString();

            String expirationDate = binding.expDate.getText().toString();
            CardView creditCardView = binding.creditCard;

            // The parts are passed in this order, starting with an empty entry and ending with the
            // month text after the expiry.
            String[] descriptions = {
                    "",
                    getContext().getString(R.string.accessibility_card_4_last_digits) + cardNumber,
                    "לוגו" + (card != null ? card.getCompanyDescription() : ""),
                    customerName,
                    getContext().getString(R.string.accessibility_unblock_card_charge_date),
                    expirationDate,
                    getContext().getString(R.string.accessibility_unblock_card_charge_month_date)
            };

            CALAccessibilityUtils.setContentDescWithMultiStrings(creditCardView, descriptions);
        }
    }

    public void initialize(CALInitUserData.CALInitUserDataResult.Card card,
                           String custName, CardDetailsResult cardDetailsResult) {
        this.card = card;
        // A null card clears `cardImagesUrl`, so no styling from an earlier call is applied.
        cardImagesUrl = card != null ? card.getCardImagesUrl() : null;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout of an earlier call is removed before a new one is inflated and attached.
        // `binding` exists only after this, so `setListener` must come later.
        removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.view_credit_card, this, true);

        binding.custName.setText(custName);

        // With no details, the number, CVV and expiry keep whatever the freshly inflated layout
        // holds.
        if (cardDetailsResult != null && cardDetailsResult.getCardDetails() != null) {
            CardDetailsModel cardDetailsModel = cardDetailsResult.getCardDetails();
            binding.cardFullNumber.setText(StringExtensionsKt.formatFullCardNumber(cardDetailsModel.getCardNum()));
            binding.cvvNum.setText(cardDetailsModel.getCardCVV());
            binding.expDate.setText(cardDetailsModel.getCardExpiry());
        }

        System.gc();
        // Colors come first, then the background, then the logos; without image data the layout
        // keeps its own styling.
        if (cardImagesUrl != null) {
            applyTextColors();
            applyBackground();
            updateBrandLogo();
            updateClubLogo();
        }

        updateAccessibilityDescription();
    }

    /**
     * sets the card background from the background value.
     * if the value is a color, sets that color as the background.
     * otherwise, loads it as the background image url.
     */
    public final void applyBackground() {
        // Both the background and the image are cleared first, so a null or empty value leaves
        // neither the old color nor an old image.
        binding.background.setBackground(null);
        binding.background.setImageDrawable(null);

        String backgroundImageUrl = cardImagesUrl.getBackground();
        if (backgroundImageUrl != null && !backgroundImageUrl.isEmpty()) {
            // A value that CALImageUtil treats as a color is parsed with Color.parseColor;
            // anything else is loaded as an image URL.
            if (CALImageUtil.isColor(backgroundImageUrl)) binding.background.setBackgroundColor(Color.parseColor(backgroundImageUrl));
            else CALImageUtil.setImageFromUrl(backgroundImageUrl, binding.background);
        }
    }

    public final void updateClubLogo() {
        // The club logo's description is the logo label, a space and the club name.
        StringBuilder desc = new StringBuilder(getContext().getString(R.string.accessibility_image_logo) + " ");
        desc.append(card.getClubNameForDispaly());
        binding.clubLogo.setContentDescription(desc.toString());

        CALImageUtil.setImageFromUrl(cardImagesUrl.getClubLogo(), binding.clubLogo);
    }

    public final void applyTextColors() {
        // Values other than 1 and 2 change nothing, leaving the layout's colors.
        int colorTypeUsedBackground = cardImagesUrl.getBackgroundBrightness();
        if (colorTypeUsedBackground == 1) {//THIS IS DARK background
            binding.cardFullNumber.setTextColor(getContext().getColor(R.color.white));
            binding.custName.setTextColor(getContext().getColor(R.color.white));
            binding.copyButton.setTextColor(getContext().getColor(R.color.white));
            binding.copyButton.setBackgroundResource(R.drawable.button_transparent_background_white_border_with_ripple_effect);
            binding.expDateText.setTextColor(getContext().getColor(R.color.white));
            binding.expDate.setTextColor(getContext().getColor(R.color.white));
            binding.cvvNum.setTextColor(getContext().getColor(R.color.white));
            binding.cvvText.setTextColor(getContext().getColor(R.color.white));
            binding.infoCardInfoSign.setImageResource(R.drawable.ic_info_white_icon);
        } else if (colorTypeUsedBackground == 2) {//THIS IS LIGHT background
            binding.cardFullNumber.setTextColor(getContext().getColor(R.color.black));
            binding.custName.setTextColor(getContext().getColor(R.color.black));
            binding.copyButton.setTextColor(getContext().getColor(R.color.black));
            binding.copyButton.setBackgroundResource(R.drawable.button_transparent_background_black_border_with_ripple_effect);
            binding.expDateText.setTextColor(getContext().getColor(R.color.black));
            binding.expDate.setTextColor(getContext().getColor(R.color.black));
            binding.cvvNum.setTextColor(getContext().getColor(R.color.black));
            binding.cvvText.setTextColor(getContext().getColor(R.color.black));
            binding.infoCardInfoSign.setImageResource(R.drawable.ic_info_black_icon);
        }
    }

    public final void updateBrandLogo() {
        // The brand logo's description is the logo label, a space and the company description.
        StringBuilder desc = new StringBuilder(getContext().getString(R.string.accessibility_image_logo) + " ");
        desc.append(card.getCompanyDescription());
        binding.brandLogo.setContentDescription(desc.toString());

        CALImageUtil.setImageFromUrl(cardImagesUrl.getBrandLogo(), binding.brandLogo);
    }

    /**
     * Must follow initialize, as it uses binding. The copy button passes the trimmed number text
     * and the button itself; the info icon, CVV number and CVV label all report cvvIconClicked.
     */
    public void setListener(CreditCardViewListener listener) {
        binding.copyButton.setOnClickListener(view -> listener.copyButtonClicked(binding.cardFullNumber.getText().toString().trim(), binding.copyButton));
        binding.infoCardInfoSign.setOnClickListener(view -> listener.cvvIconClicked());
        binding.cvvNum.setOnClickListener(view -> listener.cvvIconClicked());
        binding.cvvText.setOnClickListener(view -> listener.cvvIconClicked());
    }

}
