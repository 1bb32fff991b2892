/*
 * Checks ViewHelper.parseColor on hash-prefixed colour strings. Also checks compareVersions, which
 * picks between a local and a remote module version supplied through a VersionSource.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;

import modules.Selection;
import modules.VersionSource;

public class ViewHelperTest {
    @Test
    public void parseColorReadsTheFourHashForms() {
        // Short forms repeat each digit, and an opaque alpha is added when none is given: #F0A
        // becomes FF FF 00 AA.
        assertEquals(0xFFFF00AA, ViewHelper.parseColor("#F0A"));
        assertEquals(0x88FF00AA, ViewHelper.parseColor("#8F0A"));
        assertEquals(0xFF123456, ViewHelper.parseColor("#123456"));
        assertEquals(0x12345678, ViewHelper.parseColor("#12345678"));
        // Strings without a leading hash, or of any other length, are rejected with the input in
        // the message; hex-invalid digits at a valid length fail later, in number parsing.
        assertEquals("Unknown color 123456", assertThrows(IllegalArgumentException.class, () -> ViewHelper.parseColor("123456")).getMessage());
        assertEquals("Unknown color #12", assertThrows(IllegalArgumentException.class, () -> ViewHelper.parseColor("#12")).getMessage());
        assertThrows(NumberFormatException.class, () -> ViewHelper.parseColor("#GGG"));
    }

    private static Selection choose(int local, int remote) {
        // In this stub, resolveIdentifier supplies the local version and resolveFlags the remote
        // one; the context passed is null.
        return new ViewHelper(0).compareVersions(null, "module", new VersionSource() {
            @Override
            public int resolveIdentifier(Context context, String name) {
                return local;
            }

            @Override
            public int resolveFlags(Context context, String name, boolean enabled) {
                return remote;
            }
        });
    }

    @Test
    public void compareVersionsTakesTheHigherVersionAndLocalOnATie() {
        // The result is 0 when both versions are 0, -1 when local is at least remote, and 1 when
        // remote is higher.
        assertEquals(0, choose(0, 0).result);
        assertEquals(-1, choose(3, 2).result);
        assertEquals(-1, choose(2, 2).result);
        Selection remote = choose(1, 4);
        // When remote wins, the selection carries the local value 1 as identifier and the remote
        // value 4 as flags.
        assertEquals(1, remote.result);
        assertEquals(1, remote.identifier);
        assertEquals(4, remote.flags);
    }
}
