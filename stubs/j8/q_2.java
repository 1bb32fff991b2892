package j8;

import p8.k_2;

/**
 * Stand-in for DivKit's merged validator lambdas (R8 name): every kind accepts any value.
 */
public final class q_2 implements k_2 {
    public final int a;

    public q_2(int kind) {
        a = kind;
    }

    @Override
    public boolean b(Object value) {
        return true;
    }
}
