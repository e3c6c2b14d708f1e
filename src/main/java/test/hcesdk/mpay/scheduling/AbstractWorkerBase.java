/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package test.hcesdk.mpay.scheduling;

public abstract class AbstractWorkerBase {
}
