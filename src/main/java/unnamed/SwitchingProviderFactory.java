/*
 * Builds one of two objects from six injected providers, chosen by which constructor set variant.
 * Variant 0 calls four providers, wraps the second and fourth with LazyProviders.lazy, and builds
 * a FileWorker. Variant 1 calls five providers, wraps the first lazily, and builds an IntentRouter
 * rooted in the app's external files directory. Each get2 call constructs a new object.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class SwitchingProviderFactory implements Provider {
    /**
     * Set to 0 by the FileWorker constructor and 1 by the IntentRouter constructor; get2 treats
     * any non-zero value as the IntentRouter case.
     */
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public SwitchingProviderFactory(Provider<FileStorage> mgrProviderProvider, Provider<CacheStore> taskCacheProvider, Provider<RawEntryStore> threadPoolProvider,
                                    Provider<Executor> fileStorageProviderProvider, Provider<WorkerConfig> workerExecutorProvider, Provider<ImPlusRenderer> imPlusRendererProvider) {
        this.variant = 0;
        this.firstProvider = mgrProviderProvider;
        this.secondProvider = taskCacheProvider;
        this.thirdProvider = threadPoolProvider;
        this.fourthProvider = fileStorageProviderProvider;
        this.fifthProvider = workerExecutorProvider;
        this.sixthProvider = imPlusRendererProvider;
    }

    /**
     * The trailing byte[] is never read; it only gives this constructor a signature distinct from
     * the six-provider one.
     */
    public SwitchingProviderFactory(Provider<String> profileProvider, Provider<MessageQueue> messageQueueProviderProvider,
                                    Provider<WorkerConfig> extendedWorkerConfigProvider, Provider<Context> channelCacheProviderProvider,
                                    Provider<DownloadHandler> downloadHandlerProvider, Provider<Executor> fileWorkerProvider, byte[] unused) {
        this.variant = 1;
        // Field names do not follow argument order here: sixthProvider holds the profile name and
        // firstProvider the executor, matching the reads in the IntentRouter branch of get2.
        this.sixthProvider = profileProvider;
        this.secondProvider = messageQueueProviderProvider;
        this.fifthProvider = extendedWorkerConfigProvider;
        this.fourthProvider = channelCacheProviderProvider;
        this.thirdProvider = downloadHandlerProvider;
        this.firstProvider = fileWorkerProvider;
    }

    @Override
    public final Object get2() {
        if (this.variant != 0) {
            String profileDirProvider2 = (String) this.sixthProvider.get2();
            MessageQueue messageQueueProvider = (MessageQueue) this.secondProvider.get2();
            WorkerConfig extendedWorkerConfig = (WorkerConfig) this.fifthProvider.get2();
            // The fourth provider must be a ContextProvider2, or this cast throws
            // ClassCastException.
            Context channelCacheProvider = ((ContextProvider2) this.fourthProvider).get2();
            DownloadHandler downloadHandlerProvider2 = (DownloadHandler) this.thirdProvider.get2();
            // firstProvider is not called here; it is only wrapped and passed on to the router.
            LazyProvider channelCache = LazyProviders.lazy(this.firstProvider);
            Object lock = IntentRouter.LOCK;
            IntentRouter intentRouter;
            // With a profile name, the router gets a subdirectory of that name inside the external
            // files directory; for example, "p1" gives <external-files>/p1. With a null name, it
            // uses the external files directory itself. getExternalFilesDir can return null when
            // shared storage is unavailable, and new File(null, name) then yields just the
            // relative name.
            if (profileDirProvider2 != null) {
                File file = channelCacheProvider.getExternalFilesDir(null);
                File extendedDirProvider2 = new File(file, profileDirProvider2);
                intentRouter = new IntentRouter(extendedDirProvider2, messageQueueProvider, channelCacheProvider, downloadHandlerProvider2, channelCache);
            } else {
                File file = channelCacheProvider.getExternalFilesDir(null);
                IntentRouter intentRouter2 = new IntentRouter(file, messageQueueProvider, channelCacheProvider, downloadHandlerProvider2, channelCache);
                intentRouter = intentRouter2;
            }
            return intentRouter;
        }
        Object fileStorageProvider2 = this.firstProvider.get2();
        // The second and fourth providers are wrapped rather than called, while the first, third,
        // fifth and sixth are called here in that order.
        LazyProvider messageQueueProvider2 = LazyProviders.lazy(this.secondProvider);
        Object bundleProvider2 = this.thirdProvider.get2();
        LazyProvider tlogExecutorProvider = LazyProviders.lazy(this.fourthProvider);
        Object channelSourceProvider = this.fifthProvider.get2();
        ImPlusRenderer imPlusRenderer = (ImPlusRenderer) this.sixthProvider.get2();
        FileStorage fileStorageProvider = (FileStorage) fileStorageProvider2;
        // The first, third and fifth results are cast only when FileWorker is built, so a wrong
        // type surfaces as ClassCastException after every provider has already been called.
        FileWorker fileWorker = new FileWorker(fileStorageProvider, messageQueueProvider2, (RawEntryStore) bundleProvider2, tlogExecutorProvider, (WorkerConfig) channelSourceProvider, imPlusRenderer);
        return fileWorker;
    }
}
