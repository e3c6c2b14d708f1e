/*
 * Fills the shared insight card for cash withdrawal insights, where insightType chooses between
 * two variants. Types 4 and 3 each get their own screen name, click action name and background
 * drawable, while any other value gets empty names and no background. The extension shows the
 * template description, the month of the first detail's transaction and the total sum with its
 * currency symbol. It also stores that total for the base deep link click. setInsightType must run
 * before initialize for these choices to apply.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemInsightCashBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALInsightCashWithdrawalTypeView extends CALInsightBaseView {

    private ItemInsightCashBinding extensionBinding;

    public CALInsightCashWithdrawalTypeView(Context context) {
        super(context);
    }

    public CALInsightCashWithdrawalTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightCashWithdrawalTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_cash_deep_link_button_text);
    }

    // Insight type 4 is a foreign cash withdrawal, 3 a local one
    @Override
    protected String getScreenName(){
        switch (insightType){
            case 4:
                return context.getResources().getString(R.string.insights_foreign_cash_withdrawal_screen_name);
            case 3:
                return context.getResources().getString(R.string.insights_local_cash_withdrawal_screen_name);
        }
        // Any other insightType yields an empty screen name for the analytics events.
        return "";
    }

    @Override
    protected String getOnClickAnalytics() {
        switch (insightType){
            case 4:
                return context.getResources().getString(R.string.insights_foreign_withdrawal_action_name);
            case 3:
                return context.getResources().getString(R.string.insights_local_withdrawal_action_name);
        }
        // As with the screen name, other insight types send an empty action name on click.
        return "";
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_MONEY_2.getLottieFileName();
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected int getAnimationRes() {
        int retVal = 0;

        // For example, insightType 4 picks the yellow drawable and 3 the pink one, while 5 leaves
        // 0 so the base skips the background image.
        switch (insightType){
            case 4:
                retVal = R.drawable.ic_insight_yellow_bg;
                break;
            case 3:
                retVal = R.drawable.ic_insight_pink_bg;
                break;
        }

        return retVal;
    }

    @Override
    protected View getExtension() {

        View retVal = null;

        if(insight != null && insightTemplate != null) {
            extensionBinding = ItemInsightCashBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            // A null description leaves the layout's default subtitle text.
            if(insightTemplate.getDescription() != null) {
                extensionBinding.insightCashSubtitle.setText(insightTemplate.getDescription());
            }

            // Only the first detail's date is shown, as month name and year; an empty detail list
            // leaves the date field unset.
            if(insight.getInsightDetails().size() > 0) {
                String transactionDate = insight.getInsightDetails().get(0).getTransactionDate();
                transactionDate = CALDateUtil.getMonthNameAndYear(context, CALDateUtil.parseDateStringToDate(transactionDate));
                extensionBinding.insightCashDateValue.setText(transactionDate);
            }

            // Uses the total sum, which the base deep link click then forwards to the listener.
            amountToDisplayInView = insight.getTotalSum();
            extensionBinding.insightCashAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode()));
            extensionBinding.insightCashAmountValue.setText(amountToDisplayInView);
            retVal = extensionBinding.getRoot();
        }
        return retVal;
    }

    @Override
    public int getInsightTemplateType() {
        // Fixed at 3 whatever insightType holds; this is the type the deep link click reports.
        return 3;
    }

    @Override
    protected boolean isDeepLink() {
        return true;
    }
}
