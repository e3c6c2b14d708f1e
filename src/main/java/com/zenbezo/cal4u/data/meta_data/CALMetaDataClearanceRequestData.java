/*
 * Metadata payload holding two content models, an explanation and cancellation info.
 */
package com.zenbezo.cal4u.data.meta_data;

public class CALMetaDataClearanceRequestData extends CALMetaDataData {

    private CALMetaDataContentModel explanation;
    private CALMetaDataContentModel cancellationInfo;

    /**
     * Both models start as empty instances, so the getters return non-null objects unless the
     * fields are later replaced.
     */
    public CALMetaDataClearanceRequestData() {
        explanation = new CALMetaDataContentModel();
        cancellationInfo = new CALMetaDataContentModel();
    }

    public CALMetaDataContentModel getCancellationInfo() {
        return cancellationInfo;
    }

    public CALMetaDataContentModel getExplanation() {
        return explanation;
    }
}
