package androidx.emoji2.text;

/**
 * Stand-in for androidx.emoji2's EmojiCompat instance lock.
 */
public final class EmojiRegistry {
    public static final Object lock = new Object();
}
