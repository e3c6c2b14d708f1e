/*
 * Configures the wizard title bar for the card transaction-details screens and routes its taps to
 * a TitleListener. On construction it picks one of two layouts. On a kid-card kids-details screen
 * it shows a remote-config main title in the light-blue theme; otherwise it hides the main title
 * and shows the account title. Both layouts show the current bank account as the subtitle and a
 * close button on the left; the search button on the right is skipped for kid-card sessions. The
 * view registers itself as its own wizard listener and, with more than one bank account, as the
 * bank-account listener, then turns those callbacks into TitleListener calls.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.title;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Title bar for the transaction-details screens. It listens to its own wizard and bank-account
 * events and forwards close, search and subtitle taps to screenListener.
 */
public class CALCardTransactionsDetailsTitleView extends CALWizardTitleViewNew implements CALWizardTitleViewNew.WizardTitleListener, CALWizardTitleViewNew.BankAccountListener {

    public TitleListener screenListener;

    public CALCardTransactionsDetailsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTitleView();
    }

    private void setupTitleView(){

        // Skipped in the layout editor preview, so none of the runtime data sources below are read
        // there.
        if(!isInEditMode()) {

            // isKidCardWithTheme also applies the light-blue theme as a side effect, and this must
            // happen before the button types below pick their icons from themeColors.
            if (isKidCardWithTheme()) {
                showTitle();
                setMainTitle(RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNavBarTitle"));
                updateSubTitle();
                setSubtitleType(SubtitleType.ACCOUNT);
            } else {
                updateSubTitle();
                setSubtitleType(SubtitleType.ACCOUNT);
                removeTitle();
                setAccounTitle();
            }

            setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

            setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.SEARCH);

            // Registers this view for its own wizard callbacks; the public setListener below is a
            // separate overload that stores the screen listener.
            super.setListener(this);
            // The subtitle becomes a bank-account chooser only with two or more accounts; with a
            // single account it stays a plain label.
            if (CALApplication.dataManager.getInitUserData().getBankAccounts().size() > 1) {
                handleSubtitleClickable();
                setTitleViewBankAccountsListener(this);
            }
        }
    }

    /**
     * Also refreshes the subtitle, so attaching a listener picks up the current bank account
     * again.
     */
    public void setListener(TitleListener listener){
        screenListener = listener;
        updateSubTitle();
    }

    /**
     * Reads the current bank account on each call. A non-empty partner name is shown alone, with
     * an empty first part. Otherwise the bank name is shown with the branch and account numbers
     * joined by a dash; branch 123 and account 456789 give 123-456789.
     */
    public final void updateSubTitle(){
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.dataManager.getCurrentBankAccount();

        if (bankAccount.getAccountPartnerName() != null && !bankAccount.getAccountPartnerName().isEmpty()){
            setSubTitle("",bankAccount.getAccountPartnerName());
        }

        else {
            setSubTitle(bankAccount.getBankName(),
                    bankAccount.getBankBranchNum() + "-" + bankAccount.getBankAccountNum());

        }

    }

    @Override
    public void onBankAccountSubtitleClicked() {
        if (screenListener != null)
            screenListener.openBankAccountChooser();
    }

    @Override
    public void onSubTitleButtonClicked() {}

    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        // Only CLOSE and SEARCH are routed; other button types do nothing, and so does any tap
        // while screenListener is null.
        switch (buttonType) {
            case CLOSE:
                if(screenListener!=null)screenListener.finishActivity();
                break;
            case SEARCH:
                if(screenListener!=null)screenListener.openTransactionSearchActivity();
                break;

        }
    }


    public interface TitleListener {
        void openBankAccountChooser();
        void finishActivity();
        void openTransactionSearchActivity();
    }

    public void setTypeForAccessibility(boolean accessibility){

    }

    /**
     * Unlike isKidCardSession, this also applies the light-blue theme when the kids view model
     * reports a kid card. Outside the kids activity it returns false with no side effect.
     */
    public final boolean isKidCardWithTheme() {
        if(getContext() instanceof CALKidsCardTransactionsDetailsActivity) {
            // ViewModelProvider on the activity returns the activity-scoped instance, so this
            // reads the same view model the activity filled in.
            boolean isKidCard = new ViewModelProvider((CALKidsCardTransactionsDetailsActivity) getContext()).get(CALKidsCardTransactionsDetailsViewModel.class).isKidCard();
            if (isKidCard) {
                setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
            }
            return isKidCard;
        }
        return false;
    }

    public final boolean isKidCardSession() {
        if(getContext() instanceof CALKidsCardTransactionsDetailsActivity) {
            return (new ViewModelProvider((CALKidsCardTransactionsDetailsActivity) getContext()).get(CALKidsCardTransactionsDetailsViewModel.class).isKidCard());
        }
        return false;
    }

    @Override
    public void setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        super.setLeftButtonType(buttonType);


        if (buttonType == null) {
            return;
        }

        // The close button gets 7dp of padding on every side.
        if (buttonType == CALBaseActivityLogicHandler.CALButtonsType.CLOSE) {
            binding.titleLeftButton.setPadding(CALUtils.convertDpToPixel(7), CALUtils.convertDpToPixel(7), CALUtils.convertDpToPixel(7), CALUtils.convertDpToPixel(7));
        }

        // The icon depends on themeColors at the time of the call: dark-appearance and light-blue
        // themes get the black icon, and all others get the white one.
        if (themeColors == CALUtils.CALThemeColorsNew.CARD_DARK_APPEARANCE || themeColors == CALUtils.CALThemeColorsNew.LIGHT_BLUE) {
            binding.titleLeftButton.setImageDrawable(getContext().getDrawable(R.drawable.icon_close_black));
        } else {
            binding.titleLeftButton.setImageDrawable(getContext().getDrawable(R.drawable.icon_close_white));
        }
        binding.titleLeftButton.setVisibility(VISIBLE);
        binding.titleLeftButton.setOnClickListener(new OnTitleButtonClicked(buttonType));
    }

    @Override
    public void setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        // Kid card screens show no search button
        if (isKidCardSession()) {
            return;
        }
        super.setRightButtonType(buttonType);

        if (buttonType == null) {
            return;
        }

        if (themeColors == CALUtils.CALThemeColorsNew.CARD_DARK_APPEARANCE || themeColors == CALUtils.CALThemeColorsNew.LIGHT_BLUE) {
            binding.titleRightButton.setImageDrawable(getContext().getDrawable(R.drawable.icon_search_black));
        } else {
            binding.titleRightButton.setImageDrawable(getContext().getDrawable(R.drawable.icon_search_white));
        }

        binding.titleRightButton.setVisibility(VISIBLE);
        binding.titleRightButton.setOnClickListener(new OnTitleButtonClicked(buttonType));
    }

    @Override
    public void setThemeColor(CALUtils.CALThemeColorsNew calThemeColors) {
        // Stored so that later setLeftButtonType and setRightButtonType calls choose matching icon
        // colors.
        this.themeColors = calThemeColors;
        binding.titleMainText.setTextColor(getContext().getColor(calThemeColors.getViewsColor()));
        binding.subtitleText.setTextColor(getContext().getColor(calThemeColors.getViewsColor()));
        binding.accountTitleText.setTextColor(getContext().getColor(calThemeColors.getViewsColor()));
        binding.backgroundLayout.setBackgroundColor(getContext().getColor(calThemeColors.getBackgroundColor()));

        binding.progressBarView.setThemeColor(calThemeColors);

        // The small card icon is tinted by multiplying it with the theme's progress-bar background
        // color.
        Drawable bankAccountDropdownArrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_small_card);
        bankAccountDropdownArrowDrawable.setColorFilter(new PorterDuffColorFilter(getContext().getColor(calThemeColors.getProgressBarBackground()), PorterDuff.Mode.MULTIPLY));
        binding.cardIcon.setImageDrawable(bankAccountDropdownArrowDrawable);
        updateDropdownIcon();
    }
}
