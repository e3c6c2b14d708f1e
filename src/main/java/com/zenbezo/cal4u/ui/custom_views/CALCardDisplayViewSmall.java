/*
 * Shows one card at small size: the last four digits, the brand logo, the background and an
 * optional all-cards title. setCardDetails stores the card and colors the texts for the background
 * brightness. It then refreshes the digits, the spoken description, the logo and the background.
 * Both steps do nothing when the card is null, and the images are skipped when the card has no
 * image data.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewCardDisplayBinding;
import com.zenbezo.cal4u.utils.CALImageUtil;

public class CALCardDisplayViewSmall extends FrameLayout {

    public ViewCardDisplayBinding binding;
    public CALInitUserData.CALInitUserDataResult.Card card;


    public CALCardDisplayViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public final void initBinding(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_card_display, this, true);
    }

    public void setAllCardsTitleVisibility(int visibilities){
        binding.allCardsTitle.setVisibility(visibilities);
    }


    /**
     * The size is given in scaled pixels, so it follows the user's font scale.
     */
    public void setCard4DigitsSize(float size){
        binding.last4Digits.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card) {
        this.card = card;
        applyBrightnessTheme();
        refreshViews();
    }

    private void setLogo(String imageUrl){

        String logoDescription = getContext().getString(R.string.accessibility_image_logo)+" "+card.getCompanyDescription();
        binding.brandLogo.setContentDescription(logoDescription);

        CALImageUtil.setImageFromUrl(imageUrl, binding.brandLogo);
    }

    /**
     * A color string paints the background. An image URL loads the image and makes the background
     * transparent, so an earlier card's color does not show behind it.
     */
    private void setCardBackground(String imageUrl) {

        if (imageUrl != null && !imageUrl.isEmpty()) {

            if (CALImageUtil.isColor(imageUrl)) {

                binding.cardBackground.setBackgroundColor(Color.parseColor(imageUrl));


            } else {

                CALImageUtil.setImageFromUrl(imageUrl, binding.cardBackground);
                binding.cardBackground.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent,null));
            }
        }

        // When a color is used and an earlier image is still set, the image is removed so it does
        // not cover the new color.
        if (CALImageUtil.isColor(imageUrl) && binding.cardBackground.getDrawable() != null){
            binding.cardBackground.setImageDrawable(null);
        }
    }

    /**
     * Brightness 1 makes the digits and title white and 2 makes them black; other values, a null
     * card or missing image data leave the colors unchanged.
     */
    public final void applyBrightnessTheme() {

        if (card != null && card.getCardImagesUrl() != null) {

            int brightness = card.getCardImagesUrl().getBackgroundBrightness();

            switch (brightness) {

                case 1:

                    binding.last4Digits.setTextColor(getContext().getColor(R.color.white));
                    binding.allCardsTitle.setTextColor(getContext().getColor(R.color.white));
                    break;

                case 2:

                    binding.last4Digits.setTextColor(getContext().getColor(R.color.black));
                    binding.allCardsTitle.setTextColor(getContext().getColor(R.color.black));
                    break;
            }
        }
    }

    public final void setLast4Digits(){

        binding.last4Digits.setText(card.getLast4Digits());
    }

    /**
     * Joins the card type's name string resource with the last four digits, with no separator; the
     * card's type must not be null.
     */
    public final void updateContentDescription(){
        String cardDescription = getContext().getString(card.getCalCardType().getCardNameSrc()) + card.getLast4Digits();
        binding.cardLayout.setContentDescription(cardDescription);
    }

    public final void refreshViews(){

            if (card != null) {

                setLast4Digits();
                updateContentDescription();

                if (card.getCardImagesUrl() != null) {
                    CALInitUserData.CALInitUserDataResult.Card.CardImagesUrl cardImagesUrl = this.card.getCardImagesUrl();
                    setLogo(cardImagesUrl.getBrandLogo());
                    setCardBackground(cardImagesUrl.getBackground());
                }
            }
    }

}
