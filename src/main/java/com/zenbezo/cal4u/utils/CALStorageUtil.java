/*
 * Keeps debug-only, per-day text logs in the app's internal files directory, prunes old ones, and
 * packs them into one zip exposed through a FileProvider URI. Each append method names today's
 * file as prefix plus day_month_year.txt, appends a timestamped line in append mode, and records
 * the stream in one of three static maps keyed by that name; closeAllFiles empties those maps. The
 * renew methods parse the date back out of the same names to delete files past three or seven
 * days, so naming and parsing must change together. getZipFileToShare chains getLogFiles,
 * zipLogFiles and getInternalFileUri.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.CALLogger.DeviceInfo;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CALStorageUtil {
    /**
     * These prefixes double as filters: getLogFiles and the renew methods match files whose names
     * contain them, and the renew methods strip them before reading the date.
     */
    private static final String PAY_LOG_FILE_NAME = "paylog_";
    private static final String LOGCAT_FILE_NAME = "logcat_";
    private static final String ANALYTICS_FILE_NAME = "analytics_";
    /**
     * Base name of the single zip that zipLogFiles rewrites on each call; it contains none of the
     * three prefixes, so getLogFiles never picks up the zip itself.
     */
    private static final String PAY_LOG_ZIP_FILE_NAME = "calLogs";
    private static final String TEXT_FILE_EXTENSION = ".txt";
    private static final String ZIP_FILE_EXTENSION = ".zip";
    /**
     * Passed to FileProvider.getUriForFile as the authority, so it must equal the authority of the
     * provider declared for the app.
     */
    private static final String APP_PACKAGE_NAME = "com.zenbezo.cal4u";
    private static final String TAG = "General";
    /**
     * Maps a pay log file name to a stream; an entry is added only the first time that name is
     * written in this process, and its presence is what marks later calls as not new.
     */
    private static Map<String, FileOutputStream> files = new HashMap<>();
    /**
     * Same bookkeeping for logcat_ files; the append method checks only whether the key is
     * present.
     */
    private static Map<String, FileOutputStream> logcatFiles = new HashMap<>();
    private static Map<String, FileOutputStream> analyticsFiles = new HashMap<>();

    /**
     * Appends one line stamped with date, time, milliseconds and zone offset to today's logcat_
     * file; synchronized on the class, unlike the other two append methods.
     */
    public static synchronized void appendLogcatToLogFile(String message) {
        if (CALApplication.isDebugVersion()) {
            DevLogHelper.d("CALStorageUtil", "appendLogcatToLogFile");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Calendar.MONTH is zero-based, so January gives 0 and the +1 makes the name read 1;
            // day and month are not zero-padded, giving names like logcat_<day>_<month>_<year>.txt
            // of varying length.
            String filename = LOGCAT_FILE_NAME + calendar.get(Calendar.DAY_OF_MONTH) + "_" +
                    (calendar.get(Calendar.MONTH) + 1) + "_" +
                    calendar.get(Calendar.YEAR) + TEXT_FILE_EXTENSION;
            FileOutputStream outputStream = null;

            boolean isNew = true;
            try {
                outputStream = logcatFiles.get(filename);
                if (outputStream != null)
                    isNew = false;

                String logMessage = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ").format(calendar.getTime()) + ": " + message;

                // A fresh stream is opened on every call even when the map already holds one;
                // MODE_APPEND keeps the day's earlier lines instead of truncating the file.
                outputStream = CALApplication.getAppContext().openFileOutput(filename, Context.MODE_APPEND);
                outputStream.write(logMessage.getBytes());
                outputStream.write(System.getProperty("line.separator").getBytes());

                if (isNew)
                    logcatFiles.put(filename, outputStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Writes a timestamp without milliseconds, then the message on the following line, into
     * today's analytics_ file.
     */
    public static void appendToAnalyticsFile(String message) {
        if(CALApplication.isDebugVersion()) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            String filename = ANALYTICS_FILE_NAME + calendar.get(Calendar.DAY_OF_MONTH) + "_" +
                    (calendar.get(Calendar.MONTH) + 1) + "_" +
                    calendar.get(Calendar.YEAR) + TEXT_FILE_EXTENSION;
            FileOutputStream outputStream = null;
            boolean isNew = true;
            try {
                outputStream = analyticsFiles.get(filename);
                if (outputStream != null)
                    isNew = false;

                String logMessage = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()) +
                        "\n" + message;
                outputStream = CALApplication.getAppContext().openFileOutput(filename, Context.MODE_APPEND);
                outputStream.write(logMessage.getBytes());
                outputStream.write(System.getProperty("line.separator").getBytes());
                if(isNew) {
                    analyticsFiles.put(filename, outputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends to today's paylog_ file. The first write of a day's name in this process is preceded
     * by a device-info JSON header; later writes get an "App version updated" header whenever the
     * shared preference check reports a version update.
     */
    public static void appendToLogFile(String message) {
        if(CALApplication.isDebugVersion()) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            String filename = PAY_LOG_FILE_NAME + calendar.get(Calendar.DAY_OF_MONTH) + "_" +
                    (calendar.get(Calendar.MONTH) + 1) + "_" +
                    calendar.get(Calendar.YEAR) + TEXT_FILE_EXTENSION;
            FileOutputStream outputStream = null;
            boolean isNew = true;
            try {
                outputStream = files.get(filename);
                String deviceData = null;
                // A missing map entry means this name has not been written in this process yet,
                // which is exactly when the Device Info header is prepared.
                if (outputStream != null) {
                    isNew = false;
                } else {
                    deviceData = "Device Info - " + GsonManager.getInstance().getGson().toJson(new DeviceInfo());
                }
                // The version-update header is considered only when no Device Info header is
                // pending, so at most one header precedes the message.
                if (deviceData == null) {

                    if (CALSharedPreferences.getInstance(CALApplication.getAppContext()).checkIfAfterVersionUpdate()) {
                        deviceData = "App version updated - " + GsonManager.getInstance().getGson().toJson(new DeviceInfo());
                    }
                }

                String logMessage = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ").format(calendar.getTime()) + ": " + message;
                outputStream = CALApplication.getAppContext().openFileOutput(filename, Context.MODE_APPEND);

                // The header is followed by two separators, leaving a blank line before the
                // message line.
                if (deviceData != null) {
                    outputStream.write(deviceData.getBytes());
                    outputStream.write(System.getProperty("line.separator").getBytes());
                    outputStream.write(System.getProperty("line.separator").getBytes());
                }
                outputStream.write(logMessage.getBytes());
                outputStream.write(System.getProperty("line.separator").getBytes());
                if (isNew) {
                    files.put(filename, outputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Closes every stream held in the three maps and empties them, so the next append for any name
     * is treated as new again.
     */
    public static void closeAllFiles() {
        Iterator<Map.Entry<String, FileOutputStream>> it = files.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, FileOutputStream> pair = it.next();
            try {
                pair.getValue().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Removing through the iterator avoids ConcurrentModificationException; it runs even
            // when close failed, so no entry survives the loop.
            it.remove();
        }

        it = logcatFiles.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, FileOutputStream> pair = it.next();
            try {
                pair.getValue().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            it.remove();
        }

        it = analyticsFiles.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, FileOutputStream> pair = it.next();
            try {
                pair.getValue().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            it.remove();
        }
    }

    /**
     * Debug-only; deletes every file in the files directory whose name contains the metadata
     * prefix, the same prefix getMetaDataFileName puts in front of module names.
     */
    public static void deleteAllMetadataFiles() {
        if (CALApplication.isDebugVersion()) {
            File directory = CALApplication.getAppContext().getFilesDir();
            if (directory == null) {
                return;
            }
            List<File> files = new ArrayList<File>(Arrays.asList(directory.listFiles()));
            for (File file : files) {
                if (file.getName().contains(CALMetaDataModules.METADATA_PREFIX)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Only the argument's name is used: it is resolved inside the internal files directory, so a
     * file elsewhere maps to a same-named file there. Any exception from FileProvider, such as a
     * path outside its configured roots, is logged and null is returned.
     */
    public static Uri getInternalFileUri(File file) {
        File myFile = new File(CALApplication.getAppContext().getFilesDir(), file.getName());
        Uri fileUri = null;
        try {
            fileUri = FileProvider.getUriForFile(CALApplication.getAppContext(), APP_PACKAGE_NAME, myFile);
        } catch (Exception e) {
            CALLogger.LogException(TAG, e);
        }

        return fileUri;
    }

    /**
     * Returns the first file whose name contains paylog_ in whatever order listFiles yields, or
     * null when none exists; the code does no sorting by date.
     */
    public static File getLatestServerLogFile() {
        File directory = CALApplication.getAppContext().getFilesDir();
        List<File> files = new ArrayList<File>(Arrays.asList(directory.listFiles()));

        for (File file : files) {
            if (file.getName().contains(PAY_LOG_FILE_NAME)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Collects paylog_, logcat_ and analytics_ files from the internal files directory; substring
     * matching includes any name containing a prefix anywhere.
     */
    public static ArrayList<File> getLogFiles() {
        ArrayList<File> logFiles = new ArrayList<>();
        File directory = CALApplication.getAppContext().getFilesDir();
        List<File> files = new ArrayList<File>(Arrays.asList(directory.listFiles()));

        for (File file : files) {
            if (file.getName().contains(PAY_LOG_FILE_NAME) ||
                    file.getName().contains(LOGCAT_FILE_NAME) ||
                    file.getName().contains(ANALYTICS_FILE_NAME)) {
                logFiles.add(file);
            }
        }
        return logFiles;
    }

    /**
     * A module whose getName returns X yields METADATA_PREFIX followed by X, with no extension
     * added.
     */
    public static String getMetaDataFileName(CALMetaDataModules moduleName) {
        return CALMetaDataModules.METADATA_PREFIX + moduleName.getName();
    }

    /**
     * Zips all current log files and returns a content URI for the zip; returns null if zipping
     * throws IOException or the URI cannot be built.
     */
    public static Uri getZipFileToShare() {
        File zippedLogFiles = null;
        try {
            zippedLogFiles = CALStorageUtil.zipLogFiles(CALStorageUtil.getLogFiles());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (zippedLogFiles != null) {
            return CALStorageUtil.getInternalFileUri(zippedLogFiles);
        }
        else {
            return null;
        }
    }

    /**
     * Expects the prefix already removed, leaving day_month_year.txt. It sets those fields on a
     * calendar that keeps the current time of day, adds three days and tests whether that moment
     * has passed. A file dated two days ago lands tomorrow and gives false; one dated four days
     * ago lands yesterday and gives true. Non-numeric parts make parseInt throw to the caller.
     */
    private static boolean isFileOlderThanThreeDays(String filename) {
        String[] parts = filename.split("_");
        String day, month, year;
        day = parts[0];
        month = parts[1];

        try {
            year = parts[2].split(".txt")[0];
        } catch (Exception e) {
            year = parts[2];
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        // The name holds a one-based month while Calendar.MONTH is zero-based, hence the -1.
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(year));

        calendar.add(Calendar.DAY_OF_MONTH, 3);
        Date olderDate = calendar.getTime();

        return olderDate.compareTo(Calendar.getInstance().getTime()) < 0;
    }

    /**
     * Same parsing as isFileOlderThanThreeDays with a seven-day window; only renewLogFiles uses
     * it, for paylog_ files.
     */
    private static boolean isFileOlderThanWeek(String filename) {
        String[] parts = filename.split("_");
        String day, month, year;
        day = parts[0];
        month = parts[1];

        try {
            year = parts[2].split(".txt")[0];
        } catch (Exception e) {
            year = parts[2];
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(year));

        calendar.add(Calendar.DAY_OF_MONTH, 7);
        Date olderDate = calendar.getTime();

        return olderDate.compareTo(Calendar.getInstance().getTime()) < 0;
    }

    /**
     * Reads <filename>.txt from internal storage and joins its lines with no separator, so line
     * breaks are lost; returns an empty string if the file cannot be opened or read.
     */
    public static String readTextFile(String filename) {
        String ret = "";
        filename = filename + ".txt";
        try {
            InputStream inputStream = CALApplication.getAppContext().openFileInput(filename);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (IOException e) {
            DevLogHelper.e("CALStorageUtil", "FileNotFoundException");
        }

        return ret;
    }

    /**
     * Deletes analytics_ files whose date plus three days has passed; unlike renewLogFiles it runs
     * in release builds too.
     */
    public static void renewAnalyticsLogFiles() {
        Pattern prefixPattern = Pattern.compile("^" + ANALYTICS_FILE_NAME);
        File directory = CALApplication.getAppContext().getFilesDir();
        List<File> files = new ArrayList<File>(Arrays.asList(directory.listFiles()));

        for (File file : files) {
            if (file.getName().contains(ANALYTICS_FILE_NAME)) {
                // Only a leading prefix is stripped, leaving day_month_year.txt for the date
                // parser.
                String fileWithoutPrefix = prefixPattern.matcher(file.getName()).replaceFirst("");
                if (isFileOlderThanThreeDays(fileWithoutPrefix)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Debug-only; deletes paylog_ files once their date plus seven days has passed.
     */
    public static void renewLogFiles() {
        if(CALApplication.isDebugVersion()) {
            Pattern prefixPattern = Pattern.compile("^" + PAY_LOG_FILE_NAME);
            File directory = CALApplication.getAppContext().getFilesDir();
            List<File> files = new ArrayList<File>(Arrays.asList(directory.listFiles()));

            for (File file : files) {
                if (file.getName().contains(PAY_LOG_FILE_NAME)) {
                    String fileWithoutPrefix = prefixPattern.matcher(file.getName()).replaceFirst("");
                    if (isFileOlderThanWeek(fileWithoutPrefix)) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Same three-day pruning as renewAnalyticsLogFiles, applied to logcat_ files and likewise not
     * gated on the debug build.
     */
    public static void renewLogcatLogFiles() {
        Pattern prefixPattern = Pattern.compile("^" + LOGCAT_FILE_NAME);
        File directory = CALApplication.getAppContext().getFilesDir();
        List<File> files = new ArrayList<File>(Arrays.asList(directory.listFiles()));

        for (File file : files) {
            if (file.getName().contains(LOGCAT_FILE_NAME)) {
                String fileWithoutPrefix = prefixPattern.matcher(file.getName()).replaceFirst("");
                if (isFileOlderThanThreeDays(fileWithoutPrefix)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Writes data to <filename>.txt, replacing any earlier content because MODE_PRIVATE does not
     * append; an IOException is caught here and not reported to the caller.
     */
    public static void writeTextFile(String filename, String data) {
        try {
            filename = filename + ".txt";
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(CALApplication.getAppContext().openFileOutput(filename, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
        }
    }

    /**
     * Copies each given file in 2048-byte chunks into calLogs.zip in the files directory,
     * replacing any previous zip. An IOException opening or reading an input propagates to the
     * caller, and try-with-resources still closes the zip stream.
     */
    public static File zipLogFiles(List<File> filesToZip)
            throws IOException {
        File targetFile = new File(CALApplication.getAppContext().getFilesDir(), PAY_LOG_ZIP_FILE_NAME + ZIP_FILE_EXTENSION);

        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(targetFile)))) {
            String fileToZip = "";
            byte[] buffer = new byte[2048];
            int read = 0;

            for (File file : filesToZip) {
                FileInputStream inputStream = new FileInputStream(file);
                BufferedInputStream inputBuffer = new BufferedInputStream(inputStream, buffer.length);
                fileToZip = file.getAbsolutePath();

                try {
                    // The entry name is the text after the last slash, so the archive holds flat
                    // entries with no directories.
                    zipOutputStream.putNextEntry(new ZipEntry(fileToZip.substring(fileToZip.lastIndexOf("/") + 1)));

                    while ((read = inputBuffer.read(buffer, 0, buffer.length)) != -1) {
                        zipOutputStream.write(buffer, 0, read);
                    }
                } finally {
                    inputBuffer.close();
                }
            }
        }

        return targetFile;
    }
}
