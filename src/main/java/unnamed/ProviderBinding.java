/*
 * Acts as a dependency-injection binding that builds a new value on every lookup instead of
 * caching one. createInvoker returns a function that ignores its Unit argument. It wraps the given
 * scoped context in a DiDelegate and passes that to the creator. Both the kind and the provider
 * name are "provider". Description and label come from the interface defaults. Registry and
 * factory are null, and reset does nothing, because no instance is held.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.kodein.type.TypeToken;
import org.kodein.di.bindings.NoArgBindingDI;

public final class ProviderBinding<C, T> implements ContextProvider {
    public final TypeToken<? super C> contextType;
    public final Function1<NoArgBindingDI<? extends C>, T> creator;
    public final TypeToken<? extends T> resultType;

    /**
     * The second token is the type of the values the creator produces.
     */
    public ProviderBinding(final TypeToken<? super C> contextType, TypeToken<? extends T> typeToken2, Function1<? super NoArgBindingDI<? extends C>, ? extends T> creator) {
        this.contextType = contextType;
        this.resultType = typeToken2;
        // This is an unchecked cast. It holds because creator only ever receives NoArgBindingDI
        // values and its result is returned as T.
        this.creator = (Function1<NoArgBindingDI<? extends C>, T>) creator;
    }

    @Override
    public String getDescription() {
        return ContextProvider.DefaultImpls.getDescription(this);
    }

    @Override
    public Function1 createInvoker(Container.Key scope, final ScopedContext recordScope) {
        // Each invocation builds a fresh instance from the creator.
        return (Function1<Unit, T>) it -> creator.invoke(new DiDelegate(recordScope));
    }

    @Override
    public String getKind() {
        return "provider";
    }

    @Override
    public String getLabel() {
        return ContextProvider.DefaultImpls.getLabel(this);
    }

    @Override
    public TypeToken<? super C> getContextType() {
        return this.contextType;
    }

    @Override
    public Mapper4<C> getRegistry() {
        return null;
    }

    @Override
    public TypeToken<? extends T> getResultType() {
        return this.resultType;
    }

    @Override
    public void reset() {
    }

    /**
     * The invoker takes Unit, meaning a lookup passes no argument.
     */
    @Override
    public TypeToken<Unit> getOutputType() {
        TypeToken.Companion companion = TypeToken.Companion;
        return TypeToken.Companion.getUnit();
    }

    @Override
    public String getProviderName() {
        return "provider";
    }

    @Override
    public ContextProvider.Factory<C, Unit, T> getFactory() {
        return null;
    }
}
