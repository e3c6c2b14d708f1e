/*
 * Builds the card for a last-payment insight. The extension shows a note with the installment
 * count, the transaction date, the card company and the card digits, plus two amount fields in the
 * insight's currency. The company is found by looking up the card with the insight's last four
 * digits through the base view. The deep link is always off, and the subtitle names the merchant
 * when one is present.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemInsightLastPaymentBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALInsightLastPaymentTypeView extends CALInsightBaseView {
    private ItemInsightLastPaymentBinding extensionBinding;


    public CALInsightLastPaymentTypeView(Context context) {
        super(context);
    }

    public CALInsightLastPaymentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightLastPaymentTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getScreenName() {
       return  context.getResources().getString(R.string.insights_last_charge_screen_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_CALANDER.getLottieFileName();
    }

    @Override
    protected View getExtension() {
        // Without an insight there is no extension, and the base view receives null.
        if (insight != null) {
            extensionBinding = ItemInsightLastPaymentBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            String lastFourDigitsStr = insight.getCardLast4Digits();
            CALInitUserData.CALInitUserDataResult.Card card = getCardBy4LastDigits(lastFourDigitsStr);
            // If no card matches the digits, the company part of the note is empty.
            String companyDescription = card != null ? card.getCompanyDescription() : "";

            // The whole note is skipped when there is no transaction date, so the subtitle keeps
            // the layout's default text.
            if (insight.getTransactionDate() != null) {
                // The format arguments are installment count, a date in slashed short-year form,
                // company and last four digits, in that order, and must match the placeholders of
                // insights_payment_type_note.
                extensionBinding.insightLastSubtitle.setText(context.getString(R.string.insights_payment_type_note, insight.getTotalInstallmentsNum(), CALDateUtil.getFullSlashedDateShortYear(insight.getTransactionDate()), companyDescription, insight.getCardLast4Digits()));
            }
            
            String currencyCode = insight.getCurrancyCode();
            // Stores the total sum in the shared base field as well as showing it in the first
            // amount view.
            amountToDisplayInView = insight.getTotalSum();

            // Both amount views get the same currency symbol, derived from the insight's currency
            // code.
            extensionBinding.insightLastPaymentLastAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(currencyCode));
            extensionBinding.insightLastPaymentLastAmountValue.setText(amountToDisplayInView);
            extensionBinding.insightLastPaymentTotalAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(currencyCode));
            extensionBinding.insightLastPaymentTotalAmountValue.setText(insight.getTransactionSum());
            return extensionBinding.getRoot();
        }


        return null;
    }

    @Override
    protected String getSubtitle() {
        // Returns null when there is no insight or no merchant name.
        return (insight != null && insight.getMerchantName() != null) ?  context.getString(R.string.insights_item_business_subtitle, insight.getMerchantName()) : null;
    }

    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_cyan_bg;
    }

    @Override
    protected String getDeepLinkButtonText() {
        return null;

    }

    @Override
    public int getInsightTemplateType() {
        return 4;
    }

    @Override
    protected boolean isDeepLink() {
        // Last-payment cards never offer a deep link.
        return false;
    }
}
