/*
 * Groups the common-action models shown as one section of the main menu; the section view iterates
 * getItems and adds an operations-menu button ahead of them.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

import java.util.ArrayList;

public class CALMainMenuCommonActionsSectionItemViewModel extends CALMainMenuItemViewModel{
    public ArrayList<CALMainMenuCommonActionItemViewModel> items;

    public CALMainMenuCommonActionsSectionItemViewModel(ArrayList<CALMainMenuCommonActionItemViewModel> items) {
        this.items = items;
    }

    public ArrayList<CALMainMenuCommonActionItemViewModel> getItems() {
        return items;
    }
}
