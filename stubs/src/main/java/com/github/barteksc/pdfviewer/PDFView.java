// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView), not served by any registry.
// A real view: load() renders every page of the file with android.graphics.pdf.PdfRenderer, at the
// view's width, into a vertical list of images that scrolls. Where the host has no PdfRenderer (pdfium), as the
// JVM under Robolectric, the pages are rendered with Apache PDFBox instead. A file it cannot render leaves it without
// pages (logged), as the library's load error does when no onError listener is set.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void render(File file) {
        pages.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    addPage(bitmap);
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // No PdfRenderer (pdfium) on this host, as on the JVM under Robolectric: PDFBox renders the pages.
            pages.removeAllViews();
            renderWithPdfBox(file, width);
        }
    }

    private void renderWithPdfBox(File file, int width) {
        try (PDDocument document = Loader.loadPDF(file)) {
            org.apache.pdfbox.rendering.PDFRenderer renderer = new org.apache.pdfbox.rendering.PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                float scale = width / document.getPage(i).getMediaBox().getWidth();
                BufferedImage image = renderer.renderImage(i, scale, ImageType.RGB);
                int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                addPage(Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888));
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // As the library does with a document it cannot load (its onError listener, else a log line): the view
            // stays without pages.
            pages.removeAllViews();
            android.util.Log.e("PDFView", "Cannot render PDF " + file, e);
        }
    }

    private void addPage(Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        pages.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /** Renders the file; before the first layout it waits for the view's width. */
        public void load() {
            if (getWidth() > 0) {
                render(file);
            } else {
                post(() -> render(file));
            }
        }
    }
}
