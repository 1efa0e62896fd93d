package unnamed;

public interface Combiner<C, A, T> {
    /**
     * Turns a factory and a scoped context into a function from argument to result.
     */
    Function1<A, T> combine(DiContainer2.Factory<? super C, ? super A, ? extends T> factory, ScopedContext<? extends C> scopedContext);
}
