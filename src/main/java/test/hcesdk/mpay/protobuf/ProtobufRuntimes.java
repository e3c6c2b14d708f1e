package test.hcesdk.mpay.protobuf;

/** Provides access to supported protobuf runtimes. */
public abstract class ProtobufRuntimes {

    // The full runtime.
    public static final Object fullRuntime = loadFullRuntime();

    // The lite runtime.
    public static final Object liteRuntime = newLiteRuntime();

    /**
     * If the full runtime is available, this will return an instance. If not, this will throw an
     * {@link IllegalStateException}.
     */
    public static Object requireFullRuntime() {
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
    public static Object getLiteRuntime() {
        return liteRuntime;
    }

    /**
     * If the full runtime is available, this will return an instance. If not, this will return null.
     */
    public static Object loadFullRuntime() {
        try {
            // Loaded by reflection so the full runtime stays optional; any Exception, including a
            // missing class, yields null, while Errors still propagate.
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull");
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    // protobuf's ExtensionSchemaLite is package-private, so it is built through its constructor.
    private static Object newLiteRuntime() {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaLite").getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
