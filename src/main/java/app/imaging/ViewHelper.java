/*
 * ViewHelper bundles several callback interfaces into one class, and its int kind picks the branch
 * taken in apply. It also holds static helpers for packing colors, parsing color strings, building
 * gradients and emoji-aware text deletion. ensureInstance lazily creates a shared kind-0 instance
 * under the class lock. The VersionSource methods forward to ModuleLookup, and compareVersions
 * turns another source's identifier and flags into a modules.Selection result of -1, 0 or 1.
 * createViewFactory builds a DefaultOpenHelper from a HelperConfig's fields.
 */
package app.imaging;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.activity.ObjectChecks;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import common.Event;
import common.EventListener;
import mapping.Mapper;
import model.Item;
import modules.ModuleLookup;
import modules.SelectionPolicy;
import modules.VersionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import storage.HelperConfig;
import storage.HelperFactory;
import storage.OpenHelper;
import storagehelper.DefaultOpenHelper;
import tasks.PendingResult;
import util.Results;

public final class ViewHelper implements EventListener, HelperFactory, Mapper, VersionSource, SelectionPolicy {
    /**
     * Null until ensureInstance runs. Only ensureInstance writes it under the class lock, and
     * other readers of the field get no synchronization.
     */
    public static ViewHelper instance;
    /**
     * Read by apply: 3 takes its own branch, and every other value takes the list branch.
     */
    public int kind;

    public ViewHelper(int kind) {
        this.kind = kind;
    }

    public ViewHelper(int kind, int unused) {
        // Normalizes kind. Values 8, 9 and 18 through 29 are kept, and any other value becomes 1.
        // For example, ViewHelper(20, 0) has kind 20 and ViewHelper(5, 0) has kind 1.
        this(kind == 8 ? 8 : (kind == 9 ? 9 : (kind >= 18 && kind <= 29 ? kind : 1)));
    }

    public static int argb(int alpha, int red, int green, int blue) {
        // Packs the channels as 0xAARRGGBB. Each channel is expected in 0 to 255, because there is
        // no masking and larger values spill into the neighbouring byte. For example, argb(255,
        // 16, 32, 48) is 0xFF102030.
        return blue | alpha << 24 | red << 16 | green << 8;
    }

