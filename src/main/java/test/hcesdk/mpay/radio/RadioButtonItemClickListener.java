package test.hcesdk.mpay.radio;

import com.zenbezo.cal4u.ui.custom_views.radio_buttons.radio_group.CALRadioButton;

/**
 * Told which radio button of a group was tapped, with its id.
 */
public interface RadioButtonItemClickListener {
    /**
     * Receives both the tapped button and its id.
     */
    void onRadioButtonItemClicked(CALRadioButton radioButton, int id);
}
