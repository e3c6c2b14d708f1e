package test.hcesdk.mpay.totaldebits;

import test.hcesdk.mpay.listeners.MonthlyDebitsHeaderListener;

/**
 * What the main header hands to its month total debits view.
 */
public interface MonthTotalDebitsListener extends MonthlyDebitsHeaderListener {
}
