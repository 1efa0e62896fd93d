package com.hihonor.servicecore.liveeventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * One event channel of the bus (one key): post in this process, post to other processes or apps
 * by broadcast, and observe with or without a lifecycle, sticky or not.
 */
interface Observable<T> {
    fun post(value: T)

    fun postAcrossProcess(value: T)

    fun postAcrossApp(value: T, packageName: String)

    fun postOrderly(value: T)

    fun postDelay(value: T, delay: Long)

    fun postDelay(sender: LifecycleOwner, value: T, delay: Long)

    fun broadcast(value: T, packageName: String)

    fun broadcast(value: T, foreground: Boolean, onlyInApp: Boolean, packageName: String)

    fun observe(owner: LifecycleOwner, observer: Observer<in T>)

    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>)

    fun observeForever(observer: Observer<in T>)

    fun observeStickyForever(observer: Observer<in T>)

    fun removeObserver(observer: Observer<in T>)
}
