/*
 * Provides the shared card layout for insight views and controls how subclasses fill it. A
 * subclass supplies texts, background, animation and an extension view through the overridable and
 * abstract hooks. initialize stores the insight data and then applies background, date, title,
 * subtitle, extension and deep link button in that order. A Lottie listener set up in init keeps
 * animationOn current, so playAnimation does not restart a running animation. Clicks on the deep
 * link layout send an analytics event and hand the template type and amountToDisplayInView to the
 * ItemListener.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.databinding.ItemInsightBaseBinding;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.List;

public abstract class CALInsightBaseView extends LinearLayout {

    protected String analyticsScreenName;
    protected Context context;
    protected ItemInsightBaseBinding binding;
    protected ItemListener listener;
    /**
     * Set once the Lottie file is loaded, so later setBackground calls do not load it again.
     */
    protected boolean isAnimationSet = false;
    protected CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight;
    protected CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate;
    protected int insightType;
    /**
     * Starts empty, so a subclass that never assigns it makes the deep link click pass an empty
     * amount.
     */
    protected String amountToDisplayInView = "";
    /**
     * True between the Lottie start and end callbacks registered in init.
     */
    private boolean animationOn;


    //region Base Methods
    public CALInsightBaseView(Context context) {
        super(context);
        // Kept in a field because the subclass hooks read strings and services through it.
        this.context = context;
        init(null);
    }

    public CALInsightBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CALInsightBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * All three constructors call this, so the binding and the animation listener exist right
     * after construction.
     */
    protected void init(AttributeSet attrs){
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates the base layout and attaches it to this LinearLayout, so every binding field
        // exists before any setter runs.
        binding = ItemInsightBaseBinding.inflate(inflater, this, true);
        binding.itemAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationOn = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationOn = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The cash withdrawal view branches on this value for screen name, action name and background.
     * Set it before initialize, whose analytics call already reads getScreenName.
     */
    public void setInsightType(int insightType) {
        this.insightType = insightType;
    }

    /**
     * This method should be called first after inflating the view. It creates the extension view and fills it with data
     * @param insight Insight data result
     * @param insightTemplate Insight template data result
     */
    public void initialize(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight, CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate, boolean sendAnalytics){
        // Analytics run before the fields are assigned, so getScreenName can depend on insightType
        // but not on the insight.
        if(sendAnalytics) {
            sendAnalytics(getScreenName(), false, "", "");
        }
        this.insight = insight;
        this.insightTemplate = insightTemplate;

        // Order matters: setExtension must follow the field assignments because getExtension reads
        // insight and insightTemplate. Subclasses also set amountToDisplayInView there for the
        // deep link click.
        setBackground();
        setDate();
        setTitle();
        setSubtitle();
        setExtension();
        setDeepLinkButton();
    }
    //endregion

    //region UI Setters
    public void setDeepLinkButton(){
        // isDeepLink is asked after initialize stored the insight, which lets a subclass decide
        // from the data.
        if(isDeepLink()) {
            binding.insightDetailsLinkLayout.setVisibility(VISIBLE);
            // A null or empty button text leaves the layout's default label.
            if(getDeepLinkButtonText() != null && !getDeepLinkButtonText().isEmpty()) {
                binding.insightDetailsTextLinkText.setText(getDeepLinkButtonText());
            }
            // The listener field is read at click time, so setListener may be called after
            // initialize.
            binding.insightDetailsLinkLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the click does nothing, not even analytics.
                    if(listener != null) {
                        sendAnalytics(getScreenName(), true, getOnClickAnalytics(),"");
                        listener.onDeepLinkClicked(getInsightTemplateType(), amountToDisplayInView);
                    }
                }
            });
        }
        else{
            // INVISIBLE keeps the link's space in the layout, unlike GONE.
            binding.insightDetailsLinkLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void setDate() {
        // Without an insert date the date view keeps whatever text it had.
        if (insight != null && insight.getInsertDate() != null) {
            String dateStr = CALDateUtil.getFullSlashedDateShortYear(insight.getInsertDate());
            binding.insightIconDate.setText(dateStr);
        }
    }

    private void setTitle() {
        String title = "";
        if (insightTemplate != null) {
            title = insightTemplate.getTitle(); // Get title text from meta-data
            String customTitle = getCustomTitle(title); // Replace {0} in template with additional data (optional)

            if(customTitle != null) {
                title = customTitle; // Add data to title only if getCustomTitle() returns something
            }

            binding.insightDetailsTitle.setText(title);
        }
    }

    protected void setSubtitle() {
        String subtitle = getSubtitle();
        // A null subtitle leaves the subtitle view's visibility as inflated; all three subclasses
        // here return null.
        if(subtitle != null) {
            binding.insightDetailsSubtitle.setVisibility(VISIBLE);
            binding.insightDetailsSubtitle.setText(subtitle);
        }
    }

    private void setExtension() {
        // Adds whatever view the subclass's getExtension built into the details container.
        binding.insightDetailsContainer.addView(getExtension());
    }

    private void setBackground() {
        // Zero means no background drawable, as the cash view returns for insight types other than
        // 3 and 4.
        if(getAnimationRes() != 0){
            binding.itemBg.setVisibility(VISIBLE);
            binding.itemBg.setImageResource(getAnimationRes());
        }

        // The isAnimationSet flag makes the Lottie file load at most once per view, even if
        // initialize runs again.
        if(getAnimationFile() != null && !getAnimationFile().isEmpty() && !isAnimationSet) {
            isAnimationSet = true;
            binding.itemAnimation.setAnimation(getAnimationFile());
            binding.itemAnimation.setVisibility(VISIBLE);
        }
    }
    //endregion

    //region UI Events
    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void playAnimation(){
        // Skipped while a run is in progress; repeat count 0 makes each call play the animation
        // once.
        if(getAnimationFile() != null && !getAnimationFile().isEmpty() && !animationOn) {
            binding.itemAnimation.setRepeatCount(0);
            binding.itemAnimation.playAnimation();
        }
    }

    public void setLastLottieFrame(){
        if(getAnimationFile() != null && !getAnimationFile().isEmpty()) {
            binding.itemAnimation.setRepeatCount(0);
            // Progress 1 jumps to the final frame without playing, with repeats off as in
            // playAnimation.
            binding.itemAnimation.setProgress(1);
        }
    }

    /**
     * The no-argument callback serves the double view's underlined link. The two-argument one
     * serves the base deep link button, with the template type and amount.
     */
    public interface ItemListener {
        void onDeepLinkClicked();
        void onDeepLinkClicked(int insightType, String amount);
    }
    //endregion

    //region Utils
    public void sendAnalytics(String screenName, boolean isOnClick, String actionType, String elementValue){
        // Both event kinds carry the screen name plus fixed service and process values from
        // resources.
        String processValue = context.getString(R.string.insights_process_value);
        String serviceValue = context.getString(R.string.service_value);

        // A click is logged as an action-taken event with actionType and an outbound-link extra
        // parameter; otherwise a screen-visible event without an action is sent.
        if(isOnClick){
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processValue, actionType);
            eventData.addExtraParameter(context.getString(R.string.outbound_link_key), context.getString(R.string.outbound_link_value));
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
        }
        else{
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processValue);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
        }

    }

    public CALInitUserData.CALInitUserDataResult.Card getCardBy4LastDigits(String last4digits){
        // Cards come from the session's init-user data. The first card whose last four digits
        // equal the argument is returned, or null when none match or the list is null or empty.
        List<CALInitUserData.CALInitUserDataResult.Card> cards = CALApplication.sessionManager.getInitUserData().getCards();

        if (cards != null && cards.size() > 0) {
            for (CALInitUserData.CALInitUserDataResult.Card card : cards){
                if(card.getLast4Digits().equals(last4digits)){
                    return card;
                }
            }
        }
        return null;
    }
    //endregion

    //region Overrideable Methods
    protected String getOnClickAnalytics(){
        return "";
    }

    protected String getScreenName(){
        return "";
    }

    /**
     * Returning null keeps the metadata title unchanged; a subclass returns the filled title
     * instead.
     */
    protected String getCustomTitle(String titleTemplate){
        return null;
    }
    //endregion

    //region Abstract Methods
    protected abstract String getDeepLinkButtonText();
    protected abstract String getAnimationFile();
    protected abstract int getAnimationRes();
    protected abstract View getExtension();
    protected abstract String getSubtitle();
    protected abstract boolean isDeepLink();
    public abstract int getInsightTemplateType();
    //endregion
}
