/*
 * Builds an object graph from an Android Context when constructed: the context is wrapped once and
 * handed, directly or through other modules, to each module that needs it. Modules are created in
 * dependency order, so every constructor receives objects that already exist. Several are wrapped
 * with ScopedProvider.wrapProvider before being shared, and every part is kept in a public field
 * for later use.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AppComponent extends RuntimeComponent {
    public ObservableValue2 contextModule;
    /**
     * Set during field initialization, before the constructor body runs, so it already exists when
     * dispatcherModule, syncModule and taskModule receive it.
     */
    public ValueProvider2<Executor> executorProvider = ScopedProvider.wrapProvider(ExecutorsHolder.InstanceHolder.INSTANCE);
    public ContextFactory contextFactory;
    public ModelWrapper cacheModule;
    public ConfigBuilder dispatcherModule;
    public IoServiceProvider networkModule;
    public ValueProvider2<DatabaseHelper> httpClientProvider;
    public ValueProvider2<ServiceRuntime> serviceProvider;
    public ValueProvider2 schedulerProvider;
    public ScreenInsetsProvider repositoryModule;
    public SyncModule syncModule;
    public TaskModule taskModule;

    public AppComponent(Context context) {
        // A null context fails here with a NullPointerException, before any module is built.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextModule = new ObservableValue2(context);
        ModelSourceHolder modelSource = ModelSourceHolder.InstanceHolder.INSTANCE;
        ConfigSourceHolder configSource = ConfigSourceHolder.InstanceHolder.INSTANCE;
        this.contextFactory = new ContextFactory(this.contextModule);
        this.schedulerProvider = ScopedProvider.wrapProvider(new SchedulerProvider(this.contextModule, this.contextFactory));
        this.networkModule = new IoServiceProvider(this.contextModule);
        this.httpClientProvider = ScopedProvider.wrapProvider(new ProviderBundle(this.networkModule));
        this.cacheModule = new ModelWrapper(modelSource);
        this.repositoryModule = new ScreenInsetsProvider(this.contextModule, this.httpClientProvider, this.cacheModule, configSource);
        // httpClientProvider is passed in two argument positions here, and the same happens for
        // syncModule and taskModule below.
        this.dispatcherModule = new ConfigBuilder(this.executorProvider, this.schedulerProvider, this.repositoryModule, this.httpClientProvider, this.httpClientProvider);
        this.syncModule = new SyncModule(this.contextModule, this.schedulerProvider, this.httpClientProvider, this.repositoryModule, this.executorProvider, this.httpClientProvider);
        this.taskModule = new TaskModule(this.executorProvider, this.httpClientProvider, this.repositoryModule, this.httpClientProvider);
        this.serviceProvider = ScopedProvider.wrapProvider(new ServiceFactory(this.dispatcherModule, this.syncModule, this.taskModule));
    }
}
