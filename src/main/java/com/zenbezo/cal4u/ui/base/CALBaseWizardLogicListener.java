/*
 * Minimal callbacks for wizard logic: showing a popup or full-screen error, and starting or
 * stopping the waiting animation.
 */
package com.zenbezo.cal4u.ui.base;

import com.zenbezo.cal4u.network.error.CALErrorData;

public interface CALBaseWizardLogicListener {

    void displayPopupError(CALErrorData error);
    void playWaitingAnimation();
    void stopWaitingAnimation();
    void displayFullScreenError(CALErrorData error);
}
