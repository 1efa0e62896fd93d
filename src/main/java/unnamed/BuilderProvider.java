/*
 * Zero-argument function that, on each call, builds a new ServiceProvider.Builder around the
 * provider captured at construction. Callers therefore never share a builder, while the provider
 * field itself stays fixed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuilderProvider extends Lambda<ServiceProvider.Builder<Object, Object, Object>> implements Function0<ServiceProvider.Builder<Object, Object, Object>> {
    public final ServiceProvider<Object, Object, Object> serviceProvider;

    public BuilderProvider(ServiceProvider<Object, Object, Object> serviceProvider) {
        super(0);
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final ServiceProvider.Builder<Object, Object, Object> invoke() {
        return new ServiceProvider.Builder<>(this.serviceProvider);
    }
}
