/*
 * Shows one card at large size: the last four digits, the owner's name, an optional debit day, and
 * a background, brand logo and club logo taken from the card's image data. setCardDetails is the
 * entry point. It fills the text views. Only when the card has image data does it set text colors
 * for the background's brightness and load the background and both logos. Last, it builds the
 * spoken description. The card and its image data are kept in public fields that the later helpers
 * read, so those helpers work only after setCardDetails has stored them.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewCardDisplayWithNameBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;

public class CALCardDisplayViewBig extends FrameLayout {

    /**
     * Inflated by initBinding in each constructor and attached to this view; every other method
     * reaches the child views through it.
     */
    public ViewCardDisplayWithNameBinding binding;
    /**
     * Image data of the current card, stored by setCardDetails; it may be null, in which case the
     * background, logos and colors are left untouched.
     */
    public CALInitUserData.CALInitUserDataResult.Card.CardImagesUrl cardImagesUrl;
    public CALInitUserData.CALInitUserDataResult.Card card;

    public CALCardDisplayViewBig(Context context) {
        super(context);
        initBinding();
    }

    public CALCardDisplayViewBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    /**
     * Inflates the layout with this view as parent and attaches it, so the card layout becomes
     * this FrameLayout's content.
     */
    public final void initBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_card_display_with_name, this, true);
    }

    public void setCardBottomShadowVisibility(int visibility){
        binding.cardBottomShadow.setVisibility(visibility);
    }

    /**
     * Stores the card, fills the texts, then applies images and colors. When shouldShowDebitDate
     * is false the debit row's visibility is not touched, so it keeps whatever state the layout or
     * a previous call gave it.
     */
    public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card, boolean shouldShowDebitDate) {

        this.card = card;

        binding.last4Digits.setText(card.getLast4Digits());

        String cardOwnerFirstName = card.getCardOwnerFirstName();
        String cardOwnerLastName = card.getCardOwnerLastName();

        // The name is written only when a first name exists; with no first name the view keeps its
        // previous text, even if a last name is present.
        if (cardOwnerFirstName != null && !cardOwnerFirstName.isEmpty()){

            String ownerName = cardOwnerFirstName;

            if (cardOwnerLastName != null && !cardOwnerLastName.isEmpty()){

                ownerName = (ownerName+" ")+cardOwnerLastName;
            }

            binding.cardOwnerName.setText(ownerName);
        }

        if (shouldShowDebitDate){

            binding.debitDateLayout.setVisibility(VISIBLE);
            // Pads one-digit days to two characters: day 5 shows as "05", day 12 as "12".
            if (card.getCurrentDebitDay() < 10){
                binding.debitDay.setText("0"+card.getCurrentDebitDay());
            }else {
                binding.debitDay.setText(String.valueOf(card.getCurrentDebitDay()));
            }
        }

        cardImagesUrl = card.getCardImagesUrl();

        if (cardImagesUrl != null) {
            // Colors are set before the images load; each of these four calls touches different
            // views.
            applyBrightnessTheme();
            setCardBackground();
            setBrandLogo();
            setClubLogo();
        }

        // Runs last because it reads the texts set above back from the views themselves.
        setAccessibilityDescriptions();
    }

    /**
     * Builds the spoken description only when TalkBack is on, passing eight parts to
     * CALAccessibilityUtils: a leading empty part, the last-digits label with the digits, a fixed
     * prefix with the company description, the owner-name text, the charge-date label, the
     * debit-day text, the month label and the change-card hint.
     */
    public final void setAccessibilityDescriptions(){
        if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {

            String currentStatementDescriptionFinalText = "";

            // Values come from the views rather than the card, so the debit-day view contributes
            // whatever text it holds even when the debit row was not filled.
            String cardNumber = binding.last4Digits.getText().toString();
            String cardProvider = card.getCompanyDescription();
            String clubName = binding.cardOwnerName.getText().toString();
            String debitDate = binding.debitDay.getText().toString();

            CALAccessibilityUtils.setContentDescWithMultiStrings(binding.cardView, new String[]{
                    currentStatementDescriptionFinalText,
                    getContext().getString(R.string.accessibility_card_4_last_digits) + cardNumber ,
                    "לוגו" + cardProvider,
                    clubName,
                    getContext().getString(R.string.accessibility_unblock_card_charge_date),
                    debitDate,
                    getContext().getString(R.string.accessibility_unblock_card_charge_month_date),
                    getContext().getString(R.string.accessibility_unblock_card_change_card)
            });
        }
    }

    /**
     * Reads cardImagesUrl, so it must not run before setCardDetails has stored a non-null value.
     */
    public final void setCardBackground() {

        // Clears both background and image first, so a view reused for another card does not keep
        // the previous color or picture; a null or empty string therefore leaves it blank.
        binding.background.setBackground(null);
        binding.background.setImageDrawable(null);

        String backgroundUrl = cardImagesUrl.getBackground();

        if (backgroundUrl != null && !backgroundUrl.isEmpty()) {

             // A string that CALImageUtil.isColor accepts is parsed with Color.parseColor and
             // painted as the background; anything else is handed to CALImageUtil.setImageFromUrl
             // as an image address.
             if (CALImageUtil.isColor(backgroundUrl)) {

                binding.background.setBackgroundColor(Color.parseColor(backgroundUrl));

            } else {

                CALImageUtil.setImageFromUrl(backgroundUrl, binding.background);
            }
        }
    }

    /**
     * Sets the logo's spoken text to the logo label, a space and the company description, then
     * loads the brand logo from the card's image data.
     */
    public final void setBrandLogo(){

        String logoDescription = getContext().getString(R.string.accessibility_image_logo)+" "+card.getCompanyDescription();
        binding.brandLogo.setContentDescription(logoDescription);

        CALImageUtil.setImageFromUrl(cardImagesUrl.getBrandLogo(), binding.brandLogo);
    }

    /**
     * Works like setBrandLogo, but for the club logo, described by the club's display name.
     */
    public final void setClubLogo(){

        String logoDescription = getContext().getString(R.string.accessibility_image_logo)+" "+card.getClubNameForDispaly();
        binding.clubLogo.setContentDescription(logoDescription);

        CALImageUtil.setImageFromUrl(cardImagesUrl.getClubLogo(), binding.clubLogo);
    }

    /**
     * Switches the digits, the four masking dots, the owner name and the three debit-date texts
     * together: brightness 1 makes them white with white dots, 2 makes them black with black dots.
     */
    public final void applyBrightnessTheme() {

        int brightness = cardImagesUrl.getBackgroundBrightness();

        // Any other value matches no case, so the colors set by the layout or an earlier card stay
        // in place.
        switch (brightness){

            case 1:
                binding.last4Digits.setTextColor(getContext().getColor(R.color.white));
                binding.firstDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
                binding.secondDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
                binding.thirdDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
                binding.fourthDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));

                binding.cardOwnerName.setTextColor(getContext().getColor(R.color.white));

                binding.debitDateTitle.setTextColor(getContext().getColor(R.color.white));
                binding.debitDateMonthText.setTextColor(getContext().getColor(R.color.white));
                binding.debitDay.setTextColor(getContext().getColor(R.color.white));
                break;

            case 2:
                binding.last4Digits.setTextColor(getContext().getColor(R.color.black));
                binding.firstDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
                binding.secondDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
                binding.thirdDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
                binding.fourthDot.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));

                binding.cardOwnerName.setTextColor(getContext().getColor(R.color.black));

                binding.debitDateTitle.setTextColor(getContext().getColor(R.color.black));
                binding.debitDateMonthText.setTextColor(getContext().getColor(R.color.black));
                binding.debitDay.setTextColor(getContext().getColor(R.color.black));
                break;

        }
    }
}
