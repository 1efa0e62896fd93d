/*
 * Callbacks for an ad view's start, load and error, typed by T.
 */
package com.hihonor.adsdk.base.view.factory.listener;

public interface AdViewListener<T> {
    void onError(T t);

    void onLoaded(T t);

    void onStart();
}
