/*
 * Response for setting quick info. Its result class has no fields, so only what the base response
 * carries is available.
 */
package com.zenbezo.cal4u.data.quick_view;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALSetQuickInfoData extends CALBaseResponseData<CALSetQuickInfoData.CALSetQuickInfoDataResult> {

    public static class CALSetQuickInfoDataResult {

    }
}
