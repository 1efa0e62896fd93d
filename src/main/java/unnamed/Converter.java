/*
 * Converts a value of type C into S using a DirectDI context, and exposes both types as tokens.
 */
package unnamed;

import org.kodein.di.DirectDI;
import org.kodein.type.TypeToken;

public interface Converter<C, S> {
    TypeToken<? super C> getInputType();

    S convert(DirectDI searchListener2, C c);

    TypeToken<? super S> getOutputType();
}
