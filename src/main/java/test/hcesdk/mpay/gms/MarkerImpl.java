/*
 * Provides an empty final class that implements Marker and adds no behavior.
 */
package test.hcesdk.mpay.gms;

public final class MarkerImpl implements Marker
{
}
