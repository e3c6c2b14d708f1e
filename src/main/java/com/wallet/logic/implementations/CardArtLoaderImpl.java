/*
 * Loads one card's art into an ImageView, either from a drawable resource or from a card id whose
 * art is kept as a file by the CardArtStore. The setters record the source and options, and into()
 * runs the load: it shows a placeholder at once, then hands a cached file or a drawable to Glide
 * on the main thread with rounded corners and a cross-fade. A missing file starts a download
 * through MgCardDownloadHandler, which saves the bitmap and displays it. That display's success
 * re-runs the load, and this second pass finds the saved file and reports to the caller's Picasso
 * callback through a Glide listener.
 */
package com.wallet.logic.implementations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArtType;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardBitmap;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGSDKException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.MGAbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.MGAsyncResult;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.glide_transformations.CALRoundedCornersGlideTransformation;
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import com.wallet.logic.contracts.CardArtLoader;
import com.wallet.logic.contracts.CardArtStore;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CardArtLoaderImpl implements CardArtLoader
{
	private final CardArtStore mCardArtStore;

	/**
	 * Card id whose stored or downloaded art is shown; it is used only while mResourceIsCardId is
	 * true.
	 */
	private String mCardArtCardId;
	/**
	 * Chooses the source for into(): true after setCardArtResource(String) and false after
	 * setCardArtResource(int), so whichever of the two was called last wins.
	 */
	private boolean mResourceIsCardId;
	/**
	 * Zero means no error drawable, in which case applyErrorImage leaves the view unchanged and
	 * never calls the callback.
	 */
	private int mErrorResId;
	/**
	 * Zero means nothing is shown on the view before loading starts.
	 */
	private int mPlaceholderResId;
	private int mCardArtResId;
	/**
	 * Read only in applyResourceWithPicasso, where a non-empty list is passed to the request.
	 */
	private final ArrayList<Transformation> mTransformations;

	/**
	 * Package-private; CardArtImpl creates the instances and passes in its shared store.
	 */
	CardArtLoaderImpl(@NonNull CardArtStore cardArtStore) {
		mCardArtStore = cardArtStore;
		mTransformations = new ArrayList<>();
	}

	@Override
	public CardArtLoader setCardArtResource(int drawableResource)
	{
		mCardArtResId = drawableResource;
		mResourceIsCardId = false;
		return this;
	}

	@Override
	public CardArtLoader setCardArtResource(String cardArtId)
	{
		mCardArtCardId = cardArtId;
		mResourceIsCardId = true;
		return this;
	}

    @Override
    public CardArtLoader error(int errorResId)
    {
        mErrorResId = errorResId;
        return this;
    }

    @Override
    public CardArtLoader placeholder(int placeholderResId)
    {
        mPlaceholderResId = placeholderResId;
        return this;
    }

    @Override
    public CardArtLoader transform(Transformation transformation)
    {
    	// Null transformations are dropped, so the list handed to Picasso never contains nulls.
    	if (transformation == null) {
    		return this;
	    }
        this.mTransformations.add(transformation);
        return this;
    }

	@Override
	public void into(ImageView into, com.squareup.picasso.Callback picassoCallback)
	{
        loadImageResource(into, picassoCallback);
	}

	private void loadImageResource(final ImageView into, com.squareup.picasso.Callback picassoCallback)
	{
		// The placeholder is set directly before either branch, so it stays visible while a
		// download is pending; this call runs on the caller's thread.
		applyPlaceholderImage(into);
		if ( mResourceIsCardId ) {
			File cardArtFile = getLocalCardArtFile();
			if ( cardArtFile == null ) {
				// Not cached yet: download the card art, then load it again from the store
				try {
					// The handler receives an inner callback rather than picassoCallback: its
					// onSuccess re-runs this method, whose second pass finds the saved file and
					// delivers the result to picassoCallback.
					CALApplication.walletHandler.welrotecAdapter.getCardArt(mCardArtCardId).getBitmap(
							CardArtType.CARD_BACKGROUND_COMBINED,
							new MgCardDownloadHandler(this, into, mCardArtStore, mCardArtCardId,
							                          new com.squareup.picasso.Callback()
							                          {
								                          @Override
								                          public void onSuccess()
								                          {
									                          loadImageResource(into, picassoCallback);
								                          }

								                          @Override
								                          public void onError(Exception e) {
								                          	//ignore
								                          }
							                          })
					);
				} catch (NoSuchCardException | MGSDKException e) {
					// SDK errors thrown while starting the download fall back to the error
					// drawable, if one is set, and it is reported through the caller's callback.
					applyErrorImage(into, picassoCallback);
				}
			}
			else {
				// Cached art is loaded straight from the file, and the caller's callback is
				// notified through the Glide listener.
				applyResourceWithGlide(cardArtFile,into,CALApplication.getAppContext(),picassoCallback);

			}
		}
		else {
			applyResourceWithGlide(mCardArtResId,into,CALApplication.getAppContext(),picassoCallback);
		}

	}

	private void applyErrorImage(ImageView into, com.squareup.picasso.Callback callback)
    {
    	// If mErrorResId is 0 or the view is null, nothing is applied and the callback is not
    	// invoked.
    	if ( mErrorResId != 0 && into != null) {
    		applyResourceWithGlide(mErrorResId,into, CALApplication.getAppContext(),callback);
	    }
    }

	private void applyPlaceholderImage(ImageView into)
    {
		if ( mPlaceholderResId != 0 && into != null ) {
			into.setImageResource(mPlaceholderResId);
		}
    }

    private void applyResourceWithPicasso(File file, ImageView into, com.squareup.picasso.Callback callback)
	{
		if ( file == null || into == null ) {
			return;
		}

		RequestCreator requestCreator = Picasso.get().load(file);
		applyResourceWithPicasso(requestCreator, into, callback);
	}


	private void applyResourceWithPicasso(@DrawableRes int resource, ImageView into, com.squareup.picasso.Callback callback)
	{
		if ( into == null ) {
			return;
		}

		RequestCreator requestCreator = Picasso.get().load(resource);
		applyResourceWithPicasso(requestCreator, into, callback);
	}
	/**
	 * Shared tail of the two Picasso overloads. The placeholder, error and transformations are
	 * added only when set, with 0 or an empty list meaning unset. The into() call is then posted
	 * to the main looper, because Picasso attaches to views only on the main thread.
	 */
	private void applyResourceWithPicasso(RequestCreator requestCreator, ImageView into, com.squareup.picasso.Callback callback)
	{
		if ( mPlaceholderResId != 0 ) {
			requestCreator.placeholder(mPlaceholderResId);
		}

		if( mErrorResId != 0 ) {
			requestCreator.error(mErrorResId);
		}

		if( mTransformations.size() > 0 ) {
			requestCreator.transform(mTransformations);
		}

		new Handler(Looper.getMainLooper()).post(() -> requestCreator.into(into,callback));
	}

	/**
	 * Glide load of a saved card art file. The request is posted to the main looper because this
	 * method is also reached from the download handler, and Glide's into(ImageView) must run on
	 * the main thread. The view gets a rounded-corners transformation built from 10 dp converted
	 * to pixels, plus a 150 ms cross-fade; setCrossFadeEnabled(true) fades the placeholder out
	 * instead of leaving it under the image.
	 */
	private void applyResourceWithGlide(File file, ImageView into, Context context, com.squareup.picasso.Callback callback){

		DrawableCrossFadeFactory factory =
				new DrawableCrossFadeFactory.Builder()
						.setCrossFadeEnabled(true)
						.build();

		new Handler(Looper.getMainLooper()).post(() ->{
			Glide.with(context)
					.load(file)
					.transform(new CALRoundedCornersGlideTransformation((int) CALUtils.convertDpToPixel(10), 0, CALRoundedCornersTransformation.CornerType.ALL)).placeholder(mPlaceholderResId )
					.error(mPlaceholderResId )
					.transition(DrawableTransitionOptions.withCrossFade(factory).crossFade(150))
					.listener(toGlideListener(callback))
					.into(into);

		});

					}
	/**
	 * Same request as the file overload, but for a drawable resource id; it serves the non-card-id
	 * sources and the error image.
	 */
	private void applyResourceWithGlide(int drawableRes,ImageView into,Context context,com.squareup.picasso.Callback callback){

		DrawableCrossFadeFactory factory =
				new DrawableCrossFadeFactory.Builder()
						.setCrossFadeEnabled(true)
						.build();
		new Handler(Looper.getMainLooper()).post(() -> {
			Glide.with(context)
					.load(drawableRes)
					.transform(new CALRoundedCornersGlideTransformation((int) CALUtils.convertDpToPixel(10), 0, CALRoundedCornersTransformation.CornerType.ALL)).placeholder(mPlaceholderResId)
					.error(mPlaceholderResId)
					.transition(DrawableTransitionOptions.withCrossFade(factory).crossFade(150))
					.listener(toGlideListener(callback))
					.into(into);

		});

	}

	/**
	 * Adapts a Picasso Callback to a Glide listener, so every Glide path reports through the
	 * interface the caller passed to into(); a null callback is skipped.
	 */
	private RequestListener<Drawable> toGlideListener(com.squareup.picasso.Callback callback)
	{
		return new RequestListener<Drawable>()
		{
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
			{
				if ( callback != null ) {
					callback.onError(e);
				}
				// Returning false lets Glide still apply its own failure handling to the target
				// view.
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
			{
				if ( callback != null ) {
					callback.onSuccess();
				}
				// Returning false lets Glide set the drawable on the view and run the cross-fade
				// itself.
				return false;
			}
		};
	}

	/**
	 * Returns null until art for mCardArtCardId has been saved, and that null is what sends
	 * loadImageResource down the download path.
	 */
	private File getLocalCardArtFile()
	{
		return mCardArtStore.getCardArtFile(mCardArtCardId);
	}

	/**
	 * Completion handler for one card id's SDK bitmap download; the loader and the view are held
	 * through weak references and are checked on completion.
	 */
	private static class MgCardDownloadHandler extends MGAbstractAsyncHandler<CardBitmap>
	{
		private final WeakReference<CardArtLoaderImpl> mLoaderRef;
		private final WeakReference<ImageView> mImageViewRef;
		private final com.squareup.picasso.Callback mCallback;
		private final CardArtStore mCardArtStore;
		private final String mCardArtId;

		MgCardDownloadHandler(CardArtLoaderImpl cardArtLoader, ImageView into, CardArtStore cardArtStore,
		                      String cardArtId, com.squareup.picasso.Callback callback)
		{
			mLoaderRef = new WeakReference<>(cardArtLoader);
			mImageViewRef = new WeakReference<>(into);
			mCallback = callback;
			mCardArtStore = cardArtStore;
			mCardArtId = cardArtId;
		}

		@Override
		public void onComplete(MGAsyncResult<CardBitmap> result)
		{
			CardArtLoaderImpl cardArtLoader = mLoaderRef.get();
			ImageView imageView = mImageViewRef.get();
			com.squareup.picasso.Callback callback = mCallback;
			// A download counts as successful only when the result is non-null, its bitmap is
			// non-null and isSuccessful() is true; anything else takes the error branch.
			if ( result != null && result.getResult() != null && result.isSuccessful() ) {
				// The bitmap is saved even when the loader or the view has been cleared, so a
				// later load finds it cached.
				File file = saveBitmap(result.getResult());
				if ( cardArtLoader != null && imageView != null ) {
					if ( file != null ) {
						cardArtLoader.applyResourceWithGlide(file, imageView,CALApplication.getAppContext(), callback);
					}
					else {
						// Saving produced no file, so the error drawable is shown instead.
						cardArtLoader.applyErrorImage(imageView, callback);
					}
				}
				else if( callback != null) {
					// When the loader or the view is gone, nothing is displayed, and the callback
					// gets onSuccess whether or not the file was saved.
					callback.onSuccess();
				}
			}
			else if ( cardArtLoader != null && imageView != null ){
				// A failed download shows the error drawable only while both the loader and the
				// view are still reachable; otherwise the callback is not called.
				cardArtLoader.applyErrorImage(imageView, callback);
			}
		}

		/**
		 * Returns the stored file, or null when writing threw or no file exists afterwards, for
		 * example when the store could not create its folder.
		 */
		private File saveBitmap(CardBitmap result)
		{

			try {
				mCardArtStore.saveCardArtFile(mCardArtId, result);
			} catch (IOException e) {
				return null;
			}
			return mCardArtStore.getCardArtFile(mCardArtId);
		}
	}
}
