package test.hcesdk.mpay.qe;

import test.hcesdk.mpay.listener.TalviraListener;

/**
 * The Talvira delegate under its short name (TalviraDelegateImpl implements it).
 */
public interface a extends TalviraListener {
}
