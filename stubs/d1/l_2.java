package d1;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under its R8 name.
 */
public class l_2 extends NoWhenBranchMatchedException {
    public l_2(Object unused) {
    }
}
