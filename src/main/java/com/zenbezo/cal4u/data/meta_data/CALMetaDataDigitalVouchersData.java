package com.zenbezo.cal4u.data.meta_data;

/**
 * The digital vouchers terms (title and content) kept for the purchase screens.
 */
public class CALMetaDataDigitalVouchersData {

    private String title;
    private String content;

    /**
     * The values are fixed here, since there are no setters. Null is kept as given.
     */
    public CALMetaDataDigitalVouchersData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
