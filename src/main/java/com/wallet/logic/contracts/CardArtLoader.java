/*
 * Builder for one card art load: the error, placeholder, transform and source setters each return
 * a loader for chaining, and into() starts the load and reports through a Picasso callback.
 */
package com.wallet.logic.contracts;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;

public interface CardArtLoader {
    CardArtLoader error(@DrawableRes int errorDrawable);

    CardArtLoader placeholder(@DrawableRes int placeHolderDrawable);

    CardArtLoader transform(Transformation transformation);

    CardArtLoader setCardArtResource(String cardArtId);

    CardArtLoader setCardArtResource(@DrawableRes int drawableResource);

    void into(ImageView into, Callback picassoCallback);
}
