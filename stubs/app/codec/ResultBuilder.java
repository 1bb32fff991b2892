package app.codec;

/**
 * Stand-in for the library's builder (AutoValue style) that ResultHolder is built from.
 */
public class ResultBuilder {
    public Object resultConfig;
    public Object count;
    public Object extras;
}
