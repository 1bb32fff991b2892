package hooks;

/**
 * Stand-in for an ads-SDK marker interface.
 */
public interface Hook {
}
