/*
 * Holds one menu object as a main-menu list item; the action item view reads it through
 * getMenuObject for its label, icon, badge and click.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public class CALMainMenuActionItemViewModel extends CALMainMenuItemViewModel {
    public CALMetaDataGeneralData.MenuObject menuObject;

    public CALMainMenuActionItemViewModel(CALMetaDataGeneralData.MenuObject menuObject) {
        this.menuObject = menuObject;
    }

    public CALMetaDataGeneralData.MenuObject getMenuObject() {
        return menuObject;
    }
}
