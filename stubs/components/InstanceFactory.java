package components;

/**
 * Stand-in for Firebase's ComponentFactory.
 */
public interface InstanceFactory {
    Object create(InstanceContainer container);
}
