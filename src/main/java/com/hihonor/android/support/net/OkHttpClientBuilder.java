package com.hihonor.android.support.net;

import android.text.TextUtils;

import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.interceptor.RetryInterceptor;
import com.hihonor.framework.common.StrictHostnameVerifier;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttpClient Builder
 *
 */
public class OkHttpClientBuilder {
    private static final String TAG = "OkHttpClientBuilder";

    // default connect timeout, unit seconds
    private static final int DEFALUT_CONNECT_TIMEOUT = 20;

    // default read/write timeout, unit seconds
    private static final int DEFALUT_TIMEOUT = 30;

    // default idle connection
    private static final int DEFALUT_IDLECONNECTIONS = 8;

    // default keep-alive duration, unit minutes
    private static final int DEFALUT_KEEPALIVE_DURATION = 5;

    // default request number
    private static final int DEFALUT_MAX_REQEUSTS = 64;

    // default max retry count
    private static final int DEFALUT_MAX_RETRY_COUNT = 3;

    // default ping interval, unit seconds
    private static final int DEFALUT_PING_INTERVAL = 59;

    /**
     * Default OkHttpClient
     *
     * @return Default OkHttpClient
     */
    public static OkHttpClient build() {
        // Uses the default timeouts: 20 seconds to connect and 30 seconds to read or write.
        return build(DEFALUT_CONNECT_TIMEOUT, DEFALUT_TIMEOUT);
    }

    /**
     * Default OkHttpClient
     *
     * @param connectTimeout connect timeout
     * @param readWriteTimeout read/write timeout
     * @return Default OkHttpClient
     */
    public static OkHttpClient build(int connectTimeout, int readWriteTimeout) {
        // A null or empty appId or appKey is sent as an empty string, so the value passed on is
        // never null.
        return build(connectTimeout, readWriteTimeout, chain -> {
            Request request = chain.request();
            Request.Builder requestBuild = request.newBuilder();
            requestBuild.addHeader("X-HW-ID", TextUtils.isEmpty(CoreManager.appId) ? "" : CoreManager.appId);
            requestBuild.addHeader("X-HW-APPKEY", TextUtils.isEmpty(CoreManager.appKey) ? "" : CoreManager.appKey);
            requestBuild.addHeader("Content-Type", "application/json;charset=UTF-8");
            Request newRequest = requestBuild.build();
            return chain.proceed(newRequest);
        });
    }

    /**
     * Default OkHttpClient
     *
     * @param networkInterceptor network Interceptor
     * @return Default OkHttpClient
     */
    public static OkHttpClient build(Interceptor networkInterceptor) {
        return build(DEFALUT_CONNECT_TIMEOUT, DEFALUT_TIMEOUT, networkInterceptor);
    }

    /**
     * Default OkHttpClient
     *
     * @param connectTimeout   connect timeout
     * @param readWriteTimeout read/write timeout
     * @param networkInterceptor  Network application interceptor
     * @return Default OkHttpClient
     */
    public static OkHttpClient build(int connectTimeout, int readWriteTimeout, Interceptor networkInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readWriteTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(readWriteTimeout, TimeUnit.SECONDS);
        builder.connectionPool(new ConnectionPool(DEFALUT_IDLECONNECTIONS, DEFALUT_KEEPALIVE_DURATION, TimeUnit.MINUTES));
        // checkDuration turns the interval into milliseconds, so 59 seconds becomes 59000. It
        // throws if the value is negative or too large.
        builder.pingInterval(DEFALUT_PING_INTERVAL, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(networkInterceptor);
        // invalid token code, expired token code
        builder.addInterceptor(new RetryInterceptor(21707, 21708));
        Dispatcher dispatcher = new Dispatcher();
        // set the max request count, then let the dispatcher apply it
        synchronized (dispatcher) {
            dispatcher.setMaxRequests(DEFALUT_MAX_REQEUSTS);
        }
        builder.dispatcher(dispatcher);
        builder.hostnameVerifier(new StrictHostnameVerifier());
        // Each call builds a separate client with its own pool and dispatcher. Callers that want
        // to share one must keep the result, as RetrofitHelper does.
        return builder.build();
    }
}
