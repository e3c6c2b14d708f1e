package com.zenbezo.cal4u;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

/**
 * Android (ICU) finds a charset by its name with '_' and '-' alike, so the app's URLEncoder.encode(value, "UTF_8")
 * works there; the JVM under Robolectric knows only the exact names. Registered in META-INF/services.
 */
public class HostCharsets extends CharsetProvider {

    @Override
    public Iterator<Charset> charsets() {
        // Lists nothing, so the JVM's own charsets are unchanged and only lookups by name reach
        // this provider.
        return Collections.emptyIterator();
    }

    @Override
    public Charset charsetForName(String name) {
        String dashed = name.replace('_', '-');
        // Only names holding '_' are answered, "UTF_8" giving UTF-8; any other name returns null.
        return !dashed.equals(name) && Charset.isSupported(dashed) ? Charset.forName(dashed) : null;
    }
}
