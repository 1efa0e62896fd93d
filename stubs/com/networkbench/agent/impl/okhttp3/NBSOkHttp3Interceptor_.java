// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSOkHttp3Interceptor_, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.okhttp3;

public class NBSOkHttp3Interceptor_ implements okhttp3.Interceptor {
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
