/*
 * Response type for a sent log; it adds nothing to the base response data.
 */
package com.zenbezo.cal4u.data.logger;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class SendLogResponse extends CALBaseResponseData {
}
