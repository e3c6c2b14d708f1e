package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

public class CALMainMenuVersionItemViewModel extends CALMainMenuItemViewModel {
    /**
     * Empty basic view model for the main menu version item view.
     */
}
