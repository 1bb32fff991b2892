package props;

/**
 * Stand-in for kotlinx.coroutines' system-property holder; state is read only to load the class.
 */
public final class SystemProps {
    public static int state;
}
