/*
 * Creates card art loaders that all share one CardArtStoreImpl rooted in the application's files
 * directory. Each load call builds a fresh CardArtLoaderImpl and sets its source, so no loader
 * state carries over between requests, and cancel passes the view to Picasso's request
 * cancellation.
 */
package com.wallet.logic.implementations;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.zenbezo.cal4u.CALApplication;
import com.squareup.picasso.Picasso;
import com.wallet.logic.contracts.CardArt;
import com.wallet.logic.contracts.CardArtLoader;
import com.wallet.logic.contracts.CardArtStore;

public class CardArtImpl implements CardArt
{
	private final CardArtStore mCardArtStore;

	public CardArtImpl() {
		mCardArtStore = new CardArtStoreImpl(CALApplication.app);
	}

	@Override
	public CardArtLoader load(String cardId)
	{
		return new CardArtLoaderImpl(mCardArtStore).setCardArtResource(cardId);
	}

	@Override
	public CardArtLoader load(@DrawableRes int drawableRes)
	{
		return new CardArtLoaderImpl(mCardArtStore).setCardArtResource(drawableRes);
	}

	@Override
	public void cancel(ImageView imageView)
	{
		Picasso.get().cancelRequest(imageView);
	}
}
