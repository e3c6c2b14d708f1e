/*
 * Empty abstract class without members; subclasses supply all state and behavior.
 */
package test.hcesdk.mpay.splash;

public abstract class ViewBase
{
}
