package configs;

/**
 * Stand-in for an ads-SDK configuration entry: a name and its value.
 */
public final class ConfigEntry {
    public final String name;
    public final Object value;

    public ConfigEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
