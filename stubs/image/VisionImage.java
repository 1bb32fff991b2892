package image;

/**
 * Stand-in for ML Kit's InputImage: format is -1 for a bitmap, else the image format of a frame.
 */
public class VisionImage {
    public final int format;

    protected VisionImage(int format) {
        this.format = format;
    }
}
