/*
 * Schedules a replenishment job for the token with the given id.
 */
package com.wallet.logic.contracts;

public interface TokenReplenishJobScheduler
{
	void scheduleTokenReplenishJob(String tokenId);
}
