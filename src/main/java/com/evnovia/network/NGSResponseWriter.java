/*
 * Saves a network response as a text file under an EvnoViaNetwork folder in the shared Downloads
 * directory, serving as NGSNetworkManager's recorder. A name that resolves outside that folder is
 * skipped, and I/O errors are printed rather than thrown.
 */
package com.evnovia.network;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 *
 * Network implementation of {@link com.evnovia.network.NGSNetworkManager.NGSNetworkManagerRecorder}
 * Writes the response to external storage
 *
 */
public class NGSResponseWriter implements NGSNetworkManager.NGSNetworkManagerRecorder{

    @Override
    public void onRecordResponse(String fileName, String response) {

        File mediaStorageDir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        File networkRecordDir=new File(mediaStorageDir.getAbsolutePath()+"/EvnoViaNetwork");

        // The result is ignored; it is also false when the folder already exists.
        networkRecordDir.mkdir();

        File networkRecordFile=new File(networkRecordDir,fileName);

        try {

            // A name such as ../x resolves to Downloads/x, fails this check and nothing is
            // written.
            if (!isInsideDirectory(networkRecordDir, networkRecordFile)) {
                return;
            }

            networkRecordFile.createNewFile();


            FileOutputStream fos=new FileOutputStream(networkRecordFile);
            OutputStreamWriter osw=new OutputStreamWriter(fos);
            osw.write(response);
            osw.flush();
            osw.close();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The added separator stops a sibling folder like EvnoViaNetworkOld from matching.
        return filePath.startsWith(directoryPath + File.separator);
    }
}
