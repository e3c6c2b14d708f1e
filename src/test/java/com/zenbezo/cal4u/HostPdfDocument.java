/*
 * Stands in for Android's PdfDocument under Robolectric. startPage records a bitmap per page and
 * hands back a Page whose canvas draws into it. writeTo later turns the recorded bitmaps, in start
 * order, into same-sized PDFBox pages, each carrying its bitmap as a PNG image. close drops them,
 * so pages must be written before it.
 */
package com.zenbezo.cal4u;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric as the app's host: the device's PDF writer, which Robolectric lacks (its PdfDocument has no native
 * document). Each page is a canvas on a bitmap of the page's size; writeTo writes the pages as a PDF of images
 * (PDFBox). Registered in robolectric.properties.
 */
@Implements(PdfDocument.class)
public class HostPdfDocument {

    private final List<Bitmap> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        pages.add(page);
        // Page is built by reflection from the canvas and info, so whatever the app draws on
        // page.getCanvas() lands in the recorded bitmap.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(page)), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    /**
     * Nothing to flush: the drawing already sits in the bitmap.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap page : pages) {
                // Pixels become PDF points one to one: a 595x842 page info gives a 595x842-point
                // page.
                PDPage pdfPage = new PDPage(new PDRectangle(page.getWidth(), page.getHeight()));
                pdf.addPage(pdfPage);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                page.compress(Bitmap.CompressFormat.PNG, 100, png);
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                    // Drawn at the origin at its own size, the image fills the page exactly.
                    content.drawImage(PDImageXObject.createFromByteArray(pdf, png.toByteArray(), "page"), 0, 0);
                }
            }
            // With no pages started, this saves a PDF with no pages.
            pdf.save(out);
        }
    }

    @Implementation
    protected void close() {
        pages.clear();
    }
}
