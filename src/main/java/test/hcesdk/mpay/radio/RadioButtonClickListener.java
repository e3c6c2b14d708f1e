package test.hcesdk.mpay.radio;

/**
 * The radio button listener under the name the replace card screen uses.
 */
public interface RadioButtonClickListener extends RadioButtonItemClickListener {
}
