package test.hcesdk.mpay.callbacks;

import com.zenbezo.cal4u.ui.base.CALBaseWizardLogicListener;

/**
 * What a screen's logic asks of its screen while a request runs: the waiting animation and the
 * error displays, as in CALBaseWizardLogicListener.
 */
public interface CallbackBase extends CALBaseWizardLogicListener {
}
