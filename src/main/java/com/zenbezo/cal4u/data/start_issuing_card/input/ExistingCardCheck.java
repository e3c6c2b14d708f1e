/*
 * Holds one string indicator used for the existing-card check.
 */
package com.zenbezo.cal4u.data.start_issuing_card.input;

public class ExistingCardCheck {
    private String PingAuthInd;
}
