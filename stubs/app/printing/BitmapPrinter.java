package app.printing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for androidx.print's PrintHelper: print(bitmap) hands the framework PrintManager a
 * one-page photo job that draws the bitmap centred on the page, scaled to fit (scale mode 1) or
 * to fill it (2, the default).
 */
public final class BitmapPrinter {
    private final Context context;
    private int scaleMode = 2;

    public BitmapPrinter(Context context) {
        this.context = context;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void print(Bitmap bitmap) {
        // The job name is fixed here, while PrintHelper's printBitmap takes it from the caller.
        final String jobName = "QR code";
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print(jobName, new PrintDocumentAdapter() {
            private PrintAttributes attributes;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                    CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                attributes = newAttributes;
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build(),
                        !newAttributes.equals(oldAttributes));
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                    CancellationSignal cancel, WriteResultCallback callback) {
                PrintedPdfDocument pdf = new PrintedPdfDocument(context, attributes);
                try {
                    PdfDocument.Page page = pdf.startPage(1);
                    RectF content = new RectF(page.getInfo().getContentRect());
                    float scaleX = content.width() / bitmap.getWidth();
                    float scaleY = content.height() / bitmap.getHeight();
                    float scale = scaleMode == 1 ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    matrix.postTranslate(content.centerX() - bitmap.getWidth() * scale / 2f,
                            content.centerY() - bitmap.getHeight() * scale / 2f);
                    page.getCanvas().drawBitmap(bitmap, matrix, null);
                    pdf.finishPage(page);
                    pdf.writeTo(new FileOutputStream(destination.getFileDescriptor()));
                    callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    pdf.close();
                }
            }
        }, new PrintAttributes.Builder().setMediaSize(bitmap.getWidth() > bitmap.getHeight()
                ? PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE : PrintAttributes.MediaSize.UNKNOWN_PORTRAIT).build());
    }
}
