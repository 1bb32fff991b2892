/*
 * Holds two unrelated values: presenter is fixed at construction, while text starts as an empty
 * string and may be reassigned.
 */
package filters;

/**
 * R8 merged two small holders into this one: the history rows' click target (presenter) and the
 * text form model (text).
 */
public final class FilterHolder {
    public final Object presenter;
    public Object text = "";

    public FilterHolder(Object presenter) {
        this.presenter = presenter;
    }
}
