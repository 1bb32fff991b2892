/*
 * Groups unrelated static helpers: a toast shortcut, three thin delegates to FieldTags that build
 * protobuf field descriptors, a string joiner, and a config lookup that prefers the JSON over the
 * source.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * R8 merged the app's toast helper into this class, next to small static helpers of the telemetry
 * encoders (q, r, s), the index messages (l) and the config entries (a).
 */
public final class StaticHelpers {
    public static void showToast(Context context, int resId, int duration) {
        // Toast.makeText needs a thread with a Looper, in practice the main thread.
        Toast.makeText(context, resId, duration).show();
    }

    public static com.google.firebase.encoders.FieldDescriptor q(int tag,
            com.google.firebase.encoders.proto.Protobuf.IntEncoding encoding,
            com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        // q returns the built descriptor and s discards it, but both go through tagLast, so both
        // still add it to FieldTags.built.
        return app.imaging.FieldTags.tagLast(tag, encoding, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder r(int tag,
            com.google.firebase.encoders.proto.Protobuf.IntEncoding encoding,
            com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return app.imaging.FieldTags.tagAndNext(tag, encoding, builder, next);
    }

    public static void s(int tag,
            com.google.firebase.encoders.proto.Protobuf.IntEncoding encoding,
            com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        app.imaging.FieldTags.tagLast(tag, encoding, builder);
    }

    public static String l(String first, int second, String third, int fourth) {
        // Concatenates with no separator: l("a", 1, "b", 2) gives "a12b2" only if first holds
        // "a1", so plainly l("a", 1, "b", 2) gives "a1b2".
        return first + second + third + fourth;
    }

    /** The entry that the JSON gives under the name, else the source's own entry of that name. */
    public static configs.ConfigEntry a(sources.ConfigEntrySource source, String name, org.json.JSONObject json) {
        // A key that is present with a JSON null value still counts as given, so the entry
        // receives JSONObject.NULL instead of the source's value.
        return json.has(name) ? new configs.ConfigEntry(name, json.opt(name)) : source.get(name);
    }
}
