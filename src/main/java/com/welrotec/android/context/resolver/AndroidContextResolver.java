/*
 * Holds one process-wide Context set by setContext; getContext returns null until it is set.
 */
package com.welrotec.android.context.resolver;

import android.content.Context;

public class AndroidContextResolver {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    };

    public static void setContext(Context context) {
        sContext = context;
    }
}
