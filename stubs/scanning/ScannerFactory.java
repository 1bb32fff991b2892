package scanning;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import f6.ScanItem;
import frames.InputFrame;
import options.ScannerOptions;
import q4.ResultTask;
import tasks.AsyncResult;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's BarcodeScanning and the scanner client it returns: zxing decodes each
 * image, and the task's result is the list of codes found (empty when there is none).
 */
public final class ScannerFactory {
    // ML Kit's FORMAT_* value of each entry is 1 << its index: CODE_128 1 ... QR_CODE 256 ... AZTEC 4096.
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
            BarcodeFormat.AZTEC};

    private final ScannerOptions options;

    private ScannerFactory(ScannerOptions options) {
        this.options = options;
    }

    public static ScannerFactory create(ScannerOptions options) {
        return new ScannerFactory(options);
    }

    /**
     * Detection runs on the options' executor, or at once on the calling thread when there is none.
     */
    public AsyncResult process(InputFrame frame) {
        ResultTask task = new ResultTask();
        Runnable detect = () -> {
            List<ScanItem> items;
            try {
                items = decode(frame);
            } catch (RuntimeException e) {
                task.setException(e);
                return;
            }
            task.setResult(items);
        };
        // When the options give no executor, ML Kit runs detection on its own background executor.
        // This stub runs it on the caller's thread instead, so the returned task is already
        // complete.
        if (options.executor != null) {
            options.executor.execute(detect);
        } else {
            detect.run();
        }
        return task;
    }

    private List<ScanItem> decode(InputFrame frame) {
        LuminanceSource source;
        if (frame.bitmap != null) {
            int[] pixels = new int[frame.width * frame.height];
            frame.bitmap.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height);
            source = new RGBLuminanceSource(frame.width, frame.height, pixels);
        } else {
            source = new PlanarYUVLuminanceSource(frame.data, frame.width, frame.height, 0, 0, frame.width, frame.height, false);
        }
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (options.formats == 0 || (options.formats & 1 << i) != 0) {
                wanted.add(FORMATS[i]);
            }
        }
        // options.allPotentialBarcodes is never read here. ML Kit would then also report codes it
        // found but could not decode.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<ScanItem> items = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
            for (Result result : results) {
                items.add(new ScanItem(result.getText(), 1 << List.of(FORMATS).indexOf(result.getBarcodeFormat())));
            }
        } catch (NotFoundException e) {
            // no code in the image
        }
        return items;
    }
}
