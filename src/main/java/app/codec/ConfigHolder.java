/*
 * Wraps a Config cast from the builder's c field; any other type throws ClassCastException.
 */
package app.codec;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(androidx.appcompat.app.AppHolder builder) {
        this.config = (Config) builder.c;
    }
}
