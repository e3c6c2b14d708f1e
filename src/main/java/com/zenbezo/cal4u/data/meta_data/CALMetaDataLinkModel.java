/*
 * Link entry that pairs a numeric link type with a link string; only the link has a getter.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataLinkModel {

    private int linkType;
    private String link;

    public String getLink() {
        return link;
    }
}
