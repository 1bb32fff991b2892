package androidx.emoji2.text;

/**
 * Stand-in for androidx.emoji2's EmojiSpan, the span that marks one emoji in a text.
 */
public class EmojiSpan {
}
