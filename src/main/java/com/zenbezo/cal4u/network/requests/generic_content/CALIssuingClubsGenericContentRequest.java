/*
 * Requests the generic content named IssuingClubs, parsed into CALIssuingClubsGenericContentData,
 * relying on the base request for its URL, headers and callbacks.
 */
package com.zenbezo.cal4u.network.requests.generic_content;

import com.zenbezo.cal4u.data.meta_data.CALIssuingClubsGenericContentData;
import com.zenbezo.cal4u.network.requests.CALGsonGenericContentBaseRequest;

public class CALIssuingClubsGenericContentRequest extends CALGsonGenericContentBaseRequest<CALIssuingClubsGenericContentData> {

	public CALIssuingClubsGenericContentRequest() {
		super("IssuingClubs", CALIssuingClubsGenericContentData.class);
	}
}
