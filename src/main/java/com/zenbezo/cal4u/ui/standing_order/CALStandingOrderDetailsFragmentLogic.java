/*
 * Builds the quick-action buttons on the standing-order details screen and decides what each
 * button does when tapped. Construction immediately runs setupActions, which adds a contact
 * action, a website action and, only when showCancelAction is true, a cancel action. Each action
 * is handed to the host through DetailsView.addAction. Each tap is forwarded to a DetailsView
 * method, and the website and cancel taps first log an analytics event. The contact action's
 * target is chosen once, from the session's general metadata, when the action is built.
 */
package com.zenbezo.cal4u.ui.standing_order;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.standing_order.CALStandingOrderViewModel;
import com.zenbezo.cal4u.ui.quick_view.CALQuickActionCustomView;

import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALStandingOrderDetailsFragmentLogic {

    public final CALStandingOrderViewModel viewModel;
    public final DetailsView view;
    public final Context context;
    public boolean showCancelAction;

    /**
     * Icon ids that mark a channel's kind in the metadata contact list. Both the choice in
     * addContactAction and the click routing in bindContactClick compare against these two values,
     * so they must stay in step.
     */
    public final int phoneIconId = 1;
    public final int whatsAppIconId = 3;


    public final LifecycleOwner owner;

    public CALStandingOrderDetailsFragmentLogic(LifecycleOwner owner,
                                                CALStandingOrderViewModel viewModel,
                                                DetailsView view,
                                                Context context,
                                                boolean showCancelAction) {
        // All fields are assigned before setupActions runs because the add methods read context,
        // view and showCancelAction. Calling it earlier would read unset fields.
        this.viewModel = viewModel;
        this.context = context;
        this.view = view;
        this.owner = owner;
        this.showCancelAction = showCancelAction;

        setupActions();
    }

    /**
     * Picks at most one contact channel. A WhatsApp channel flagged for display wins. Otherwise
     * the first phone channel is used, and its display flag is not checked. If neither exists, the
     * action view is built but never handed to the host.
     */
    public void addContactAction() {
        List<CALMetaDataGeneralData.Contact.ContactChannel> contactChannels;
        contactChannels = CALApplication.sessionManager.getGeneralMetaData().getContact().getContactChannels();

        CALMetaDataGeneralData.Contact.ContactChannel relevantChannel = null;
        boolean whatsAppFound = false;

        // The view is created before the search so that each loop can set the matching background
        // as soon as it finds a channel.
        CALQuickActionCustomView contactAction = new CALQuickActionCustomView(context);

        for (CALMetaDataGeneralData.Contact.ContactChannel contactChannel : contactChannels) {
            if (contactChannel.isDisplayInd()) {
                if (contactChannel.getIconID() == whatsAppIconId) {
                    contactAction.setBackground(R.drawable.icon_green_circle_whatsup);
                    relevantChannel = contactChannel;
                    whatsAppFound = true;
                    break;
                }
            }
        }

        // Phone is only a fallback. For example, with a displayed WhatsApp channel and a phone
        // channel both present, the first loop breaks and this loop is skipped.
        if (!whatsAppFound) {
            for (CALMetaDataGeneralData.Contact.ContactChannel contactChannel : contactChannels) {
                if (contactChannel.getIconID() == phoneIconId) {
                    contactAction.setBackground(R.drawable.icon_blue_circle_phon);
                    relevantChannel = contactChannel;
                    break;
                }
            }
        }

        if (relevantChannel != null) {
            // right-to-left mark keeps the title's direction
            String title = "\u200f" + relevantChannel.getContactName();
            contactAction.setTitle(title);

            CALMetaDataGeneralData.Contact.ContactChannel finalRelevantChannel = relevantChannel;
            // The click handler captures the chosen channel, so later changes to the session
            // metadata do not change where an existing button leads.
            bindContactClick(finalRelevantChannel, contactAction);


            view.addAction(contactAction);
        }
    }

    public void addWebsiteAction() {
        CALQuickActionCustomView website = new CALQuickActionCustomView(context);
        website.setBackground(R.drawable.icon_blue_circle_computer);
        website.setTitle(context.getString(R.string.standing_order_website_item_title));
        // Logs the tap before asking the host to open the website, so the event is sent even if
        // opening the page fails.
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAnalyticsEvent(context.getString(R.string.standing_order_business_website_action));
                // The outer-class qualifier is needed because the onClick parameter named view
                // hides the DetailsView field.
                CALStandingOrderDetailsFragmentLogic.this.view.openWebsite();
            }
        });

        view.addAction(website);
    }

    public void addCancelAction() {
        CALQuickActionCustomView cancel = new CALQuickActionCustomView(context);
        cancel.setTitle(context.getString(R.string.standing_order_cancel_standing_order_item_title));
        cancel.setTextContentDescription(context.getString(R.string.accessibility_cancel_standing_order_button));
        cancel.setBackground(R.drawable.icon_blue_circle_conus);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAnalyticsEvent(context.getString(R.string.standing_order_start_cancel_standing_order_action));
                CALStandingOrderDetailsFragmentLogic.this.view.openCancelStandingOrder();
            }
        });


        view.addAction(cancel);
    }

    /**
     * Every action event shares the details screen name and process value. Only the action string
     * changes, and it is sent under the actionTaken key.
     */
    public final void sendAnalyticsEvent(String action) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                context.getString(R.string.standing_order_standing_order_details_screen_name),
                null,
                context.getString(R.string.standing_order_process_value),
                action,
                true);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Actions reach addAction in this order: contact, website, then cancel if enabled.
     */
    public final void setupActions() {
        addContactAction();
        addWebsiteAction();
        if (showCancelAction) {
            addCancelAction();
        }
    }

    /**
     * Routing is decided at tap time from the channel's icon id. Phone links go to the dialer and
     * WhatsApp links open as an external page. Any other id does nothing.
     */
    public final void bindContactClick(CALMetaDataGeneralData.Contact.ContactChannel contactChannel, CALQuickActionCustomView actionView) {
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null guards make a tap a no-op rather than a crash when either the host or the
                // channel is missing.
                if (CALStandingOrderDetailsFragmentLogic.this.view != null) {
                    if (contactChannel != null) {
                        if (contactChannel.getIconID() == phoneIconId) {
                            CALStandingOrderDetailsFragmentLogic.this.view.openDialer(contactChannel.getLink());
                        } else if (contactChannel.getIconID() == whatsAppIconId) {
                            CALStandingOrderDetailsFragmentLogic.this.view.openExternalPage(contactChannel.getLink());
                        }
                    }
                }
            }
        });
    }

    /**
     * Implemented by the host screen, which owns the actual navigation and the layout that
     * receives the action views.
     */
    public interface DetailsView extends CallbackBase {
        void openExternalPage(String url);
        void openDialer(String link);
        void openWebsite();
        void addAction(CALQuickActionCustomView action);
        void openCancelStandingOrder();
    }
}
