package mapping;

import java.util.List;

import tasks.PendingResult;

/**
 * Stand-in for a library function interface, with a call that answers a list request as a task.
 */
public interface Mapper {
    Object apply(Object value);

    PendingResult emptyResult(int first, int second, List items);
}
