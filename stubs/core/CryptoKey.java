package core;

/**
 * Stand-in for the ads SDK's copy of Tink's Key.
 */
public abstract class CryptoKey {
}
