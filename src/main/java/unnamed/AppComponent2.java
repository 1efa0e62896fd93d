/*
 * Builds the whole object graph once, inside the constructor. Most dependencies are created by a
 * factory that receives the providers it needs, wrapped with SingletonProviders.of, and stored in
 * a field. Because each factory takes already-built providers, the assignments must stay in
 * dependency order. Two DelegatingProvider placeholders, lateBinding and deferredRepository, are
 * handed to factories before their real targets exist. Their delegate fields are filled near the
 * end of the constructor, which lets providers that need each other be wired in a cycle.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppComponent2 {
    /**
     * The object the graph was built from; contextModule is created from this same instance.
     */
    public final LocalTestingDirReader appModule;
    public ContextProvider2 contextModule;
    public Provider<ConfigStore> configProvider;
    public Provider<NetworkService> networkProvider;
    public Provider<RequestInterceptor> interceptorProvider;
    public Provider<CacheStore> cacheProvider;
    public Provider<String> baseUrlProvider;
    /**
     * Placeholder given to the repository, data source, service, presenter, use case, deferred
     * target and view model factories while it still has no delegate; it receives bindingTarget
     * only near the end of the constructor.
     */
    public DelegatingProvider lateBinding;
    public Provider<Executor> executorProvider;
    public Provider<DataRepository> repositoryProvider;
    /**
     * Second placeholder, used by the data source, remoteFactory and view model factories, and
     * bound to deferredTarget, whose own factory takes the still-unbound lateBinding.
     */
    public DelegatingProvider deferredRepository;
    public Provider<DataSource> dataSourceProvider;
    public Provider<BackgroundWorker> workerProvider;
    public Provider<StateStore> storeProvider;
    public Provider<ClockSource> clockProvider;
    public Provider<RemoteService> serviceProvider;
    public Provider<Presenter> presenterProvider;
    public Provider<UseCase> useCaseProvider;
    public Provider<TaskScheduler> schedulerProvider;
    public Provider<ViewModelFactory> viewModelProvider;
    public Provider<EventLogger> logProvider;

    public AppComponent2(LocalTestingDirReader app) {
        this.appModule = app;
        // contextModule is the root provider: config, network, cache, base URL and several later
        // factories receive it directly.
        ContextProvider2 contextProvider = this.contextModule = new ContextProvider2(app);
        // The typed null argument only chooses among constructor overloads that otherwise share
        // parameter types; the factories below use the same pattern with char[], short[], byte[]
        // and int[].
        Provider config = this.configProvider = SingletonProviders.of(new SimpleProviderFactory((Provider) contextProvider, (char[]) null));
        ContextProvider2 contextProvider1 = this.contextModule;
        this.networkProvider = SingletonProviders.of(new SwitchingProvider((Provider) contextProvider1, config, (short[]) null));
        Provider interceptor = this.interceptorProvider = SingletonProviders.of(JsonKeyUtils.helper);
        ContextProvider2 contextProvider2 = this.contextModule;
        this.cacheProvider = SingletonProviders.of(new SwitchingProvider((Provider) contextProvider2, interceptor, (char[]) null));
        ContextProvider2 contextProvider3 = this.contextModule;
        this.baseUrlProvider = SingletonProviders.of(new DatabaseSqlTask(contextProvider3));
        // Created without a delegate; every factory built before the binding step receives this
        // placeholder instead of bindingTarget.
        this.lateBinding = new DelegatingProvider<>();
        Provider executor = this.executorProvider = SingletonProviders.of(RedDotEventHelper.byteBuffer);
        Provider<NetworkService> network = this.networkProvider;
        DelegatingProvider binding = this.lateBinding;
        Provider<RequestInterceptor> interceptor1 = this.interceptorProvider;
        // The repository receives the lateBinding placeholder; repositoryProvider is then reused
        // by the service, repository helper, use case, deferred target and view model factories.
        this.repositoryProvider = SingletonProviders.of(new ProviderFactory3(network, binding, interceptor1, executor));
        DelegatingProvider deferred = this.deferredRepository = new DelegatingProvider<>();
        Provider<NetworkService> network1 = this.networkProvider;
        DelegatingProvider binding1 = this.lateBinding;
        Provider<RequestInterceptor> interceptor2 = this.interceptorProvider;
        // Receives both placeholders, because neither of their targets exists yet at this point.
        this.dataSourceProvider = SingletonProviders.of(new ProviderFactory3(network1, (Provider) binding1, (Provider) deferred, interceptor2, (byte[]) null));
        Provider<NetworkService> network2 = this.networkProvider;
        this.workerProvider = SingletonProviders.of(new SimpleProviderFactory(network2, (short[]) null));
        Provider<NetworkService> network3 = this.networkProvider;
        this.storeProvider = SingletonProviders.of(new SimpleProviderFactory(network3));
        Provider clock = this.clockProvider = SingletonProviders.of(ServiceCenterUtils.lock);
        Provider<NetworkService> network4 = this.networkProvider;
        DelegatingProvider binding2 = this.lateBinding;
        Provider<DataRepository> repository = this.repositoryProvider;
        Provider<Executor> executor1 = this.executorProvider;
        Provider<RequestInterceptor> interceptor3 = this.interceptorProvider;
        this.serviceProvider = SingletonProviders.of(new CompositeProviderFactory(network4, binding2, repository, executor1, interceptor3, clock));
        Provider<NetworkService> network5 = this.networkProvider;
        DelegatingProvider binding3 = this.lateBinding;
        this.presenterProvider = SingletonProviders.of(new SwitchingProvider(network5, (Provider) binding3, (int[]) null));
        DelegatingProvider binding4 = this.lateBinding;
        // Kept local: wraps lateBinding on its own and feeds repositoryHelper, which is passed
        // only into the use case factory.
        Provider bindingFactory = SingletonProviders.of(new SimpleProviderFactory((Provider) binding4, (byte[]) null));
        Provider<DataRepository> repository1 = this.repositoryProvider;
        Provider<NetworkService> network6 = this.networkProvider;
        Provider<ClockSource> clock1 = this.clockProvider;
        Provider repositoryHelper = SingletonProviders.of(new ProviderFactory3(repository1, network6, bindingFactory, clock1, (char[]) null));
        Provider<DataRepository> repository2 = this.repositoryProvider;
        DelegatingProvider binding5 = this.lateBinding;
        Provider<DataSource> dataSource = this.dataSourceProvider;
        Provider<BackgroundWorker> worker = this.workerProvider;
        Provider<StateStore> store = this.storeProvider;
        Provider<RemoteService> service = this.serviceProvider;
        Provider<Presenter> presenter = this.presenterProvider;
        this.useCaseProvider = SingletonProviders.of(new ProviderFactory5(repository2, binding5, dataSource, worker, store, service, presenter, repositoryHelper));
        this.schedulerProvider = SingletonProviders.of(DefaultSchedulerFactory.INSTANCE);
        Provider logger = SingletonProviders.of(DebugLogger.lock);
        DelegatingProvider deferred1 = this.deferredRepository;
        ContextProvider2 contextProvider4 = this.contextModule;
        Provider<DataRepository> repository3 = this.repositoryProvider;
        Provider<UseCase> useCase = this.useCaseProvider;
        DelegatingProvider binding6 = this.lateBinding;
        Provider<RequestInterceptor> interceptor4 = this.interceptorProvider;
        Provider<TaskScheduler> scheduler = this.schedulerProvider;
        Provider<Executor> executor2 = this.executorProvider;
        // deferredTarget is built from the use case and repository providers and the unbound
        // lateBinding, then becomes the delegate of deferredRepository.
        Provider deferredTarget = SingletonProviders.of(new ProviderFactory5(contextProvider4, repository3, useCase, binding6, interceptor4, scheduler, executor2, logger, null));
        // A delegate may only be bound once
        if (deferred1.delegate != null) {
            throw new IllegalStateException();
        }
        deferred1.delegate = deferredTarget;
        Provider<String> baseUrl = this.baseUrlProvider;
        DelegatingProvider deferred2 = this.deferredRepository;
        Provider<RequestInterceptor> interceptor5 = this.interceptorProvider;
        ContextProvider2 contextProvider5 = this.contextModule;
        Provider<ConfigStore> config1 = this.configProvider;
        Provider<Executor> executor3 = this.executorProvider;
        // remoteFactory takes deferredRepository, which already has its delegate by now, and is
        // used only to build bindingTarget.
        Provider remoteFactory = SingletonProviders.of(new CompositeProviderFactory(baseUrl, deferred2, interceptor5, contextProvider5, config1, executor3, null));
        DelegatingProvider binding7 = this.lateBinding;
        ContextProvider2 contextProvider6 = this.contextModule;
        Provider<CacheStore> cache = this.cacheProvider;
        // bindingTarget closes the loop: it depends on remoteFactory, which depends on
        // deferredRepository, whose target depends on lateBinding, the placeholder this target
        // fills.
        Provider bindingTarget = SingletonProviders.of(new BindingProviderFactory(contextProvider6, cache, remoteFactory, 1));
        if (binding7.delegate != null) {
            throw new IllegalStateException();
        }
        binding7.delegate = bindingTarget;
        ContextProvider2 contextProvider7 = this.contextModule;
        Provider powerState = SingletonProviders.of(new ScreenPowerState(contextProvider7));
        Provider<NetworkService> network7 = this.networkProvider;
        DelegatingProvider binding8 = this.lateBinding;
        DelegatingProvider deferred3 = this.deferredRepository;
        Provider<DataRepository> repository4 = this.repositoryProvider;
        Provider<RequestInterceptor> interceptor6 = this.interceptorProvider;
        Provider<TaskScheduler> scheduler1 = this.schedulerProvider;
        Provider<Executor> executor4 = this.executorProvider;
        Provider<ClockSource> clock2 = this.clockProvider;
        // viewModelProvider is built after both placeholders are bound; powerState is used only
        // here.
        Provider viewModel = viewModelProvider = SingletonProviders.of(new ProviderFactory6(network7, binding8, deferred3, powerState, repository4, interceptor6, scheduler1, executor4, clock2));
        ContextProvider2 contextProvider8 = this.contextModule;
        SingletonProviders.of(new SwitchingProvider(viewModel, contextProvider8));
        ContextProvider2 contextProvider9 = this.contextModule;
        Provider<NetworkService> network8 = this.networkProvider;
        // logProvider depends only on contextModule and networkProvider.
        logProvider = SingletonProviders.of(new SwitchingProvider((Provider) contextProvider9, network8, (byte[]) null));
    }
}
