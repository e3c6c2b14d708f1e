/*
 * Holds the radio-button view models that make up one group. The list is stored and returned as
 * passed, without copying.
 */
package com.zenbezo.cal4u.ui.custom_views.radio_buttons.view_models;

import java.util.ArrayList;

public class CALRadioButtonGroupViewModel {

    private ArrayList<CALRadioButtonViewModel> items;

    public CALRadioButtonGroupViewModel(ArrayList<CALRadioButtonViewModel> items) {
        this.items = items;
    }

    public ArrayList<CALRadioButtonViewModel> getItems() {
        return items;
    }
}
