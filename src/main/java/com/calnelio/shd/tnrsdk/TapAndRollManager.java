package com.calnelio.shd.tnrsdk;

import android.content.Context;

import com.calnelio.shd.tnrsdk.apdu.TapAndRollManagerImpl;

/**
 * This class acts as a factory to instantiate Tap and Roll manager
 * instance giving access to the other functions of the SDK.
 *
 */
public final class TapAndRollManager {

    //prevents direct instantiation
    private TapAndRollManager() {
        // The private constructor and final class leave only the static methods usable. No
        // instance or subclass can be created.
        super();
    }

    /**
     * Initializes required configuration for Tap And Roll SDK
     * and creates an instance of TapAndRollInterface
     * <p>
     * to access the SDK's features. This method only creates the access object and
     * both exceptions and callbacks will provide feedback on the functioning of
     * each method.
     *
     * @param context of the usage we call it with. Should not be null.
     * It should ideally be of type application level context.
     * @param tapAndRollConfig object to initiate required configuration for the library.
     * @return TapAndRollInterface required for library access.
     * @throws TNRException if the instance cannot be created.
     */
    public static TapAndRollInterface getTapAndRollManager(final Context context,
        final TapAndRollConfig tapAndRollConfig) throws TNRException {
        // Both arguments go straight to getInstance unchecked. Any null or invalid-config
        // handling, and any TNRException, comes from there.
        return TapAndRollManagerImpl.getInstance(context, tapAndRollConfig);
    }

    /**
     * method to get SDK version.
     *
     * @return SDK version.
     */
    public static String getSDKVersion() {
        // The version is a fixed literal, so it only changes when this line is edited.
        return "1.0.8";
    }
}
