package p9;

/**
 * Kotlin's Continuation under its R8 name.
 */
public interface d_2 {
}
