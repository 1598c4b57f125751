// Stand-in for lib.pdf.writer.PdfCallback (a PDF writer library, not served by any registry): the
// outcome of PdfWriter.createPdf.
package lib.pdf.writer;

public interface PdfCallback {
    void onSuccess(String path);

    void onFailure();
}