    /**
     * Builds a CLAMP gradient through the centre of a width by height box. Its endpoints are the
     * centre plus and minus (cos·halfWidth, −sin·halfHeight), so positive angles point upward on
     * screen. A null positions array spreads the colors evenly. For 200x100, angle 0 runs from
     * (0,50) to (200,50) and angle 90 from (100,100) to (100,0). halfWidth uses integer division,
     * so odd widths drop the half pixel.
     */
    public static LinearGradient createGradient(float angle, int[] colors, int width, int height) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        int halfWidth = width / 2;
        float centerX = (float) halfWidth;
        float centerY = (float) (height / 2);
        float radians = (float) (angle * 3.141592653589793 / 180.0F);
        float offsetX = ((float) Math.cos(radians)) * centerX;
        float offsetY = ((float) Math.sin(radians)) * centerY;
        return new LinearGradient(centerX - offsetX, offsetY + centerY, centerX + offsetX, centerY - offsetY, colors, null, Shader.TileMode.CLAMP);
    }

    /**
     * Handles deletion only for a collapsed cursor. The range is grown by beforeLength and
     * afterLength, in code points or chars, then widened to cover every EmojiSpan it touches, and
     * the text is deleted inside a batch edit. Returns true only when an emoji span was found and
     * text was removed. Null arguments, negative lengths, a real selection, malformed surrogates
     * or no emoji in range all return false, leaving the deletion to the caller.
     */
    public static boolean deleteSurroundingText(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        Object lock = EmojiCompat.INSTANCE_LOCK;
        boolean deleted = false;
        if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // only a collapsed cursor is handled
            if (start != -1 && end != -1 && start == end) {
                int rangeEnd;
                if (inCodePoints) {
                    // Scans backward, consuming one char per step, or a low surrogate plus the
                    // high surrogate before it as one code point. Running past index 0 clamps
                    // start to 0, but an unpaired or misordered surrogate sets start to -1.
                    // Example: for "ab" followed by one emoji pair, with the cursor at 4 and
                    // beforeLength 2, index 3 is the low half and index 2 the high half (one code
                    // point), then index 1 'b', so start ends at 1.
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart: {
                        if (start >= 0 && length >= start && remaining >= 0) {
                            invalidStart: while (true) {
                                boolean expectHigh = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    if (--start < 0) {
                                        if (expectHigh) {
                                            break invalidStart;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    char ch = editable.charAt(start);
                                    if (expectHigh) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(ch)) {
                                        break invalidStart;
                                    }
                                    expectHigh = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    // Scans forward in the same way: a high surrogate must be followed by a low
                    // one. Reaching the end clamps rangeEnd to the text length, running out of
                    // count sets rangeEnd to the current end, and an unpaired surrogate sets
                    // rangeEnd to -1.
                    int remainingAfter = Math.max(afterLength, 0);
                    rangeEnd = editable.length();
                    findEnd: {
                        if (end >= 0 && rangeEnd >= end && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean expectLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        rangeEnd = end;
                                        break findEnd;
                                    }
                                    if (end >= rangeEnd) {
                                        if (expectLow) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char ch = editable.charAt(end);
                                    if (expectLow) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(ch)) {
                                        break invalidEnd;
                                    }
                                    end++;
                                    expectLow = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    // A malformed side on either end aborts before anything is deleted.
                    if (start == -1 || rangeEnd == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode only offsets by the counts, clamped to 0 and the text length.
                    start = Math.max(start - beforeLength, 0);
                    rangeEnd = Math.min(end + afterLength, editable.length());
                }
                // Nothing is deleted unless an EmojiSpan overlaps the range. The range then grows
                // to cover each such span completely, so an emoji is removed whole.
                EmojiSpan[] spans = editable.getSpans(start, rangeEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    int from = Math.max(start, 0);
                    int to = Math.min(rangeEnd, editable.length());
                    // The batch edit brackets the delete so the input connection sees one change.
                    connection.beginBatchEdit();
                    editable.delete(from, to);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Accepts #RGB, #ARGB, #RRGGBB and #AARRGGBB. Short forms double each digit, and forms without
     * alpha get "ff". For example, "#f80" becomes "ffff8800", which returns 0xFFFF8800. Parsing as
     * a long and then casting keeps values with the top bit set, which Integer.parseInt would
     * reject. An empty string, a missing '#', another length or non-hex digits throw
     * IllegalArgumentException, the last as its NumberFormatException subclass.
     */
    public static int parseColor(String colorString) {
        Intrinsics.checkNotNullParameter(colorString, "colorString");
        boolean notEmpty = colorString.length() > 0;
        if (!notEmpty) {
            throw new IllegalArgumentException("Expected color string, actual string is empty".toString());
        }

        boolean hasHash = colorString.charAt(0) == '#';
        if (!hasHash) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown color ", colorString).toString());
        }

        String hex;
        switch (colorString.length()) {
            case 4: {
                char red = colorString.charAt(1);
                char green = colorString.charAt(2);
                char blue = colorString.charAt(3);
                hex = new String(new char[]{'f', 'f', red, red, green, green, blue, blue});
                break;
            }
            case 5: {
                char alpha = colorString.charAt(1);
                char red = colorString.charAt(2);
                char green = colorString.charAt(3);
                char blue = colorString.charAt(4);
                hex = new String(new char[]{alpha, alpha, red, red, green, green, blue, blue});
                break;
            }
            case 7: {
                String rgb = colorString.substring(1);
                Intrinsics.checkNotNullExpressionValue(rgb, "this as java.lang.String).substring(startIndex)");
                hex = Intrinsics.stringPlus("ff", rgb);
                break;
            }
            case 9: {
                hex = colorString.substring(1);
                Intrinsics.checkNotNullExpressionValue(hex, "this as java.lang.String).substring(startIndex)");
                break;
            }
            default: {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown color ", colorString));
            }
        }
        CharsKt.checkRadix(16);
        return (int) Long.parseLong(hex, 16);
    }

    /**
     * The method is synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ViewHelper(0);
        }
    }

    @Override
    public final void onEvent(Event event) {
    }

    /**
     * Every kind except 3 treats value as a List. A null value returns null, and an empty list
     * returns an empty ArrayList sized to match.
     */
    @Override
    public final Object apply(Object value) {
        ArrayList list = null;
        switch (this.kind) {
            case 3: {
                ((Item) value).getClass();
                throw null;
            }
            default: {
                List source = (List) value;
                if (source != null) {
                    list = new ArrayList<>(source.size());
                    Iterator iterator = source.iterator();
                    if (iterator.hasNext()) {
                        ObjectChecks.verify(iterator.next());
                        throw null;
                    }
                }

                return list;
            }
        }
    }

    @Override
    public final int resolveIdentifier(Context context, String name) {
        return ModuleLookup.identifier(context, name);
    }

    @Override
    public final void onSelected(int value) {
    }

    @Override
    public final PendingResult emptyResult(int first, int second, List items) {
        return Results.completed(Collections.emptyList());
    }

    @Override
    public final int resolveFlags(Context context, String name, boolean enabled) {
        return ModuleLookup.flags(context, name, enabled);
    }

    @Override
    public final modules.Selection compareVersions(Context context, String name, VersionSource source) {
        modules.Selection selection = new modules.Selection();
        selection.identifier = source.resolveIdentifier(context, name);
        int flags = source.resolveFlags(context, name, true);
        selection.flags = flags;
        int identifier = selection.identifier;
        if (identifier == 0 && flags == 0) {
            selection.result = 0;
            return selection;
        }

        if (identifier >= flags) {
            selection.result = -1;
        }
        else {
            selection.result = 1;
        }

        return selection;
    }

    @Override
    public final OpenHelper createViewFactory(HelperConfig config) {
        // Copies context, name, callback and flag from config into a new DefaultOpenHelper. A null
        // config throws NullPointerException on the first field read.
        return new DefaultOpenHelper(config.context, config.name, config.callback, config.flag);
    }
}
