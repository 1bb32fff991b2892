package ha;

/**
 * Stand-in for kotlinx.coroutines' undispatched-marker key (R8 name).
 */
public final class a1_2 {
    public static final a1_2 b = new a1_2();
}
