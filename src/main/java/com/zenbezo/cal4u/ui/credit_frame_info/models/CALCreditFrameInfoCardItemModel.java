/*
 * Base type for every credit frame list row, holding the user card that the row describes.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.models;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public abstract class CALCreditFrameInfoCardItemModel
{
	public CALInitUserData.CALInitUserDataResult.Card card;

	public CALCreditFrameInfoCardItemModel(CALInitUserData.CALInitUserDataResult.Card card)
	{
		this.card = card;
	}

	public CALInitUserData.CALInitUserDataResult.Card getCard()
	{
		return card;
	}
}
