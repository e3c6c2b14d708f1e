/*
 * Builds the card for a refund insight. The extension shows a subtitle built from the template
 * description, the card company and the card digits, the refund date, and the amount with its
 * currency symbol. The company comes from the base view's lookup by the last four digits. The deep
 * link follows the insight's transaction-details flag, and the header subtitle is built from the
 * merchant name.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemInsightRefundBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALInsightRefundTypeView extends CALInsightBaseView {
    private ItemInsightRefundBinding extensionBinding;

    public CALInsightRefundTypeView(Context context) {
        super(context);
    }

    public CALInsightRefundTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightRefundTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_refund_deep_link_button_text);
    }

    @Override
    protected String getScreenName() {
       return  context.getResources().getString(R.string.insights_refund_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getResources().getString(R.string.insights_search_charge_action_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_MONEY_1.getLottieFileName();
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
        // Both insight and template are required. Otherwise null is returned and no refund layout
        // is inflated.
        if (insight != null && insightTemplate != null) {
            extensionBinding = ItemInsightRefundBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            String lastFourDigitsStr = insight.getCardLast4Digits();
            CALInitUserData.CALInitUserDataResult.Card card = getCardBy4LastDigits(lastFourDigitsStr);
            String descriptionStr = insightTemplate.getDescription() != null ? insightTemplate.getDescription() : "";
            String businessNameStr = card != null ? card.getCompanyDescription() : "";
            // Covers both a missing card and a card whose company description is null, so the
            // format never receives null here.
            if (businessNameStr==null || businessNameStr.isEmpty()){
                businessNameStr = "";
            }
            String cardDigitsStr = insight.getCardLast4Digits() != null ? insight.getCardLast4Digits() : "";
            // Arguments are description, company and digits, in the order used by
            // insights_refund_subtitle; any of them may be empty.
            extensionBinding.insightRefundSubtitle.setText(context.getString(R.string.insights_refund_subtitle, descriptionStr, businessNameStr, cardDigitsStr));
            // With no transaction date, the date field keeps its layout default.
            if (insight.getTransactionDate() != null) {
                extensionBinding.insightRefundDateValue.setText(CALDateUtil.getFullSlashedDateShortYear(insight.getTransactionDate()));
            }


            // The symbol comes from the insight's currency code, and the sum text is shown as
            // given.
            extensionBinding.insightRefundAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode()));
            extensionBinding.insightRefundAmountValue.setText(insight.getTransactionSum());
            return extensionBinding.getRoot();
        }


        return null;
    }

    @Override
    protected String getSubtitle() {
        // Unlike the last-payment view, the merchant name is not checked for null before
        // formatting.
        return (insight != null) ?  context.getString(R.string.insights_item_business_subtitle, insight.getMerchantName()) : null;
    }

    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_cyan_bg;
    }

    @Override
    public int getInsightTemplateType() {
        // Fixed template type code for this subclass.
        return 2;
    }


}
