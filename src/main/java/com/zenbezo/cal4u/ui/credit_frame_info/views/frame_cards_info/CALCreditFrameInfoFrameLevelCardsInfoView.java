/*
 * Builds a collapsible list of credit-frame cards under a toggle button. initialize stores the
 * model and listener, creates the logic helper and wires the button. populateCards then fills
 * frameLevelCreditsContainer in a fixed order: cards from getCards(true), then cards from
 * getCards(false) under a header, then card-level frames, then the external used-amount block.
 * After the first layout the container height is measured into contentHeight, the list collapses
 * with no animation and the listener gets onViewReady. Button clicks alternate expand and collapse
 * through isOpen, item and status clicks go to the listener, and hasAssociates decides whether
 * addDivider draws anything.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoFrameCardsInfoBinding;
import com.zenbezo.cal4u.ui.credit_frame_info.animation.CALCreditFrameInfoChangeHeightAnimation;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemModel;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.creditframe.CALCreditFrameInfoFrameLevelCardsInfoViewListener;

public class CALCreditFrameInfoFrameLevelCardsInfoView extends LinearLayout {

    /**
     * True while the list is expanded. toggleCardsList flips it after starting each animation, and
     * the instant collapse in initialize leaves it false.
     */
    public boolean isOpen = false;
    public CALCreditFrameInfoFrameLevelCardsInfoViewModel viewModel;
    public CALCreditFrameInfoFrameLevelCardsInfoViewLogic logic;
    public CALCreditFrameInfoFrameLevelCardsInfoViewListener callback;
    public ViewCreditFrameInfoFrameCardsInfoBinding binding;
    /**
     * Target height in pixels for the expand animation. The posted measurement in initialize
     * assigns it, and addDivider and addCardLevelFrames increase it.
     */
    public int contentHeight;

    /**
     * Inflating at construction makes binding usable before initialize, but no cards appear until
     * initialize runs.
     */
    public CALCreditFrameInfoFrameLevelCardsInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Returns the button's current label, which collapse and expand switch between the list-title
     * and close-list strings.
     */
    public String getTextTitle(){
        return binding.infoText.getText().toString();
    }

    /**
     * Must run once with a non-null listener before any click, because expand and
     * ItemClickListener use callback without a null check. Order matters here: logic needs
     * viewModel, and populateCards needs logic.
     */
    public void initialize(CALCreditFrameInfoFrameLevelCardsInfoViewModel model, CALCreditFrameInfoFrameLevelCardsInfoViewListener callback){
        this.callback = callback;
        viewModel = model;
        logic = new CALCreditFrameInfoFrameLevelCardsInfoViewLogic(viewModel);
        setupToggleButton();

        populateCards();

        // Posting waits until the container has been laid out with all the added rows, so
        // getHeight reflects them. For example, if the container lays out at 300px and 8dp
        // converts to 24px, contentHeight becomes 324.
        binding.frameLevelCreditsContainer.post(() -> {
            contentHeight = binding.frameLevelCreditsContainer.getHeight();
            contentHeight += CALUtils.convertDpToPixel(8);
            // Hides the list with a zero-length collapse to match isOpen being false, and only
            // then reports the view as ready.
            collapse(true);
            callback.onViewReady();
        });
    }

    public final void setupToggleButton() {
        binding.cardsInfoContainer.setOnClickListener(view -> toggleCardsList());
    }

    /**
     * Chooses the animation from the state before the click, then flips isOpen, so two clicks
     * return the view to its starting state.
     */
    public final void toggleCardsList() {
        if (isOpen) {
            collapse(false);
        } else {
            expand();
        }

        isOpen = !isOpen;
    }

    /**
     * Shrinks and fades the container. When instantly is true the duration is 0ms, which
     * initialize uses to start hidden; otherwise it uses the model's 400ms. Also clears
     * hasAssociates and restores the closed button size, title and spoken description, which joins
     * the closed status, the hint to open and the title.
     */
    public final void collapse(boolean instantly) {

        int duration = !instantly ? viewModel.getToggleAnimationDuration() : 0;

        // Height animation that hides the cards container
        Animation expandAnimation = new CALCreditFrameInfoChangeHeightAnimation(binding.frameLevelCreditsContainer, 0, contentHeight);
        expandAnimation.setDuration(duration);
        binding.frameLevelCreditsContainer.setAnimation(expandAnimation);

        binding.frameLevelCreditsContainer.animate()
                .alpha(0f)
                .setDuration(duration)
                .start();

        // Show the icon for opening the list
        binding.listIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_dropdown_open));

        binding.cardsInfoContainer.setLayoutParams(getLayoutParams());
        hasAssociates = false;
        binding.cardsInfoContainer.setLayoutParams(getLayoutParamsForButtonWhenClosed());
        binding.infoText.setText(getContext().getString(R.string.credit_frame_info_frame_cards_info_title));
        String contentDesc = getContext().getString(R.string.accessibility_open_button_list_status_close)
                + getContext().getString(R.string.accessibility_open_button_list_click_twice_to_open)
                + getContext().getString(R.string.credit_frame_info_frame_cards_info_title);
        binding.infoText.setContentDescription(contentDesc);
    }

    /**
     * Starts with a header, preceded by a divider only if hasAssociates is true. Then each card is
     * added in list order: account-level cards get the regular item view, exceptional cards the
     * exceptional view, and any other subtype is skipped.
     */
    public final void addCardItems(ArrayList<CALCreditFrameInfoCardItemModel> cards) {

        addCardsHeader();

        for (CALCreditFrameInfoCardItemModel card : cards) {
            if (card instanceof CALCreditFrameInfoCardItemAccountLevelFrameModel) {
                addAccountCardView((CALCreditFrameInfoCardItemAccountLevelFrameModel)card);
            }
            if (card instanceof  CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel) {
                addExceptionalCardView((CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel)card);
            }
        }
    }

    public final void addCardsHeader(){
        addDivider();
        addHeader(getContext().getString(R.string.credit_frame_info_cards_with_associate));
        // Clearing hasAssociates here makes later addDivider calls, before the card-level frames
        // and the used-amount block, add nothing.
        hasAssociates = false;
    }

    /**
     * The spoken description joins company, card description, the frame total with the currency
     * symbol, the last four digits and a double-tap hint. Tapping the row opens transactions for
     * the frame's card id, while the item's own status callback opens the details dialog.
     */
    public final void addExceptionalCardView(CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel card) {
        CALCreditFrameInfoFrameLevelCardExceptionalFrameItemView cardView = new CALCreditFrameInfoFrameLevelCardExceptionalFrameItemView(getContext(), card, (title, multiplier, date) -> onExceptionalStatusClick(title, multiplier, date));
        CALAccessibilityUtils.setContentDescWithMultiStrings(cardView,card.getCard().getCompanyDescription(), card.getCard().getCardDescription(), (card.getFrame().getFrameTotalOblForCardAmount()) + getContext().getString(R.string.nis_symbol),getContext().getString(R.string.four_last_digit) + card.getCard().getLast4Digits(),getContext().getString(R.string.accessibility_credit_frame_status_click_twice));
        cardView.setOnClickListener(new ItemClickListener(card.getFrame().getCardUniqueId()));
        binding.frameLevelCreditsContainer.addView(cardView);
    }

    /**
     * The three status handlers all forward to the same dialog call and do nothing when no
     * listener is set.
     */
    public final void onExceptionalStatusClick(String title, String description, String status) {
        if(callback != null) {
            callback.openStatusMoreDetailsDialog(title, description, status);
        }
    }

    public final void onAccountStatusClick(String title, String description, String status) {
        if(callback != null) {
            callback.openStatusMoreDetailsDialog(title, description, status);
        }
    }

    public final void onCardStatusClick(String title, String description, String status) {
        if(callback != null) {
            callback.openStatusMoreDetailsDialog(title, description, status);
        }
    }

    /**
     * Wired the same way as addExceptionalCardView, but uses the regular item view and
     * onAccountStatusClick.
     */
    public final void addAccountCardView(CALCreditFrameInfoCardItemAccountLevelFrameModel card) {

        CALCreditFrameInfoFrameLevelCardItemView cardView = new CALCreditFrameInfoFrameLevelCardItemView(getContext(), card,(title, multiplier, date) -> onAccountStatusClick(title, multiplier, date) );
        CALAccessibilityUtils.setContentDescWithMultiStrings(cardView,card.getCard().getCompanyDescription(), card.getCard().getCardDescription(), (card.getFrame().getFrameTotalOblForCardAmount()) + getContext().getString(R.string.nis_symbol), getContext().getString(R.string.four_last_digit) + card.getCard().getLast4Digits(),getContext().getString(R.string.accessibility_credit_frame_status_click_twice));
        cardView.setOnClickListener(new ItemClickListener(card.getFrame().getCardUniqueId()));
        binding.frameLevelCreditsContainer.addView(cardView);
    }

    /**
     * While false, addDivider returns without adding a view. addAssociateCards sets it true for
     * each card it iterates; addCardsHeader and collapse clear it.
     */
    public boolean hasAssociates = false;
    /**
     * Regroups mixed input by type: account-level cards first, then exceptional cards. On a fresh
     * view the first addDivider adds nothing because hasAssociates is still false. After the first
     * loop it is true for any non-empty list, so a divider is always drawn before the exceptional
     * group when there is one. Null or empty input adds nothing.
     */
    public final void addAssociateCards(ArrayList<CALCreditFrameInfoCardItemModel> cards) {

        if(cards == null || cards.size() <= 0){
            return;
        }

        addDivider();

        for (CALCreditFrameInfoCardItemModel associateCard: cards){
            hasAssociates = true;
            if (associateCard instanceof CALCreditFrameInfoCardItemAccountLevelFrameModel) {
                addAccountCardView((CALCreditFrameInfoCardItemAccountLevelFrameModel) associateCard);
            }
        }

        // Makes sure a single divider precedes the whole exceptional group, not one per card.
        boolean exceptionalDividerAdded = false;

        for (CALCreditFrameInfoCardItemModel associateExceptionalCard: cards){
            if (associateExceptionalCard instanceof CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel) {
                if(!exceptionalDividerAdded){
                    addDivider();
                    exceptionalDividerAdded = true;
                }
                addExceptionalCardView((CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel) associateExceptionalCard);
            }
        }
    }

    /**
     * Each card-level frame gets a regular item view routed to onCardStatusClick, and a row click
     * that opens its card's transactions. The 20dp is added to contentHeight once per call, not
     * once per item.
     */
    public final void addCardLevelFrames(ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> list) {

        if(list == null || list.size() <= 0) {
            return;
        }

        contentHeight += CALUtils.convertDpToPixel(20);

        for (CALCreditFrameInfoCardItemCardLevelFrameModel card : list){
            CALCreditFrameInfoFrameLevelCardItemView cardView = new CALCreditFrameInfoFrameLevelCardItemView(getContext(), card,(title, multiplier, date) -> onCardStatusClick(title, multiplier, date));
            cardView.setOnClickListener(new ItemClickListener(card.getFrame().getCardUniqueId()));
            binding.frameLevelCreditsContainer.addView(cardView);
        }
    }

    /**
     * Draws a full-width 1dp line with 10dp above and 14dp below, only while hasAssociates is
     * true. Adds the pixel values of 1dp and 20dp to contentHeight.
     */
    public final void addDivider() {
        if(!hasAssociates) {
            return;
        }

        FrameLayout divider = new FrameLayout(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CALUtils.convertDpToPixel(1));
        params.setMargins(0,CALUtils.convertDpToPixel(10), 0,CALUtils.convertDpToPixel(14));
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getContext().getColor(R.color.white_opacity_20));
        contentHeight += CALUtils.convertDpToPixel(1);
        contentHeight += CALUtils.convertDpToPixel(20);
        binding.frameLevelCreditsContainer.addView(divider);
    }

    /**
     * Right-aligned white 18sp bold title with a 14dp bottom gap, stretched to the container
     * width.
     */
    public final void addHeader(String headerTitle) {
        TextView headerTextView = new TextView(getContext());
        headerTextView.setText(headerTitle);
        headerTextView.setTextColor(getContext().getColor(R.color.white));
        Typeface titleFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa );
        headerTextView.setTypeface(titleFont);
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.setMargins(0,0,0,CALUtils.convertDpToPixel(14));
        headerTextView.setLayoutParams(headerParams);
        binding.frameLevelCreditsContainer.addView(headerTextView);
        headerTextView.setGravity(Gravity.RIGHT);
    }

    public void setDescriptionForAccessibility(String description){
        binding.infoText.setContentDescription(description);
    }

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout and are
     * reached through binding.
     */
    public final void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_credit_frame_info_frame_cards_info, this, true);
    }

    /**
     * Needs callback to be set, since analytics is notified first. Grows the container toward
     * contentHeight and fades it in over the model's duration. Then switches the button to its
     * open size and close label, with a spoken description of the open status and the hint to
     * close.
     */
    public final void expand() {
        callback.notifyCardsListOpenedForAnalytics();
        Animation expandAnimation = new CALCreditFrameInfoChangeHeightAnimation(binding.frameLevelCreditsContainer, contentHeight);
        expandAnimation.setDuration(viewModel.getToggleAnimationDuration());
        binding.frameLevelCreditsContainer.setAnimation(expandAnimation);

        binding.frameLevelCreditsContainer.animate()
                .alpha(1f)
                .setDuration(viewModel.getToggleAnimationDuration())
                .start();

        binding.listIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_dropdown_close));

        binding.cardsInfoContainer.setLayoutParams(getLayoutParamsForButtonWhenOpen());
        binding.infoText.setText(getContext().getString(R.string.credit_frame_ifo_cards_list_close));

        String contentDesc = getContext().getString(R.string.accessibility_open_button_list_status_open)
                + getContext().getString(R.string.accessibility_open_button_list_click_twice_to_close);
        binding.infoText.setContentDescription(contentDesc);
    }

    /**
     * Closed state: a 247x45dp button with no margins.
     */
    private LinearLayout.LayoutParams getLayoutParamsForButtonWhenClosed(){
        int width = CALUtils.convertDpToPixel(247);
        int height = CALUtils.convertDpToPixel(45);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(width, height);
        buttonLayoutParams.setMargins(0,0,0, 0);
        return buttonLayoutParams;
    }

    /**
     * Open state: a narrower 110x45dp button pushed down by a 33dp top margin.
     */
    private LinearLayout.LayoutParams getLayoutParamsForButtonWhenOpen(){
        int width = CALUtils.convertDpToPixel(110);
        int height = CALUtils.convertDpToPixel(45);
        int topMargin = CALUtils.convertDpToPixel(33);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(width, height);
        buttonLayoutParams.setMargins(0, topMargin,0, 0);

        return buttonLayoutParams;
    }

    /**
     * Shows the external used amount only when it is non-null and greater than 1: null or 1.0 adds
     * nothing, while 1.5 adds the block. The block is a divider (drawn only if hasAssociates is
     * still true), a bold title that embeds the amount with the currency symbol, and a light-font
     * comment with a tappable link.
     */
    public final void addAssociateUsedAmount(){

        if(viewModel.getExternalUsedAmount() == null || !(viewModel.getExternalUsedAmount() > 1)) {
            return;
        }

        addDivider();

        CALCustomTextView associateTitle = new CALCustomTextView(getContext());
        associateTitle.setGravity(Gravity.RIGHT);
        associateTitle.setTextColor(getContext().getColor(R.color.white));
        Typeface titleFont = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa );
        associateTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        associateTitle.setTypeface(titleFont);
        String amountText = CALUtils.getAmountWithNisSymbol(getContext(),viewModel.getExternalUsedAmount(),true);
        associateTitle.setText(getContext().getString(R.string.credit_frame_info_associate_used_amount, amountText));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, CALUtils.convertDpToPixel(8),0,0);
        textParams.gravity = Gravity.RIGHT;
        associateTitle.setLayoutParams(textParams);
        binding.frameLevelCreditsContainer.addView(associateTitle);
        // Called after the text is set, because it styles the amountText part of that text.
        associateTitle.createSpanStyle(CALCustomTextView.FontTypes.PLONI_LIGHT, amountText);

        TextView transactionForApproval = new TextView(getContext());
        transactionForApproval.setGravity(Gravity.RIGHT);
        transactionForApproval.setTextColor(getContext().getColor(R.color.white));
        Typeface titleFontLight = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa );
        transactionForApproval.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        transactionForApproval.setTypeface(titleFontLight);
        String comment = getContext().getString(R.string.credit_frame_info_associate_used_amount_comment);
        String linkTitle = getContext().getString(R.string.credit_frame_info_transactions_for_approval_link);
        // The clickable span opens the transactions-for-approval screen, and does nothing if no
        // listener is set.
        SpannableString spannableTransactionsForApproval = CALSpanUtil.setSpannableString(linkTitle, comment, true, true, true, true, getContext().getColor(R.color.white), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(callback != null) {
                    callback.openTransactionForApproval();
                }
            }
        }, transactionForApproval);
        transactionForApproval.setText(spannableTransactionsForApproval);

        binding.frameLevelCreditsContainer.addView(transactionForApproval);
    }

    /**
     * The on-screen row order follows the call order here. Dividers between groups depend on
     * hasAssociates, which addAssociateCards sets and addCardsHeader clears.
     * getAccountFrameCards() must be non-null.
     */
    public final void populateCards() {

        // getCards(true) keeps cards whose isAccountAssociate() is false, and getCards(false)
        // keeps those whose flag is true.
        ArrayList<CALCreditFrameInfoCardItemModel> associateCards  = logic.getCards(true);
        ArrayList<CALCreditFrameInfoCardItemModel> accountCards  = logic.getCards(false);

        addAssociateCards(associateCards);

        if(accountCards.size() > 0){
            addCardItems(accountCards);
        }

        if(viewModel.getAccountFrameCards().getCardLevelFrames() != null && viewModel.getAccountFrameCards().getCardLevelFrames().size() > 0){
            addDivider();
            addCardLevelFrames(viewModel.getAccountFrameCards().getCardLevelFrames());
        }
        addAssociateUsedAmount();
    }

    /**
     * Holds the card id from creation so a click opens that card's transactions. callback is used
     * without a null check, so initialize must have run.
     */
    public class ItemClickListener implements OnClickListener {
        public String cardUniqueId;

        public ItemClickListener(String cardUniqueId){
            this.cardUniqueId = cardUniqueId;
        }

        @Override
        public void onClick(View v) {
            callback.openCardTransactionsDetails(cardUniqueId);
        }
    }
}
