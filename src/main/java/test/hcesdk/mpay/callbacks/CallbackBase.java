package test.hcesdk.mpay.callbacks;

import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardLogicListener;

/**
 * What a screen's logic asks of its screen while a request runs: the waiting animation and the
 * error displays, as in CALBaseWizardLogicListener. Each has an empty default, because a screen
 * implements only those its logic calls: a logic that never reports errors leaves its screen's
 * error methods out.
 */
public interface CallbackBase extends CALBaseWizardLogicListener {

    /**
     * An error reported here is dropped unless the screen overrides this.
     */
    @Override
    default void displayPopupError(CALErrorData error) {
    }

    /**
     * Override this together with stopWaitingAnimation, or a started animation is never stopped.
     */
    @Override
    default void playWaitingAnimation() {
    }

    @Override
    default void stopWaitingAnimation() {
    }

    @Override
    default void displayFullScreenError(CALErrorData error) {
    }
}
