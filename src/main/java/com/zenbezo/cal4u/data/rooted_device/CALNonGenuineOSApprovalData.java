/*
 * Response type for the non-genuine OS approval call; its nested result class carries no fields.
 */
package com.zenbezo.cal4u.data.rooted_device;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALNonGenuineOSApprovalData extends CALBaseResponseData<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>{

    public static class CALNonGenuineOSApprovalDataResult {

    }
}
