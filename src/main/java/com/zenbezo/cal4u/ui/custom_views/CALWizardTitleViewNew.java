/*
 * Builds a title bar for multi-step screens. It holds a main title, a clickable subtitle row, left
 * and right icon buttons, badges, a step progress bar and optional tabs. Clicks reach listener
 * fields: icon buttons and the underlined subtitle button go to WizardTitleListener, the subtitle
 * row goes to SubTitleListener or BankAccountListener depending on subtitleType, and tabs go to
 * TabsListener. themeColors, set by setThemeColor, decides whether later button icons are tinted.
 * animationRunning, set between onLoadAnimationStart and onLoadAnimationEnd, keeps buttons hidden.
 * Content descriptions and delayed TalkBack focus are rebuilt whenever title or subtitle text
 * changes.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewWizardTitleNewBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType;
import com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs.CALWizardTitleTabView;
import com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs.CALWizardTitleTabViewModel;
import com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs.CALWizardTitleTabsView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

import java.util.ArrayList;

public class CALWizardTitleViewNew extends FrameLayout {

    /**
     * Stays null in the layout editor preview because init skips inflation there, and every method
     * below dereferences it.
     */
    public ViewWizardTitleNewBinding binding;
    /**
     * Null until setTabs and again after removeTabs, so setTabSelected only works while tabs are
     * shown.
     */
    public CALWizardTitleTabsView tabsView;
    public WizardTitleListener listener;
    public TabsListener tabsListener;
    public SubTitleListener subTitleListener;
    public BankAccountListener bankAccountListener;
    /**
     * While true, the button setters still assign icon and click handler but leave visibility
     * alone, so the buttons stay hidden until onLoadAnimationEnd.
     */
    public boolean animationRunning = false;
    public final Context context;
    /**
     * Null until setSubtitleType is called; while null, subtitle row clicks do nothing and no card
     * prefix is added to the subtitle description.
     */
    public SubtitleType subtitleType;
    /**
     * Null until setThemeColor; when set, setLeftButtonType and setRightButtonType tint new icons
     * with its views color.
     */
    public CALUtils.CALThemeColorsNew themeColors;

    public CALWizardTitleViewNew(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public CALWizardTitleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    /**
     * Inflation attaches the layout as a child of this FrameLayout. The row click handler is
     * installed here so the row reacts as soon as a subtitle type and listener are set.
     */
    public final void init(Context context) {
        if (!isInEditMode()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_wizard_title_new, this, true);

            binding.subtitleLayout.setOnClickListener(new OnSubTitleClicked());

            ExtensionsUtils.accessibleTouchTarget(binding.subtitleLayout);
        }
    }

    /**
     * Requires setTabs to have run first, since tabsView is created there.
     */
    public void setTabSelected(int pos) {
        tabsView.setTabSelected(pos);
    }

    /**
     * CARD is the only type that shows the card icon; every other type hides it.
     */
    public void setSubtitleType(SubtitleType subtitleType) {
        this.subtitleType = subtitleType;

        switch (subtitleType) {
            case CARD:
                binding.cardIcon.setVisibility(VISIBLE);
                break;
            case CARD_CUSTOM:
            case NONE:
                binding.cardIcon.setVisibility(GONE);
                break;
            case ACCOUNT:
                binding.cardIcon.setVisibility(GONE);
                break;
        }

        // Reinstalls the row handler because clearSubTitle sets it to null.
        binding.subtitleLayout.setOnClickListener(new OnSubTitleClicked());
    }


    /**
     * Captures the button type when created; each setter call installs a new instance, so clicks
     * report the type from the latest call. The listener is read at click time, so it may be set
     * after the buttons.
     */
    public class OnTitleButtonClicked implements View.OnClickListener {
        public CALButtonsType buttonType;

        public OnTitleButtonClicked(CALButtonsType buttonsType) {
            buttonType = buttonsType;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onTitleButtonClicked(buttonType);
            }
        }
    }

    /**
     * Target of the underlined subtitle button from showSubtitleButton; it calls listener
     * directly, so setListener must come before that button can be clicked.
     */
    public final void handleSubTitleClick(View view) {
        listener.onSubTitleButtonClicked();
    }

    /**
     * The cast requires titleView to sit in a LinearLayout; it gets a 10dp bottom margin.
     */
    public void showTitle() {
        binding.titleMainTextLayout.setVisibility(VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, CALUtils.convertDpToPixel(10));
    }

    public void removeTitle() {
        binding.titleMainTextLayout.setVisibility(GONE);
    }

    /**
     * updateTitleAccessibility then replaces the description set here with one that puts a space
     * between prefix and title, and also requests TalkBack focus.
     */
    public void setMainTitle(String mainTitle) {
        binding.titleMainText.setText(mainTitle);

        String titleDescription = context.getString(R.string.accessibility_title);
        String contentDescription = titleDescription + mainTitle;
        binding.titleMainText.setContentDescription(contentDescription);
        updateTitleAccessibility(mainTitle, null, null);
    }

    public void setMainTitleColor(int mainTitleColor) {
        binding.titleMainText.setTextColor(mainTitleColor);
    }

    /**
     * Removes the row click handler as well as hiding it; setSubTitle makes the row visible again
     * but only setSubtitleType restores the handler.
     */
    public void clearSubTitle() {
        binding.subtitleLayout.setOnClickListener(null);
        binding.dropDown.setVisibility(GONE);
        binding.subtitleLayout.setVisibility(GONE);
    }

    /**
     * The description uses the current subtitleType, so call setSubtitleType first to get the card
     * prefix; a null name becomes an empty string there.
     */
    public void setSubTitle(CharSequence subTitleName, String subTitleValue) {
        // Set accessibility for sub title
        updateSubtitleContentDescription(subTitleName != null ? subTitleName.toString() : "", subTitleValue);

        binding.subtitleLayout.setVisibility(VISIBLE);
        binding.subtitleText.setText(subTitleName);
        binding.subtitleValue.setText(subTitleValue);

        requestTitleAccessibilityFocus();
        updateTitleContentDescription();
    }

    public void setSubTitleListener(SubTitleListener subTitleListener) {
        this.subTitleListener = subTitleListener;
    }

    public void setTitleViewBankAccountsListener(BankAccountListener bankAccountListener) {
        this.bankAccountListener = bankAccountListener;
    }

    /**
     * Only a positive number changes anything: setBadgeNumber(3, ICON) shows "3" on the button
     * badge, while 0 or a negative leaves the badge as it was. Hide badges with removeBadgeTitle
     * or removeBadgeInsightsNumber; a null type is ignored.
     */
    public void setBadgeNumber(int badgeNumber, BadgeType badgeType) {
        if (badgeType != null) {
            switch (badgeType) {
                case TITLE:
                    if (badgeNumber > 0) {
                        binding.titleBadgeNumber.setVisibility(VISIBLE);
                        binding.titleBadgeNumber.setText(String.valueOf(badgeNumber));
                    }
                    break;
                case ICON:
                    if (badgeNumber > 0) {
                        binding.buttonBadgeNumber.setText(String.valueOf(badgeNumber));
                        binding.buttonBadgeNumber.setVisibility(VISIBLE);
                    }

                    break;
            }
        }
    }

    public void removeBadgeTitle() {
        binding.titleBadgeNumber.setVisibility(GONE);
    }

    public void removeBadgeInsightsNumber() {
        binding.buttonBadgeNumber.setVisibility(GONE);
    }

    /**
     * CLOSE gets 7dp padding on every side, and other types do not reset it. A drawable id of 0
     * means the type has no icon, so the button is hidden with GONE. With a theme, the icon is
     * tinted by MULTIPLY with the views color.
     */
    public void setLeftButtonType(CALButtonsType buttonType) {

        if (buttonType == CALButtonsType.CLOSE) {
            int padding = CALUtils.convertDpToPixel(7);
            binding.titleLeftButton.setPadding(padding, padding, padding, padding);
        }

        int buttonTypeSourceId = CALButtonsType.getDrawableSourceIdByType(buttonType);
        if (buttonTypeSourceId != 0) {
            if (themeColors != null) {
                Drawable drawable = ContextCompat.getDrawable(context, buttonTypeSourceId);
                int color = context.getColor(themeColors.getViewsColor());
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                binding.titleLeftButton.setImageDrawable(drawable);
            } else {
                binding.titleLeftButton.setImageResource(buttonTypeSourceId);
            }

            // During a load animation visibility is left as is; onLoadAnimationEnd later shows the
            // button only if it is INVISIBLE.
            if (!animationRunning) {
                binding.titleLeftButton.setVisibility(VISIBLE);
            }
            binding.titleLeftButton.setOnClickListener(new OnTitleButtonClicked(buttonType));
            String contentDescription = context.getString(CALButtonsType.getContentDescription(buttonType));
            binding.titleLeftButton.setContentDescription(contentDescription);
        } else {
            binding.titleLeftButton.setVisibility(GONE);
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout, and onLoadAnimationEnd will make it
     * visible again.
     */
    public void clearLeftButton() {
        binding.titleLeftButton.setVisibility(INVISIBLE);
    }

    /**
     * Same tinting and animation rules as the left button, but without the CLOSE padding.
     */
    public void setRightButtonType(CALButtonsType buttonType) {
        int buttonTypeSourceId = CALButtonsType.getDrawableSourceIdByType(buttonType);
        if (buttonTypeSourceId != 0) {
            if (themeColors != null) {
                Drawable drawable = ContextCompat.getDrawable(context, buttonTypeSourceId);
                int color = context.getColor(themeColors.getViewsColor());
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                binding.titleRightButton.setImageDrawable(drawable);
            } else {
                binding.titleRightButton.setImageResource(buttonTypeSourceId);
            }
            if (!animationRunning) {
                binding.titleRightButton.setVisibility(VISIBLE);
            }
            binding.titleRightButton.setOnClickListener(new OnTitleButtonClicked(buttonType));
        } else {
            binding.titleRightButton.setVisibility(GONE);
        }

        // The description is written only when the button ends up visible, so a call during a load
        // animation on an INVISIBLE button keeps the old description.
        if (binding.titleRightButton.getVisibility() == View.VISIBLE) {
            binding.titleRightButton.setContentDescription(context.getString(CALButtonsType.getContentDescription(buttonType)));
        }

    }

    /**
     * Never tints the icon, even when themeColors is set.
     */
    public void setRightButtonTypeWithoutTheme(CALButtonsType buttonType) {
        int buttonTypeSourceId = CALButtonsType.getDrawableSourceIdByType(buttonType);
        if (buttonTypeSourceId != 0) {
            binding.titleRightButton.setImageResource(buttonTypeSourceId);
            if (!animationRunning) {
                binding.titleRightButton.setVisibility(VISIBLE);
            }
            binding.titleRightButton.setOnClickListener(new OnTitleButtonClicked(buttonType));
            String contentDescription = context.getString(CALButtonsType.getContentDescription(buttonType));
            binding.titleRightButton.setContentDescription(contentDescription);
        } else {
            binding.titleRightButton.setVisibility(GONE);
        }
    }

    /**
     * INVISIBLE keeps layout space; onLoadAnimationEnd shows the button again.
     */
    public void clearRightButton() {
        binding.titleRightButton.setVisibility(INVISIBLE);
    }

    /**
     * Takes a color resource id, not an ARGB value.
     */
    public void setMainBackgroundColor(int color) {
        binding.titleContainer.setBackgroundColor(getContext().getColor(color));
    }

    /**
     * The description formats both numbers as strings, e.g. position 2 of 5 passes "2" and "5" to
     * the step string.
     */
    public void setProgressBar(int position, int numOfPages) {
        binding.progressBarView.setVisibility(VISIBLE);
        binding.progressBarView.setDrawProperties(position, numOfPages);
        binding.progressBarView.setContentDescription(context.getString(R.string.accessibility_step, String.valueOf(position), String.valueOf(numOfPages)));
    }


    public void displayProgressBarView() {
        binding.progressBarView.setVisibility(VISIBLE);
    }

    public void hideProgressBarView() {
        binding.progressBarView.setVisibility(GONE);
    }

    /**
     * Keeps the bar visible and redraws it with zero position and page count.
     */
    public void clearProgressBarView() {
        binding.progressBarView.setVisibility(VISIBLE);
        binding.progressBarView.setDrawProperties(0, 0);
    }

    public boolean isProgressBarVisible() {
        return binding.progressBarView.getVisibility() == VISIBLE;
    }

    public void setProgressBarColor(int backgroundColor, int filledColor) {
        binding.progressBarView.setProgressBarColor(backgroundColor, filledColor);
    }

    public void hideCardIcon() {
        binding.cardIcon.setVisibility(GONE);
    }

    /**
     * Only VISIBLE buttons become INVISIBLE; GONE buttons stay GONE, so onLoadAnimationEnd will
     * not reveal them.
     */
    public void onLoadAnimationStart() {
        animationRunning = true;
        if (binding.titleLeftButton.getVisibility() == VISIBLE) {
            binding.titleLeftButton.setVisibility(INVISIBLE);
        }
        if (binding.titleRightButton.getVisibility() == VISIBLE) {
            binding.titleRightButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Reveals every INVISIBLE button, including ones hidden by clearLeftButton or clearRightButton
     * before or during the animation.
     */
    public void onLoadAnimationEnd() {
        animationRunning = false;
        if (binding.titleLeftButton.getVisibility() == INVISIBLE) {
            binding.titleLeftButton.setVisibility(VISIBLE);
        }
        if (binding.titleRightButton.getVisibility() == INVISIBLE) {
            binding.titleRightButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Takes a color resource id and tints the drawable already on the right button, so a button
     * type must have been set first.
     */
    public void setRightButtonColor(int id) {
        int color = context.getColor(id);
        Drawable drawable = binding.titleRightButton.getDrawable();
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }

    /**
     * Single-argument setTextSize uses sp, so both subtitle texts become 19sp in the bold font.
     */
    public void setAccounTitle() {
        Typeface ploniBold = ResourcesCompat.getFont(context, R.font.ploni_bold_aaa);
        binding.subtitleText.setTypeface(ploniBold);
        binding.subtitleText.setTextSize(19);
        binding.subtitleValue.setTypeface(ploniBold);
        binding.subtitleValue.setTextSize(19);
    }

    /**
     * Stores the theme so later button setters tint their icons, and retints the icons already
     * shown. The card icon uses the progress bar background color rather than the views color.
     */
    public void setThemeColor(CALUtils.CALThemeColorsNew themeColor) {
        themeColors = themeColor;

        binding.subtitleValue.setTextColor(context.getColor(themeColor.getViewsColor()));
        binding.subtitleButtonValue.setTextColor(context.getColor(themeColor.getViewsColor()));
        binding.subtitleText.setTextColor(context.getColor(themeColor.getViewsColor()));
        binding.titleMainText.setTextColor(context.getColor(themeColor.getViewsColor()));

        binding.titleContainer.setBackgroundColor(context.getColor(themeColor.getBackgroundColor()));

        binding.progressBarView.setThemeColor(themeColor);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_small_card);
        drawable.setColorFilter(new PorterDuffColorFilter(context.getColor(themeColor.getProgressBarBackground()), PorterDuff.Mode.MULTIPLY));
        binding.cardIcon.setImageDrawable(drawable);

        CALColorsUtils.changeDrawableColor(getContext(), themeColor.getViewsColor(), binding.titleLeftButton.getDrawable());
        CALColorsUtils.changeDrawableColor(getContext(), themeColor.getViewsColor(), binding.titleRightButton.getDrawable());

        // Must run after themeColors is assigned, since it switches on that field.
        updateDropdownIcon();
    }

    /**
     * Each call builds and adds a new tabs view; removeTabs removes only the one held in tabsView.
     */
    public void setTabs(ArrayList<CALWizardTitleTabViewModel> tabsViewModelList) {
        tabsView = new CALWizardTitleTabsView(getContext(), new CALWizardTitleTabsView.TabClickListener() {
            @Override
            public void onTabClicked(int pos, CALWizardTitleTabView thisTab) {
                // Announcements happen only when a TabsListener is set. Position 1 announces the
                // second-tab string and every other position the first-tab string. The tab's
                // description is then reset to its name plus the double-tap hint.
                if (tabsListener != null) {
                    tabsListener.onTabClicked(pos);

                    if (pos == 1) {
                        CALAccessibilityUtils.announceViewForAccessibility(thisTab, thisTab.getViewModel().getName() + ". " + CALApplication.getAppContext().getString(R.string.accessibility_chosen_second_tab));
                    } else {
                        CALAccessibilityUtils.announceViewForAccessibility(thisTab, thisTab.getViewModel().getName() + ". " + CALApplication.getAppContext().getString(R.string.accessibility_chosen_first_tab));
                    }

                    CALAccessibilityUtils.setContentDescWithMultiStrings(thisTab, thisTab.getViewModel().getName(), CALApplication.getAppContext().getString(R.string.accessibility_click_twice_to_choose));
                }
            }
        });
        // Constrains the tabs to the bottom of title_content inside the ConstraintLayout
        // container.
        ConstraintLayout.LayoutParams tabsParams = new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabsParams.topToBottom = R.id.title_content;
        binding.titleContainer.addView(tabsView, tabsParams);
        tabsView.setTabs(tabsViewModelList);
    }

    /**
     * Also drops tabsListener, so setTabsListener must be called again after the next setTabs.
     */
    public void removeTabs() {
        if (tabsView != null) {
            binding.titleContainer.removeView(tabsView);
            tabsView = null;
        }
        tabsListener = null;
    }

    public void setTabsListener(TabsListener tabsListener) {
        this.tabsListener = tabsListener;
    }

    public void setSubtitleValue(String subtitleValue) {
        binding.subtitleValue.setText(subtitleValue);
    }

    /**
     * LIGHT_BLUE, WHITE and GREEN get the black dropdown icon; all other themes get the default
     * one.
     */
    public void updateDropdownIcon() {
        switch (themeColors) {
            case LIGHT_BLUE:
            case WHITE:
            case GREEN:
                binding.dropDown.setImageDrawable(getContext().getDrawable(R.drawable.ic_dropdown_open_black));
                break;
            default:
                binding.dropDown.setImageDrawable(getContext().getDrawable(R.drawable.ic_dropdown));
                break;
        }
    }

    public void removeFocusFromLeftButton() {
        binding.titleLeftButton.clearFocus();
    }

    public void removeFocusFromRightButton() {
        binding.titleRightButton.clearFocus();
    }

    /**
     * Underlines the whole text; clicks go to WizardTitleListener.onSubTitleButtonClicked, not to
     * the subtitle row listeners.
     */
    public void showSubtitleButton(String title) {
        SpannableString content = new SpannableString(title);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.subtitleButtonValue.setText(content);
        binding.subtitleButtonValue.setVisibility(View.VISIBLE);
        binding.subtitleButtonValue.setOnClickListener(v -> handleSubTitleClick(v));
    }

    public void hideSubtitleButton() {
        binding.subtitleButtonValue.setVisibility(View.GONE);
    }

    /**
     * Only shows the dropdown arrow; the row click handler is managed separately.
     */
    public void handleSubtitleClickable() {
        binding.dropDown.setVisibility(VISIBLE);
    }

    /**
     * With both listeners cleared, row clicks do nothing for any subtitle type while the handler
     * stays installed.
     */
    public void handleSubtitleUnClickable() {
        binding.dropDown.setVisibility(GONE);
        subTitleListener = null;
        bankAccountListener = null;
    }

    public void setSubtitleContainerGone() {
        binding.subtitleLayout.setVisibility(View.GONE);
    }


    public void setSubtitleContainerVisible() {
        binding.subtitleLayout.setVisibility(View.VISIBLE);
    }

    public void setListener(WizardTitleListener listener) {
        this.listener = listener;
    }


    /**
     * Implement this interface to handle the events fired from this title view
     */
    public interface WizardTitleListener {
        void onTitleButtonClicked(CALButtonsType buttonType);

        void onSubTitleButtonClicked();
    }

    public interface TabsListener {
        void onTabClicked(int pos);
    }

    public interface SubTitleListener {
        void onCardSubtitleClicked(String cardNumber);
    }

    public interface BankAccountListener {
        void onBankAccountSubtitleClicked();
    }

    public enum BadgeType {
        TITLE,
        ICON
    }

    public enum SubtitleType {
        ACCOUNT,
        CARD,
        CARD_CUSTOM,
        NONE
    }

    /**
     * CARD and CARD_CUSTOM pass the text currently in subtitleValue, as last written by
     * setSubTitle or setSubtitleValue. ACCOUNT calls the bank account listener, and NONE or a null
     * type does nothing. The private constructor limits creation to this view.
     */
    public class OnSubTitleClicked implements OnClickListener {
        private OnSubTitleClicked() {}

        @Override
        public void onClick(View view) {
            if (subtitleType != null) {
                switch (subtitleType) {

                    case CARD:
                    case CARD_CUSTOM:
                        if (subTitleListener != null) {
                            String subtitle = binding.subtitleValue.getText().toString();
                            subTitleListener.onCardSubtitleClicked(subtitle);
                        }
                        break;
                    case ACCOUNT:
                        if (bankAccountListener != null) {
                            bankAccountListener.onBankAccountSubtitleClicked();
                        }
                        break;
                    case NONE:
                        break;
                }
            }
        }
    }

    /**
     * Acts only when TalkBack is on. With the right button visible, the title gets focus after 1 s
     * and the button after 3 s; otherwise the title gets focus after 0.5 s.
     */
    public final void requestTitleAccessibilityFocus() {
        if (CALAccessibilityUtils.isTalkBackEnabled(context)) {
            if (binding.titleRightButton.getVisibility() == VISIBLE) {
                CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.titleMainText, 1000); // 1 sec delay
                CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.titleRightButton, 3000); // 3 sec delay
            } else {
                CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.titleMainText, 500); // 0.5 sec delay
            }

        }
    }

    /**
     * Rebuilds from the text now shown, so it reflects the last setMainTitle call.
     */
    public final void updateTitleContentDescription() {
        String title = binding.titleMainText.getText().toString();
        String titleDescription = context.getString(R.string.accessibility_title) + " " + title;

        binding.titleMainText.setContentDescription(titleDescription);
    }

    /**
     * The card prefix is added only for CARD, not CARD_CUSTOM.
     */
    public final void updateSubtitleContentDescription(String subTitleName, String subTitleValue) {
        String subtitle = subTitleValue;

        if (subtitleType != null && subtitleType == SubtitleType.CARD) {
            subtitle = context.getString(R.string.accessibility_card_sub_title) + " " + subTitleValue;
        }

        String subtitleDescription = context.getString(R.string.accessibility_sub_title) + " " + subTitleName + " " + subtitle;
        binding.subtitleLayout.setContentDescription(subtitleDescription);
    }

    /**
     * Always requests focus first. A null mainTitle rebuilds both descriptions from the shown
     * title and the given subtitle values; otherwise only the title description is set and the
     * subtitle description is left as it was.
     */
    public final void updateTitleAccessibility(String mainTitle, String subTitleName, String subTitleValue) {

        requestTitleAccessibilityFocus();

        if (mainTitle == null) {
            updateTitleContentDescription();
            updateSubtitleContentDescription(subTitleName, subTitleValue);
        } else {
            String titleDescription = context.getString(R.string.accessibility_title);
            String contentDescription = titleDescription + " " + mainTitle;
            binding.titleMainText.setContentDescription(contentDescription);
        }
    }

    /**
     * Speaks the title text currently shown, not its content description.
     */
    public void announceForAccessibility() {
        binding.titleMainText.announceForAccessibility(binding.titleMainText.getText());
    }
}
