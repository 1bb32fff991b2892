package app.codec;

import barcode.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

/**
 * Stand-in for zxing's QRCodeWriter.encode as R8 inlined it (QR format fixed): zxing encodes.
 */
public final class QrWriter {
    @SuppressWarnings("unchecked")
    public static BitMatrix encode(String contents, int width, int height, Hashtable hints) throws WriterException {
        return new BitMatrix(new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, (Map<EncodeHintType, ?>) hints));
    }
}
