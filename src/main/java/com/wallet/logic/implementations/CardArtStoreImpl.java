/*
 * Keeps card art as files named by card id in a card_art folder under the app's files directory.
 * Saving overwrites any file with the same id, lookup returns null for a missing file, and both
 * methods lock the instance so reads and writes through one store do not interleave.
 */
package com.wallet.logic.implementations;

import android.app.Application;

import androidx.annotation.Nullable;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardBitmap;
import com.wallet.logic.contracts.CardArtStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CardArtStoreImpl implements CardArtStore
{
	private static final String CARD_ART_DIR = "card_art";
	private final File mCardArtDir;

	public CardArtStoreImpl(Application app) {
		mCardArtDir = new File(app.getFilesDir(), CARD_ART_DIR);
	}

	public synchronized void saveCardArtFile(String id, CardBitmap cardArt) throws IOException {
		boolean isDirectoryExist = mCardArtDir.exists();
		// If the folder is missing and mkdirs fails, nothing is written and no exception is
		// thrown, so getCardArtFile later returns null.
		isDirectoryExist = isDirectoryExist || mCardArtDir.mkdirs();
		if ( isDirectoryExist ) {
			File file = new File(mCardArtDir, id);
			byte[] data = cardArt.getResource();
			FileOutputStream out = null;
			IOException ex = null;
			try {
				out = new FileOutputStream(file);
				out.write(data);
			}
			catch (IOException e) {
				ex = e;
			}
			finally {
				safeClose(out);
			}

			// The write error is rethrown only after the finally block has closed the stream.
			if ( ex != null ) {
				throw ex;
			}
		}
	}

	@Nullable
	public synchronized File getCardArtFile(String cardId) {
		File file = new File(mCardArtDir, cardId);
		return file.exists() ? file : null;
	}

	private static void safeClose(FileOutputStream fileOutputStream)
	{
		if ( fileOutputStream != null ) {
			try {
				fileOutputStream.close();
			} catch (IOException e) {
			}
		}
	}
}
