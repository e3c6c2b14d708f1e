package test.hcesdk.mpay.u9;

import test.hcesdk.mpay.callbacks.CallbackBase;

/**
 * The logic callback base under its short name (the dashboard benefits listener extends it).
 */
public interface q extends CallbackBase {
}
