/*
 * After a page finishes loading, checks its certificate against a PublicKeyTrustManager and reacts
 * when the certificate is missing or rejected. onPageFinished checks only URLs with a prefix built
 * by decodeString, gets an X509Certificate from toX509Certificate, and passes it to the trust
 * manager. On failure it calls each registered listener in order, then blanks the view. Class
 * names, method names and keys are rebuilt from the byte table by decodeString at run time. Most
 * methods also update the static counter and state, whose parity picks between branches.
 */
package com.jalvetro.dexguard.runtime.net;

import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;

public class SimpleSSLPinningWebViewClient extends WebViewClient {

    /**
     * Both fields are shared by all instances, and each write takes % 128 of a non-negative sum,
     * so they stay in 0..127.
     */
    private static int counter = 0;
    private static int state = 1;
    private static final byte[] encodedStrings = {60, 10, -74, 90, 4, 16, 9, 2, -55, 43, 13, -8, 16, 0, 15, 3, -1, 6, 1, 12, -6, 16, -14, 22, -12, -31, 37, 16, 5, -8, 0, 6, -3, 1, 22, -12, -6, 24, -18, -48, 72, -11, 1, 21, 0, -6, 14, 8, -72, 56, 5, 16, 5, -67, 45, -32, -2, 12, 13, 37, 16, 5, -8, 0, 6, -3, 1, 22, -12, -6, 24, -18, -48, 72, -11, 1, 21, 0, -6, 14, 8, -72, 56, 5, 16, 5, -67, 24, 37, 16, 5, -8, 0, 6, -3, 1, 22, -12, -28, 30, 5, 20, -2, 6, 10, -39, 10, -2, 12, -64, -2, 12, -9, 57, 5, 16, 5, -8, 0, 6, -3, 1, 22, -12, 1, 18, -40, 40, 8, 4, -16, 16, -8, 5};
    private static int key = 247;

    private final PublicKeyTrustManager trustManager;
    /**
     * LinkedList accepts the same listener twice, and it is then called twice.
     */
    private final List<WrongSSLCertificateListener> listeners = new LinkedList<WrongSSLCertificateListener>();

    public SimpleSSLPinningWebViewClient(int[] dexguard_certificateIndices) {

        this(new PublicKeyTrustManager(dexguard_certificateIndices));
    }


    public SimpleSSLPinningWebViewClient(String[] publicKeyDigests) {
        this(new PublicKeyTrustManager(publicKeyDigests));
    }


