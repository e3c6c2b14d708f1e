/*
 * Routes the welrotec library's log calls into the app's logging. Each instance registers itself
 * with Logger as an output when constructed. Every debug, error and warning message is passed
 * first to the LogCatOutput superclass and then forwarded as text to CALLogger with an empty tag.
 */
package com.zenbezo.cal4u.CALLogger;

import com.welrotec.libs.logging.Logger;
import com.welrotec.libs.logging.com.welrotec.libs.logging.internal.output.LogCatOutput;

public class CALWelrotecLogger extends LogCatOutput {

    public CALWelrotecLogger() {
        super("CALLogger");
        Logger.addOutput(this);
    }

    @Override
    public void d(String message, Throwable obj) {
        super.d(message, obj);

        CALLogger.LogDebug("", message);
    }

    @Override
    public void d(String message) {
        super.d(message);

        CALLogger.LogDebug("", message);
    }

    @Override
    public void e(String message, Throwable obj) {
        super.e(message, obj);

        CALLogger.LogError("", message);
    }

    @Override
    public void e(String message) {
        super.e(message);

        CALLogger.LogError("", message);
    }

    @Override
    public void w(String message, Throwable obj) {
        super.w(message, obj);

        // Warnings reach CALLogger at info level, and the Throwable goes only to the superclass.
        CALLogger.LogInfo("", message);
    }

    @Override
    public void w(String message) {
        super.w(message);

        CALLogger.LogInfo("", message);
    }
}
