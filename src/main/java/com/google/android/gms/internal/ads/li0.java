package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * R8 merged the app's toast helper into this class.
 */
public final class li0 {
    public static void z(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /** The entry that the JSON gives under the name, else the source's own entry of that name. */
    public static configs.ConfigEntry a(sources.ConfigEntrySource source, String name, org.json.JSONObject json) {
        return json.has(name) ? new configs.ConfigEntry(name, json.opt(name)) : source.get(name);
    }
}
