/*
 * Returns the application Context held by the ContextProvider singleton through one static method,
 * which also updates the static counter flowState on each call.
 */
package com.welrotec.mfs.mwsdk.sdkconfig;

import android.content.Context;

import util.internal.platform.context.ContextProvider;

public final class AndroidContextResolver
{
    // Opaque control-flow counters
    private static int flowSeed = 1;
    private static int flowState;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private AndroidContextResolver() {}

    /**
     * Gets the application Context.
     *
     * @return application Context
     */
    public static Context getApplicationContext()
    {
        int i = flowSeed;
        int i1 = (i ^ 7) + ((i & 7) << 1);
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Context context = ContextProvider.getInstance().getContext();
        int i3 = flowSeed + 51;
        flowState = i3 % 128;
        // With flowSeed at its initial 1, i3 is 52 and flowState becomes 52, so the even value
        // picks 42 and the context is returned on the next line.
        if ((i3 % 2 != 0 ? 4 : 42) != 4) {
            return context;
        }
        try {
            int length = ((Object[]) null).length;
            return context;
        } catch (Throwable e) {
            throw e;
        }
    }
}
