package modules;

import android.content.Context;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy.
 */
public interface SelectionPolicy {
    Selection compareVersions(Context context, String name, VersionSource source);
}
