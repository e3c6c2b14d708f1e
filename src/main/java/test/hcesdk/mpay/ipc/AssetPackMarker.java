/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package test.hcesdk.mpay.ipc;

public interface AssetPackMarker {
}
