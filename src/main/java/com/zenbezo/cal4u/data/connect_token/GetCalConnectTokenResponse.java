/*
 * Extends the base response type without a type argument, so its result is untyped.
 */
package com.zenbezo.cal4u.data.connect_token;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class GetCalConnectTokenResponse extends CALBaseResponseData {
}
