/*
 * Displays one additional-benefit module as a lobby card, showing its title, link text,
 * description, tinted background and image, and handles a tap on the whole card. The tap branches
 * on whether the view model supplies a web view type. If it does, an analytics event is logged
 * with an action for that type and the module's link, and the module plus the type's title id go
 * to the listener. If not, an intent is built: the digital vouchers screen for module id 2,
 * otherwise a view intent for a non-empty link target. That intent is started when the user is
 * logged in; otherwise the listener is told. The view is inflated and bound in the constructor,
 * and the listener is attached afterwards through setListener.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.databinding.ViewBenefitsLobbyLinkCardBinding;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsLobbyLinkCardViewModel;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewManager;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;

public class CALBenefitsLobbyLinkCardView extends FrameLayout {
    /**
     * Kept for string lookups and for starting activities directly from the tap handler.
     */
    public Context context;
    public CALBenefitsLobbyLinkCardViewModel viewModel;
    public ViewBenefitsLobbyLinkCardBinding binding;
    /**
     * Null until setListener is called; the web-view branch calls it without a null check.
     */
    public BenefitsLobbyLinkCardListener listener;

    public interface BenefitsLobbyLinkCardListener {
        void handleItemClicked(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefitsModules, int bottomBarTitleId);

        void onVouchersViewClicked();

    }

    public CALBenefitsLobbyLinkCardView(Context context, CALBenefitsLobbyLinkCardViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        initView();
    }

    public final void initView() {
        inflateBinding();
        bindData();
    }

    public final void inflateBinding() {
        binding = ViewBenefitsLobbyLinkCardBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        // The click listener is on the root, so the whole card is the tap target.
        binding.getRoot().setOnClickListener(new OnLinkClickedListener());
    }


    public class OnLinkClickedListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            CALWebViewManager.CALWebViewType calWebViewType = viewModel.getCalWebViewType();

            CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules dashboardBenefit = viewModel.getDashboardBenefit();

            String screenName = context.getString(R.string.benefits_benefit_home_screen_name);
            String subject = context.getString(R.string.service_value);
            String process = context.getString(R.string.benefits_process);
            String action = "";
            String outboundKey = context.getString(R.string.outbound_link_key);
            // Read before branching, but only used as the outbound URL in the analytics event.
            String url = dashboardBenefit.getLink();

            if (calWebViewType != null) {

                // The web view type's title resource id is what the listener receives alongside
                // the module.
                int bottomBarTitleId = calWebViewType.getWebViewTitle();

                // Types other than these three keep an empty action, but the event is still sent.
                switch (calWebViewType) {
                    case CASH_BACK:
                        action = context.getString(R.string.benefits_action_name_to_cal_cashback);
                        break;

                    case GOING_ON_BOARD:
                        action = context.getString(R.string.benefits_action_name_to_cal_aboard);
                        break;

                    case DINERS_BENEFITS:
                        action = context.getString(R.string.benefits_action_name_to_diners_extra);
                        break;
                }

                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, process, action);
                eventData.addExtraParameter(outboundKey, url);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

                listener.handleItemClicked(dashboardBenefit, bottomBarTitleId);
            }
            else {
                // Remains null when the module id is not 2 and the link target is null or empty,
                // in which case the tap does nothing.
                Intent intent = null;

                // Module id 2 opens the digital vouchers screen
                if (viewModel.getAdditionalBenefitsModulesID() == 2) {
                    intent = new Intent(context, CALWatchDigitalVouchersActivity.class);
                }
                else {
                    String link = viewModel.getLinkTarget();
                    if (link != null && link.length() > 0 ){
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    }
                }

                if (intent != null) {
                    // A logged-out user never starts the intent; the listener's
                    // onVouchersViewClicked is called for either intent kind.
                    if (CALApplication.sessionManager.isLogin()) {
                        context.startActivity(intent);
                    }
                    else {
                        if (listener != null) {
                            listener.onVouchersViewClicked();
                        }
                    }
                }
            }
        }
    }

    public final void bindData() {
        binding.titleView.setText(viewModel.getTitle());
        binding.linkView.setText(viewModel.getLinkText());
        binding.descriptionView.setText(viewModel.getDescription());
        // The background color comes from the view model and tints the root layout's existing
        // drawable.
        CALColorsUtils.changeDrawableColor(getContext(), viewModel.getBackgroundColor(), binding.rootLayout.getBackground());
        // A fixed cash-back icon is set first, then CALImageUtil applies the view model's image
        // resource to the same view.
        binding.imageView.setImageDrawable(getContext().getDrawable(R.mipmap.benefits_lobby_cash_back_icon));
        CALImageUtil.setImageByResourceId(viewModel.getImage(), binding.imageView);
    }

    /**
     * Called after construction; until then a tap in the web-view branch has no listener to call.
     */
    public void setListener(BenefitsLobbyLinkCardListener listener) {
        this.listener = listener;
    }
}
