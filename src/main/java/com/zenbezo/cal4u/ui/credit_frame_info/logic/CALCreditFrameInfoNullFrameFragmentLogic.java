package com.zenbezo.cal4u.ui.credit_frame_info.logic;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameInfoNullFrameFragmentLogic extends CALCreditFrameInfoFrameFragmentLogic
{
	public CALCreditFrameInfoNullFrameFragmentLogic(LifecycleOwner lifecycleOwner, CALCreditFrameInfoViewModel viewModel, MetaDataCommentListener commentListener)
	{
		super(lifecycleOwner, viewModel, commentListener);
	}

	/**
	 * Because the issuer is null, hasOnlyExceptionalCardFramesAndMoreThanOne returns false during
	 * construction and the status stays NORMAL.
	 */
	@Override
	public CALGetTotalFrameStatusData.IssuerCards getIssuer()
	{
		return null;
	}

	@Override
	public ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> getSelfFrameCards()
	{
		// A new empty list is returned on each call, so callers can modify the list they receive
		// without affecting later calls.
		return new ArrayList<>();
	}

	@Override
	public ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> getFrameLevelCardsModels()
	{
		return new ArrayList<>();
	}

	@Override
	public ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> getExceptionalLevelCards()
	{
		return new ArrayList<>();
	}

	@Override
	public double getFrameAmount()
	{
		return 0;
	}

	@Override
	public double getNextDebitAmount()
	{
		return 0;
	}

	@Override
	public double getFrameUsedAmount()
	{
		return 0;
	}

	@Override
	public Double getFictiveMaxAmount()
	{
		// Callers of this method and of getNextDebitDate must handle null, unlike the primitive
		// getters here, which return 0.
		return null;
	}

	@Override
	public String getNextDebitDate()
	{
		return null;
	}

	@Override
	public double calculateTotalFrameAmountForMultipleFrames()
	{
		return 0;
	}
}
