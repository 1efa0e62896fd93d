/*
 * Provider whose get builds a new dk5.b on every call from the stored data source and the
 * builder's a field, with nothing cached.
 */
package unnamed;

public final class ProviderFactory implements vd7 {
    public final gz0.a dataSource;
    public final n41.a providerBuilder;

    public ProviderFactory(n41.a builder, gz0.a factory) {
        this.providerBuilder = builder;
        this.dataSource = factory;
    }

    @Override
    public final Object get() {
        return new dk5.b(this.dataSource, this.providerBuilder.a);
    }
}
