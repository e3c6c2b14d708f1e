/*
 * Layout shown in place of insight cards, presumably when there are no insights, judging by the
 * screen-visible event it reports under the no-insights screen name. Every constructor inflates
 * ItemInsightUpToDateBinding into this view, so binding exists before any public method runs.
 * Callers then call initialize once to pick the note text, optionally show the subtitle and
 * optionally log the screen event. They then either play the animation or jump it to its final
 * frame.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemInsightUpToDateBinding;

public class CALInsightUpToDateView extends LinearLayout {

    protected Context context;
    protected ItemInsightUpToDateBinding binding;

    public CALInsightUpToDateView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public CALInsightUpToDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CALInsightUpToDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout.
     * The attrs argument is not read.
     */
    private void init(AttributeSet attrs) {
        binding = ItemInsightUpToDateBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this,true);
    }

    /**
     * Each flag acts on its own. The analytics event is sent on every call where
     * sendScreenVisibleAnalytics is true, so repeated calls send repeated events.
     */
    public void initialize(boolean isMultiAccount, boolean sendScreenVisibleAnalytics, boolean viewInInsightsScreen) {
        if(sendScreenVisibleAnalytics) {
            sendAnalytics();
        }
        // The subtitle is only ever made visible here. A later call with false leaves it as it
        // was.
        if(viewInInsightsScreen) {
            binding.insightUpToDateSubtitle.setVisibility(VISIBLE);
        }

        if(isMultiAccount) {
            binding.insightUpToDateNote.setText(context.getString(R.string.insights_uptodate_note_multi_accounts));
        } else {
            binding.insightUpToDateNote.setText(context.getString(R.string.insights_uptodate_note_1_account));
        }
    }

    private void sendAnalytics() {
        String analyticsService = context.getString(R.string.service_value);
        String analyticsProcess = context.getString(R.string.insights_process_value);
        String screenName = context.getString(R.string.no_insights_screen_name);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, analyticsService, analyticsProcess);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    public void playAnimation() {
        binding.itemAnimation.playAnimation();
    }

    /**
     * Setting repeat count 0 and then progress 1.0 leaves the animation resting on its last frame
     * instead of playing or looping.
     */
    public void setLastLottieFrame() {
        binding.itemAnimation.setRepeatCount(0);
        binding.itemAnimation.setProgress(1.0f);
    }
}
