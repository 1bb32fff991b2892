package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's copy of protobuf's Utf8 helper. a gives the state of the sequence cut
 * off at limit, whose lead byte is bytes[pos - 1]: -1 when malformed, else its bytes packed (never
 * 0, the state of a complete text).
 */
public final class r1_2 {
    public static int a(int pos, int limit, byte[] bytes) {
        int state = bytes[pos - 1];
        // leads above 0xF4 start no valid sequence
        if (state > -12) {
            return -1;
        }
        for (int i = pos; i < limit; i++) {
            if (bytes[i] > -65) {
                return -1;
            }
            state ^= bytes[i] << 8 * (i - pos + 1);
        }
        return state;
    }
}
