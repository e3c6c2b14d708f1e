/*
 * Lays out the voucher contact tabs as a grid whose column count equals the number of tabs, so
 * they fill one row. It builds the adapter with a click listener that dispatches on the tab kind.
 * A phone click logs an event and either dials or asks the listener for the call permission; a
 * website click logs an event and opens the browser; the more-info kind asks the listener to show
 * the popup. The model, listener and context are set in the constructor before setupGrid runs,
 * because the adapter and the column count read the model.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

public class CALDigitalVoucherInformationTabsGridView extends GridView {

    public CALDigitalVoucherContactInformationAdapter adapter;
    public CALDigitalVoucherInformationTabsGridViewModel model;
    /**
     * The hosting fragment, which owns the permission request and the terms popup.
     */
    public InfoTabsListener listener;
    public Context context;

    public CALDigitalVoucherInformationTabsGridView(Context context, CALDigitalVoucherInformationTabsGridViewModel model, InfoTabsListener listener) {
        super(context);

        this.model = model;
        this.listener = listener;
        this.context = context;

        setupGrid();
    }

    public final boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * createAdapter must come first because setAdapter uses the field it fills. Example: with both
     * phone and website set, the grid gets 2 columns and 2 tabs.
     */
    public final void setupGrid() {
        createAdapter();
        setNumColumns(model.getNumberOfTabs());
        setAdapter(adapter);
    }

    public final void showMoreInfoPopup() {
        listener.openMoreInfoPopup();
    }

    /**
     * The event is logged on every tap, before the permission check. With CALL_PHONE granted,
     * dialling starts at once; otherwise the host requests the permission and calls
     * startCallIntent itself if it is granted.
     */
    public final void handlePhoneCall() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                context.getString(R.string.digital_voucher_voucher_details_screen_name),
                context.getString(R.string.digital_voucher_subject_value),
                context.getString(R.string.digital_vouchers_process_value),
                context.getString(R.string.digital_vouchers_dial_business_number_action_name),
                true);
        eventData.addExtraParameter(context.getString(R.string.digital_vouchers_voucher_name_key),
                model.getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
        if (hasCallPermission())
            startCallIntent();
        else
            listener.requestCallPermission();
    }

    public final void createAdapter() {
        adapter = new CALDigitalVoucherContactInformationAdapter(getContext(), model, new CALDigitalVoucherContactInformationAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(CALDigitalVoucherContactInformationAdapter.LinkTypes type) {
                if (type == CALDigitalVoucherContactInformationAdapter.LinkTypes.PHONE) {
                    handlePhoneCall();
                }

                if (type == CALDigitalVoucherContactInformationAdapter.LinkTypes.WEB_SITE) {
                    handleWebsiteClick();
                }

                if (type == CALDigitalVoucherContactInformationAdapter.LinkTypes.MORE_INFO) {
                    showMoreInfoPopup();
                }
            }
        });
    }

    /**
     * Public so the fragment can call it after the permission result; it dials the model's phone
     * number through ActivityHelper.
     */
    public void startCallIntent() {
        ActivityHelper.openDialerWithActionCall(getContext(), model.getPhoneNumber());
    }

    /**
     * Logs the voucher name and the outbound website link as event parameters, then opens that
     * link in an external browser.
     */
    public final void handleWebsiteClick() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                context.getString(R.string.digital_voucher_voucher_details_screen_name),
                context.getString(R.string.digital_voucher_subject_value),
                context.getString(R.string.digital_vouchers_process_value),
                context.getString(R.string.digital_vouchers_to_business_website_action_name));
        eventData.addExtraParameter(context.getString(R.string.digital_vouchers_voucher_name_key),
                model.getVoucherName());
        eventData.addExtraParameter(context.getString(R.string.outbound_link_key),
                model.getWebsiteLink());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
        ExternalBrowserHelper.Companion.openBrowserWithUrl(getContext(), model.getWebsiteLink());
    }

    public interface InfoTabsListener {
        void openMoreInfoPopup();
        void requestCallPermission();
    }
}
