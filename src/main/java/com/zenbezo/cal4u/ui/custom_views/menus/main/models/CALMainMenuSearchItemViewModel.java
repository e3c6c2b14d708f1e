package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

public class CALMainMenuSearchItemViewModel extends CALMainMenuItemViewModel {
    /**
     * Empty basic view model for the main menu search item view.
     */
}
