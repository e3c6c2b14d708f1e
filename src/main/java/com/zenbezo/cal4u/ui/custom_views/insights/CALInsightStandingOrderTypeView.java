/*
 * Builds the standing-order variant of an insight card by filling in the hooks that
 * CALInsightBaseView calls: the button, screen and analytics strings, the animation file and
 * background, whether a deep link is offered, the subtitle, and an extra view. That extra view is
 * inflated from ItemInsightStandingOrderBinding and filled from the inherited insight and
 * insightTemplate fields. Those fields must be set before these hooks run. Without them,
 * getExtension returns null, isDeepLink returns false and getSubtitle returns null.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemInsightStandingOrderBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALInsightStandingOrderTypeView extends CALInsightBaseView {

    private ItemInsightStandingOrderBinding extensionBinding;

    public CALInsightStandingOrderTypeView(@NonNull Context context) {
        super(context);
    }

    public CALInsightStandingOrderTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightStandingOrderTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_standing_order_deep_link_button_text);
    }

    @Override
    protected String getScreenName() {
        return context.getResources().getString(R.string.insights_standing_order_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getResources().getString(R.string.insights_search_charge_action_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_CLOCK.getLottieFileName();
    }

    /**
     * The deep link follows the insight's own isRelevantForTransactionDetails flag. With no
     * insight loaded it is false.
     */
    @Override
    protected boolean isDeepLink() {
        return insight != null ?
                insight.isRelevantForTransactionDetails()
                : false;
    }

    /**
     * Builds a fresh binding on every call and overwrites extensionBinding, so only the latest
     * inflated view is tracked. Returns null unless both the insight and its template exist.
     */
    @Override
    protected View getExtension() {

        View view = null;

        if(insight != null && insightTemplate != null) {

            // Inflated with no parent, so the root is not attached anywhere until the caller
            // places the returned view.
            extensionBinding = ItemInsightStandingOrderBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            CALInitUserData.CALInitUserDataResult.Card card = getCardBy4LastDigits(insight.getCardLast4Digits());

            // Each null part becomes "" before formatting, because String.format would otherwise
            // print the word "null" inside the subtitle.
            String description = insightTemplate.getDescription() != null ?
                    insightTemplate.getDescription()
                    : "";

            String companyDescription = "";

            // With no matching card, or a card whose company description is null or empty, the
            // company slot stays "".
            if (card != null) {
                String desc = card.getCompanyDescription();
                if(desc != null && !desc.isEmpty()) {
                    companyDescription = desc;
                }
            }

            String cardLast4Digits = insight.getCardLast4Digits() != null ?
                    insight.getCardLast4Digits()
                    : "";

            // The three arguments fill the subtitle resource in order. For example, description
            // "Monthly fee", no card and digits "1234" format with ("Monthly fee", "", "1234").
            String subtitleStr = context.getString(R.string.insights_standing_order_subtitle, description, companyDescription, cardLast4Digits);
            extensionBinding.insightStandingOrderSubtitle.setText(subtitleStr);

            // With no transaction date, the date field keeps whatever text the layout defines.
            if (insight.getTransactionDate() != null) {
                extensionBinding.insightStandingOrderDateValue.setText(CALDateUtil.getFullSlashedDateShortYear(insight.getTransactionDate()));
            }

            // The currency symbol is looked up from the insight's currency code and set before the
            // sum text.
            extensionBinding.insightStandingOrderAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode()));
            extensionBinding.insightStandingOrderAmountValue.setText(insight.getTransactionSum());

            view = extensionBinding.getRoot();
        }

        return view;
    }

    /**
     * Formats the merchant name into the business subtitle resource.
     */
    @Override
    protected String getSubtitle() {
        return insight != null ?
                context.getString(R.string.insights_item_business_subtitle, insight.getMerchantName())
                : null;
    }

    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_yellow_bg;
    }

    @Override
    public int getInsightTemplateType() {
        return CALInsightTemplateTypesConstants.INSIGHT_STANDING_ORDER_TEMPLATE_TYPE;
    }
}
