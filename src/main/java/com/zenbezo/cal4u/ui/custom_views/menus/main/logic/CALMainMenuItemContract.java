/*
 * Callback that receives the menu object of a main-menu item when it is clicked.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.logic;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public interface CALMainMenuItemContract {

    void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject);
}
