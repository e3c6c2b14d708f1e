/*
 * Creates an Android ShortcutInfo.Builder for a context and id; the builder needs API level 25.
 */
package test.hcesdk.mpay.ae;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {
    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
