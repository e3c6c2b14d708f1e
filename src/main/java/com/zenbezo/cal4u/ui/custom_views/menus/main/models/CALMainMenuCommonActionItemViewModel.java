/*
 * Holds one menu object for a single common-action button; it extends no base type, since it is
 * only nested inside a section model's list.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public class CALMainMenuCommonActionItemViewModel {
    public CALMetaDataGeneralData.MenuObject menuObject;

    public CALMainMenuCommonActionItemViewModel(CALMetaDataGeneralData.MenuObject menuObject) {
        this.menuObject = menuObject;
    }

    public CALMetaDataGeneralData.MenuObject getMenuObject() {
        return menuObject;
    }
}
