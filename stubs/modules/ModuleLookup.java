package modules;

import android.content.Context;

/**
 * Stand-in for Play services' DynamiteModule version lookups. The local version is MODULE_VERSION of
 * the module's descriptor class bundled with the app (0 when absent); there is no Play services
 * app here, so no remote version (0).
 */
public final class ModuleLookup {
    public static int identifier(Context context, String name) {
        try {
            // Play services first checks that the descriptor's MODULE_ID equals name; this stub
            // reads MODULE_VERSION without that check.
            return Class.forName("com.google.android.gms.dynamite.descriptors." + name + ".ModuleDescriptor", false, context.getClassLoader())
                    .getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int flags(Context context, String name, boolean enabled) {
        return 0;
    }
}
