/*
 * Requests the generic content named IssuingLobbies into CALIssuingLobbyGenericContentData; the
 * base class builds its path from that name and handles responses.
 */
package com.zenbezo.cal4u.network.requests.generic_content;

import com.zenbezo.cal4u.data.meta_data.CALIssuingLobbyGenericContentData;
import com.zenbezo.cal4u.network.requests.CALGsonGenericContentBaseRequest;

public class CALIssuingLobbyGenericContentRequest extends CALGsonGenericContentBaseRequest<CALIssuingLobbyGenericContentData> {

	public CALIssuingLobbyGenericContentRequest() {
		super("IssuingLobbies", CALIssuingLobbyGenericContentData.class);
	}
}
