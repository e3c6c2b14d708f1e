/*
 * Holds the ordered menu objects of the main-menu footer; the footer view lays them out in reverse
 * list order with a dot separator between neighbours.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

import java.util.ArrayList;

public class CALMainMenuFooterItemViewModel extends CALMainMenuItemViewModel{
    public ArrayList<CALMetaDataGeneralData.MenuObject> items;

    public CALMainMenuFooterItemViewModel(ArrayList<CALMetaDataGeneralData.MenuObject> items) {
        this.items = items;
    }

    public ArrayList<CALMetaDataGeneralData.MenuObject> getItems() {
        return items;
    }
}
