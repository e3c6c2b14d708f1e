/*
 * Typed response for a check request; its nested result class declares no fields.
 */
package com.zenbezo.cal4u.data.agreements.fromInsideProcess;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALCheckBDIData  extends CALBaseResponseData<CALCheckBDIData.CALCheckBDIDataResult> {

    public static class CALCheckBDIDataResult {


    }
}
