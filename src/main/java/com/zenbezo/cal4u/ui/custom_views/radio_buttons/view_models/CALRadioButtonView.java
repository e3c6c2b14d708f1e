/*
 * Carries only the callback that reports which item position was clicked.
 */
package com.zenbezo.cal4u.ui.custom_views.radio_buttons.view_models;

public class CALRadioButtonView {

    public interface CALSelectionRadioButtonViewListener {
        void onRadioButtonItemClicked(int position);
    }
}
