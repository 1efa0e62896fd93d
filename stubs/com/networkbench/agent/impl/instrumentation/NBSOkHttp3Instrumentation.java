// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSOkHttp3Instrumentation builds the plain OkHttpClient.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) { return builder.build(); }
    public static OkHttpClient init() { return new OkHttpClient(); }
}
