package test.hcesdk.mpay.protobuf;

/** Detects the runtime environment. */
public abstract class RuntimeDetector {

    /**
     * Read once by robolectricDetected during class initialization but on every isAndroid call, so
     * setting it later only changes isAndroid.
     */
    public static boolean forceAndroid = false;

    /** The {@code libcore.io.Memory} class, or null if it is not available. */
    public static final Class<?> memoryClass = loadClassByName("libcore.io.Memory");

    // True when Android is not forced and Robolectric is on the class path.
    public static final boolean robolectricDetected =
            !RuntimeDetector.forceAndroid
                    && loadClassByName("org.robolectric.Robolectric") != null;

    /**
     * Catches Throwable, so linkage and initialization errors also yield null instead of
     * propagating.
     */
    public static Class<?> loadClassByName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns the Memory class, or null if it is not available.
     */
    public static Class<?> getMemoryClass() {
        return memoryClass;
    }

    /** Returns true if current runtime environment is Android. */
    public static boolean isAndroid() {
        // Android when forced, or when the Memory class exists and Robolectric is not detected.
        return RuntimeDetector.forceAndroid || (memoryClass != null && !robolectricDetected);
    }
}
