package app.codec;

/**
 * Stand-in for the library's configuration value that ConfigHolder takes from its builder.
 */
public class Config {
}
