package components;

/**
 * Stand-in for Firebase's ComponentContainer.
 */
public interface InstanceContainer {
    Object get(Class type);
}
