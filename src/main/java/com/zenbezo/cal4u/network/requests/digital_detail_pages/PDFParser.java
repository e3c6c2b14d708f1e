/*
 * Copies a response stream into a file in 65535-byte chunks and returns null instead of parsed
 * content. getResponseAsString reports a fixed marker because the body is never held in memory.
 */
package com.zenbezo.cal4u.network.requests.digital_detail_pages;

import com.evnovia.network.respone.NGSHttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFParser extends NGSHttpResponse<String> {
    public File outputFile;

    public PDFParser(File outputFile) {
        this.outputFile = outputFile;
    }

    @Override
    public String parseStream(InputStream in) throws IOException {
        // Opening the stream creates or truncates outputFile before any byte is read.
        FileOutputStream fos = new FileOutputStream(outputFile);
        byte[] buffer = new byte[65535];
        int readBytes = 0;
        try {
            do {
                readBytes = in.read(buffer);
                // read returns -1 only at end of stream; a zero-byte read writes nothing and loops
                // again.
                if (readBytes != -1) {
                    fos.write(buffer, 0, readBytes);
                }
            } while (readBytes != -1);
        } catch (Exception e) {
            e.printStackTrace();
            // Closes and deletes the partial file so no truncated PDF is left behind, then
            // rethrows as an IOException.
            fos.close();
            outputFile.delete();
            throw (e instanceof IOException) ? (IOException) e : new IOException(e);
        }
        fos.flush();
        fos.close();
        return null;
    }

    @Override
    public String getResponseAsString() {
        return "PDF-FILE";
    }
}
