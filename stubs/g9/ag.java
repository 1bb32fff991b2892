package g9;

/**
 * Stand-in for a DivKit action (R8 name): a holds its log id.
 */
public class ag {
    public final String a;

    public ag(String logId) {
        a = logId;
    }
}
