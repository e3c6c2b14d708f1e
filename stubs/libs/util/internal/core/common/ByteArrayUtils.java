// Stand-in for the vendor SDK class util.internal.core.common.ByteArrayUtils (no artifact exists for util.internal).
package util.internal.core.common;

public class ByteArrayUtils {
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }
}
