package options;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions: the FORMAT_* bits to look for (0 for all), the
 * all-potential-barcodes flag, and the executor that runs detection (null: the caller's thread).
 */
public final class ScannerOptions {
    public final int formats;
    public final boolean allPotentialBarcodes;
    public final Executor executor;

    public ScannerOptions(int formats, boolean allPotentialBarcodes, Executor executor) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
        this.executor = executor;
    }
}
