package test.hcesdk.mpay.gms;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface exposing one wrapped object and a version number.
 */
public interface ObjectWrapperProvider extends IInterface {
    /**
     * Returns the wrapped object.
     */
    IObjectWrapper getWrapper();

    /**
     * Returns the API version.
     */
    int getVersion();
}
