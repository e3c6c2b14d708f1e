/*
 * Helpers for images on Android: they build camera and gallery intents that write the full-size
 * photo to a temporary JPEG in the app's external pictures directory, check camera and storage
 * permissions, load images into views or the cache through Picasso, validate color strings, and
 * draw views into bitmaps. createImageFile stores the new file's path in the static
 * currentPhotoPath, so whoever handles the REQUEST_IMAGE_CAPTURE result reads the path from the
 * latest capture or chooser call, and every later call overwrites it. The Picasso loaders swallow
 * exceptions thrown when a request starts, and the URL loaders log asynchronous load failures
 * through CALLogger. The bitmap helpers allocate an ARGB_8888 bitmap sized from the view and draw
 * the view onto it.
 */
package com.zenbezo.cal4u.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import test.hcesdk.mpay.imageloading.ImageLoadCallback;

public class CALImageUtil {

	/**
	 * Passed to FileProvider.getUriForFile to turn the photo file into a content URI that the
	 * camera app can write to.
	 */
	public static final String FILE_PROVIDER_AUTHORITY = "com.zenbezo.cal4u.provider.userimagefileprovider";
	/**
	 * The direct capture and the chooser both start their activity with this request code, so the
	 * result code alone does not tell the two flows apart.
	 */
	public static final int REQUEST_IMAGE_CAPTURE = 1;
	public static final int PERMS_REQUEST_CAMERA_CODE = 2025;
	public static final String IMAGE_MIME = "image/*";
	public static final String REMOVE_AVATAR_MIME = "remove_avatar/*";
	public final static String REMOVE_AVATAR = "remove_data";
	/**
	 * Appended to the package name to form the action of the remove-avatar intent, and
	 * REMOVE_AVATAR_MIME is that intent's type.
	 */
	public static final String REMOVE_AVATAR_ACTION = ".removeAvatarAction";
	public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
	public static String[] ImagePermissions = {CAMERA_PERMISSION, WRITE_EXTERNAL_STORAGE_PERMISSION};
	/**
	 * Path of the last file made for the camera's full-size photo, where the result handler reads it.
	 */
	public static String currentPhotoPath;

	/**
	 * The name is "JPEG_" plus a timestamp to the second plus "_". File.createTempFile then
	 * appends a generated unique part and ".jpg", so two calls in the same second still get
	 * distinct files. If getExternalFilesDir returns null, createTempFile falls back to the
	 * default temp directory. Throws IOException when the file cannot be created, and in that case
	 * currentPhotoPath is left unchanged.
	 */
	private static File createImageFile(Activity activity) throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File image = File.createTempFile(imageFileName, /* prefix */
				".jpg", /* suffix */
				storageDir /* directory */
		);

