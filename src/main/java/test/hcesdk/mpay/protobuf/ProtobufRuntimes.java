package test.hcesdk.mpay.protobuf;

import com.google.crypto.tink.shaded.protobuf.b;
import com.google.crypto.tink.shaded.protobuf.c;

/** Provides access to supported protobuf runtimes. */
public abstract class ProtobufRuntimes {

    // The full runtime.
    public static final b fullRuntime = loadFullRuntime();

    // The lite runtime.
    public static final b liteRuntime = new c();

    /**
     * If the full runtime is available, this will return an instance. If not, this will throw an
     * {@link IllegalStateException}.
     */
    public static b requireFullRuntime() {
        // Null only when loadFullRuntime failed during class initialization; the field is final,
        // so this outcome never changes afterwards.
        if (fullRuntime == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return fullRuntime;
    }

    /**
     * Returns the lite runtime.
     */
    public static b getLiteRuntime() {
        return liteRuntime;
    }

    /**
     * If the full runtime is available, this will return an instance. If not, this will return null.
     */
    public static b loadFullRuntime() {
        try {
            // Loaded by reflection so the full runtime stays optional; any Exception, including a
            // missing class, yields null, while Errors still propagate.
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull");
            return (b) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
