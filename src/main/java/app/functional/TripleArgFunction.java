package app.functional;

import m9.Function;

public interface TripleArgFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
