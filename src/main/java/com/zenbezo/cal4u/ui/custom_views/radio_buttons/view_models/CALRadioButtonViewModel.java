/*
 * Holds a radio button's label and checked flag; the constructor sets both and the getters return
 * them unchanged.
 */
package com.zenbezo.cal4u.ui.custom_views.radio_buttons.view_models;

public class CALRadioButtonViewModel {
    public String text;
    public boolean checked;

    public CALRadioButtonViewModel(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getRadioButtonText(){
        return text;
    }

    public boolean isChecked() {
        return checked;
    }
}
