/*
 * Turns a list of benefit items into clickable cards in a RecyclerView and routes card clicks to a
 * BenefitActionListener supplied by the host. Each bind fills a card with the item's image and
 * HTML text and sets its edge margins and accessibility order. It also attaches an
 * OnBenefitClicked handler that captures the item and the login state at that moment. On click the
 * handler logs an analytics action, then chooses by link type among an intent from CALMenusLogic,
 * an in-app web view, or a login-dependent path, leaving the actual navigation to the listener.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemCustomerBenefitCardBinding;
import com.zenbezo.cal4u.ui.benefits_lobby.views.CALBenefitsClubsAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewBenefitItemData;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.HTMLUtils;

import java.util.List;

public class CALBenefitCardsAdapter extends RecyclerView.Adapter<CALBenefitCardsAdapter.BenefitViewHolder> {

    /**
     * Host callbacks: the adapter builds intents and URLs but never starts activities or browsers
     * itself.
     */
    public interface BenefitActionListener {
        void startNewActivity(Intent intent);

        void sendSetDataRequest(CALQuickViewBenefitItemData benefitItemData);

        void openBrowser(String url);
    }

    /**
     * Used for string resources, for building intents and for CALMenusLogic.
     */
    public Activity activity;
    public BenefitActionListener listener;
    public List<CALQuickViewBenefitItemData> items;

    public CALBenefitCardsAdapter(Activity activity, List<CALQuickViewBenefitItemData> items, BenefitActionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerBenefitCardBinding binding = ItemCustomerBenefitCardBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new BenefitViewHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        holder.bindData(items.get(position), position);

        // The last card gets an end margin, the first card a start margin
        if (position == items.size() - 1) {
            // New layout params are set in every branch, so margins left on a recycled holder from
            // an earlier position are overwritten. The last-position test comes first: with a
            // single item, position 0 is also the last, so that card gets only the 25dp end margin
            // and no start margin.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, CALUtils.convertDpToPixel(25), 0);
            holder.itemView.setLayoutParams(params);
        } else if (position == 0) {
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(CALUtils.convertDpToPixel(25), 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BenefitViewHolder extends RecyclerView.ViewHolder {
        public ItemCustomerBenefitCardBinding binding;
        public CALQuickViewBenefitItemData item;

        public BenefitViewHolder(ItemCustomerBenefitCardBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * With null data, the card keeps the content and click handler from its previous bind;
         * only focus, id and traversal order are updated.
         */
        public void bindData(CALQuickViewBenefitItemData data, int position) {
            if (data != null) {
                item = data;

                // Clearing the drawable when there is no URL keeps a recycled card from showing
                // the previous item's image.
                if (data.getImageUrl() != null)
                    CALImageUtil.setImageFromUrl(data.getImageUrl(), binding.image);
                else
                    binding.image.setImageDrawable(null);

                String htmlText = data.getText();
                // Html.fromHtml with a mode flag exists from API 24; older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.text.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    binding.text.setText(Html.fromHtml(htmlText));
                }
                // Screen readers get the tag-free text rather than the rendered spans.
                String html_text = HTMLUtils.getPlainTextFromHTMLString(htmlText);
                binding.mainLayout.setContentDescription(html_text);
                binding.mainLayout.setOnClickListener(new OnBenefitClicked(item));
                binding.getRoot().getRootView().setTag(position);
            }
            binding.mainLayout.setFocusable(true);
            // The view id is the adapter position, so each card can name the previous one in its
            // traversal setting. For example, the card at position 3 gets id 3 and is passed id 2,
            // while position 0 is passed the subtitle's id instead.
            binding.mainLayout.setId(position);

            if (position  == 0) {
                CALAccessibilityUtils.setAccessibilityTraversalAction(binding.mainLayout, R.id.customerBenefits_subtitle, true);
            } else {
                CALAccessibilityUtils.setAccessibilityTraversalAction(binding.mainLayout, binding.mainLayout.getId() - 1, true);
            }
        }
    }

    public class OnBenefitClicked implements View.OnClickListener {

        public final CALQuickViewBenefitItemData benefit;
        public boolean loggedIn;

        public OnBenefitClicked(CALQuickViewBenefitItemData benefit) {
            this.benefit = benefit;
            // Login state is read once, at bind time. A login or logout after that takes effect
            // only when the card is bound again.
            this.loggedIn = CALApplication.sessionManager.isLogin();
        }

        @Override
        public void onClick(View view) {
            // Clicks do nothing unless the link type is positive and the link is non-empty.
            // Analytics is then sent for any such type, including values other than 1 to 3, which
            // open nothing.
            if (null != benefit && benefit.getLinkType() > 0) {

                if (benefit.getLink() != null && !benefit.getLink().isEmpty()) {

                    //analytics
                    sendAnalytics(benefit);

                    switch (benefit.getLinkType()) {

                        case 1:
                            launchMenuLink();
                            break;
                        case 2:
                            openWebView();
                            break;
                        case 3:
                            // When logged in, type 3 hands the benefit to the listener for a data
                            // request; otherwise it opens the raw link in a browser.
                            if (loggedIn) {
                                if (listener != null) {
                                    listener.sendSetDataRequest(benefit);
                                }
                            } else {
                                if (listener != null) {
                                    String externalUrl = benefit.getLink();
                                    listener.openBrowser(externalUrl);
                                }
                            }

                            break;
                    }
                }

            }
        }

        public final void sendAnalytics(CALBenefitsClubsAdapter.BenefitItemData benefit) {
            // The label is the clubs banner text, a dash, and the benefit text stripped of HTML,
            // logged under the dashboard billing schedule screen name.
            String analyticsString = activity.getString(R.string.clubs_benefit_banner) + " - " + HTMLUtils.getPlainTextFromHTMLString(benefit.getText());

            AnalyticsUtil.sendActionTaken(activity.getString(R.string.dashboard_billing_schedule_screen_name),
                    activity.getString(R.string.service_value),
                    activity.getString(R.string.dashboard_process_value),
                    analyticsString,
                    false);
        }

        /**
         * Opens the link in CALWebViewActivity, using the plain-text benefit text as the title and
         * passing the benefit's link type and sso flag. Nothing is built when no listener is set.
         */
        public final void openWebView() {
            if (null != listener) {
                Intent intent = new Intent(activity, CALWebViewActivity.class);
                String title = HTMLUtils.getPlainTextFromHTMLString(benefit.getText());
                CALWebViewExtras extras = new CALWebViewExtras.Builder().setUrl(benefit.getLink())
                        .setTitle(title)
                        .setLinkType(benefit.getLinkType())
                        .setSso(benefit.getSso())
                        .setIsPreventForceRefresh(true)
                        .build();
                intent.putExtra("web_view_extras_key", extras);
                listener.startNewActivity(intent);
            }
        }

        public final void launchMenuLink() {
            try {
                // For type 1 the link holds a numeric menu code. A non-numeric link throws
                // NumberFormatException, which the catch below swallows, and a null intent starts
                // nothing, so in either case the click has no effect.
                int menuType = Integer.parseInt(benefit.getLink());
                CALMenusLogic menusLogic = new CALMenusLogic(activity);

                CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
                menuObject.setLinkType(benefit.getLinkType());
                menuObject.setLink(benefit.getLink());
                // Unlike openWebView, this path does not pass on the benefit's sso flag.
                menuObject.setSso(false);

                Intent intent = menusLogic.getIntentByCode(menuType, menuObject);
                if (intent != null) {
                    if (listener != null) {
                        listener.startNewActivity(intent);
                    }
                }
            } catch (Exception e) {

            }
        }

    }
}
