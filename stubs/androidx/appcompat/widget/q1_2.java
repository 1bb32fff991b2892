package androidx.appcompat.widget;

/**
 * Stand-in for an appcompat callback interface with a(int).
 */
public interface q1_2 {
    void a(int value);
}
