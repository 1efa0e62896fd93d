package unnamed;


/**
 * Three-argument function type built on the Function2<R> contract.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    /**
     * Invoke the function with arguments.
     * @param p1 First argument.
     * @param p2 Second argument.
     * @param p3 Third argument.
     * @return Result of function evaluation.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
