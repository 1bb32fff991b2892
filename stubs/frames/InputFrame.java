package frames;

import android.graphics.Bitmap;

import image.VisionImage;

/**
 * Stand-in for ML Kit's InputImage: a bitmap (format -1) or a camera frame whose bytes start with
 * the luminance plane (NV21 17, YV12 842094169), with the rotation it must be turned by.
 */
public final class InputFrame extends VisionImage {
    public final Bitmap bitmap;
    public final byte[] data;
    public final int width;
    public final int height;
    public final int rotation;

    /**
     * Neither factory checks rotation or format, whereas ML Kit rejects rotations off right angles
     * and frame formats other than NV21 or YV12.
     */
    private InputFrame(int format, Bitmap bitmap, byte[] data, int width, int height, int rotation) {
        super(format);
        this.bitmap = bitmap;
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static InputFrame of(int rotation, Bitmap bitmap) {
        return new InputFrame(-1, bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotation);
    }

    public static InputFrame fromByteArray(byte[] data, int width, int height, int rotation, int format) {
        return new InputFrame(format, null, data, width, height, rotation);
    }
}
