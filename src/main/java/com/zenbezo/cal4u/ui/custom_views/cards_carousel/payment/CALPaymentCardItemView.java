/*
 * Shows one wallet-eligible card as a masked number built from its last four digits, plus card art
 * loaded with Glide over a placeholder picked by card type. The constructor and updateCard both
 * run setData and then setAccessibility. That order matters because the TalkBack description reads
 * the number text that setData has just written. updateCard lets a recycled view show a different
 * card without inflating again.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_carousel.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData;
import com.zenbezo.cal4u.databinding.ItemPaymentCardBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

public class CALPaymentCardItemView extends FrameLayout {


    private CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards card;
    private ItemPaymentCardBinding binding;

    /**
     * card must not be null, and neither may its last4Digits, because init reaches setData
     * immediately and reads them.
     */
    public CALPaymentCardItemView(@NonNull Context context, CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards card) {
        super(context);
        this.card = card;
        init();
    }

    public void updateCard(CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards card) {
        this.card = card;
        setData();
        setAccessibility();
    }

    private void init() {
        bindView();
        setData();
        setAccessibility();
    }

    private void bindView() {
        binding = ItemPaymentCardBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void setData() {

        // An empty last-four value clears the text instead of wrapping a mask around nothing. This
        // also removes the previous card's number when the view is reused.
        if (card.last4Digits.isEmpty()) {
            binding.cardNumber.setText("");
        } else {
            binding.cardNumber.setText(getContext().getString(R.string.masked_pan_card_list, card.last4Digits));
        }

        int defaultPlaceHolder;
        // cardNumType 0 and 1 each choose their own placeholder. Any other value, such as 2 or -1,
        // falls through to the last drawable.
        if (card.cardNumType == 0) {
            defaultPlaceHolder = R.drawable.ic_cal_fixnet_imag;
        } else if (card.cardNumType == 1) {
            defaultPlaceHolder = R.drawable.ic_default_card_visa;
        } else {
            defaultPlaceHolder = R.drawable.ic_default_card_master;
        }

        try {
            // Set cross-fade factory for the image transition
            final DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

            // The transforms run in order: center-crop first, then corner rounding by 10dp
            // converted to pixels.
            final RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(CALUtils.convertDpToPixel(10)));
            // The same drawable serves as the loading placeholder and as the error image, so a
            // failed or missing URL still shows a card picture. The 150 ms cross-fade swaps in the
            // art once it loads.
            Glide
                    .with(this)
                    .load(card.cardArtURL)
                    .placeholder(defaultPlaceHolder)
                    .error(defaultPlaceHolder)
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(factory).crossFade(150))
                    .into(binding.cardImage);
        } catch (Exception e) {
            // An exception thrown while starting the load is only logged. The card number and
            // description are still set afterwards.
            DevLogHelper.d("CALPaymentCardItemView", e.getMessage());
        }
    }

    private void setAccessibility() {
        if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {

            // Reads the text as last set by setData; updateCard refreshes this description.
            final String cardLast4Digits = binding.cardNumber.getText().toString();
            final String cardUsageText = getContext().getString(R.string.accessibility_card_4_last_digits) + cardLast4Digits;

            CALAccessibilityUtils.setContentDescWithMultiStrings(binding.container, "", cardUsageText, getContext().getString(R.string.accessibility_unblock_card_change_card));

        }
    }

}
