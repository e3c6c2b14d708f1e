package com.zenbezo.cal4u.data.meta_data;

import java.util.List;

/**
 * Generic content "IssuingLobbies": the card-issuing lobbies, in the first entry of
 * issuingLobbies.
 */
public class CALIssuingLobbyGenericContentData {

    private List<IssuingLobbies> issuingLobbies;

    /**
     * May be null or empty, so check it before taking the first entry.
     */
    public List<IssuingLobbies> getIssuingLobbies() {
        return issuingLobbies;
    }
}
