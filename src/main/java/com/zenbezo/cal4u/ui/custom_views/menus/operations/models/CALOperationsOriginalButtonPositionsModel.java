/*
 * Carries the screen position and size of the button that opened the operations menu as a
 * Parcelable. The four values are fixed at construction. writeToParcel and the Parcel constructor
 * must write and read them in the same order.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the button that opened the operations menu sat on screen (x, y) and its size, so the menu
 * can open from it and close back onto it.
 */
public class CALOperationsOriginalButtonPositionsModel implements Parcelable {
    private final float x;
    private final float y;
    private final int width;
    private final int height;

    public CALOperationsOriginalButtonPositionsModel(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: x, y, width, height. Changing one
     * order without the other scrambles the values.
     */
    protected CALOperationsOriginalButtonPositionsModel(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to make typed arrays of them.
     */
    public static final Creator<CALOperationsOriginalButtonPositionsModel> CREATOR = new Creator<CALOperationsOriginalButtonPositionsModel>() {
        @Override
        public CALOperationsOriginalButtonPositionsModel createFromParcel(Parcel in) {
            return new CALOperationsOriginalButtonPositionsModel(in);
        }

        @Override
        public CALOperationsOriginalButtonPositionsModel[] newArray(int size) {
            return new CALOperationsOriginalButtonPositionsModel[size];
        }
    };

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
