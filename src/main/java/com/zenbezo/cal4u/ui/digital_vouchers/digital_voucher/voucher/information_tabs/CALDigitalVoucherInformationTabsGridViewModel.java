/*
 * Holds the contact values for the tab grid and derives the tab count from them.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs;

public class CALDigitalVoucherInformationTabsGridViewModel {
    public String phoneNumber;
    public String websiteLink;
    public String voucherName;

    public String getVoucherName() {
        return voucherName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public int getNumberOfTabs() {
        return countTabs();
    }

    /**
     * Counts one tab for each non-null, non-empty value among phone and website; the voucher name
     * never adds a tab. Example: a set phone and an empty website give 1.
     */
    public final int countTabs() {
        int count = 0;
        if (phoneNumber != null && !phoneNumber.isEmpty())
            count++;

        if (websiteLink != null && !websiteLink.isEmpty())
            count++;

        return count;
    }
}
