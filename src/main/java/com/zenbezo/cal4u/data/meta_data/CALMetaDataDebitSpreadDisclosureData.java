/*
 * Metadata payload holding a title and a content string, with no accessors declared.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataDebitSpreadDisclosureData extends CALMetaDataData {

    private String title;
    private String content;
}
