package typeface;

/**
 * Stand-in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor.
 */
public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
