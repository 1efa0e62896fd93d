/*
 * Builds and caches one OkHttp client per host. Each client has 5-second timeouts, HTTP/2 with an
 * HTTP/1.1 fallback, a hostname verifier tied to its host, and the SSL socket factory and trust
 * manager from NetworkSslHelper. getOkHttpClient is the entry point: under the class lock it
 * builds a client on first use for a host and otherwise returns the cached one. The builder passes
 * through NBSOkHttp3Instrumentation, so the client returned is the instrumented one.
 */
package unnamed;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

@NBSInstrumented
public final class ConnectionFactory {
    public static HashMap<String, OkHttpClient> clientsByHost;
    /**
     * getOkHttpClient rebuilds a cached client when this value is not 5, then resets it to 5.
     */
    public static int timeoutSeconds;

    static {
        new HashMap();
        clientsByHost = new HashMap<>();
        timeoutSeconds = 5;
    }

    public static OkHttpClient buildClient(Context context, String host, int timeoutSeconds2) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Keeps up to 8 idle connections for 10 minutes. The pool belongs to each client,
            // because every build makes its own.
            builder.connectionPool(new ConnectionPool(8, 10L, TimeUnit.MINUTES));
            long j = (long) timeoutSeconds2;
            builder.readTimeout(j, TimeUnit.SECONDS);
            builder.followRedirects(true);
            builder.followSslRedirects(true);
            builder.connectTimeout(j, TimeUnit.SECONDS);
            builder.writeTimeout(j, TimeUnit.SECONDS);
            // Throws NullPointerException before any SSL setup if the helper returns no instance.
            Objects.requireNonNull(NetworkSslHelper.getInstance());
            AppUtils2.logWhen("NetworkClient", "oversea getSafeIPHostnameVerifier SafeIPHostnameVerifier", true);
            // Verification is bound to the host this client is built for, which is why clients are
            // cached per host.
            builder.hostnameVerifier(new HostMatcher(host));
            NBSOkHttp3Instrumentation.builderInit(builder);
            builder.protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1)));
            builder.sslSocketFactory(NetworkSslHelper.getInstance().createSslSocketFactory(context), NetworkSslHelper.getInstance().createTrustManager(context));
            builder.dispatcher(NBSOkHttp3Instrumentation.builderInit(builder).dispatcher());
            // Any exception during the build is rethrown wrapped in an unchecked RuntimeException.
            return NBSOkHttp3Instrumentation.builderInit(builder);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized OkHttpClient getOkHttpClient(Context context, String host) {
        // Synchronized so that two callers for one host cannot both build a client and overwrite
        // each other.
        if (clientsByHost.get(host) == null) {
            AppUtils2.logWhen("HnIdRestHttpClient", "getOkHttpClient == null  buildOkHttpClient", true);
            clientsByHost.put(host, buildClient(context, host, 5));
        } else if (timeoutSeconds != 5) {
            clientsByHost.remove(host);
            clientsByHost.put(host, buildClient(context, host, 5));
            AppUtils2.logWhen("HnIdRestHttpClient", "remove add", true);
        }
        timeoutSeconds = 5;
        AppUtils2.logWhen("HnIdRestHttpClient", "getOkHttpClient host:" + host + "-connectionTime=5--size = " + clientsByHost.size(), false);
        return (OkHttpClient) clientsByHost.get(host);
    }
}
