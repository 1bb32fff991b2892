package registry;

/**
 * Stand-in for a library component that ValueHolder registers.
 */
public class Component {
}
