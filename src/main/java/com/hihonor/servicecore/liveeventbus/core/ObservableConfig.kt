package com.hihonor.servicecore.liveeventbus.core

/**
 * Settings of one key; a null value falls back to the bus-wide setting.
 */
class ObservableConfig {
    var lifecycleObserverAlwaysActive: Boolean? = null
    var autoClear: Boolean? = null

    /** true: lifecycle observers receive from CREATED on; false: from STARTED on. */
    fun lifecycleObserverAlwaysActive(active: Boolean): ObservableConfig {
        lifecycleObserverAlwaysActive = active
        return this
    }

    /** true: the key is dropped from the bus when its last observer is removed. */
    fun autoClear(clear: Boolean): ObservableConfig {
        autoClear = clear
        return this
    }
}
