/*
 * Runs a fixed list of module initializers, in list order, each time onCreate is called. Each
 * class is loaded by name and instantiated reflectively. Any loading or creation failure is logged
 * and that entry skipped, so the remaining initializers still run.
 */
package com.hihonor.hosmananger.aidl.manager

import android.content.Context
import com.hihonor.hosmananger.aidl.base.BaseInitializer
import com.hihonor.servicecore.utils.LogUtils

object HosInitManager {

    private val initializerClassNameList: List<String> by lazy {
        listOf(
            "com.hihonor.hosmananger.track.domain.TrackInitializer",
            "com.hihonor.hosmananger.config.domain.ConfigInitializer",
            "com.hihonor.hosmananger.cardevent.domain.rule.RuleInitializer"
        )
    }

    private fun getInitializerList(): List<BaseInitializer> {
        val baseInitializerList = mutableListOf<BaseInitializer>()
        for (className in initializerClassNameList) {
            try {
                val classObject = Class.forName(className)
                // This needs an accessible no-argument constructor. A class that loads but is not
                // a BaseInitializer fails the cast below, and the same catch absorbs that failure.
                val cls = classObject.newInstance()
                baseInitializerList.add(cls as BaseInitializer)
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
        return baseInitializerList
    }

    fun onCreate(context: Context) {
        // The list is rebuilt on every call, so each onCreate works with fresh instances.
        getInitializerList().forEach {
            it.onCreate(context)
        }
    }
}
