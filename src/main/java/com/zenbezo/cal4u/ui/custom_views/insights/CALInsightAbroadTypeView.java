/*
 * Fills the shared insight card for one insight kind with a cyan background, a Lottie animation
 * and a deep link button. Its extension view shows the template description, the month of the
 * first detail's transaction, and the foreign-currency total with its currency symbol. The base
 * view's initialize calls these hooks in turn. getExtension stores the total in
 * amountToDisplayInView so the deep link click can pass it to the listener.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemInsightAbroadBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALInsightAbroadTypeView extends CALInsightBaseView {

    private ItemInsightAbroadBinding extensionBinding;

    public CALInsightAbroadTypeView(Context context) {
        super(context);
    }

    public CALInsightAbroadTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightAbroadTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_abroad_deep_link_button_text);
    }

    @Override
    protected String getScreenName() {
        return context.getResources().getString(R.string.insights_foreign_currency_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getResources().getString(R.string.insights_foreign_currency_action_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_ABROAD.getLottieFileName();
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected String getCustomTitle(String titleTemplate) {
        // String.replace swaps every "{0}" in the metadata title for the insight's currency
        // symbol, so with a symbol "$" a template "Spent in {0}" reads "Spent in $".
        return titleTemplate.replace("{0}", CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode()));
    }

    @Override
    protected View getExtension() {
        View retVal = null;

        // initialize sets both fields before calling setExtension; if either is null no extension
        // is built and null is returned.
        if(insight != null && insightTemplate != null) {
            extensionBinding = ItemInsightAbroadBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            extensionBinding.insightCashSubtitle.setText(insightTemplate.getDescription());

            // Only the first detail's date is shown, reduced to month name and year; with no
            // details the date field keeps its layout default.
            if(insight.getInsightDetails().size() > 0) {
                String transactionDate = insight.getInsightDetails().get(0).getTransactionDate();
                transactionDate = CALDateUtil.getMonthNameAndYear(context, CALDateUtil.parseDateStringToDate(transactionDate));
                extensionBinding.insightCashDateValue.setText(transactionDate);
            }
            // Kept in the base field so the deep link click sends this foreign-currency total, not
            // the plain total sum.
            amountToDisplayInView = insight.getTotalSumForeignCurrancy();
            extensionBinding.insightCashAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode()));
            extensionBinding.insightCashAmountValue.setText(amountToDisplayInView);
            retVal = extensionBinding.getRoot();
        }
        return retVal;
    }

    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_cyan_bg;
    }

    @Override
    public int getInsightTemplateType() {
        // Sent to the listener as the insight type when the deep link button is clicked.
        return 6;
    }

    @Override
    protected boolean isDeepLink() {
        return true;
    }
}
