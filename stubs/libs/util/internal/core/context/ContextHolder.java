// Stand-in for the vendor SDK class util.internal.core.context.ContextHolder (no artifact exists for util.internal): holds the application context.
package util.internal.core.context;

import android.content.Context;

public class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();
    private Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
