/*
 * Hands out Retrofit service proxies from one lazily created helper that caches a Retrofit per
 * base URL string. All cached Retrofit instances share a single OkHttpClient built with
 * OkHttpClientBuilder defaults and use a Gson converter; get looks up or creates the Retrofit and
 * asks it to implement the interface.
 */
package com.hihonor.android.support.net;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

/**
 * RetrofitHelper
 *
 */
public class RetrofitHelper {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * helper to other threads.
     */
    private static volatile RetrofitHelper instance = null;

    private OkHttpClient mClient = null;

    private ConcurrentHashMap<String, Retrofit> mRetrofits = new ConcurrentHashMap<>();

    private RetrofitHelper() {
    }

    private static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Base class to get API interface
     * @param baseUrl baseUrl
     * @param apiService IApiService
     * @return T
     */
    public static <C> C get(String baseUrl, Class<C> apiService) {
        return getInstance().getRetrofit(baseUrl).create(apiService);
    }

    /**
     * Global single instance of Retrofit processing
     * @param baseUrl baseUrl
     * @return Retrofit
     */
    public Retrofit getRetrofit(String baseUrl) {
        if (baseUrl == null) {
            return null;
        }
        // Keys are exact strings, so two spellings of the same address, such as with and without a
        // trailing slash, get separate Retrofit instances.
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // An empty URL is still cached, but no base URL is set on the builder.
            if (!baseUrl.isEmpty()) {
                builder.baseUrl(baseUrl);
            }
            retrofit = builder
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Get single instance of OkHttpClient
     * @return OkHttpClient
     */
    private OkHttpClient getHttpClient() {
        // Created on first use and then reused by every Retrofit this helper builds.
        if (mClient == null) {
            mClient = OkHttpClientBuilder.build();
        }
        return mClient;
    }
}
