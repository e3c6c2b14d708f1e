package test.hcesdk.mpay.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binds a type adapter class to an element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {
    /**
     * The adapter class to bind; required, since it has no default.
     */
    Class<?> value();

    /**
     * Whether the adapter is null safe.
     */
    boolean nullSafe() default true;
}
