package keyparams;

/**
 * Stand-in for the ads SDK's copy of Tink's Parameters.
 */
public abstract class KeyParameters {
}
