/*
 * Metadata payload wrapping a single quick-view info content model, null until set.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataQuickViewInfoData extends CALMetaDataData {

    private CALMetaDataContentModel quickViewInfoItem;

    public CALMetaDataContentModel getQuickViewInfoItem() {
        return quickViewInfoItem;
    }
}
