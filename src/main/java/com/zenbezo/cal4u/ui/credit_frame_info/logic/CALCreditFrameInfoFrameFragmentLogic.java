/*
 * Holds the shared logic behind a credit frame screen: subclasses supply the issuer's frame data
 * and display amounts through abstract getters, and this class turns that issuer data into a
 * CreditFramesStatus. The constructor stores its collaborators, computes the status once, and then
 * subscribes to the view model's meta data so legal comments reach the listener. The status is
 * kept in a field and read through getStatus, so it reflects the issuer data as it was at
 * construction time.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.logic;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataCreditFramesData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public abstract class CALCreditFrameInfoFrameFragmentLogic
{
	/**
	 * NORMAL covers every issuer that does not have exactly the required shape; the three
	 * EXCEPTIONAL values compare the summed exceptional card limits with the issuer's overall
	 * limit.
	 */
	public enum CreditFramesStatus{
		NORMAL,
		EXCEPTIONAL_SUM_GREATER,
		EXCEPTIONAL_SUM_EQUAL,
		EXCEPTIONAL_SUM_LESSER
	}

	public CALCreditFrameInfoViewModel viewModel;
	public boolean exceptionalFrame;
	public CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status;
	public MetaDataCommentListener commentListener;
	public LifecycleOwner lifecycleOwner;

	public CALCreditFrameInfoFrameFragmentLogic(LifecycleOwner lifecycleOwner, CALCreditFrameInfoViewModel viewModel, MetaDataCommentListener commentListener)
	{
		this.commentListener = commentListener;
		this.lifecycleOwner = lifecycleOwner;
		this.viewModel = viewModel;

		// These calls run inside the superclass constructor, so getIssuer is called before any
		// subclass constructor body or field initializer runs; an override must not depend on
		// state that the subclass sets itself.
		calculateCreditFrameStatus();
		observeMetaDataComments();
	}

	public final void observeMetaDataComments()
	{
		// The observer is bound to lifecycleOwner, so comments are delivered only while that owner
		// is active, and every later meta data emission triggers a new draw.
		viewModel.getMetaDataLiveData().observe(lifecycleOwner, new CALObserver(new CALObserver.ChangeListener()
		{
			@Override
			public void onSuccess(Object data)
			{
				// The payload is cast to CALMetaDataCreditFramesData, and the listener is called
				// only when the data, its legal comments and their comment list are all non-null.
				// onFail does nothing, so on failure no comment is drawn.
				if (data != null && ((CALMetaDataCreditFramesData) data).getLegalComments() != null && ((CALMetaDataCreditFramesData) data).getLegalComments().getComments() != null)
				{
					commentListener.drawMetaDataComment(((CALMetaDataCreditFramesData) data).getLegalComments().getComments());
				}
			}

			@Override
			public void onFail(CALErrorData errorData)
			{

			}
		}));
	}
	public void calculateCreditFrameStatus()
	{
		CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status = CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.NORMAL;

		// getIssuer is only dereferenced after this check has passed, and the check returns false
		// for a null issuer.
		if (hasOnlyExceptionalCardFramesAndMoreThanOne())
		{
			CALGetTotalFrameStatusData.IssuerCards issuer = getIssuer();

			List<CALGetTotalFrameStatusData.AccountExceptionalCards> accountExceptionalCards = issuer.getAccountExceptionalCards();

			// For example, exceptional card limits of 4000 and 6000 sum to 10000; against an
			// issuer limit of 10000 the result is EQUAL, against 12000 it is LESSER, and against
			// 8000 it is GREATER.
			int exceptionalFramesSum = 0;
			for (int i = 0; i < accountExceptionalCards.size(); i++)
			{
				exceptionalFramesSum += accountExceptionalCards.get(i).getFrameLimitForCardAmount();
			}

			double frameAmount = issuer.getFrameLimitForCardAmount();

			// A zero issuer limit skips the comparison entirely and always yields LESSER, whatever
			// the sum is.
			if (frameAmount != 0)
			{
				if (exceptionalFramesSum < frameAmount)
				{
					status = CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.EXCEPTIONAL_SUM_LESSER;
				} else if (exceptionalFramesSum > frameAmount)
				{
					status = CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.EXCEPTIONAL_SUM_GREATER;

				} else
				{
					status = CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.EXCEPTIONAL_SUM_EQUAL;
				}
			} else
			{
				status = CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.EXCEPTIONAL_SUM_LESSER;
			}
		}

		this.status = status;
	}

	/**
	 * Returns true only when the issuer exists, has no card level frames and no account level
	 * frames (each list is null or empty), and has at least two exceptional cards.
	 */
	public boolean hasOnlyExceptionalCardFramesAndMoreThanOne()
	{
		boolean answer = false;
		CALGetTotalFrameStatusData.IssuerCards issuer = getIssuer();
		if (issuer != null)
		{
			List<CALGetTotalFrameStatusData.CardLevelFrames> cardLevelFrames = issuer.getCardLevelFrames();
			List<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames = issuer.getAccountLevelFrames();
			List<CALGetTotalFrameStatusData.AccountExceptionalCards> accountExceptionalCards = issuer.getAccountExceptionalCards();

			// Despite the name, this flag is true when the list is null or empty; the same applies
			// to the account level flag below.
			boolean hasCardsLevelFrames = !(cardLevelFrames != null && cardLevelFrames.size() != 0);

			boolean hasAccountLevelFrames = !(accountLevelFrames != null && accountLevelFrames.size() != 0);

			boolean hasExceptionalsCardsAndMoreThanOne = accountExceptionalCards != null && accountExceptionalCards.size() >= 2;

			if(hasCardsLevelFrames && hasAccountLevelFrames && hasExceptionalsCardsAndMoreThanOne)
			{
				answer = true;
			}
		}

		return answer;
	}

	public abstract CALGetTotalFrameStatusData.IssuerCards getIssuer();

	public abstract ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> getSelfFrameCards();

	public abstract ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> getFrameLevelCardsModels();

	public abstract ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> getExceptionalLevelCards();

	public boolean isExceptionalFrame()
	{
		return exceptionalFrame;
	}

	public abstract double getFrameAmount();

	public abstract double getNextDebitAmount();

	public abstract double getFrameUsedAmount();

	public abstract Double getFictiveMaxAmount();

	public abstract String getNextDebitDate();

	public abstract double calculateTotalFrameAmountForMultipleFrames();

	public CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus getStatus()
	{
		return status;
	}

	public interface MetaDataCommentListener{

		  void drawMetaDataComment(List<CALMetaDataContentModel.Comment> comments);
	}
}
