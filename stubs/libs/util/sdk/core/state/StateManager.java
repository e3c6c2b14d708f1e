// Stand-in for the vendor SDK class util.sdk.core.state.StateManager (no artifact exists for util.sdk): remembers whether the SDK is initialized.
package util.sdk.core.state;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

public class StateManager {
    private static volatile boolean initialized;

    public static void setInitialized(boolean value) throws InternalComponentException {
        initialized = value;
    }
}
