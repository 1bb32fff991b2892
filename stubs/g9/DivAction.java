package g9;

/**
 * Stand-in for DivKit's DivAction (R8 package): logId is its log id.
 */
public class DivAction {
    public final String logId;

    public DivAction(String logId) {
        this.logId = logId;
    }
}
