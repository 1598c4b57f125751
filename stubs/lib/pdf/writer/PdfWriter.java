// Stand-in for lib.pdf.writer.PdfWriter (a PDF writer library, not served by any registry), over
// OpenPDF (com.github.librepdf:openpdf). It draws the WebView as laid out (its visible viewport,
// A4-sized 595x842 when it has no size) into a bitmap on white and writes that as one A4 image page
// to <directory>/<fileName>, then calls the callback on the caller's thread.
// Limits: the page is one picture of the viewport, not a paged document with text; under
// Robolectric the WebView draws nothing, so the page is blank there.
package lib.pdf.writer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class PdfWriter {
    private PdfWriter() {
    }

    public static void createPdf(Context context, WebView webView, File directory, String fileName,
                                 PdfCallback callback) {
        File file = new File(directory, fileName);
        try {
            directory.mkdirs();
            int width = webView.getWidth();
            int height = webView.getHeight();
            if (width == 0 || height == 0) {
                width = 595;
                height = 842;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            webView.draw(canvas);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Document document = new Document(PageSize.A4, 0, 0, 0, 0);
            try (FileOutputStream out = new FileOutputStream(file)) {
                com.lowagie.text.pdf.PdfWriter.getInstance(document, out);
                document.open();
                Image page = Image.getInstance(jpeg.toByteArray());
                page.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
                document.add(page);
                document.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            callback.onFailure();
            return;
        }
        callback.onSuccess(file.getAbsolutePath());
    }
}
