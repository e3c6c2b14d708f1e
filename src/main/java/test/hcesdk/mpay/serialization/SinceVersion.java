package test.hcesdk.mpay.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the version since which an element applies.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SinceVersion {
    /**
     * Version number as a double; required, since it has no default.
     */
    double value();
}
