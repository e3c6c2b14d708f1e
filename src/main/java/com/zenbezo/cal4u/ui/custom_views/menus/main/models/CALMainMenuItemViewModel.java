package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

/**
 * Shared base type for every main menu row model.
 */
public abstract class CALMainMenuItemViewModel {
    /**
     * Empty basic view model for the main menu item views.
     */
}
