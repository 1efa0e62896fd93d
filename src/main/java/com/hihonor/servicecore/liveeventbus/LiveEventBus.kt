package com.hihonor.servicecore.liveeventbus

import com.hihonor.servicecore.liveeventbus.core.Config
import com.hihonor.servicecore.liveeventbus.core.LiveEvent
import com.hihonor.servicecore.liveeventbus.core.LiveEventBusCore
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.liveeventbus.core.ObservableConfig

/**
 * 事件管理类
 */
@Suppress("UNCHECKED_CAST")
object LiveEventBus {
    fun config(): Config {
        return LiveEventBusCore.get().config()
    }

    /**
     * Get or create the a observable
     * @param eventType event class, its name is used as key
     * @return instance of Observable
     */
    fun <T : LiveEvent<T>> get(eventType: Class<T>): Observable<T> {
        // The class's full name is the key, so get(name) with that same string reaches the same
        // observable.
        return get(eventType.name, eventType)
    }

    /**
     * Get or create the a observable
     * @param key name
     * @return instance of Observable
     */
    fun <T> get(key: String): Observable<T> {
        // The cast is unchecked. A mismatched type shows up as a ClassCastException inside
        // observers, which the core logs and skips.
        return get(key, Any::class.java) as Observable<T>
    }

    /**
     * Get or create the a observable
     * @param key name
     * @param type type
     * @return instance of Observable
     */
    fun <T> get(key: String, type: Class<T>): Observable<T> {
        return LiveEventBusCore.get().with(key, type)
    }

    /**
     * A config is created for the key on first use.
     */
    fun config(key: String): ObservableConfig {
        return LiveEventBusCore.get().config(key)
    }
}
