/*
 * Declares an empty standing-order logic class with no members.
 */
package com.zenbezo.cal4u.ui.standing_order;

public class CALStandingOrderActivityLogic {
}
