package test.hcesdk.mpay.wizard;

/**
 * The wizard host as a step fragment's own listener interface extends it.
 */
public interface WizardFragmentListener extends WizardCallback {
}
