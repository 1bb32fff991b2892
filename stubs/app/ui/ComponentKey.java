package app.ui;

/**
 * Stand-in for the library class that ValueHolder's component map is keyed by.
 */
public final class ComponentKey {
}
