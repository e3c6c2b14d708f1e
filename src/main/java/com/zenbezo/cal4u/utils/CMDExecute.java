package com.zenbezo.cal4u.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CMDExecute {

    /**
     * Runs the command and returns its combined output as one string. On failure it returns
     * whatever was read before the failure. The exit code is never checked.
     */
    public synchronized String run(String cmd[], String workDirectory)
            throws IOException {
        String result = "";
        try {
            // create the process
            ProcessBuilder pb = new ProcessBuilder(cmd);
            if (workDirectory != null) {
                pb.directory(new File(workDirectory));
            }
            // With stderr merged into stdout, reading one stream drains both.
            pb.redirectErrorStream(true);
            Process process = pb.start();
            // obtain the input stream
            InputStream is = process.getInputStream();
            // read what is returned by the process and append it to the result
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                result = result + new String(buffer, 0, count);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
