/*
 * Wraps a context type, an argument type, a result type and a creator that takes a scoped context
 * plus an argument, and exposes them through the eu0 accessors. Its h method turns the creator
 * into a one-argument function by capturing the supplied context. Each call of that function runs
 * the creator again with that context. Only contextType and creator are null-checked, so
 * argumentType and resultType may be null. Both d and i return the same "factory" label, and f and
 * getDescription pass this binding to eu0.b helpers.
 */
package unnamed;

import org.kodein.type.TypeToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFactoryBinding<C, A, T> implements eu0<C, A, T> {
    public final TypeToken<? super C> contextType;
    public final TypeToken<? super A> argumentType;
    public final TypeToken<? extends T> resultType;
    public final Function2<ScopedContext<? extends C>, A, T> creator;

    public ContextFactoryBinding(TypeToken<? super C> contextType, TypeToken<? super A> argumentType, TypeToken<? extends T> resultType, Function2<? super ScopedContext<? extends C>, ? super A, ? extends T> creator) {
        Intrinsics.checkNotNullParameter(contextType, "contextType");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.contextType = contextType;
        this.argumentType = argumentType;
        this.resultType = resultType;
        // The cast only narrows the generic wildcards; generics are erased, so nothing is checked
        // at runtime.
        this.creator = (Function2<ScopedContext<? extends C>, A, T>) creator;
    }

    @Override
    public final TypeToken<? super C> a() {
        return contextType;
    }

    @Override
    public final ko6<C> b() {
        return null;
    }

    @Override
    public final TypeToken<? super A> c() {
        return argumentType;
    }

    @Override
    public final String d() {
        return "factory";
    }

    @Override
    public final eu0.a<C, A, T> e() {
        return null;
    }

    @Override
    public final String f() {
        return eu0.b.b(this);
    }

    @Override
    public final void g() {}

    @Override
    public final String getDescription() {
        return eu0.b.a(this);
    }

    @Override
    public final Function1<A, T> h(xt0.d<? super C, ? super A, ? extends T> key, ScopedContext<? extends C> context) {
        // Binds the given context so the creator only needs the argument.
        final class CreatorFunction extends Lambda<T> implements Function1<A, T> {
            @Override
            public final T invoke(A argument) {
                return ContextFactoryBinding.this.creator.invoke(context, argument);
            }

            public CreatorFunction() {
                // Arity 1 matches the single argument of invoke.
                super(1);
            }
        }
        return new CreatorFunction();
    }

    @Override
    public final String i() {
        return "factory";
    }

    @Override
    public final TypeToken<? extends T> j() {
        return resultType;
    }
}
