/*
 * A Kodein DI container built from a DiConfig, which is either given directly or produced by
 * running a builder block over a fresh ScopeCopier. The config is exposed through a lazy value
 * that refuses to resolve while the config still has pending initialization. The container is its
 * own DI, uses the default context key and has no trigger.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiContainer implements DI {

    public final DiConfig config;
    public final Lazy diLazy;

    // Runs the builder block before delegating to the config constructor.
    private static DiConfig createConfig(boolean z, Function1<? super DI.Builder, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ScopeCopier builder = new ScopeCopier(z);
        init.invoke(builder);
        return new DiConfig(builder.bindings, builder.sources);
    }

    public DiContainer(boolean z, Function1<? super DI.Builder, Unit> init) {
        this(createConfig(z, init));
    }

    public DiContainer(DiConfig config) {
        Lazy createSynchronizedLazy;
        this.config = config;
        final class DiLazyInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // If the config still has a pending init step, the read throws. Because the lazy
                // stores nothing on failure, a later read runs this check again.
                if (DiContainer.this.config.pendingInit != null) {
                    throw new IllegalStateException("DI has not been initialized");
                }
                return DiContainer.this.config;
            }

            public DiLazyInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy without a mode is synchronized, so concurrent first reads run the check
        // once.
        createSynchronizedLazy = LazyKt.lazy(new DiLazyInitializer());
        this.diLazy = createSynchronizedLazy;
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder keyHolder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final DI getDi() {
        return this;
    }

    @Override
    public final ScopeBinding getScopeBinding() {
        // Returns the lazily checked config as a ScopeBinding; the first call performs the
        // pending-init check.
        return (ScopeBinding) this.diLazy.getValue();
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }
}
