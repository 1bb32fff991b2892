package barcode;

import com.google.zxing.common.BitArray;

/**
 * Stand-in for zxing's BitMatrix with its fields public: a copy of zxing's matrix, rowSize ints a
 * row, 32 modules an int, least significant bit first.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    /**
     * The bits are copied once, and this copy has no get or set, so it never follows later changes
     * to zxing's matrix.
     */
    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        width = matrix.getWidth();
        height = matrix.getHeight();
        rowSize = matrix.getRowSize();
        bits = new int[rowSize * height];
        BitArray row = new BitArray(width);
        for (int y = 0; y < height; y++) {
            System.arraycopy(matrix.getRow(y, row).getBitArray(), 0, bits, y * rowSize, rowSize);
        }
    }
}
