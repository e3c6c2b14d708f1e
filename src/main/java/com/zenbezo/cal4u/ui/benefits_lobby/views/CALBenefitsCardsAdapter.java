/*
 * Feeds a RecyclerView of benefit cards from a list of CALBenefit items. For the VOUCHERS screen
 * type, an extra all-vouchers card sits at position 0 and every benefit moves one position later;
 * other types map positions straight to list indexes. Each bound card gets a CALBenefitModel built
 * from its benefit, and clicks go to the AdapterListener, which may be null, in which case clicks
 * are ignored.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefit;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitModel;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsCatalogCardViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

public class CALBenefitsCardsAdapter extends RecyclerView.Adapter<CALBenefitsCardsAdapter.CALBenefitCardViewHolder> {

    public Context context;
    public List benefits;
    public int placeHolderResourceId;
    public AdapterListener listener;

    public CALBenefitsCatalogCardViewModel.ScreenTypes screenType;

    public CALBenefitsCardsAdapter(Context context, List<CALBenefit> benefits, int placeHolderResourceId, CALBenefitsCatalogCardViewModel.ScreenTypes screenType) {
        this.context = context;
        this.benefits = benefits;
        this.screenType = screenType;
        this.placeHolderResourceId = placeHolderResourceId;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so onCreateViewHolder can
        // spot position 0 through viewType, and a holder is only reused for the same position.
        return position;
    }

    @Override
    public CALBenefitCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardView cardView;

        // viewType equals the position (see getItemViewType), so this chooses the all-vouchers
        // card for the first slot.
        if(viewType == 0 && screenType == CALBenefitsCatalogCardViewModel.ScreenTypes.VOUCHERS) {
            cardView = createAllVouchersCard();
        } else {
            CALBenefitCardView benefitCardView = new CALBenefitCardView(context);

            if(screenType == CALBenefitsCatalogCardViewModel.ScreenTypes.VOUCHERS) {
                // Voucher benefit cards get a fixed image size of 155 × 118 dp.
                int imageWidth = (int)(CALUtils.convertDpToPixel(155f));
                int imageHeight = (int)(CALUtils.convertDpToPixel(118f));
                benefitCardView.setImageLayoutParams(imageWidth, imageHeight);
            }

            cardView = benefitCardView;
        }

        return new CALBenefitCardViewHolder(cardView);
    }

    public final CALBenefitAllVouchersCardView createAllVouchersCard() {
        CALBenefitAllVouchersCardView cardView = new CALBenefitAllVouchersCardView(new CALBenefitAllVouchersCardView.OnBottomButtonClickListener() {
            @Override
            public void onBottomButtonClicked() {
                if(listener != null)
                    listener.openAllVouchers();
            }
        }, context);
        return cardView;
    }

    // The vouchers list has an extra card in first place, so positions are shifted by one
    public final CALBenefit getBenefitAt(int position) {
        if(screenType == CALBenefitsCatalogCardViewModel.ScreenTypes.VOUCHERS) {
            // For VOUCHERS, position 0 must not reach here or index -1 is requested;
            // onBindViewHolder handles that position separately. Example: position 3 reads index
            // 2.
            return (CALBenefit) benefits.get(position - 1);
        } else {
            return (CALBenefit)benefits.get(position);
        }
    }

    @Override
    public void onBindViewHolder(CALBenefitCardViewHolder holder, int position) {
        // Layout params are reset on every bind, so the wide first-card left margin goes only to
        // position 0.
        holder.setMargins(position == 0);

        if(position == 0 && screenType == CALBenefitsCatalogCardViewModel.ScreenTypes.VOUCHERS) {
            CALBenefitAllVouchersCardView benefitCardView = (CALBenefitAllVouchersCardView)holder.cardView;
            // The all-vouchers card needs no model; only its background is made transparent.
            benefitCardView.setBackgroundColor(context.getColor(R.color.transparent));
        } else {
            CALBenefit benefit = getBenefitAt(position);

            CALBenefitCardView benefitCardView = (CALBenefitCardView)holder.cardView;
            // cardView comes from the holder's constructor argument, so this returns only if the
            // holder was built with null.
            if(benefitCardView == null)
                return;

            benefitCardView.setClipBounds(holder.cardView.getClipBounds());
            // A new model is built from three of the benefit's getters on each bind, and every
            // card of this adapter gets the same placeholder id.
            benefitCardView.setModel(new CALBenefitModel(benefit.getDescription(), benefit.getImageUrl(), benefit.getSubDescription()), placeHolderResourceId);
            benefitCardView.setBackgroundColor(context.getColor(R.color.transparent));

            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; the benefit is captured at bind time.
            benefitCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null)
                        listener.onItemClicked(benefit, screenType);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards at all, not even the all-vouchers card.
        if (benefits == null)
            return 0;

        // screenType must be non-null here because equals is called on it. Example: three voucher
        // benefits give four items.
        if(screenType.equals(CALBenefitsCatalogCardViewModel.ScreenTypes.VOUCHERS))
            return 1 + benefits.size();

        return benefits.size();
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public interface AdapterListener {
        void onItemClicked(CALBenefit item, CALBenefitsCatalogCardViewModel.ScreenTypes screenType);
        void openAllVouchers();
    }

    /**
     * Wraps one card view; setMargins sizes and places it on each bind.
     */
    public class CALBenefitCardViewHolder extends RecyclerView.ViewHolder{

        public CardView cardView;

        public CALBenefitCardViewHolder(CardView itemView) {
            super(itemView);
            cardView = itemView;
        }

        /**
         * Cards are 255 × 173.5 dp. Only the left margin is set: 8 dp, or for the first card 8 × 8
         * dp plus a full card width. If convertDpToPixel doubles values, widthPx is 510 and marginPx
         * is 16, so the first left margin is 128 + 510 = 638 px.
         */
        public void setMargins(boolean isFirst) {
            int width = 255;
            int height = 173;
            int margin = 8;
            int widthPx = CALUtils.convertDpToPixel(width);
            // Adding 0.5f makes 173.5 dp before conversion, and the cast then truncates the pixel
            // value.
            int heightPx = (int) CALUtils.convertDpToPixel(height + 0.5f);
            int marginPx = CALUtils.convertDpToPixel(margin);
            ViewGroup.MarginLayoutParams cardViewMarginParams = new LinearLayout.LayoutParams(widthPx, heightPx);
            cardViewMarginParams.setMargins(isFirst ? marginPx * 8 + widthPx : marginPx, 0, 0, 0);
            cardView.setLayoutParams(cardViewMarginParams);
        }
    }
}
