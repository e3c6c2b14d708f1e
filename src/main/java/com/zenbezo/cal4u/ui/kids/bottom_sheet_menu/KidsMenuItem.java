/*
 * Wraps one metadata menu entry for the adapter and makes it Parcelable by writing and reading
 * only that wrapped entry.
 */
package com.zenbezo.cal4u.ui.kids.bottom_sheet_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public class KidsMenuItem implements Parcelable {

    public final CALMetaDataGeneralData.KidsMenu menuObject;

    public KidsMenuItem(CALMetaDataGeneralData.KidsMenu menuObject) {
        this.menuObject = menuObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(menuObject, flags);
    }

    public KidsMenuItem(Parcel in) {
        // Reads back the single entry written by writeToParcel, using the KidsMenu class loader so
        // the nested type can be rebuilt.
        menuObject = in.readParcelable(CALMetaDataGeneralData.KidsMenu.class.getClassLoader());
    }

    /**
     * Parcelable factory the Android framework uses to rebuild items and arrays from a Parcel.
     */
    public static final Creator<KidsMenuItem> CREATOR = new Creator<KidsMenuItem>() {
        @Override
        public KidsMenuItem createFromParcel(Parcel in) {
            return new KidsMenuItem(in);
        }

        @Override
        public KidsMenuItem[] newArray(int size) {
            return new KidsMenuItem[size];
        }
    };

    public CALMetaDataGeneralData.KidsMenu getMenuObject() {
        return menuObject;
    }
}
