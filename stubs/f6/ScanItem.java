package f6;

/**
 * Stand-in for ML Kit's Barcode: one decoded code, its raw value and its format (ML Kit's
 * FORMAT_* bit, 256 for QR).
 */
public final class ScanItem {
    private final String rawValue;
    private final int format;

    public ScanItem(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
