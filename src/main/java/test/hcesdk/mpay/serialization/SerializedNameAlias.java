package test.hcesdk.mpay.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the serialized name of an element and its alternate names.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedNameAlias {
    /** The serialized name. */
    String value();

    /** The alternate names. */
    String[] alternate() default {};
}
