/*
 * An empty model type with no fields, no declared constructors and no methods.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

public class CALBenefitsLobbyModel {

}
