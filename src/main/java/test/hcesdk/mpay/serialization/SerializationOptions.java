package test.hcesdk.mpay.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks whether an element is serialized and deserialized.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {
    /**
     * Defaults to true; an annotation setting only deserialize leaves this on.
     */
    boolean serialize() default true;

    boolean deserialize() default true;
}
