/*
 * Holds the colour scheme for month picker bars in two variants. REGULAR has a blue background and
 * white selection. REVERSED has a white background, blue selection and no bottom arrow. Each
 * constructor sets the type and immediately fills every colour field from it.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.models;

import com.zenbezo.cal4u.R;

public class CALMonthPickerItemViewThemeModel {
    public enum CALMonthPickerItemViewThemeTypes{
        REGULAR,
        REVERSED
    }

    /**
     * The int fields below hold colour resource IDs from R.color, not resolved colour values, so
     * callers must resolve them through a Context.
     */
    public CALMonthPickerItemViewThemeTypes type;
    public boolean bottomArrowVisible;
    public int backgroundColor;
    public int selectedColor;
    public int unselectedColor;
    public int amountViewBackgroundColor;
    public int amountViewTextColor;
    public int monthTextColor;

    public CALMonthPickerItemViewThemeModel(){
        this.type = CALMonthPickerItemViewThemeTypes.REGULAR;
        applyType();
    }

    public CALMonthPickerItemViewThemeModel(CALMonthPickerItemViewThemeTypes type){
        this.type = type;
        applyType();
    }

    /**
     * Run this again after changing type, since the colour fields do not follow that field on
     * their own. A null type makes the switch throw a NullPointerException.
     */
    public final void applyType(){
        switch (type){
            case REVERSED:
                applyReversedTheme();
            break;
            default: case REGULAR:
                applyRegularTheme();
                break;
        }
    }

    public final void applyRegularTheme(){
        backgroundColor = R.color.blue;
        selectedColor = R.color.white;
        unselectedColor = R.color.perry_winkle;
        monthTextColor = R.color.white;
        amountViewBackgroundColor = R.color.white;
        amountViewTextColor = R.color.blue;
        bottomArrowVisible = true;
    }

    /**
     * Swaps the regular scheme's blue and white roles and hides the bottom arrow.
     */
    public final void applyReversedTheme(){
        backgroundColor = R.color.white;
        selectedColor = R.color.blue;
        unselectedColor = R.color.dark_powder_blue;
        monthTextColor = R.color.black;
        amountViewBackgroundColor = R.color.blue;
        amountViewTextColor = R.color.white;
        bottomArrowVisible = false;
    }

    public int getAmountViewBackgroundColor() {
        return amountViewBackgroundColor;
    }

    public int getAmountViewTextColor() {
        return amountViewTextColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMonthTextColor() {
        return monthTextColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public CALMonthPickerItemViewThemeTypes getType() {
        return type;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public boolean shouldShowBottomArrow(){
        return bottomArrowVisible;
    }

}
