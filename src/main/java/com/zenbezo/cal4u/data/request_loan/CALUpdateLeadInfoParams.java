package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

/**
 * Body of CALUpdateLeadInfoRequest, serialized as JSON as it stands. No caller fills it yet.
 */
@Keep
public class CALUpdateLeadInfoParams {
}
