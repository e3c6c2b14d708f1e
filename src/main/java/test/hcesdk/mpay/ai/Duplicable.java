/*
 * Marker interface that only inherits Cloneable and adds no methods itself.
 */
package test.hcesdk.mpay.ai;

public interface Duplicable extends Cloneable {
}
