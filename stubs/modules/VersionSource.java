package modules;

import android.content.Context;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: local and remote module versions.
 */
public interface VersionSource {
    int resolveIdentifier(Context context, String name);

    int resolveFlags(Context context, String name, boolean enabled);
}
