package unnamed;

import org.kodein.type.TypeToken;

/**
 * Turns a C into an S. The tokens report the accepted input and produced output types.
 */
public interface Converter<C, S> {
    TypeToken<? super C> getInputType();

    S convert(SearchListener2 searchListener2, C c);

    TypeToken<? super S> getOutputType();
}
