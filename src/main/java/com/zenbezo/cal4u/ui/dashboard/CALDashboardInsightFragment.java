/*
 * Shows one dashboard insight card, built from the insight template and the insight that the
 * activity-scoped dashboard view model marks as chosen. init runs from onViewCreated. It picks a
 * title, subtitle, icon and optional details link from the template's numeric type and fills them
 * with the insight's merchant, currency symbol and formatted sums. It then wires the close,
 * show-all and details taps to the host listener. showCurtainForTheFirstTime separately sets the
 * badge from the count of insights not yet viewed.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardInsightBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDashboardInsightFragment extends CALBaseWizardFragmentNew {

    /**
     * Implemented by the host activity. Each method is called from a tap on the card.
     */
    public interface CALDashboardInsightFragmentListener {
        void sendOnDetailsClickedAnalytics(String actionName);
        void onCloseClicked();
        void onShowMoreInsightsClicked();
        void onInsightDetailsClicked();
    }

    CALDashboardInsightFragmentListener listener;
    private FragmentDashboardInsightBinding binding;
    private CALDashboardViewModel viewModel;

    /**
     * Set from the template only when a chosen insight exists. Otherwise it keeps its default of
     * zero.
     */
    private int templateType;
    /**
     * Starts empty and is set only for types 1 and 7, the two cases that show a details link. It
     * is the value reported to analytics when that link is tapped.
     */
    private String analyticActionName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Activity-scoped, so the chosen template and insight are shared with the activity's
            // other fragments.
            viewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentDashboardInsightBinding.inflate(inflater);

        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // viewModel is null only if onCreate ran without an activity. In that case the card keeps
        // its layout defaults and no tap handlers are attached.
        if (viewModel != null) {
            CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate = viewModel.getChosenInsightTemplate();

            if (insightTemplate != null) {
                // The template title is the default. Types 6 and 8 override it.
                String title = insightTemplate.getTitle();
                String subTitle = "";
                // -1 means no icon was picked, and an empty subtitle or link title means none was
                // picked. Each leaves the matching view as the layout defines it.
                int imageRes = -1;
                String detailsLinkTitle = "";

                // With no chosen insight, the switch is skipped. Only the template title is
                // applied, but the close and show-all handlers are still attached.
                CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight chosenInsight = viewModel.getChosenInsight();

               if(chosenInsight != null) {
                   templateType = insightTemplate.getTemplateType();
                   String currencySymbol = CALCurrencyUtil.getCurrencySymbol(chosenInsight.getCurrancyCode());
                   // Thousands formatting is applied first, then the default decimal formatting.
                   // totalSum is shared by types 3 and 4. Types 2 and 5 format the transaction sum
                   // inline instead, and type 6 formats the foreign-currency total inline.
                   String totalSum = CALUtils.getDefaultFormattedDecimalNumber(CALUtils.getThousandFormatForNumber(chosenInsight.getTotalSum()));
                   String merchantName = chosenInsight.getMerchantName();

                   // Types 1 and 7 set a details link and no subtitle. Types 2 to 6, 8 and 10 set
                   // a subtitle. Type 9 and any other value fall through to default and set
                   // nothing, so only the template title shows.
                   switch (templateType) {

                       case 1:
                           // shown as the details link, not as the subtitle
                           detailsLinkTitle = getString(R.string.insights_dashboard_charges_subtitle);
                           imageRes = R.drawable.icon_insights_charges_withdraw;
                           analyticActionName = getString(R.string.insights_link_insights_details_extra_charge_action_name);

                           break;
                       case 2:
                           imageRes = R.drawable.icon_insights_refund;
                           subTitle = getString(R.string.insights_dashboard_refund_subtitle, merchantName, currencySymbol, CALUtils.getDefaultFormattedDecimalNumber(CALUtils.getThousandFormatForNumber(chosenInsight.getTransactionSum())));

                           break;

                       case 3:
                           subTitle = getString(R.string.insights_dashboard_cash_subtitle, currencySymbol, totalSum);
                           imageRes = R.drawable.icon_insigths_cash;

                           break;

                       case 4:
                           subTitle = getString(R.string.insights_dashboard_payments_subtitle, merchantName, currencySymbol, totalSum);
                           imageRes = R.drawable.icon_insights_payments;


                           break;

                       case 5:
                           subTitle = getString(R.string.insights_dashboard_standing_order_subtitle, merchantName, currencySymbol, CALUtils.getDefaultFormattedDecimalNumber(CALUtils.getThousandFormatForNumber(chosenInsight.getTransactionSum())));
                           imageRes = R.drawable.icon_insights_standing_order;

                           break;

                       case 6:
                           imageRes = R.drawable.icon_insights_abroad;
                           // Replaces every {0} in the template title with the currency symbol.
                           // For example, "Spent in {0}" with symbol "$" becomes "Spent in $".
                           title = title.replace("{0}", currencySymbol);
                           subTitle = getString(R.string.insights_dashboard_abroad_subtitle, currencySymbol, CALUtils.getDefaultFormattedDecimalNumber(CALUtils.getThousandFormatForNumber(chosenInsight.getTotalSumForeignCurrancy())));

                           break;

                       case 7:
                           // shown as the details link, not as the subtitle
                           detailsLinkTitle = getString(R.string.insights_dashboard_withdraw_subtitle);
                           imageRes = R.drawable.icon_insights_charges_withdraw;
                           analyticActionName = getString(R.string.insights_link_insights_details_extra_withdrawal_action_name);


                           break;

                       case 8:
                           imageRes = R.drawable.icon_insight_babushkot;
                           // Type 8 ignores the template title and uses a fixed string resource.
                           // Its subtitle carries only the merchant name.
                           title = getString(R.string.insights_double_deep_curtain_title);
                           subTitle = getString(R.string.insights_double_deep_curtain_sub_title, merchantName);

                           break;

                       case 10:
                           subTitle = getString(R.string.insights_interested_sub_title);
                           imageRes = R.drawable.icon_insights_charges_withdraw;
                           break;
                       default:
                           break;
                   }
               }

                // A null or empty title leaves the layout's own title text in place.
                if ((title != null) && !title.isEmpty()) {
                    binding.insightDashboardTitle.setText(title);
                }

                // This code only ever shows the subtitle view. When the subtitle is empty, the
                // view keeps whatever visibility the layout gives it.
                if (!subTitle.isEmpty()) {
                    binding.insightDashboardSubtitle.setText(subTitle);
                    binding.insightDashboardSubtitle.setVisibility(View.VISIBLE);
                }

                if (imageRes != -1) {
                    binding.iconInsight.setImageResource(imageRes);
                }

                binding.dashboardInsightCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCloseClicked();
                        }
                    }
                });

                binding.allInsightsButtonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onShowMoreInsightsClicked();
                        }
                    }
                });

                // Only types 1 and 7 reach here with text, so only they make the link visible and
                // clickable.
                if (!detailsLinkTitle.isEmpty()) {
                    binding.insightDetailsLink.setVisibility(View.VISIBLE);
                    binding.insightDetailsLink.setText(detailsLinkTitle);
                    binding.insightDetailsLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Analytics is sent first, using the action name chosen together
                                // with the link text, and then the details callback runs.
                                listener.sendOnDetailsClickedAnalytics(analyticActionName);
                                listener.onInsightDetailsClicked();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Uses binding and viewModel without null checks, so it must run after onCreateView and only
     * when onCreate obtained a view model.
     */
    public void showCurtainForTheFirstTime() {
        int numOfNotViewedInsights = viewModel.getNumOfInsightsNotViewed();

        // Example: with 4 unviewed insights, the badge shows the "more insights" text and the
        // number 3. With 1 or 0, the number is hidden and the "all insights" text is shown.
        if (numOfNotViewedInsights > 1) {
            binding.badgeTitleText.setText(getString(R.string.insights_dashboard_to_more_insights));
            binding.badgeNumberText.setText(String.valueOf(numOfNotViewedInsights - 1));
            binding.badgeNumberText.setVisibility(View.VISIBLE);
        } else {
            binding.badgeTitleText.setText(getString(R.string.insights_dashboard_to_all_insights));
            binding.badgeNumberText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A failed cast is caught and logged, leaving listener null. Every tap handler checks
            // for null, so taps then do nothing.
            listener = (CALDashboardInsightFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDashboardInsightFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
