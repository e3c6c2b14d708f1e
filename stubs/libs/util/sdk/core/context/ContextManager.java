// Stand-in for the vendor SDK class util.sdk.core.context.ContextManager (no artifact exists for util.sdk): holds the application context the SDK was started with.
package util.sdk.core.context;

import android.content.Context;

public class ContextManager {
    private static final ContextManager INSTANCE = new ContextManager();
    private Context context;

    public static ContextManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
