/*
 * Action item model for search results; matching starts false and setMatching only ever turns it
 * true, with no way to reset it.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public class CALMainMenuSearchActionItemViewModel extends CALMainMenuActionItemViewModel {
    public boolean matching = false;

    public CALMainMenuSearchActionItemViewModel(CALMetaDataGeneralData.MenuObject menuObject) {
        super(menuObject);
    }

    public void setMatching() {
        this.matching = true;
    }
}
