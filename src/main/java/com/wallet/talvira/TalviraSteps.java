/*
 * Declares five plain enum constants with no fields, constructors or methods.
 */
package com.wallet.talvira;

public enum  TalviraSteps {
    NONE,
    INSIGHTS,
    STORY,
    SUBSCRIPTIONS,
    GENERAL_ERROR
}
