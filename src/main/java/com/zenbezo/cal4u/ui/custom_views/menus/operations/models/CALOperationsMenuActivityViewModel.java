/*
 * Carries the data for an operations menu screen (menu items, title, theme and saved button
 * positions) and flattens it into a Parcel so it can pass between Android components.
 * writeToParcel writes four values in a fixed order, and the Parcel constructor reads them back in
 * that same order. Any field added to one must be added to the other at the same position. The
 * bank-account subtitle flag is not written, so a copy rebuilt from a Parcel always has it false.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALOperationsMenuActivityViewModel implements Parcelable {

    public ArrayList<CALMetaDataGeneralData.MenuObject> items;
    public String menuTitle;
    public CALUtils.CALThemeColorsNew theme;
    public CALOperationsOriginalButtonPositionsModel buttonPositionsModel;

    public boolean hasBankAccountSubTitle;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the theme comes back
     * through readSerializable and is cast back to the enum.
     */
    public CALOperationsMenuActivityViewModel(Parcel in) {
        items = in.createTypedArrayList(CALMetaDataGeneralData.MenuObject.CREATOR);
        menuTitle = in.readString();
        theme = (CALUtils.CALThemeColorsNew) in.readSerializable();
        buttonPositionsModel = in.readParcelable(CALOperationsOriginalButtonPositionsModel.class.getClassLoader());
    }

    public static final Creator<CALOperationsMenuActivityViewModel> CREATOR = new Creator<CALOperationsMenuActivityViewModel>() {
        @Override
        public CALOperationsMenuActivityViewModel createFromParcel(Parcel in) {
            return new CALOperationsMenuActivityViewModel(in);
        }

        @Override
        public CALOperationsMenuActivityViewModel[] newArray(int size) {
            return new CALOperationsMenuActivityViewModel[size];
        }
    };

    /**
     * Defaults to the BLACK theme and to the title string resource resolved through the
     * application context; items and button positions stay null until they are set.
     */
    public CALOperationsMenuActivityViewModel(){
        this.theme = CALUtils.CALThemeColorsNew.BLACK;
        this.menuTitle = CALApplication.getAppContext().getString(R.string.operations_menu_default_title);
        this.hasBankAccountSubTitle = false;
    }

    public CALOperationsMenuActivityViewModel(CALUtils.CALThemeColorsNew theme){
        this.theme = theme;
        this.menuTitle = CALApplication.getAppContext().getString(R.string.operations_menu_default_title);
        this.hasBankAccountSubTitle = false;
    }

    /**
     * The title is taken as given here instead of falling back to the default resource string.
     */
    public CALOperationsMenuActivityViewModel(ArrayList<CALMetaDataGeneralData.MenuObject> items, CALUtils.CALThemeColorsNew theme, String menuTitle){
        this.items = items;
        this.theme = theme;
        this.menuTitle = menuTitle;
        this.hasBankAccountSubTitle = false;
    }

    public CALOperationsOriginalButtonPositionsModel getButtonPositionsModel() {
        return buttonPositionsModel;
    }

    public ArrayList<CALMetaDataGeneralData.MenuObject> getItems() {
        return items;
    }

    public String getMenuTitle(){
        return menuTitle;
    }

    public CALUtils.CALThemeColorsNew getTheme(){
        return theme;
    }

    public boolean shouldHaveBankAccountSubTitle(){
        return hasBankAccountSubTitle;
    }

    public void setButtonPositionsModel(CALOperationsOriginalButtonPositionsModel buttonPositionsModel) {
        this.buttonPositionsModel = buttonPositionsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList pairs with createTypedArrayList and the MenuObject CREATOR on the reading
        // side.
        dest.writeTypedList(items);
        dest.writeString(menuTitle);
        dest.writeSerializable(theme);
        dest.writeParcelable(buttonPositionsModel, flags);
    }
}
