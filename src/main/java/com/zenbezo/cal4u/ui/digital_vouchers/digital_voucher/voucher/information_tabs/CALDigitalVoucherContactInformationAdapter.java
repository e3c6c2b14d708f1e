/*
 * Supplies the views for the contact tab grid. The count comes from the tab model, and each
 * position maps to a phone or website tab. A click on a tab is reported as a LinkTypes value to
 * the listener the grid passed in, and the grid turns that value into a call, a browser visit or
 * the popup.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenbezo.cal4u.R;

public class CALDigitalVoucherContactInformationAdapter extends BaseAdapter {

    public Context context;
    public CALDigitalVoucherInformationTabsGridViewModel model;

    public ItemClickListener listener;

    public CALDigitalVoucherContactInformationAdapter(Context context, CALDigitalVoucherInformationTabsGridViewModel model, ItemClickListener listener) {
        super();
        this.context = context;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return model.getNumberOfTabs();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new view is built on every call and convertView is ignored, so no item view is recycled.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position);
    }

    /**
     * Position 0 is the phone tab when a phone number exists, otherwise the website tab. Position
     * 1 is always the website tab, since a second position exists only when both values are set.
     * Example: an empty phone and a set website give count 1, and position 0 shows the website;
     * both set give phone at 0 and website at 1.
     */
    public final View createItemView(int index) {
        CALDigitalVoucherContactInformationVerticalItemView itemView;
        switch (index) {
            case 0:
                if (model.getPhoneNumber() != null && !model.getPhoneNumber().isEmpty()) {
                    itemView = new CALDigitalVoucherContactInformationVerticalItemView(context);
                    itemView.setImage(R.mipmap.digital_voucher_more_info_phone_number_tab);
                    itemView.setText(context.getString(R.string.digital_voucher_call_to_business_text));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClicked(LinkTypes.PHONE);
                        }
                    });
                    return itemView;
                } else if (model.getWebsiteLink() != null && !model.getWebsiteLink().isEmpty()) {
                    itemView = new CALDigitalVoucherContactInformationVerticalItemView(context);
                    itemView.setImage(R.mipmap.digital_voucher_more_info_website_tab);
                    itemView.setText(context.getString(R.string.digital_voucher_business_web_site));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClicked(LinkTypes.WEB_SITE);
                        }
                    });
                    return itemView;
                }
                else {
                    // With neither a phone nor a website, position 0 gets an empty placeholder
                    // view.
                    return new View(context);
            }
            case 1:
                itemView = new CALDigitalVoucherContactInformationVerticalItemView(context);
                itemView.setImage(R.mipmap.digital_voucher_more_info_website_tab);
                itemView.setText(context.getString(R.string.digital_voucher_business_web_site));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClicked(LinkTypes.WEB_SITE);
                    }
                });
                return itemView;
        }

        // Any other index gets an empty placeholder view.
        return new View(context);
    }

    public interface ItemClickListener {
        void onItemClicked(LinkTypes type);
    }

    /**
     * Tab kinds reported to the listener: PHONE makes the grid dial, WEB_SITE opens the browser,
     * and MORE_INFO opens the terms popup.
     */
    public enum LinkTypes {
        MORE_INFO, PHONE, WEB_SITE
    }
}
