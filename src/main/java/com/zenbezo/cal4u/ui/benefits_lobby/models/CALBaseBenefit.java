package com.zenbezo.cal4u.ui.benefits_lobby.models;

/**
 * This CLASS represents benefits items
 * NOT the card view
 */
public abstract class CALBaseBenefit {
}
