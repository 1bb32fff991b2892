package base;

/**
 * The same record supertype as DataModelBase, under the name Contact's records use.
 */
public abstract class RecordBase extends DataModelBase {
}
