/*
 * Writes Base64 file data from the server into a reports folder under the cache, then lets another
 * app open it through the FileProvider. decodeBase64StringToXlsxFile settles the name and
 * extension, decodes, and overwrites any file of that name. openPdf_2 takes such a file, picks a
 * MIME type from its extension and starts a view intent.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the server sends as Base64 (reports, amortization schedules): written to the app's cache
 * folder, which the app's FileProvider ("com.zenbezo.cal4u") shares.
 */
public final class CALFileUtils {

    /**
     * Must match the authority of the FileProvider the app declares, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.zenbezo.cal4u";
    private static final String REPORTS_FOLDER = "reports";

    private CALFileUtils() {
    }

    /**
     * Decodes base64Data into cache/reports/fileName.fileExtension, replacing an older file of the
     * same name. The extension may also be given as a MIME type. Returns null when there is no
     * data.
     */
    public static File decodeBase64StringToXlsxFile(Context context, String fileName, String fileExtension, String base64Data) throws IOException {
        if (context == null || base64Data == null || base64Data.isEmpty()) {
            return null;
        }
        File folder = new File(context.getCacheDir(), REPORTS_FOLDER);
        // mkdirs returning false while the folder is still missing means it could not be created.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        String extension = fileExtension == null ? "" : fileExtension.trim();
        // A slash marks a MIME type: "application/pdf" becomes "pdf", and an unknown type becomes
        // no extension.
        if (extension.contains("/")) {
            String fromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(extension);
            extension = fromMimeType != null ? fromMimeType : "";
        }
        // ".xlsx" and "xlsx" give the same result.
        if (extension.startsWith(".")) {
            extension = extension.substring(1);
        }
        // A null or blank name becomes "report".
        String name = (fileName == null || fileName.trim().isEmpty()) ? "report" : fileName.trim();
        // Only the last path segment is kept, so a name from the server cannot leave the folder.
        name = new File(name).getName();
        // The case-insensitive check avoids doubling: "Loan.PDF" with "pdf" stays as it is, while
        // "Loan" with "pdf" becomes "Loan.pdf".
        if (!extension.isEmpty() && !name.toLowerCase().endsWith("." + extension.toLowerCase())) {
            name = name + "." + extension;
        }
        File file = new File(folder, name);
        byte[] bytes;
        try {
            // Decoding happens before the file is opened, so data that is not Base64 leaves an
            // older file untouched.
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("File data is not Base64", e);
        }
        // append is false, so an existing file is truncated and rewritten.
        try (FileOutputStream output = new FileOutputStream(file, false)) {
            output.write(bytes);
        }
        return file;
    }

    /**
     * Opens the file in an app that views its type (a PDF viewer for a PDF), granting it read
     * access through the FileProvider. Does nothing when no such app is installed.
     */
    public static void openPdf_2(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
        // The extension is the text after the last dot. A name without a dot falls back to PDF
        // below.
        int dot = file.getName().lastIndexOf('.');
        String extension = dot >= 0 ? file.getName().substring(dot + 1) : null;
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A missing or unknown type is sent as application/pdf.
        intent.setDataAndType(uri, mimeType != null ? mimeType : "application/pdf");
        // Lets the receiving app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CALLog.d("CALFileUtils", "no app opens " + file.getName());
        }
    }
}
