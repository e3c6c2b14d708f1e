package test.hcesdk.mpay.reports;

import test.hcesdk.mpay.digitalpages.DigitalDetailPagesListener;

/**
 * The digital pages listener as the digital pages logic implements it.
 */
public interface DigitalReportsListener extends DigitalDetailPagesListener {
}
