/*
 * Fills the shared insight card with a pink background and a Lottie animation. Its extension
 * builds a sentence from the installment count, merchant name, card company name and the card's
 * last four digits, bolding the count and merchant. It also shows the transaction amount, the date
 * and an underlined search link. The base deep link button appears only when the insight has a
 * merchant branch, while the underlined link calls the listener's no-argument callback.
 * amountToDisplayInView is never set here, so the base button passes an empty amount.
 */
package com.zenbezo.cal4u.ui.custom_views.insights;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemInsightDoubleBinding;
import com.zenbezo.cal4u.managers.CALLottieFilesManager;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALInsightDoubleTypeView extends CALInsightBaseView {

    private ItemInsightDoubleBinding extensionBinding;

    public CALInsightDoubleTypeView(Context context) {
        super(context);
    }

    public CALInsightDoubleTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CALInsightDoubleTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDeepLinkButtonText() {
        return context.getString(R.string.insights_double_deep_link_button_text);
    }

    protected String getScreenName(){
        return context.getString(R.string.insights_double_charge_screen_name);
    }

    @Override
    protected String getOnClickAnalytics() {
        return context.getString(R.string.insights_charge_search_screen_name);
    }

    @Override
    protected String getAnimationFile() {
        return CALLottieFilesManager.INSIGHTS_BABUSHKA.getLottieFileName();
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected int getAnimationRes() {
        return R.drawable.ic_insight_pink_bg;
    }

    @Override
    protected boolean isDeepLink() {
        // Checked when setDeepLinkButton runs after initialize, so the button shows only for
        // insights carrying a merchant branch.
        return (insight != null && insight.getMerchantBranch() != null);
    }

    @Override
    protected View getExtension() {
        View retVal = null;

        if(insight != null && insightTemplate != null) {
            extensionBinding = ItemInsightDoubleBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            String last4CardDigits = insight.getCardLast4Digits();
            // Looks the card up among the session's cards; when none matches, the card name stays
            // empty.
            CALInitUserData.CALInitUserDataResult.Card card = getCardBy4LastDigits(last4CardDigits);
            String cardName = "";
            if(card != null){
                cardName = card.getCompanyDescription();
            }
            // Null or empty company descriptions become "", so the format call never inserts
            // "null".
            if(cardName == null || cardName.isEmpty()){
                cardName = "";
            }
            // A missing installment count likewise becomes "", as does a missing merchant name
            // below.
            String times = "";
            if(insight.getTotalInstallmentsNum() != null){
                times = insight.getTotalInstallmentsNum();
            }
            String merchantName = "";
            if(insight.getMerchantName() != null){
                merchantName = insight.getMerchantName();
            }

            // Arguments fill the resource's placeholders in order: installment count, merchant
            // name, card name, last four digits.
            String text = context.getString(R.string.insights_double_desc, times, merchantName, cardName, last4CardDigits);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            Typeface bold = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);

            // Each bold span covers the first occurrence of its value. For a text "2 times at
            // Shop" the merchant "Shop" starts at index 11, so the span runs from 11 to 15.
            spannableStringBuilder.setSpan(new CALCustomTypefaceSpan("", bold), text.indexOf(merchantName), text.indexOf(merchantName) + merchantName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new CALCustomTypefaceSpan("", bold), text.indexOf(times), text.indexOf(times) + times.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            extensionBinding.insightDoubleDesc.setText(spannableStringBuilder);

            extensionBinding.insightDoubleAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(insight.getCurrancyCode()));

            // The single transaction sum is shown here, not a total, together with its currency
            // symbol.
            String amount = insight.getTransactionSum();
            String currencyCode = insight.getCurrancyCode();
            extensionBinding.insightDoubleAmountValue.setCurrency(CALCurrencyUtil.getCurrencySymbol(currencyCode));
            extensionBinding.insightDoubleAmountValue.setText(amount);

            // Without a transaction date the date field keeps its layout default; otherwise it
            // gets the short slashed form.
            if(insight.getTransactionDate() != null){
                String date = insight.getTransactionDate();
                extensionBinding.insightDoubleDateValue.setText(CALDateUtil.getFullSlashedDateShortYear(date));
            }

            String spanString = context.getString(R.string.insights_double_deep_link_search_text);
            SpannableString content = new SpannableString(spanString);
            // The underline covers the whole search text, from 0 to its length.
            content.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            extensionBinding.insightDoubleBusinessLink.setText(content);
            // This link uses the listener's no-argument callback and, unlike the base deep link
            // button, sends no analytics.
            extensionBinding.insightDoubleBusinessLink.setOnClickListener(new OnUnderlineBtnClickedListener());

            retVal = extensionBinding.getRoot();
        }
        return retVal;
    }

    @Override
    public int getInsightTemplateType() {
        // Reported to the listener by the base deep link button.
        return 8;
    }

    private class OnUnderlineBtnClickedListener implements OnClickListener{

        @Override
        public void onClick(View v) {
            // Without a listener a tap on the underlined link does nothing.
            if (listener != null) {
                listener.onDeepLinkClicked();
            }
        }
    }
}
