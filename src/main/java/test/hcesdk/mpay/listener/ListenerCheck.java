package test.hcesdk.mpay.listener;

import android.content.Context;

/**
 * Checks the context a fragment is attached to before it is used as the fragment's host.
 */
public abstract class ListenerCheck {
    /**
     * A fragment that is not attached has no context, so a null context fails here with
     * IllegalStateException.
     */
    public static void check(Context context) {
        if (context == null) {
            throw new IllegalStateException("Fragment is not attached to a host");
        }
    }
}
