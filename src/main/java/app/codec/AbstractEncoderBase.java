/*
 * Abstract base that extends BaseSupport, implements SupportContract and fixes DEFAULT_FLAGS at 0.
 */
package app.codec;

public abstract class AbstractEncoderBase extends BaseSupport implements SupportContract {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
