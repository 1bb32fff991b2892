package androidx.emoji2.text;

/**
 * Stand-in for androidx.emoji2's EmojiCompat, for its instance lock alone.
 */
public final class EmojiCompat {
    public static final Object INSTANCE_LOCK = new Object();
}
