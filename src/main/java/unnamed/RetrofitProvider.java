/*
 * Builds the shared Retrofit instance once, when the class loads. Its OkHttp client gets a custom
 * DNS resolver, a secure socket factory and trust manager, strict host name checking, 15-second
 * timeouts and a fixed chain of interceptors. The base URL comes from a local lookup, and
 * responses are converted with the shared Moshi instance. Any failure aborts class initialization,
 * so every later use of the class fails as well.
 */
package unnamed;

import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory;
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory;
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager;
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ssl.X509HostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@NBSInstrumented
public final class RetrofitProvider {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();
    public static final Retrofit retrofit;

    static {
        try {
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
            // Debug builds use the BODY level and all other builds use BASIC.
            loggingInterceptor.level = AppContext.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC;
            // Application interceptors run in the order they are added. GrsBaseUrlInterceptor
            // therefore sees each request first, and the logging interceptor sees it after the six
            // before it.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new GrsBaseUrlInterceptor());
            arrayList.add(new DeviceTokenInterceptor2());
            arrayList.add(new SceneBizInterceptor());
            arrayList.add(new NetworkInterceptor());
            arrayList.add(new RecallBaseInfoInterceptor());
            arrayList.add(new RecallReportInterceptor());
            arrayList.add(loggingInterceptor);
            // The mock logging interceptor is appended last, and only when a non-blank mock value
            // is stored.
            if (!StringsKt.isBlank(MockDataStore.getMockLogout())) {
                arrayList.add(new HttpMockLogInterceptor());
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dns(new DnsResolver());
            SecureSSLSocketFactory instance = SecureSSLSocketFactory.getInstance(AppContext.getHosGlobalContext());
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(hosGlobalContext)");
            builder.sslSocketFactory(instance, new SecureX509TrustManager(AppContext.getHosGlobalContext()));
            X509HostnameVerifier x509HostnameVerifier = SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
            Intrinsics.checkNotNullExpressionValue(x509HostnameVerifier, "STRICT_HOSTNAME_VERIFIER");
            builder.hostnameVerifier(x509HostnameVerifier);
            TimeUnit unit = TimeUnit.SECONDS;
            // One 15-second limit applies separately to connecting, reading and writing.
            long timeout = 15;
            builder.connectTimeout(timeout, unit);
            builder.readTimeout(timeout, unit);
            builder.writeTimeout(timeout, unit);
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    builder.addInterceptor((Interceptor) it.next());
                }
            }

            // The client is produced from the configured builder by the instrumentation helper
            // instead of by builder.build().
            OkHttpClient client = NBSOkHttp3Instrumentation.builderInit(builder);
            okhttp3.Dispatcher dispatcher = client.dispatcher();
            // Raises the per-host cap to the overall cap so one host can use every request slot.
            // Example: OkHttp's defaults of 64 overall and 5 per host become 64 and 64.
            dispatcher.setMaxRequestsPerHost(dispatcher.getMaxRequests());

            // The base URL is looked up locally under the key base_url. Retrofit rejects a null or
            // malformed URL at baseUrl, which fails class loading.
            String grsBaseUrl = new GrsLocalDataService(AppContext.getHosGlobalContext()).getLocalAddress("base_url", "hihonor/hos_server_address.json");
            String logStr = "createRetrofitClient:grsBaseUrl=" + grsBaseUrl;
            Object[] objArr = new Object[0];
            LogUtils4.Companion companion = LogUtils4.Companion;
            companion.info("hos_manager_" + logStr, Arrays.copyOf(objArr, objArr.length));
            Retrofit build2 = new Retrofit.Builder().baseUrl(grsBaseUrl).client(client).addConverterFactory(MoshiConverterFactory.create(MoshiUtils.INSTANCE.getMoshiBuild())).build();
            Intrinsics.checkNotNullExpressionValue(build2, "Builder()\n            .b…ld))\n            .build()");
            retrofit = build2;
        } catch (Throwable throwable) {
            // Any exception that is not an Error reaches the JVM, which reports it as an
            // ExceptionInInitializerError for this class.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the static initializer without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