		currentPhotoPath = image.getAbsolutePath();
		return image;
	}

	/**
	 * Returns true unconditionally.
	 */
	public static boolean shouldAskPermission() {

		return true;
	}

	/**
	 * Starts the camera only when an activity resolves the capture intent and the file was
	 * created. A swallowed IOException leaves photoFile null, so nothing is launched.
	 */
	private void dispatchTakePictureIntent(Activity activity) {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Ensure that there's a camera activity to handle the intent
		if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
			// Create the File where the photo should go
			File photoFile = null;
			try {
				photoFile = createImageFile(activity);
			} catch (IOException ex) {
				// Error occurred while creating the File
			}
			// Continue only if the File was successfully created
			if (photoFile != null) {
				Uri photoURI = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile);
				// With EXTRA_OUTPUT set, the camera app writes the full-size photo to this URI
				// instead of returning a small bitmap in the result.
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
				activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
			}
		}
	}

	public static void fetchImageFromUrl(String imageUrl, ImageLoadCallback listener) {
		try {
			Picasso.get().load(imageUrl).fetch(listener);
		} catch (Exception e) {
			listener.onError(e);
		}
	}

    /**
     * Builds a chooser whose main targets are gallery apps picking local images, with extra
     * entries placed in front of them. With camera permission those entries are the camera capture
     * and the remove-avatar action; without it, only remove-avatar appears.
     */
    public static void initIntentChooser(final Activity activity) {
        Bundle args = new Bundle();

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // When no camera app resolves or the file cannot be created, the capture intent is still
        // built but carries no EXTRA_OUTPUT.
        if (takePhotoIntent.resolveActivity(activity.getPackageManager()) != null) {
            photoFile = null;
            try {
                photoFile = createImageFile(activity);
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile));
            }
        }

        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
        pickPhotoIntent.setType(IMAGE_MIME);
        pickPhotoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        // For a package "a.b" the action is "a.b.removeAvatarAction", so only an activity
        // registered for that action and type can handle the entry.
        String removeAvatarActionPackage = activity.getPackageName() + REMOVE_AVATAR_ACTION;
        Intent removeAvatarIntent = new Intent();
        removeAvatarIntent.setAction(removeAvatarActionPackage);
        removeAvatarIntent.setType(REMOVE_AVATAR_MIME);

        if (isHaveCameraPermission(activity)) {
            args.putParcelableArray(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePhotoIntent, removeAvatarIntent});
        } else if (isHaveCameraPermission(activity)) {
            args.putParcelableArray(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePhotoIntent});
        } else {
            args.putParcelableArray(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{removeAvatarIntent});
        }

        Intent picChooserIntent = Intent.createChooser(pickPhotoIntent, "בחירת תמונה");
        // The args bundle carries EXTRA_INITIAL_INTENTS, which the chooser lists alongside the
        // targets that resolve the pick intent.
        picChooserIntent.putExtras(args);

        activity.startActivityForResult(picChooserIntent, REQUEST_IMAGE_CAPTURE);
    }

	/**
	 * Rejects null or single-character input, then lowercases it and requires the whole string to
	 * match "#" followed by exactly 3, 6 or 8 hex digits. Color.parseColor must also accept it.
	 * "#FF8800" becomes "#ff8800", matches six digits and parses, so the result is true. "#abc"
	 * matches the pattern, but parseColor only takes the six- and eight-digit forms, so the result
	 * is false.
	 */
	public static boolean isColor(String colorString) {
		try {
			if(null != colorString && colorString.length() > 1){
				colorString = colorString.toLowerCase(Locale.US);
				Pattern pattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})");
				Matcher matcher = pattern.matcher(colorString);
				if(matcher.matches()) {
					try {
						Color.parseColor(colorString);
					} catch (Exception ex) {
						return false;
					}
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isHaveWriteExernalPermission(Context context) {
		return ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Decides in initIntentChooser whether the camera entry is offered.
	 */
	public static boolean isHaveCameraPermission(Context context) {
		return ContextCompat.checkSelfPermission(context, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
	}

    /**
     * Any exception thrown while the request starts is swallowed, leaving the view unchanged.
     */
    public static void setImageByResourceId(int resourceId, ImageView imageView) {
        try{
            Picasso.get().load(resourceId).into(imageView);
        }catch (Exception e){
        }
    }

    public static void setImageByResourceIdWithTransform(int resourceId, ImageView imageView, CALRoundedCornersTransformation transformation) {
        try{
            Picasso.get().load(resourceId).transform(transformation).into(imageView);
        }catch (Exception e){
        }
    }

    /**
     * onSuccess does nothing. Asynchronous failures are logged under "General" together with the
     * URL, and exceptions thrown while the request starts are swallowed.
     */
    public static void setImageFromUrl(String imageUrl, ImageView imageView) {
        try{
            Picasso.get().load(imageUrl).into(imageView, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    CALLogger.LogException("General", e);
                    CALLogger.LogDebug("General", "imageUrl: " +  imageUrl+ ", exception: " + e.getMessage());
                }
            });
        }catch (Exception e){
        }
    }

    public static void setImageFromUrlWithPlaceHolder(String imageUrl, ImageView imageView, int placeholder) {
        try{
            // The placeholder resource is shown in the view while the URL loads.
            Picasso.get().load(imageUrl).placeholder(placeholder).into(imageView, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    CALLogger.LogException("General", e);
                    CALLogger.LogDebug("General", "imageUrl: " +  imageUrl+ ", exception: " + e.getMessage());
                }
            });
        }catch (Exception e){
        }
    }
    /**
     * Creates a bitmap of totalWidth by totalHeight, which must both be positive or createBitmap
     * throws. It draws the view's background drawable at its current bounds, or fills white when
     * there is none, then draws the view on top.
     */
    public static Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }
	
	public static Bitmap renderBitmap(ScrollView scrollview) {
		// Sizing by the first child, not the ScrollView, captures the whole scrollable content.
		// With no child, getChildAt(0) returns null and this call throws.
		return getBitmapFromView(scrollview, scrollview.getChildAt(0).getHeight(), scrollview.getChildAt(0).getWidth());
	}

    public static Bitmap renderBitmap(WebView webview) {
        float newScale = webview.getScale();
        // Content height is scaled to pixels and rounded: content height 1000 at scale 2.5 gives
        // 2500 pixels. The width is the view's current width.
        int webHeight = Math.round(webview.getContentHeight() * newScale);
        Bitmap bitmap = Bitmap.createBitmap(webview.getWidth(), webHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        return bitmap;
    }

	public static Bitmap screenShot(WebView webView) {
		// Measuring with UNSPECIFIED lets the WebView report its full content size, and the layout
		// call then resizes the view itself to that size before it is drawn.
		webView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
		webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
		webView.setDrawingCacheEnabled(true);
		webView.buildDrawingCache();
		Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas bitmapCanvas = new Canvas(bitmap);
		Paint paint = new Paint();
		bitmapCanvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
		webView.draw(bitmapCanvas);

		return bitmap;
	}

}