    public SimpleSSLPinningWebViewClient(PublicKeyTrustManager trustManager) {
        this.trustManager = trustManager;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            int step = counter;
            // ((s | 1) << 1) - (s ^ 1) equals s + 1, so counter 0 gives step 1, which is odd, and
            // the else branch runs.
            step = ((step | 1) << 1) - (step ^ 1);
            state = step % 128;

            // super is called first in both branches; a URL without the decoded prefix leaves the
            // labelled block and reaches only the trailing counter update.
            checkCertificate: {
                if (step % 2 == 0) {
                    super.onPageFinished(view, url);
                    if (!url.startsWith(decodeString((byte) -encodedStrings[68], (byte) encodedStrings[3], 30))) {
                        break checkCertificate;
                    }
                } else {
                    super.onPageFinished(view, url);
                    if (!url.startsWith(decodeString((byte) -encodedStrings[55], (byte) encodedStrings[5], 110))) {
                        break checkCertificate;
                    }
                }

                // Get the certificate for the opened URL.
                X509Certificate certificate = toX509Certificate(view.getCertificate());

                // If the certificate exists and a key pin is found, we're done.
                if (certificate != null) {
                    step = counter;
                    // (s & 0x3b) + (s | 0x3b) equals s + 59; with counter 0 that is 59, which is
                    // odd, so a one-element array holds the certificate.
                    step = (step & 0x3b) + (step | 0x3b);
                    state = step % 128;
                    try {
                        if (step % 2 != 0) {
                            X509Certificate[] certificates = (X509Certificate[]) Array.newInstance(
                                    Class.forName(decodeString((byte) encodedStrings[15], (byte) encodedStrings[46], 88)), 1);
                            certificates[0] = certificate;
                            trustManager.checkServerTrusted(certificates, null);
                        } else {
                            X509Certificate[] certificates = (X509Certificate[]) Array.newInstance(
                                    Class.forName(decodeString((byte) encodedStrings[57], (byte) encodedStrings[13], 50)), 0);
                            certificates[1] = certificate;
                            trustManager.checkServerTrusted(certificates, null);
                        }
                        // A passing check returns here, so the listeners, view clearing and
                        // trailing update are skipped.
                        return;
                    } catch (CertificateException e) {
                        // No key pin was found; fall through to the listeners.
                    }
                }

                // Reached when the certificate is null or the trust manager threw
                // CertificateException; the sum here is s + 77.
                step = counter;
                step = (step & 0x4d) + (step | 0x4d);
                state = step % 128;

                // try all available WrongSSLCertificateListeners
                for (WrongSSLCertificateListener listener : listeners) {
                    // Around each listener call, counter is set to (state + 99) % 128 and then
                    // (state + 0x45) % 128, while state is not changed inside the loop.
                    step = state + 100 - 1;
                    counter = step % 128;

                    listener.onWrongCertificate();

                    step = state;
                    step = (step ^ 0x45) + ((step & 0x45) << 1);
                    counter = step % 128;
                }

                // and clear all communication.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {

                    view.clearView();
                } else {

                    view.loadUrl(decodeString((short) 26, (short) 23, 120));
                }

                view.destroyDrawingCache();
            }

