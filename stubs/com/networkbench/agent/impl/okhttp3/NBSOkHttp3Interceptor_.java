// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSOkHttp3Interceptor_, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.okhttp3;

public class NBSOkHttp3Interceptor_ {
}
