package test.hcesdk.mpay.factory;

import test.hcesdk.mpay.listeners.CardTransactionsDetailsListener;

/**
 * The view holders factory listener as the card transactions adapter implements it.
 */
public interface ViewHoldersFactoryListener extends CardTransactionsDetailsListener {
}