            step = state;
            step = (step & 0x13) + (step | 0x13);
            counter = step % 128;
            if (step % 2 != 0) {
                int trap = 45 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns null when the saved Bundle has no byte array under the decoded key, or when either
     * reflective step fails with CertificateException; other failures leave through rethrow.
     */
    private static X509Certificate toX509Certificate(SslCertificate certificate) {
        try {
            int step = counter;
            // (s ^ 0x71) + ((s & 0x71) << 1) is s + 113; the branches differ only in the table
            // bytes passed to decodeString.
            step = (step ^ 0x71) + ((step & 0x71) << 1);
            state = step % 128;
            X509Certificate x509Certificate = null;

            parse: {
                byte[] bytes;
                if (step % 2 != 0) {
                    Bundle bundle = SslCertificate.saveState(certificate);
                    bytes = bundle.getByteArray(decodeString((byte) encodedStrings[43], (byte) encodedStrings[13], (byte) encodedStrings[14]));
                    if (bytes == null) {
                        break parse;
                    }
                } else {
                    Bundle bundle = SslCertificate.saveState(certificate);
                    bytes = bundle.getByteArray(decodeString((byte) encodedStrings[102], (byte) encodedStrings[61], (byte) encodedStrings[92]));
                    if (bytes == null) {
                        break parse;
                    }
                }

                Object certificateFactory;
                ByteArrayInputStream inStream;
                try {
                    byte typeKey = (byte) -encodedStrings[55];
                    String certificateTypeName = decodeString(typeKey, (byte) typeKey, (byte) (key & 0x1b));
                    try {
                        Class<?> certificateFactoryClass = Class.forName(decodeString((byte) encodedStrings[13], (byte) encodedStrings[46], (byte) -encodedStrings[8]));
                        // A static method with one String parameter, looked up by decoded name, is
                        // invoked with a null receiver to build the object that later parses the
                        // bytes.
                        certificateFactory = certificateFactoryClass.getMethod(decodeString((short) 26, (byte) (key & 0x19), (byte) encodedStrings[13]), String.class).invoke(null, new Object[] { certificateTypeName });
                    } catch (Throwable e) {
                        // Unwrap the reflective invocation's cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            // Method.invoke wraps what the target throws, so throwing the cause
                            // lets the CertificateException catch below see it.
                            throw cause;
                        }
                        throw e;
                    }
                    inStream = new ByteArrayInputStream(bytes);
                } catch (CertificateException e) {
                    step = state + 36 - 1;
                    counter = step % 128;
                    return x509Certificate;
                }

                step = counter + 38 - 1;
                state = step % 128;

                Object parsed;
                try {
                    Class<?> klass = Class.forName(decodeString((byte) encodedStrings[13], (byte) encodedStrings[46], (byte) -encodedStrings[8]));
                    byte nameKey = (byte) encodedStrings[125];
                    // ~n + ((n & ~0) << 1) is ~n + 2n, which is n - 1, so the second offset is
                    // nameKey minus one; the decoded method taking an InputStream is invoked on
                    // the earlier object.
                    parsed = klass.getMethod(decodeString(nameKey, (byte) (~nameKey + ((nameKey & ~0) << 1)), 106), InputStream.class).invoke(certificateFactory, new Object[] { inStream });
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (CertificateException e1) {
                        step = state + 36 - 1;
                        counter = step % 128;
                        return x509Certificate;
                    }
                }

                x509Certificate = (X509Certificate) parsed;
                // The first counter write is overwritten at once, and every return path ends with
                // counter at (state + 35) % 128.
                step = state + 34 - 1;
                counter = step % 128;
                step = state + 36 - 1;
                counter = step % 128;
                return x509Certificate;
            }

            // Reached only when the Bundle held no byte array, so null is returned; the sum here
            // is s + 31.
            step = counter;
            step = ((step | 0x1f) << 1) - (step ^ 0x1f);
            state = step % 128;
            step = state + 36 - 1;
            counter = step % 128;
            return x509Certificate;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void addWrongCertificateListener(WrongSSLCertificateListener listener)
    {
        // The branch depends on the parity of counter + 75; with counter 0 that is 75, which is
        // odd, so the else branch adds the listener.
        int i = counter + 75;
        state = i % 128;
        i %= 2;
        boolean even;
        if (i == 0) {
            even = true;
        } else {
            even = false;
        }

        if (even) {
            listeners.add(listener);
            i = 37 / 0;
        } else {
            listeners.add(listener);
        }
    }



    public void removeWrongCertificateListener(WrongSSLCertificateListener listener)
    {
        int i = state;
        counter = ((i & 0x31) + (i | 0x31)) % 128;
        // LinkedList.remove drops only the first equal entry, so a listener added twice stays
        // registered once; a listener that is not there is ignored.
        listeners.remove(listener);
        i = state + 88 - 1;
        counter = i % 128;
    }





    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown as is without a
     * declaration; the RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T {

        throw (T)t;
    }


    // Decodes a string from the encoded table.
    private static String decodeString(short lengthOffset, short charOffset, int indexOffset) {
        // The output starts from 120 - charOffset and has 37 - lengthOffset bytes (lengthOffset 30
        // gives 7); index is advanced before each read, so the first delta comes from table[124 -
        // indexOffset].
        int value = 120 - charOffset;
        int length = 37 - lengthOffset;
        int index = 123 - indexOffset;
        byte[] table = encodedStrings;
        byte[] chars = new byte[length];
        int count = 0;

        while (true) {
            chars[count] = (byte) value;
            count++;
            index++;
            if (count == length) {
                // With high byte 0, each char is the unsigned byte value 0..255, and intern
                // returns the shared instance for equal text.
                return new String(chars, 0).intern();
            }
            byte delta = table[index];
            int current = counter;
            int step = current + 15;
            state = step % 128;
            // This write replaces the previous one; with counter 0, step 41 is odd and each step
            // adds delta - 3, so value 100 and delta 5 give 102.
            step = current + 41;
            state = step % 128;
            if (step % 2 != 0) {
                value = value + delta - 3;
                continue;
            }
            value = value / delta + 99;
        }
    }
}
