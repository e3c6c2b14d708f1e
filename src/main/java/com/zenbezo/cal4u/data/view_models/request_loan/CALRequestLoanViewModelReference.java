/*
 * Passes a view model reference between classes of this package.
 */
package com.zenbezo.cal4u.data.view_models.request_loan;

/**
 * Holds only a view model reference and defines no callbacks.
 */
class CALRequestLoanViewModelReference {
    CALRequestLoanViewModel viewModel;
}
