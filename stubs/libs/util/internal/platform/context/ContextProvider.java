// Stand-in for the vendor SDK class util.internal.platform.context.ContextProvider (no artifact exists for util.internal): gives the context ContextHolder holds.
package util.internal.platform.context;

import android.content.Context;

import util.internal.core.context.ContextHolder;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ContextHolder.getInstance().getContext();
    }
}
