/*
 * Shows one big card between an optional previous and next card, under a title bar, and reshapes
 * the main card from a scroll offset. initialize stores the three models, sets up the cards,
 * places the side cards with constraint margins and configures the title. handleScroll widens the
 * main card by twice the offset, capped at the root width, while shrinking its corner radius and
 * fading its top; it also hides the title. setCollapsedState jumps to the end state and shows the
 * title again. Card and title events go to the CollapsingViewListener.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ViewCollapsingCardsPagerBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType;
import com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.collapsing.CollapsingViewListener;

public class CALCardsPagerCollapsingView extends FrameLayout {

    /*members*/
    public CALCardDisplayInformationBigViewModel cardModel;
    public CollapsingViewListener listener;
    public ViewCollapsingCardsPagerBinding binding;
    /**
     * Base margin for the side cards, set in initialize. computeAlpha, computeRadius and
     * handleScroll take their own offset argument instead.
     */
    public int offset;
    public CALCardDisplayInformationBigViewModel nextCardModel;
    public CALCardDisplayInformationBigViewModel previousCardModel;

    public CALCardsPagerCollapsingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void inflateBinding(){

        binding = ViewCollapsingCardsPagerBinding.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE),this,true);
    }

    public final void init(){

        inflateBinding();

        if (!isInEditMode()) {
            // The title listener is attached here in the constructor, before initialize supplies
            // the CollapsingViewListener, which is why TitleListener checks for null. This is
            // skipped in the layout editor.
            binding.titleView.setListener(new TitleListener());
        }
    }

    public void initialize(int offset, CALCardDisplayInformationBigViewModel cardModel, CALCardDisplayInformationBigViewModel previousCardModel,CALCardDisplayInformationBigViewModel nextCardModel, CollapsingViewListener listener) {
        this.listener = listener;
        this.offset = offset;
        this.cardModel = cardModel;
        binding.mainCard.initialize(cardModel, new CardListener());
        this.nextCardModel = nextCardModel;
        this.previousCardModel = previousCardModel;
        // Side cards get a null listener, so only the main card forwards banner and charge events.
        if(nextCardModel != null) {
            binding.rightCard.setVisibility(VISIBLE);
            binding.rightCard.initialize(nextCardModel, null);
        } else {
            binding.rightCard.setVisibility(GONE);
        }

        if(previousCardModel != null) {
            binding.leftCard.setVisibility(VISIBLE);
            binding.leftCard.initialize(previousCardModel, null);
        } else {
            binding.leftCard.setVisibility(GONE);
        }
        // The side cards are laid out after the models are stored, because each margin depends on
        // whether that neighbour exists.
        layoutPreviousCard();
        layoutNextCard();

        setupTitle();
    }

    public final float computeAlpha(float offset){
        // Fades linearly from 1 at offset 0 to 0 at offset 250, and stays 0 beyond that; e.g.
        // offset 125 gives 0.5.
        float alpha =  1 - (offset / 250f);
        if(alpha < 0) {
            alpha = 0;
        }

        return alpha;
    }

    public final float computeRadius(float offset){
        // Starts at 10dp in pixels and loses offset/6, floored at 0. On a screen where 10dp is
        // 30px, offset 60 gives 20, and offset 180 or more gives 0.
        float radius = CALUtils.convertDpToPixel(10) - (offset / 1.2f) / 5;
        if(radius <= 0) {
            radius = 0;
        }

        return radius;
    }

    public void handleScroll(int offset) {

        // The title disappears as soon as scrolling starts and returns only through
        // setCollapsedState.
        if(binding.titleView.getVisibility() == VISIBLE) {
            binding.titleView.setVisibility(GONE);
        }

        // The card grows by offset on each side. Width 900 with offset 50 gives 1000, used as is
        // in a 1080-wide root; offset 100 gives 1100, which is capped to 1080.
        int newWidth = binding.mainCard.getViewWidth() + (offset * 2);
        if(newWidth <= binding.rootLayout.getWidth()) {
            binding.mainCard.setNewRadius(computeRadius((float)offset));
            binding.mainCard.setNewAlphaForTop(computeAlpha((float)offset));
            binding.mainCard.setNewMeasures(newWidth);
        } else {
            float radius = computeRadius((float)offset);
            if(radius < 0) {
                radius = 0;
            }
            binding.mainCard.setNewRadius(radius);
            float alpha = computeAlpha((float)offset);
            if(alpha < 0) {
                alpha = 0;
            }
            binding.mainCard.setNewAlphaForTop(alpha);
            binding.mainCard.setNewMeasures(binding.rootLayout.getWidth());
        }
    }

    public final void layoutPreviousCard() {
        // Without a previous card the left card is GONE and the full offset is kept. With one, a
        // quarter is used, e.g. offset 80 gives a 20px gap to the main card.
        int margin = offset;
        if(previousCardModel != null) {
            margin /= 4;
        }
        ConstraintSet set = new ConstraintSet();
        // Cloning copies rootLayout's current constraints, so applying the set changes only the
        // left card's links.
        set.clone(binding.rootLayout);
        set.connect(binding.leftCard.getId(), ConstraintSet.RIGHT, binding.mainCard.getId(), ConstraintSet.LEFT, margin);
        set.connect(binding.leftCard.getId(), ConstraintSet.TOP, binding.rootLayout.getId(), ConstraintSet.TOP);
        set.connect(binding.leftCard.getId(), ConstraintSet.BOTTOM, binding.rootLayout.getId(), ConstraintSet.BOTTOM);
        set.applyTo(binding.rootLayout);
    }

    public final void layoutNextCard() {
        // Same rule as on the left, for the right card's gap to the main card.
        int margin = offset;
        if(nextCardModel != null) {
            margin /= 4;
        }
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);
        set.connect(binding.rightCard.getId(), ConstraintSet.LEFT, binding.mainCard.getId(), ConstraintSet.RIGHT, margin);
        set.connect(binding.rightCard.getId(), ConstraintSet.TOP, binding.rootLayout.getId(), ConstraintSet.TOP);
        set.connect(binding.rightCard.getId(), ConstraintSet.BOTTOM, binding.rootLayout.getId(), ConstraintSet.BOTTOM);
        set.applyTo(binding.rootLayout);
    }

    public final void setupTitle() {
        binding.titleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.CARD);
        // Requires cardModel and its card to be non-null.
        binding.titleView.setSubTitle(cardModel.getCard().getCompanyDescription(),cardModel.getCard().getLast4Digits());
        binding.titleView.setLeftButtonType(CALButtonsType.CLOSE);
        binding.titleView.setRightButtonType(CALButtonsType.SEARCH);
        binding.titleView.handleSubtitleUnClickable();
        binding.titleView.removeTitle();
        updateTitleTheme();
    }

    public final void updateTitleTheme(){
        if (cardModel != null && cardModel.getCard() != null && cardModel.getCard().getCardImagesUrl() != null){
            // Brightness 1 selects the light title theme and 2 the dark one. Any other value, or
            // missing image data, leaves the theme as it was.
            switch (cardModel.getCard().getCardImagesUrl().getBackgroundBrightness()){
                case 1:
                    applyLightTheme();
                    break;
                case 2:
                    applyDarkTheme();
                    break;
                default:
                    break;
            }
        }

    }

    public final void applyLightTheme(){

        binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.CARD_BRIGHT_APPEARANCE);
        binding.titleView.setLeftButtonType(CALButtonsType.CLOSE);
        binding.titleView.setRightButtonType(CALButtonsType.SEARCH);
    }

    public final void applyDarkTheme(){
        binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.CARD_DARK_APPEARANCE);
        binding.titleView.setLeftButtonType(CALButtonsType.CLOSE);
        binding.titleView.setRightButtonType(CALButtonsType.SEARCH);
    }

    public void setCollapsedState() {
        // This is the end state of handleScroll's reshaping: square corners, fully faded top, full
        // root width, and the title visible again.
        binding.mainCard.setNewRadius(0);
        binding.mainCard.setNewAlphaForTop(0);
        binding.mainCard.setNewMeasures(binding.rootLayout.getWidth());
        binding.titleView.setVisibility(VISIBLE);
    }

    public class CardListener implements CALCardDisplayInformationBigView.BannerActionListener {

        @Override
        public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj bannerObject) {
            listener.onBannerClicked(menuObject, bannerObject);
        }

        @Override
        public void onImmediateChargesClicked() {
            // An immediate-charges tap becomes scrollToImmediateCharges on the collapsing
            // listener.
            listener.scrollToImmediateCharges();
        }

        @Override
        public void showDebitReasonPopup(String debitReasonStringParams) {
            listener.showDebitReasonPopup(debitReasonStringParams);
        }
    }

    public class TitleListener implements CALCardTransactionsDetailsTitleView.TitleListener {

        @Override
        public void finishActivity() {
            if ( listener != null ) {
                listener.exitActivity();
            }
        }

        @Override
        public void openBankAccountChooser() {
            if ( listener != null ) {
                listener.openBankAccountChooser();
            }
        }

        @Override
        public void openTransactionSearchActivity() {
            if ( listener != null ) {
                listener.openTransactionSearch();
            }
        }

    }

}
