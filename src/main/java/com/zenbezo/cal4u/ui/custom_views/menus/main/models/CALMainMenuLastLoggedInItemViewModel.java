/*
 * Marker item model for the last-logged-in row; it carries no data.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.models;

public class CALMainMenuLastLoggedInItemViewModel extends CALMainMenuItemViewModel {

}
