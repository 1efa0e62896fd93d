/*
 * Provider that answers each provide call by calling create on the stored factory.
 */
package unnamed;

public final class ProviderAdapter implements ResultProvider3 {
    public final StreamDataSource.Factory builder;

    public ProviderAdapter(StreamDataSource.Factory factory) {
        this.builder = factory;
    }

    @Override
    public final StreamDataSource provide() {
        return builder.create();
    }
}
