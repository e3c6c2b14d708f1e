// Stand-in for the missing welrotec logging library: hands SDK log lines to the outputs added to it.
package com.welrotec.libs.logging;

import com.welrotec.libs.logging.com.welrotec.libs.logging.internal.output.LogCatOutput;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {
    private static final List<LogCatOutput> OUTPUTS = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addOutput(LogCatOutput output) {
        OUTPUTS.add(output);
    }
}
