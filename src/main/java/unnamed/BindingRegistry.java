package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Lookup over registered bindings keyed by DiContainer2.Key. findBinding yields one
 * key/definitions/converter triple, and findBindings yields a flat list filtered by overrideLevel
 * and all.
 */
public interface BindingRegistry {
    Map<DiContainer2.Key<?, ?, ?>, List<BindingDefinition<?, ?, ?>>> getCallbackMap();

    List<Triple<DiContainer2.Key<?, ?, ?>, List<BindingDefinition<?, ?, ?>>, Converter<?, ?>>> getCallbacks(SearchSpec search);

    List<Converter<?, ?>> getInterceptors();

    List<ActionProvider> getExtensions();

    <C, A, T> Triple<DiContainer2.Key<Object, A, T>, List<BindingDefinition<Object, A, T>>, Converter<C, Object>> findBinding(DiContainer2.Key<? super C, ? super A, ? extends T> key);

    <C, A, T> List<Triple<DiContainer2.Key<Object, A, T>, BindingDefinition<Object, A, T>, Converter<C, Object>>> findBindings(DiContainer2.Key<? super C, ? super A, ? extends T> key, int overrideLevel, boolean all);

}
