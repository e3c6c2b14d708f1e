package test.hcesdk.mpay.header;

import test.hcesdk.mpay.headeropen.HeaderOpenViewListener;

/**
 * The open header listener as the card transactions fragment implements it.
 */
public interface OpenHeaderCallback extends HeaderOpenViewListener {
}
