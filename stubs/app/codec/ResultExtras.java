package app.codec;

/**
 * Stand-in for the library's result extras that ResultHolder copies.
 */
public class ResultExtras {
}
