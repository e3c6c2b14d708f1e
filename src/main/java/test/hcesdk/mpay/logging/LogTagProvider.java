package test.hcesdk.mpay.logging;

/**
 * Gives the log tag of the calling class: its simple name.
 */
public abstract class LogTagProvider {
    public static String getTag() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Index 2 skips getStackTrace and getTag to reach the caller.
        String className = stack.length > 2 ? stack[2].getClassName() : LogTagProvider.class.getName();
        // For example, com.x.Foo gives Foo; a name with no dot is returned whole.
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
