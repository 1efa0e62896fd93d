/*
 * Builds one shared Retrofit instance in a static initializer when the class first loads. It sets
 * up an OkHttp client with custom DNS, the secure socket factory, strict host name checks,
 * 15-second timeouts and an ordered chain of application interceptors. It then adds a Retrofit
 * builder whose base URL is read from a local GRS config file and whose JSON converter is Moshi.
 * Any failure during setup is thrown out of the initializer, so the class fails to load rather
 * than leaving retrofit unset.
 */
package unnamed;

import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory;
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory;
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager;
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.http.TrustAllHostnameVerifier;
import com.hihonor.servicecore.utils.http.TrustAllManager;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.X509HostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds the HOS Retrofit client with its interceptors; debug builds trust all certificates and host names.
 */
@NBSInstrumented
public final class HosApiClient {

    public static final HosApiClient INSTANCE = new HosApiClient();

    public static final Retrofit retrofit;

    static {
        try {
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
            // Debug builds log full request and response bodies; other builds log only the request
            // and response lines.
            loggingInterceptor.level = AppContext.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC;
            // Order matters: OkHttp runs application interceptors in the order added, so the first
            // one here sees each request first and each response last, and the one added last sits
            // closest to the network.
            final ArrayList interceptors = new ArrayList();
            interceptors.add(new GrsBaseUrlInterceptor());
            interceptors.add(new DeviceTokenInterceptor2());
            interceptors.add(new HeaderInterceptor2());
            interceptors.add(new CommonParamInterceptor());
            interceptors.add(new RecallBaseInfoInterceptor());
            interceptors.add(new RecallReportInterceptor());
            interceptors.add(loggingInterceptor);
            // The mock log interceptor is added only when MockDataStore holds a non-blank value,
            // and then sits between logging and the response-token interceptor.
            if (!StringsKt.isBlank(MockDataStore.getMockLogout())) {
                interceptors.add(new HttpMockLogInterceptor());
            }
            interceptors.add(new ResponseTokenInterceptor());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dns(new DnsResolver());
            SecureSSLSocketFactory secureSSLSocketFactory = SecureSSLSocketFactory.getInstance(AppContext.getGlobalContext());
            Intrinsics.checkNotNullExpressionValue(secureSSLSocketFactory, "getInstance(hosGlobalContext)");
            builder.sslSocketFactory(secureSSLSocketFactory, new SecureX509TrustManager(AppContext.getGlobalContext()));
            X509HostnameVerifier x509HostnameVerifier = SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
            Intrinsics.checkNotNullExpressionValue(x509HostnameVerifier, "STRICT_HOSTNAME_VERIFIER");
            builder.hostnameVerifier(x509HostnameVerifier);
            // timeouts in seconds
            builder.connectTimeout(15L, java.util.concurrent.TimeUnit.SECONDS);
            builder.readTimeout(15L, java.util.concurrent.TimeUnit.SECONDS);
            builder.writeTimeout(15L, java.util.concurrent.TimeUnit.SECONDS);
            if (!interceptors.isEmpty()) {
                for (Interceptor element : (ArrayList<Interceptor>) interceptors) {
                    builder.addInterceptor(element);
                }
            }
            if (AppContext.isDebug) {
                TrustAllManager trustAllManager = new TrustAllManager();
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(socketFactory, "trustAllSSlSocketFactory");
                builder.sslSocketFactory(socketFactory, trustAllManager);
                builder.hostnameVerifier(new TrustAllHostnameVerifier());
            }
            // The instrumentation helper builds the client from the builder, so every builder
            // setting must be made before this call.
            OkHttpClient build2 = NBSOkHttp3Instrumentation.builderInit(builder);
            okhttp3.Dispatcher dispatcher = build2.dispatcher();
            // Raising the per-host limit to the global limit lets all concurrent requests go to
            // one host; with OkHttp's defaults this lifts it from 5 to 64.
            dispatcher.setMaxRequestsPerHost(dispatcher.getMaxRequests());
            GrsLocalDataService grsLocalDataService = new GrsLocalDataService(AppContext.getGlobalContext());
            // The base URL comes from the base_url entry of a JSON config asset; Retrofit's
            // baseUrl throws if the value is null or not a valid HTTP URL, and the catch below
            // passes that on.
            String localAddress = grsLocalDataService.getLocalAddress("base_url", "hihonor/hos_server_address.json");
            LogUtils4.Companion.debug("hos_manager_" + ("createRetrofitClient:grsBaseUrl=" + localAddress));
            Retrofit.Builder builder4 = new Retrofit.Builder();
            builder4.baseUrl(localAddress);
            builder4.client(build2);
            MoshiUtils moshiUtils = MoshiUtils.INSTANCE;
            Retrofit build5 = builder4.addConverterFactory(MoshiConverterFactory.create(moshiUtils.getMoshiBuild())).build();
            Intrinsics.checkNotNullExpressionValue(build5, "Builder()\n            .b…ld))\n            .build()");
            retrofit = build5;
        } catch (Throwable throwable) {
            // The throw in front of rethrow is never reached; it only ends this path so retrofit
            // needs no assignment here.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the TLS setup unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original Throwable, checked
        // or not, is thrown as is, never wrapped in a RuntimeException.
        throw (T) thrown;
    }
}
