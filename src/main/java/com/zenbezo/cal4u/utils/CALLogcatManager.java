/*
 * A singleton starts logcat as a child process, reads its lines on one background thread, buffers
 * them, and hands each chunk to a listener that appends it to the log file through CALStorageUtil.
 * startGettingLogcatData submits readLogsFromLogcat to the executor, and readLogcat pulls lines
 * from the reader that getBufferReader creates once. Lines are buffered until the buffer reaches
 * MAX_LENGTH characters or a forced flush was requested with setForceWriteToDisk. Lines read while
 * CALApplication.inBackground is true are dropped.
 */
package com.zenbezo.cal4u.utils;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.receivers.LogcatService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CALLogcatManager {

    public static final String TAG = "CALLogcatManager";
    /**
     * The length is checked after each append, so a flushed chunk can exceed this by up to one
     * line.
     */
    private static final int MAX_LENGTH = 30000;
    private static CALLogcatManager INSTANCE;
    private Process process;
    private BufferedReader bufferReader;
    private StringBuilder stringBuilder = new StringBuilder();
    private boolean isForceWriteToDisk;

    /**
     * With a single thread, a second start request waits until the first read loop ends, and that
     * loop only ends when the logcat stream closes.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private CALLogcatManager() {
    }

    public static synchronized CALLogcatManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CALLogcatManager();
        }
        return INSTANCE;
    }

    //  starting logcat trace tracking
    private void getLogcatString(final OnLogcatMessageListener listener) {
        DevLogHelper.d(TAG, "getLogcatString");

        executorService.submit(() -> readLogsFromLogcat(listener));
    }

    /**
     * The reader is created once and then reused, even if the process later dies. The process is
     * started only on API 26 and above, where Process.isAlive exists. Below that, process stays
     * null, this returns null, and no capture starts.
     */
    private BufferedReader getBufferReader() {
        if (bufferReader == null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
                    (process == null || !process.isAlive())) {
                String[] loggingTagsToIgnore = {"NGSNetwork",
                        "View",
                        "CALLogger",
                        "General",
                        "CALTimer",
                        "Analytics",
                        "cardsAnimationItemView",
                };
                try {
                    // With the list above the command reads "logcat NGSNetwork:S View:S ...
                    // cardsAnimationItemView:S *:D -v threadtime". It silences those tags, keeps
                    // every other tag at debug level and above, and uses the threadtime format.
                    String cmd = "logcat "
                            + tagsToIgnore(loggingTagsToIgnore)
                            + "*:D -v threadtime";
                    // If exec fails the error is logged and process stays null, so the null check
                    // below ends capture.
                    process = Runtime.getRuntime().exec(cmd);
                } catch (IOException e) {
                    DevLogHelper.e(TAG, "IOException executing logcat command.", e);
                }
            }
            if (process == null) {
                return null;
            }
            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        }

        return bufferReader;
    }

    private void readLogsFromLogcat(OnLogcatMessageListener listener) {
        readLogcat(logcatTrace -> {
            // Lines read while the app is in the background are discarded, not held for later.
            if (CALApplication.inBackground) {
                return;
            }

            // The builder is rebuilt lazily here because each flush sets it to null.
            if (stringBuilder == null) {
                stringBuilder = new StringBuilder();
            }

            // readLine strips line terminators, so each buffered line is followed by a newline.
            stringBuilder.append(logcatTrace).append('\n');

            // Appending a line that brings the buffer to 30012 characters triggers a flush. A
            // forced flush fires on the next line whatever the buffer length.
            if (stringBuilder.length() >= MAX_LENGTH || isForceWriteToDisk()) {
                DevLogHelper.d(TAG, "logcatTrace length: " + stringBuilder.length());

                listener.onSuccess(stringBuilder.toString());

                // Clearing the flag after a flush means one forced request produces exactly one
                // early flush.
                setForceWriteToDisk(false);

                //reset the stringBuilder
                stringBuilder = null;
            }
        });
    }

    /**
     * Blocks on the executor thread until readLine returns null because the logcat output closed,
     * or until an IOException ends the loop.
     */
    private void readLogcat(TraceListener listener) {
        BufferedReader inputStream = getBufferReader();
        String line;

        if (inputStream == null) {
            DevLogHelper.d(TAG, "logcat process not available, capture not started.");
            return;
        }

        try {
            while ((line = inputStream.readLine()) != null) {
                listener.onTraceRead(line);
            }
        } catch (IOException e) {
            DevLogHelper.e(TAG, "IOException reading logcat trace.", e);
        }
    }

    /**
     * Each tag becomes "tag:S " with a trailing space, so {"A","B"} gives "A:S B:S ", and the
     * space separates the last entry from "*:D".
     */
    private String tagsToIgnore(String[] tags) {
        StringBuilder sb = new StringBuilder();
        for (String tag : tags) {
            sb.append(tag);
            sb.append(":S ");
        }
        return sb.toString();
    }

    public void startGettingLogcatData() {

        DevLogHelper.d(TAG, "startGettingLogcatData");

        getLogcatString(new GetLogcatResponseListener());
    }

    public void turnOnService() {
        // initLogcatManager is called only when LogcatService is not already running.
        if (!ServiceUtils.isServiceRunning(LogcatService.class)) {
            CALApplication.instance.initLogcatManager();
        }
    }

    private boolean isForceWriteToDisk() {
        return isForceWriteToDisk;
    }

    /**
     * Takes effect only when the next line arrives, because the flag is checked in the per-line
     * callback and not on a timer.
     */
    public void setForceWriteToDisk(boolean forceWriteToDisk) {
        isForceWriteToDisk = forceWriteToDisk;
    }

    public interface OnLogcatMessageListener {

        void onSuccess(String logcatMessages);

        void onFail(String errorMessage);
    }

    // callback for each line read from logcat
    public interface TraceListener {
        void onTraceRead(String message);
    }

    /**
     * onSuccess appends each chunk to the log file, and onFail only writes a debug message.
     */
    public static class GetLogcatResponseListener implements OnLogcatMessageListener {
        @Override
        public void onSuccess(String logcatMessages) {
            DevLogHelper.d(TAG, "GetLogcatResponseListener onSuccess");

            CALStorageUtil.appendLogcatToLogFile(logcatMessages);
        }

        @Override
        public void onFail(String errorMessage) {
            DevLogHelper.d(TAG, "GetLogcatResponseListener onFail");
        }
    }
}
