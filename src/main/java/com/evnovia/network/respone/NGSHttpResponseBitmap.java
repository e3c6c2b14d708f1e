/*
 * Decodes an HTTP response body into an Android Bitmap; its string form is the fixed text
 * "Bitmap", not the body itself.
 */
package com.evnovia.network.respone;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * <p>
 * The type Ngs http response bitmap.
 * </p>
 * 
 */
public class NGSHttpResponseBitmap extends NGSHttpResponse<Bitmap> {

	@Override
	public Bitmap parseStream(InputStream stream) {
		return BitmapFactory.decodeStream(stream);
	}

	@Override
	public String getResponseAsString() {
		return "Bitmap";
	}
}
