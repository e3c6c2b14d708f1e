/*
 * Pairs a user card with a card level frame entry for display in a list row.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.models;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public class CALCreditFrameInfoCardItemCardLevelFrameModel extends CALCreditFrameInfoCardItemModel
{
	public CALGetTotalFrameStatusData.CardLevelFrames frame;

	public CALCreditFrameInfoCardItemCardLevelFrameModel(CALInitUserData.CALInitUserDataResult.Card card, CALGetTotalFrameStatusData.CardLevelFrames frame)
	{
		super(card);
		this.frame = frame;
	}

	/**
	 * Wraps an exceptional card entry in a CardLevelFrames, so code that expects a card level
	 * frame can also handle exceptional cards through getFrame.
	 */
	public CALCreditFrameInfoCardItemCardLevelFrameModel(CALInitUserData.CALInitUserDataResult.Card card, CALGetTotalFrameStatusData.AccountExceptionalCards exceptionalCard)
	{
		super(card);
		this.frame = new CALGetTotalFrameStatusData.CardLevelFrames(exceptionalCard);
	}

	public CALGetTotalFrameStatusData.CardLevelFrames getFrame()
	{
		return frame;
	}
}
