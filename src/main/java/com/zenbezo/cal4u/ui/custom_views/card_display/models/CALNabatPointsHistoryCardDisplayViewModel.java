/*
 * Carries the card and the comment shown by the points-history card view, and implements
 * Parcelable so the pair can travel through a Bundle or Intent. The parcel constructor reads the
 * fields in the order writeToParcel writes them, card first and comment second. Changing one order
 * without the other corrupts the restored object.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public class CALNabatPointsHistoryCardDisplayViewModel implements Parcelable
{

	public CALInitUserData.CALInitUserDataResult.Card card;
	public String comment;

	public CALNabatPointsHistoryCardDisplayViewModel(CALInitUserData.CALInitUserDataResult.Card card, String comment)
	{
		this.card = card;
		this.comment = comment;
	}

	public CALNabatPointsHistoryCardDisplayViewModel(Parcel in)
	{
		// The Card class's own loader is passed so the nested parcelable card can be recreated on
		// read.
		card = in.readParcelable(CALInitUserData.CALInitUserDataResult.Card.class.getClassLoader());
		comment = in.readString();
	}

	public static final Creator<CALNabatPointsHistoryCardDisplayViewModel> CREATOR = new Creator<CALNabatPointsHistoryCardDisplayViewModel>()
	{
		@Override
		public CALNabatPointsHistoryCardDisplayViewModel createFromParcel(Parcel in)
		{
			return new CALNabatPointsHistoryCardDisplayViewModel(in);
		}

		@Override
		public CALNabatPointsHistoryCardDisplayViewModel[] newArray(int size)
		{
			return new CALNabatPointsHistoryCardDisplayViewModel[size];
		}
	};

	@Override
	public int describeContents()
	{
		// Returning 0 declares that the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(card, flags);
		dest.writeString(comment);
	}

	public CALInitUserData.CALInitUserDataResult.Card getCard()
	{
		return card;
	}

	public String getComment()
	{
		return comment;
	}
}
