package com.hihonor.servicecore.liveeventbus.core

/**
 * Bus-wide settings; they apply to keys whose [ObservableConfig] leaves them unset.
 */
class Config {
    fun lifecycleObserverAlwaysActive(active: Boolean): Config {
        LiveEventBusCore.get().lifecycleObserverAlwaysActive = active
        return this
    }

    fun autoClear(clear: Boolean): Config {
        LiveEventBusCore.get().autoClear = clear
        return this
    }
}
