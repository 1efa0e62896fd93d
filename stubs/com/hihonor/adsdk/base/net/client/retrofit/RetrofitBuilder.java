// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): RetrofitBuilder, builds a Retrofit from the base URL, OkHttp client and call-adapter factory set on it (the SDK's JSON converter factory is not a Retrofit one and is not added).
package com.hihonor.adsdk.base.net.client.retrofit;

public class RetrofitBuilder {
    private final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
    private okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient.Builder();
    private okhttp3.logging.HttpLoggingInterceptor.Level level;
    private retrofit2.Retrofit retrofit;
    public RetrofitBuilder(java.lang.Object p0) {  }
    public com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder baseUrl(java.lang.String p0) { builder.baseUrl(p0); return this; }
    public com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder converterFactory(com.hihonor.adsdk.base.net.converter.JsonConverterFactory p0) { return this; }
    public com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder client(okhttp3.OkHttpClient.Builder p0) { client = p0; return this; }
    public com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder callAdapterFactory(retrofit2.CallAdapter.Factory p0) { builder.addCallAdapterFactory(p0); return this; }
    public com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder logLevel(okhttp3.logging.HttpLoggingInterceptor.Level p0) { level = p0; return this; }
    public com.hihonor.adsdk.base.net.client.retrofit.RetrofitBuilder build() { retrofit = builder.client(client.build()).build(); return this; }
    public retrofit2.Retrofit getRetrofit() { return retrofit; }
}
