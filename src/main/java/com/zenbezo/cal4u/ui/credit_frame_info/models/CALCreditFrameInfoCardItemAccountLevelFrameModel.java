/*
 * Pairs a user card with its account level frame entry, so one list item can show both the card's
 * details and that frame.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.models;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public class CALCreditFrameInfoCardItemAccountLevelFrameModel extends CALCreditFrameInfoCardItemModel
{
	public CALGetTotalFrameStatusData.AccountLevelFrames frame;

	public CALCreditFrameInfoCardItemAccountLevelFrameModel(CALInitUserData.CALInitUserDataResult.Card card, CALGetTotalFrameStatusData.AccountLevelFrames frame)
	{
		super(card);
		this.frame = frame;
	}

	public CALGetTotalFrameStatusData.AccountLevelFrames getFrame()
	{
		return frame;
	}
}
