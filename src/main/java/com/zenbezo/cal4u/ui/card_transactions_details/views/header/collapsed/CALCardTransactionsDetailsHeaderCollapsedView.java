/*
 * Shows the collapsed header for one card: a background that is either a solid color or an image,
 * a title bar with close and search buttons, and up to two debit rows. updateCardData stores the
 * card model and then redraws the background, the title with its theme, and the debits, in that
 * order; that model is shared state read by the update methods. Title button clicks are routed to
 * a HeaderListener, which initialize supplies and which must be set before any click arrives.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.header.collapsed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCardTransactionsDetailsHeaderCollapsedBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsHeaderCollapsedView extends FrameLayout {

    public ViewCardTransactionsDetailsHeaderCollapsedBinding binding;

    /**
     * Set by updateCardData and null until then; only updateBackground, loadBackgroundImage and
     * applyTheme check it for null before reading it.
     */
    public CALCardDisplayInformationBigViewModel viewModel;

    public interface HeaderListener{
        void closeWizard();
        void openSearchTransactionsScreen();
    }

    public HeaderListener listener;

    public CALCardTransactionsDetailsHeaderCollapsedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init(){
        inflateBinding();
        // Focus is blocked on the title view's children, so focus stops at the title view as a
        // whole.
        binding.titleView.setTypeForAccessibility(true);
        binding.titleView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public final void inflateBinding(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewCardTransactionsDetailsHeaderCollapsedBinding.inflate(layoutInflater, this,true);
    }

    public final void hideFirstDebit(){
        binding.debitContainer.setVisibility(View.GONE);
    }

    /**
     * All three second-debit views are hidden here; showSecondDebit makes the same three visible
     * again.
     */
    public final void hideSecondDebit(){
        binding.secondDebitContainerAmountLayout.setVisibility(View.GONE);
        binding.secondDebitContainerTitleLayout.setVisibility(View.GONE);
        binding.secondDebitContainer.setVisibility(View.GONE);
    }

    public final void updateBackground(){
        // Both the background and the image drawable are cleared first, so neither a color nor an
        // image from an earlier call remains.
        binding.backgroundView.setBackground(null);
        binding.backgroundView.setImageDrawable(null);
        // With no background string anywhere in the chain, loadBackgroundImage returns at once on
        // the same checks, so the view stays cleared.
        if(viewModel == null || viewModel.getCard() == null || viewModel.getCard().getCardImagesUrl() == null
                || viewModel.getCard().getCardImagesUrl().getBackground() == null){
            loadBackgroundImage();
            return;
        }

        // A string that CALImageUtil.isColor accepts is parsed as a color; anything else is handed
        // to setImageFromUrl as an image URL.
        if(CALImageUtil.isColor(viewModel.getCard().getCardImagesUrl().getBackground())){
            setBackgroundColor();
        } else{
            loadBackgroundImage();
        }
    }

    public final void setBackgroundColor(){
        // Relies on the null checks done by updateBackground; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        binding.backgroundView.setBackgroundColor(Color.parseColor(viewModel.getCard().getCardImagesUrl().getBackground()));
    }

    public final void loadBackgroundImage(){
        if(viewModel == null || viewModel.getCard() == null || viewModel.getCard().getCardImagesUrl() == null
                || viewModel.getCard().getCardImagesUrl().getBackground() == null){
            return;
        }

        CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getBackground(), binding.backgroundView);
    }

    public final void updateDebits(){
        // Each debit row is shown only when the model has that debit; a null debit hides its row.
        if(viewModel.getFirstDebit() != null){
            showFirstDebit();
        } else{
            hideFirstDebit();
        }

        if(viewModel.getSecondDebit() != null){
            showSecondDebit();
        } else{
            hideSecondDebit();
        }
    }

    public final void showFirstDebit(){
        binding.debitContainer.setVisibility(View.VISIBLE);

        // A null title leaves the date text untouched, so its earlier text and visibility stay as
        // they were.
        if(viewModel.getFirstDebit().getTitle() != null){
            binding.firstDebitDateText.setVisibility(View.VISIBLE);
            binding.firstDebitDateText.setText(viewModel.getFirstDebit().getTitle());
        }

        if(viewModel.getFirstDebit() != null){
            binding.firstDebitTotalAmount.setVisibility(View.VISIBLE);
            binding.firstDebitTotalAmount.setText(viewModel.getFirstDebit().getAmount());
        } else{
            binding.firstDebitDateText.setVisibility(View.INVISIBLE);
            binding.firstDebitTotalAmount.setVisibility(View.INVISIBLE);
        }
    }

    public final void showSecondDebit(){
        binding.secondDebitContainerAmountLayout.setVisibility(View.VISIBLE);
        binding.secondDebitContainerTitleLayout.setVisibility(View.VISIBLE);
        binding.secondDebitContainer.setVisibility(View.VISIBLE);

        binding.secondDebitAmount.setText(viewModel.getSecondDebit().getAmount());

        // An icon id of 0 hides the icon view; any other id is loaded as a drawable resource.
        if(viewModel.getSecondDebit().getTitleIcon() != 0){
            binding.secondDebitTitleIcon.setImageDrawable(getContext().getDrawable(viewModel.getSecondDebit().getTitleIcon()));
            binding.secondDebitTitleIcon.setVisibility(View.VISIBLE);
        } else{
            binding.secondDebitTitleIcon.setVisibility(View.GONE);
        }

        if(viewModel.getSecondDebit().getAmountIcon() != 0){
            binding.secondDebitAmountIcon.setImageDrawable(getContext().getDrawable(viewModel.getSecondDebit().getAmountIcon()));
            binding.secondDebitAmountIcon.setVisibility(View.VISIBLE);
        } else{
            binding.secondDebitAmountIcon.setVisibility(View.GONE);
        }

        // A null title keeps whatever text secondDebitTitle already had.
        if(viewModel.getSecondDebit().getTitle() != null){
            binding.secondDebitTitle.setText(viewModel.getSecondDebit().getTitle());
        }
    }

    public final void setupTitle(){
        binding.titleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.CARD);
        // Reads the card without null checks, so updateCardData must be given a model that has a
        // card.
        binding.titleView.setSubTitle(viewModel.getCard().getLast4Digits(), "");
        binding.titleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        binding.titleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.SEARCH);
        binding.titleView.handleSubtitleUnClickable();
        binding.titleView.removeTitle();
        // A new listener is attached on each call, forwarding CLOSE and SEARCH clicks to the
        // HeaderListener; applyTheme runs last and may override the theme.
        binding.titleView.setListener(new TitleButtonClickListener());
        applyTheme();
    }

    public final void applyTheme(){
        if(viewModel == null || viewModel.getCard() == null || viewModel.getCard().getCardImagesUrl() == null){
            return;
        }
        // Brightness 1 gives white debit texts and 2 gives black; any other value leaves the theme
        // and text colors unchanged.
        switch (viewModel.getCard().getCardImagesUrl().getBackgroundBrightness()){
            case 1:
                applyBrightTheme();
                break;
            case 2:
                applyDarkTheme();
                break;
        }

    }

    public final void applyBrightTheme(){
        binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.CARD_BRIGHT_APPEARANCE);

        // The button types are set again right after the theme color changes, with the same values
        // setupTitle used.
        binding.titleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        binding.titleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.SEARCH);

        binding.firstDebitDateText.setTextColor(getContext().getColor(R.color.white));
        binding.firstDebitTotalAmount.setTextColor(getContext().getColor(R.color.white));

        binding.secondDebitTitle.setTextColor(getContext().getColor(R.color.white));
        binding.secondDebitAmount.setTextColor(getContext().getColor(R.color.white));
    }

    public final void applyDarkTheme(){
        binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.CARD_DARK_APPEARANCE);

        binding.titleView.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        binding.titleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.SEARCH);

        binding.firstDebitDateText.setTextColor(getContext().getColor(R.color.black));
        binding.firstDebitTotalAmount.setTextColor(getContext().getColor(R.color.black));

        binding.secondDebitTitle.setTextColor(getContext().getColor(R.color.black));
        binding.secondDebitAmount.setTextColor(getContext().getColor(R.color.black));
    }

    public class TitleButtonClickListener implements CALWizardTitleViewNew.WizardTitleListener {

        @Override
        public void onSubTitleButtonClicked() {

        }

        @Override
        public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
            // Other button types are ignored; listener is used directly, so initialize must have
            // run before a click reaches here.
            switch (buttonType){
                // cancel button
                case CLOSE:
                    listener.closeWizard();
                    break;
                case SEARCH:
                    listener.openSearchTransactionsScreen();
                    break;
            }
        }
    }

    public void updateCardData(CALCardDisplayInformationBigViewModel viewModel){
        // The model is stored first because each following call reads it; setupTitle ends with
        // applyTheme, which sets the debit text colors before updateDebits fills and shows those
        // rows.
        this.viewModel = viewModel;
        updateBackground();
        setupTitle();
        updateDebits();
    }

    public void initialize(HeaderListener listener){
        // Only stores the listener; it may run before or after updateCardData but must precede any
        // title button click.
        this.listener = listener;
    }
}
