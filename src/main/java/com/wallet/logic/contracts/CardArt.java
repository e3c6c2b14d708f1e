/*
 * Entry point for card art: it starts a loader from a token id or a drawable, or cancels a view's
 * load.
 */
package com.wallet.logic.contracts;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public interface CardArt {
	CardArtLoader load(String tokenId);
	CardArtLoader load(@DrawableRes int drawableResource);
	void cancel(ImageView imageView);
}
