/*
 * Pairs either a purchase transaction or a clearance request with the listener that a dashboard
 * row notifies on click; when both are set, the transaction is used.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard

import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData

class DashboardTransactionCustomObject(
    val transactionData: LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.Transaction?,
    val clearanceTransactionData: LastTransactionsForDashboardRequestData.LastTransactionsForDashboardRequestDataResult.ClearanceRequest?,
    val listener: CALDashboardLastTransactionItemView.OnTransactionItemClickListener
)
