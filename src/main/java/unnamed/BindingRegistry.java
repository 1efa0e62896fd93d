package unnamed;

import java.util.List;
import java.util.Map;
import org.kodein.di.DI;

/**
 * Lookup over registered bindings keyed by DI.Key. findBinding yields one
 * key/definitions/converter triple, and findBindings yields a flat list filtered by overrideLevel
 * and all.
 */
public interface BindingRegistry {
    Map<DI.Key<?, ?, ?>, List<BindingDefinition<?, ?, ?>>> getCallbackMap();

    List<Triple<DI.Key<?, ?, ?>, List<BindingDefinition<?, ?, ?>>, Converter<?, ?>>> getCallbacks(SearchSpec search);

    List<Converter<?, ?>> getInterceptors();

    List<ActionProvider> getExtensions();

    <C, A, T> Triple<DI.Key<Object, A, T>, List<BindingDefinition<Object, A, T>>, Converter<C, Object>> findBinding(DI.Key<? super C, ? super A, ? extends T> key);

    <C, A, T> List<Triple<DI.Key<Object, A, T>, BindingDefinition<Object, A, T>, Converter<C, Object>>> findBindings(DI.Key<? super C, ? super A, ? extends T> key, int overrideLevel, boolean all);

}
