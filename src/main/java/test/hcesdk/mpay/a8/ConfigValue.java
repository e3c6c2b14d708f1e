/*
 * Exposes one value as a boolean, double, long or string, plus an int source code.
 */
package test.hcesdk.mpay.a8;

public interface ConfigValue {
    boolean asBoolean();

    double asDouble();

    long asLong();

    String asString();

    int getSource();
}
