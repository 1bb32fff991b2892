package q7;

/**
 * Stand-in for DivKit's logging scope (R8 name): its log id and data tag.
 */
public interface q_2 {
    String getLogId();

    Tag getDataTag();

    final class Tag {
        public final String id;

        public Tag(String id) {
            this.id = id;
        }
    }
}
