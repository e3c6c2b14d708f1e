package test.hcesdk.mpay.wizard;

/**
 * Waiting animation calls a wizard step's logic makes on its view; a view without an animation
 * of its own leaves them empty.
 */
public interface WizardLogicListener {
    /**
     * Override both or neither, so that a started animation also stops.
     */
    default void playWaitingAnimation() {
    }

    default void stopWaitingAnimation() {
    }
}
