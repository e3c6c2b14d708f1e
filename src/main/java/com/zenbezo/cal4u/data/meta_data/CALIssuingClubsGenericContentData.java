package com.zenbezo.cal4u.data.meta_data;

import java.util.List;

/**
 * Generic content "IssuingClubs": the clubs a card can be issued with, in the first entry of
 * issuingLobbies.
 */
public class CALIssuingClubsGenericContentData {

    private List<IssuingClubs> issuingLobbies;

    /**
     * May be null or empty, so check it before taking the first entry.
     */
    public List<IssuingClubs> getIssuingLobbies() {
        return issuingLobbies;
    }
}
