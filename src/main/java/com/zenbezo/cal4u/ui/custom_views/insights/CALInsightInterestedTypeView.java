/*
 * Builds the card for an interest insight, whose extension is an expenses view initialised from
 * the insight details. That view is kept invisible until the first global layout pass. At that
 * point it sizes its bars, since widths depend on measured layout, and only then is it shown. The
 * other overrides return fixed resources, a null deep-link button text and a deep-link flag taken
 * from the insight.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.InsightInterestedExtensionItemViewBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;

public class CALInsightInterestedTypeView extends CALInsightBaseView {

    private InsightInterestedExtensionItemViewBinding extensionBinding;

    public CALInsightInterestedTypeView(Context context) {
        super(context);
    }

    public CALInsightInterestedTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightInterestedTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getScreenName() {
        return context.getResources().getString(R.string.insights_foreign_currency_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getResources().getString(R.string.insights_search_charge_action_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_GRAPH.getLottieFileName();
    }

    @Override
    protected boolean isDeepLink() {
        if (insight != null) {
            return insight.isRelevantForTransactionDetails();
        }
        return false;
    }

    @Override
    protected View getExtension() {
        // Unlike the other type views, this one does not check insight for null before reading its
        // details.
        extensionBinding = InsightInterestedExtensionItemViewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // INVISIBLE keeps the view in layout, so it is still measured while not being drawn before
        // the bar widths are set.
        extensionBinding.insightExpensesView.setVisibility(View.INVISIBLE);
        extensionBinding.insightExpensesView.initView(insight.getInsightDetails());
        extensionBinding.insightExpensesView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so bar sizing runs only once even though global layout
                // fires on every pass.
                extensionBinding.insightExpensesView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                extensionBinding.insightExpensesView.setExpensesBarWidth();
                extensionBinding.insightExpensesView.setVisibility(VISIBLE);
            }
        });

        return extensionBinding.getRoot();
    }

    @Override
    protected String getSubtitle() {
        return context.getString(R.string.insights_interested_sub_title);
    }

    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_red_bg;
    }

    @Override
    protected String getDeepLinkButtonText() {
        // No button text is supplied for this type.
        return null;
    }

    @Override
    public int getInsightTemplateType() {
        return 10;
    }
}
