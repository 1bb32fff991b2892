package q7;

/**
 * Stand-in for DivKit's composite log id (R8 name).
 */
public final class j_2 {
    public final String a;
    public final String b;
    public final String c;

    public j_2(String logId, String dataTag, String actionLogId) {
        a = logId;
        b = dataTag;
        c = actionLogId;
    }
}
