/*
 * Immutable main-menu search result holding a display name, a link, a link type and an sso flag.
 * It is built either from explicit values or copied from a CALMetaDataGeneralData.Search.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public class CALMainMenuMetaDataSearchObjectModel {

    private String resultName;
    private String link;
    private int linkType;
    private boolean sso;

    public CALMainMenuMetaDataSearchObjectModel(String resultName, String link, int linkType, boolean sso) {
        this.resultName = resultName;
        this.link = link;
        this.linkType = linkType;
        this.sso = sso;
    }

    /**
     * The search argument is read immediately, so it must not be null. All four values are copied
     * as they are, with no defaults applied.
     */
    public CALMainMenuMetaDataSearchObjectModel(CALMetaDataGeneralData.Search search) {
        this.resultName = search.getResultName();
        this.link = search.getLink();
        this.linkType = search.getLinkType();
        this.sso = search.isSso();
    }

    public String getResultName() {
        return resultName;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }

    public boolean isSso() {
        return sso;
    }
}
