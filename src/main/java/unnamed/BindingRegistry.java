package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Triple;
import org.kodein.di.DI;
import org.kodein.di.DIDefinition;
import org.kodein.di.SearchSpecs;

/**
 * Lookup over registered bindings keyed by DI.Key. findBinding yields one
 * key/definitions/converter triple, and findBindings yields a flat list filtered by overrideLevel
 * and all.
 */
public interface BindingRegistry {
    Map<DI.Key<?, ?, ?>, List<DIDefinition<?, ?, ?>>> getCallbackMap();

    List<Triple<DI.Key<?, ?, ?>, List<DIDefinition<?, ?, ?>>, Converter<?, ?>>> getCallbacks(SearchSpecs search);

    List<Converter<?, ?>> getInterceptors();

    List<ActionProvider> getExtensions();

    <C, A, T> Triple<DI.Key<Object, A, T>, List<DIDefinition<Object, A, T>>, Converter<C, Object>> findBinding(DI.Key<? super C, ? super A, ? extends T> key);

    <C, A, T> List<Triple<DI.Key<Object, A, T>, DIDefinition<Object, A, T>, Converter<C, Object>>> findBindings(DI.Key<? super C, ? super A, ? extends T> key, int overrideLevel, boolean all);

}
