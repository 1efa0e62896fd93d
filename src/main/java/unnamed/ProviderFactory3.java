/*
 * A single provider class serves three factories. The constructor overload that is called sets
 * variant, and get() builds a RawEntryStore (0), a SchedulingHandler (1) or an UploadHandler (2)
 * from the four stored providers. Some dependencies are resolved at once with get(), while others
 * are handed over still wrapped by ProviderFactories.wrap. The fields are untyped, so each branch
 * casts the resolved values back to the types its constructor expects.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    /**
     * Only the constructors set this, to 0, 1 or 2; get() sends every value other than 0 and 1 to
     * the default branch.
     */
    public final int variant;

    public ProviderFactory3(
            final Provider<EventStore> firstProvider,
            final Provider<CacheStore> secondProvider,
            final Provider<WallClock> thirdProvider,
            final Provider<Executor> fourthProvider
    ) {
        this.variant = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * The trailing marker argument is never read. Its type only tells this overload apart from the
     * first one, because the four provider parameters erase to the same types.
     */
    public ProviderFactory3(
            final Provider<EventStore> firstProvider,
            final Provider<CacheStore> secondProvider,
            final Provider<Scheduler> thirdProvider,
            final Provider<WallClock> fourthProvider,
            final byte[] ignoredMarker
    ) {
        this.variant = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * The char[] marker likewise only selects this overload and is never read.
     */
    public ProviderFactory3(
            final Provider<RawEntryStore> firstProvider,
            final Provider<EventStore> secondProvider,
            final Provider<ChunkStreamOpener> thirdProvider,
            final Provider<Uploader> fourthProvider,
            final char[] ignoredMarker
    ) {
        this.variant = 2;
        // The first and third providers are stored swapped: thirdProvider holds the RawEntryStore
        // provider and firstProvider holds the ChunkStreamOpener provider, which is how the
        // default branch of get() reads them.
        this.thirdProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Object eventStore = firstProvider.get();
                // The cache store and executor are passed on as wrapped providers rather than
                // resolved instances; only the event store and the clock are fetched here.
                WrappedProvider wrappedCacheStore = ProviderFactories.wrap(secondProvider);
                Object wallClock = thirdProvider.get();
                WrappedProvider wrappedExecutor = ProviderFactories.wrap(fourthProvider);

                return new RawEntryStore(
                        (EventStore) eventStore,
                        wrappedCacheStore,
                        (WallClock) wallClock,
                        wrappedExecutor
                );
            }

            case 1: {
                Object eventStore = firstProvider.get();
                WrappedProvider wrappedCacheStore = ProviderFactories.wrap(secondProvider);
                // Here the scheduler is wrapped instead, and the clock comes from fourthProvider
                // because this overload takes the clock last.
                WrappedProvider wrappedScheduler = ProviderFactories.wrap(thirdProvider);
                Object wallClock = fourthProvider.get();

                return new SchedulingHandler(
                        (EventStore) eventStore,
                        wrappedCacheStore,
                        wrappedScheduler,
                        (WallClock) wallClock
                );
            }

            default: {
                Object rawEntryStore = thirdProvider.get();
                Object eventStore = secondProvider.get();
                Object chunkStreamOpener = firstProvider.get();
                // In this branch all four dependencies are resolved eagerly and none is wrapped.
                Uploader uploader = (Uploader) fourthProvider.get();

                return new UploadHandler(
                        (RawEntryStore) rawEntryStore,
                        (EventStore) eventStore,
                        (ChunkStreamOpener) chunkStreamOpener,
                        uploader
                );
            }
        }
    }
}
