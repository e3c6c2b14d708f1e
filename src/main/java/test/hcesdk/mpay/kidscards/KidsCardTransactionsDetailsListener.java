package test.hcesdk.mpay.kidscards;

import test.hcesdk.mpay.kids.KidsCardCallback;

/**
 * The kids card transactions activity as its fragments see it.
 */
public interface KidsCardTransactionsDetailsListener extends KidsCardCallback {
}
