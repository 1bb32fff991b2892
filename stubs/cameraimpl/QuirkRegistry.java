package cameraimpl;

import java.util.List;

/**
 * Stand-in for CameraX's Quirks: the quirks a camera has, found by class (null when absent).
 */
public final class QuirkRegistry {
    private final List<Object> quirks;

    public QuirkRegistry(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
