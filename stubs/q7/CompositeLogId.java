package q7;

/**
 * Stand-in for DivKit's CompositeLogId (R8 package): the scope's log id, its data tag and the
 * action's log id.
 */
public final class CompositeLogId {
    public final String scopeLogId;
    public final String dataTag;
    public final String actionLogId;

    public CompositeLogId(String scopeLogId, String dataTag, String actionLogId) {
        this.scopeLogId = scopeLogId;
        this.dataTag = dataTag;
        this.actionLogId = actionLogId;
    }
}
