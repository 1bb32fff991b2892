package app.codec;

/**
 * Stand-in for the library's result configuration that ResultHolder copies.
 */
public class ResultConfig {
}
