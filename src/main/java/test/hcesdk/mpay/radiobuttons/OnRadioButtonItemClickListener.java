package test.hcesdk.mpay.radiobuttons;

import test.hcesdk.mpay.radio.RadioButtonItemClickListener;

/**
 * The radio button listener under the name the KYC questions use.
 */
public interface OnRadioButtonItemClickListener extends RadioButtonItemClickListener {
}
