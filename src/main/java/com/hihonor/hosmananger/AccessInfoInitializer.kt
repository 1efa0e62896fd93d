/*
 * AndroidX Startup initializer that logs, starts runInitialization on the IO dispatcher without
 * waiting for it, and returns itself as its result. It declares no dependencies.
 */
package com.hihonor.hosmananger

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccessInfoInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        LogUtils.d("create")
        // Fire-and-forget: create returns before the coroutine finishes, and the scope is not kept
        // anywhere.
        CoroutineScope(Dispatchers.IO).launch {
            runInitialization()
        }
        return this@AccessInfoInitializer
    }

    private suspend fun runInitialization() {

    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
