/*
 * Supplies offline responses by opening the named file from the Android application's assets,
 * using the Context given at construction.
 */
package com.evnovia.network;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class NGSOfflineResponseReader implements NGSNetworkManager.OfflineFileReader {

    public Context context;

    public NGSOfflineResponseReader(Context context) {
        this.context = context;
    }

    @Override
    public InputStream getFileInputStream(String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }
}
