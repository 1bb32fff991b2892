package app.codec;

/**
 * Stand-in for the library interface that AbstractEncoderBase implements (its origin is unknown);
 * nothing is called on it.
 */
public interface SupportContract {
}
