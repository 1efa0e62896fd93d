/*
 * Redeclares Kotlin's Function2 invoke with typed parameters P1, P2 and result R.
 */
package unnamed;

public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
