package unnamed;

/**
 * Pairs a scoped context and an argument into a result through creator. Both d() and i() report
 * the fixed label "factory".
 */
public final class ContextFactoryBinding<C, A, T> implements eu0<C, A, T> {
    public final vq7<? super C> contextType;
    public final vq7<? super A> argumentType;
    public final vq7<? extends T> resultType;
    public final sf2<ScopedContext<? extends C>, A, T> creator;

    public ContextFactoryBinding(vq7<? super C> contextType, vq7<? super A> argumentType, vq7<? extends T> resultType, sf2<? super ScopedContext<? extends C>, ? super A, ? extends T> creator) {
        id3.g(contextType, "contextType");
        id3.g(creator, "creator");
        this.contextType = contextType;
        this.argumentType = argumentType;
        this.resultType = resultType;
        // The creator's wildcards are cast away. It is only called in h, with a context and an
        // argument of the declared types.
        this.creator = (sf2<ScopedContext<? extends C>, A, T>) creator;
    }

    @Override
    public final vq7<? super C> a() {
        return contextType;
    }

    @Override
    public final ko6<C> b() {
        return null;
    }

    @Override
    public final vq7<? super A> c() {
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
    public final ef2<A, T> h(xt0.d<? super C, ? super A, ? extends T> key, ScopedContext<? extends C> context) {
        // Binds the given context so the creator only needs the argument.
        final class CreatorFunction extends bw3<T> implements ef2<A, T> {
            @Override
            public final T invoke(A argument) {
                return ContextFactoryBinding.this.creator.invoke(context, argument);
            }

            public CreatorFunction() {
                // The 1 matches the single parameter that invoke takes.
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
    public final vq7<? extends T> j() {
        return resultType;
    }
}
