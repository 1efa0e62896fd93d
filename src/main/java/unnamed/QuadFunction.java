/*
 * Function type with four parameters whose R result comes from invoke3.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface QuadFunction<P1, P2, P3, P4, R> extends FunctionBase<R> {
    R invoke3(P1 p1, P2 p2, P3 p3, P4 p4);
}
