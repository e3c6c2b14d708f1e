/*
 * Tags which kind of credit-solutions entry an item view model describes.
 */
package com.zenbezo.cal4u.ui.credit_solutions.models;

public enum CALCreditSolutionsItemsTypes {
    REQUEST_LOAN,
    HHK,
    CAL_CHOICE,
    MONTHLY_SPREAD
}
