package j8;

import p8.ValueValidator;

/**
 * Stand-in for DivKit's merged validator lambdas (R8 name): every kind accepts any value.
 */
public final class q_2 implements ValueValidator {
    public final int a;

    public q_2(int kind) {
        a = kind;
    }

    @Override
    public boolean isValid(Object value) {
        return true;
    }
}
