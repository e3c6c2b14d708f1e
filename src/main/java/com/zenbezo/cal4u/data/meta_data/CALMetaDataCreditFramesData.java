/*
 * Metadata payload with content models for a frame increase and for legal comments.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataCreditFramesData extends CALMetaDataData {

    /**
     * No constructor creates these, so both getters return null until the fields are filled.
     */
    private CALMetaDataContentModel increaseFrame;
    private CALMetaDataContentModel legalComments;

    public CALMetaDataContentModel getIncreaseFrame() {
        return increaseFrame;
    }

    public CALMetaDataContentModel getLegalComments() {
        return legalComments;
    }
}
