package unnamed;

/**
 * Turns a C into an S. The tokens report the accepted input and produced output types.
 */
public interface Converter<C, S> {
    TypeToken2<? super C> getInputType();

    S convert(SearchListener2 searchListener2, C c);

    TypeToken2<? super S> getOutputType();
}
