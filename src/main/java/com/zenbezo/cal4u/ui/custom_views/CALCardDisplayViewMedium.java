/*
 * Shows one card at medium size with its last four digits, owner name, brand and club logos and
 * background, plus a spoken description built from the same card fields. setCardDetails stores the
 * card and, when it is not null, calls refreshViews. That fills the digits and name, loads the
 * images, applies text colors and rebuilds the description. A debit-card flag set beforehand hides
 * the last name on screen. changeCardSize resizes the inner card layout independently of the card
 * data.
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
import com.zenbezo.cal4u.databinding.ViewCardDisplayMediumBinding;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardDisplayViewMedium extends FrameLayout {

    public CALInitUserData.CALInitUserDataResult.Card card;

    public ViewCardDisplayMediumBinding binding;

    /**
     * Read by setOwnerName; set it with setIsDebitCard before setCardDetails, since a later change
     * shows only after the views are refreshed again.
     */
    public boolean isDebitCard;


    public CALCardDisplayViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public final void initBinding(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_card_display_medium, this, true);
    }

    public void setIsDebitCard(boolean isDebitCard ){
        this.isDebitCard = isDebitCard;
    }

    private void setLogo(String imageUrl){

        CALImageUtil.setImageFromUrl(imageUrl, binding.brandLogo);
    }

    private void setClubLogo(String imageUrl){

        CALImageUtil.setImageFromUrl(imageUrl, binding.clubLogo);
    }

    /**
     * Nothing is cleared first, so a null or empty background string leaves whatever the view
     * already showed; a color string is painted, anything else is loaded as an image.
     */
    public final void setCardBackground() {

        String backgroundUrl = card.getCardImagesUrl().getBackground();

        if (backgroundUrl != null && !backgroundUrl.isEmpty()) {

            if (CALImageUtil.isColor(backgroundUrl)) {

                binding.cardBackground.setBackgroundColor(Color.parseColor(backgroundUrl));

            } else {

                CALImageUtil.setImageFromUrl(backgroundUrl,binding.cardBackground);
            }
        }
    }

    /**
     * Builds up to three newline-ended lines, each skipped when all its fields are null or empty:
     * the card label with company and club, the ends-in label with the digits, and the ownership
     * label with both names. For example, company "A" with no club still adds the first line, with
     * nothing after the comma.
     */
    public final void updateContentDescription(){
        Context context = getContext();
        StringBuilder contentDescription  = new StringBuilder();
        String companyDescription = (card.getCompanyDescription() != null) ? card.getCompanyDescription() : "";
        String clubName = (card.getClubNameForDispaly() != null) ? card.getClubNameForDispaly() : "";

        if (!companyDescription.isEmpty() || !clubName.isEmpty()){
            contentDescription.append(context.getString(R.string.medium_card_accessibility_card));
            contentDescription.append("\n");
            contentDescription.append(companyDescription);
            contentDescription.append(",");
            contentDescription.append(clubName);
            contentDescription.append("\n");
        }

        String digits = (card.getLast4Digits() != null) ? card.getLast4Digits() : "";

        if (!digits.isEmpty()){
            contentDescription.append(context.getString(R.string.medium_card_accessibility_ends_in_digits));
            contentDescription.append(",");
            contentDescription.append(digits);
            contentDescription.append("\n");
        }

        String cardOwnerFirstName = (card.getCardOwnerFirstName() != null) ? card.getCardOwnerFirstName() : "";
        String cardOwnerLastName = (card.getCardOwnerLastName() != null) ? card.getCardOwnerLastName() : "";

        // Both names are spoken here regardless of isDebitCard, while setOwnerName drops the last
        // name on screen for debit cards.
        if (!cardOwnerFirstName.isEmpty() || !cardOwnerLastName.isEmpty()){
            contentDescription.append(context.getString(R.string.medium_card_accessibility_ownership));
            contentDescription.append(",");
            contentDescription.append(cardOwnerFirstName);
            contentDescription.append(",");
            contentDescription.append(cardOwnerLastName);
            contentDescription.append("\n");
        }



        binding.cardLayout.setContentDescription(contentDescription.toString());
    }

    /**
     * Takes sizes in dp and converts them to pixels with CALUtils.convertDpToPixel; the new
     * FrameLayout parameters replace the card layout's old ones, so any margins or gravity they
     * held are dropped.
     */
    public void changeCardSize(int height, int width) {
        int adjustedHeight = CALUtils.convertDpToPixel(height);
        int adjustedWidth = CALUtils.convertDpToPixel(width);

        LayoutParams params = new LayoutParams(adjustedWidth, adjustedHeight);

        binding.cardLayout.setLayoutParams(params);
    }

    public final void setLast4Digits(){
        binding.last4Digits.setText(card.getLast4Digits());
    }

    /**
     * Brightness 1 turns the digits and owner name white and 2 turns them black; any other value
     * leaves them unchanged. The caller must ensure the card's image data is not null.
     */
    public final void applyBrightnessTheme() {

        int brightness = card.getCardImagesUrl().getBackgroundBrightness();

        switch (brightness) {

            case 1:

                binding.last4Digits.setTextColor(getContext().getColor(R.color.white));
                binding.cardOwnerName.setTextColor(getContext().getColor(R.color.white));
                break;

            case 2:

                binding.last4Digits.setTextColor(getContext().getColor(R.color.black));
                binding.cardOwnerName.setTextColor(getContext().getColor(R.color.black));
                break;
        }
    }

    /**
     * Each step reads the card field, so this needs a non-null card; setCardDetails checks that
     * before calling it.
     */
    public final void refreshViews() {
        setLast4Digits();
        setOwnerName();
        setLogos();
        updateContentDescription();
    }

    /**
     * Each logo is loaded only when its URL is not null, so a missing logo keeps the previous
     * image. Background and colors are applied only when image data exists, which is what lets
     * setCardBackground and applyBrightnessTheme skip their own null checks.
     */
    public final void setLogos(){
        CALInitUserData.CALInitUserDataResult.Card.CardImagesUrl cardImagesUrl = card.getCardImagesUrl();
        if (cardImagesUrl != null){

            if (cardImagesUrl.getBrandLogo() != null){

                setLogo(cardImagesUrl.getBrandLogo());
            }

            if (cardImagesUrl.getClubLogo() != null){

                setClubLogo(cardImagesUrl.getClubLogo());
            }

            setCardBackground();
            applyBrightnessTheme();
        }
    }

    public final void setOwnerName(){
        String cardOwnerFirstName = card.getCardOwnerFirstName();
        String cardOwnerLastName = card.getCardOwnerLastName();

        if (cardOwnerFirstName != null && !cardOwnerFirstName.isEmpty()) {

            String ownerName = cardOwnerFirstName;

            // For a debit card only the first name is shown; the last name is also dropped when it
            // is null or empty. With no first name the text is left as it was.
            if (cardOwnerLastName != null && !cardOwnerLastName.isEmpty() && !isDebitCard) {

                ownerName = (ownerName + " ") + cardOwnerLastName;
            }

            binding.cardOwnerName.setText(ownerName);
        }
    }

    /**
     * A null card is still stored, but no view changes, so the old content stays on screen.
     */
    public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card) {
        this.card = card;

        if (card != null) {
            refreshViews();
        }
    }
}
