/*
 * Builds Retrofit service proxies for the ad backend on an OkHttp client. That client resolves
 * hosts through HttpDnsHolder's DNS provider and adds a request interceptor and body-level
 * logging. A lazily created holder supplies one shared instance of this class. getApiService
 * caches a single AdApi proxy, while createService and createServiceForUrl build a fresh OkHttp
 * builder and Retrofit stack on every call.
 */
package com.hihonor.adsdk.base.net;

import com.hihonor.adsdk.AdsSdkConfig;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.c.AdApi;
import com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder;
import com.hihonor.adsdk.base.net.converter.JsonConverterFactory;
import com.hihonor.adsdk.base.net.dns.HttpDnsHolder;
import com.hihonor.adsdk.base.timing.RequestInterceptor;
import com.hihonor.adsdk.base.net.url.BaseUrl;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

/**
 * API client for ad services.
 * <p> Core functionalities:
 * - Singleton pattern for network client management.
 * - Pre-configured HTTP client with DNS, timeouts, interceptors and logging.
 * - Factory methods for creating API interfaces.
 *
 */
@NBSInstrumented
public class ApiClient2 {
    private static final int TIMEOUT_SECONDS_LONG = 30;
    private static final int TIMEOUT_SECONDS_SHORT = 10;
    /**
     * Volatile so that the double-checked locking in getApiService hands other threads a fully
     * built proxy, not a partly constructed one.
     */
    private volatile AdApi apiService;

    private ApiClient2() {
    }

    public static ApiClient2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * INSTANCE is created when this class is first loaded, on the first getInstance call, and JVM
     * class initialization makes that creation thread-safe without explicit locks.
     */
    public static final class SingletonHolder {
        public static final ApiClient2 INSTANCE = new ApiClient2();

        private SingletonHolder() {
        }
    }

    /**
     * Each call returns a new builder, so every service created gets its own client and no builder
     * state is shared between services.
     */
    private OkHttpClient.Builder createHttpClientBuilder() {
        Object defaultClient = OkHttpClient.F;
        OkHttpClient.Builder builder = NBSOkHttp3Instrumentation.init().c();
        // Every connection made by this client resolves its host through HttpDnsLookup and
        // therefore through HttpDnsHolder's HTTP DNS or system fallback.
        builder.d(HttpDnsHolder.getInstance().getDnsProvider());
        TimeUnit unit = TimeUnit.SECONDS;
        builder.h(30L);
        builder.b(TIMEOUT_SECONDS_SHORT);
        builder.j(TIMEOUT_SECONDS_LONG);
        builder.f = true;
        builder.e(new RequestInterceptor());
        builder.a(createLoggingInterceptor());
        // Runs after all the defaults above, so anything it sets on the same builder takes
        // precedence over them.
        AdsSdkConfig.configureHttpClient(builder);
        return builder;
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.b = HttpLoggingInterceptor.Level.BODY;
        return logging;
    }

    private HttpLoggingInterceptor.Level getLoggingLevel() {
        return HttpLoggingInterceptor.Level.NONE;
    }

    public <T> T createService(Class<T> serviceClass) {
        return createServiceForUrl(BaseUrl.get(), serviceClass);
    }

    /**
     * Builds the whole Retrofit stack, including a new OkHttp builder, on each call with the SDK
     * context; callers that need reuse should hold the result or use getApiService.
     */
    public <T> T createServiceForUrl(String baseUrl, Class<T> serviceClass) {
        return new RetrofitBuilder(HnAds.get().getContext())
                .baseUrl(baseUrl)
                .converterFactory(new JsonConverterFactory())
                .client(createHttpClientBuilder())
                .callAdapterFactory(CallAdapterFactory.create())
                .logLevel(getLoggingLevel())
                .build()
                .getRetrofit()
                .create(serviceClass);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the proxy exists, and the
     * second check inside the lock stops two threads that both saw null from building two proxies.
     */
    public AdApi getApiService() {
        if (apiService == null) {
            synchronized (ApiClient2.class) {
                if (apiService == null) {
                    apiService = createService(AdApi.class);
                }
            }
        }
        return apiService;
    }
}
