package com.zenbezo.cal4u.ui.custom_views.insights;

/**
 * Abstract and stateless; it serves only as a common type.
 */
public abstract class CALInsightYearExpensesItemModel {

    public CALInsightYearExpensesItemModel() {

    }

}
