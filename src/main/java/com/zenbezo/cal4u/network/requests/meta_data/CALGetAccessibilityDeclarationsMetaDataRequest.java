/*
 * Requests accessibility-declarations metadata. The metadata base request does the work, selected
 * by the ACCESSIBILITY_DECLARATIONS module, with the reply typed as the declarations data class.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataAccessibilityDeclarationsData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetAccessibilityDeclarationsMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataAccessibilityDeclarationsData> {
    public CALGetAccessibilityDeclarationsMetaDataRequest(){
        super(CALMetaDataModules.ACCESSIBILITY_DECLARATIONS);
    }
}
