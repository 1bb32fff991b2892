package app.codec;

/**
 * Stand-in for the library base class that AbstractEncoderBase extends (its origin is unknown);
 * nothing is called on it.
 */
public class BaseSupport {
}
