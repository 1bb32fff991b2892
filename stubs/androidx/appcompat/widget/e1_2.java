package androidx.appcompat.widget;

/**
 * Stand-in for an appcompat callback interface with d(int).
 */
public interface e1_2 {
    void d(int value);
}
