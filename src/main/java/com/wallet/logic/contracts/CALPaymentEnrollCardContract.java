/*
 * Callback interface that reports only whether card enrollment succeeded or failed.
 */
package com.wallet.logic.contracts;

public interface CALPaymentEnrollCardContract
{
	void onSuccess();

	void onFailure();
}
