package base;

/**
 * Stand-in for R8's supertype of desugared records.
 */
public abstract class DataModelBase {
}
