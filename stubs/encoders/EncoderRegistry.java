package encoders;

/**
 * Stand-in for firebase-encoders' EncoderConfig as datatransport's CCT backend receives it.
 */
public interface EncoderRegistry {
}
