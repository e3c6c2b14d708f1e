/*
 * Pairs a user card with its exceptional card frame entry and the CreditFramesStatus that was in
 * effect when the item was built, so the row can present the exceptional limit relative to the
 * issuer's limit.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.models;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoFrameFragmentLogic;

public class CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel extends CALCreditFrameInfoCardItemModel
{
	public CALGetTotalFrameStatusData.AccountExceptionalCards frame;
	/**
	 * Copied from the outer view model's status at the moment AccountFrameCards builds this item;
	 * it does not change if that status is replaced later.
	 */
	public CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status;

	public CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel(CALInitUserData.CALInitUserDataResult.Card card, CALGetTotalFrameStatusData.AccountExceptionalCards frame, CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status)
	{
		super(card);
		this.frame = frame;
		this.status = status;
	}

	public CALGetTotalFrameStatusData.AccountExceptionalCards getFrame()
	{
		return frame;
	}

	public CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus getStatus()
	{
		return status;
	}
}
