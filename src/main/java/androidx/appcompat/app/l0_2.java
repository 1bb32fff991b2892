package androidx.appcompat.app;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * R8 merged several app holders into this class; the kind picks the role. Kind 17 holds the
 * background executor in c.
 */
public final class l0_2 {
    public final int a;
    public Object c;

    public l0_2(int kind) {
        this(kind, null);
        if (kind == 17) {
            c = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
    }

    public l0_2(int kind, Object holder) {
        a = kind;
        c = holder;
    }
}
