// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): ApiClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appgallery.coreservice.api;

public interface ApiClient {
    default void connect() {  }
    default void disconnect() {  }
    default android.content.Context getContext() { return null; }
    default com.huawei.appgallery.coreservice.api.ApiClient getDelegate() { return null; }
    default boolean isConnected() { return false; }
    default boolean isConnecting() { return false; }
    public static interface ConnectionCallback {
    }
}
