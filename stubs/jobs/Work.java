package jobs;

/**
 * Stand-in for kotlinx.coroutines' Job.
 */
public interface Work {
}
