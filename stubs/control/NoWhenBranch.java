package control;

/**
 * Kotlin's NoWhenBranchMatchedException under a second invented name (see d1.l_2).
 */
public class NoWhenBranch extends d1.l_2 {
    public NoWhenBranch(Object unused) {
        super(unused);
    }
}
