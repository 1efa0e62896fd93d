/*
 * Base FragmentActivity that gives each subclass a Kodein DI container and shared lifecycle
 * behaviour. The retained container extends the closest parent DI through RetainedDiSetup, and
 * diContext ties lookups to this activity as a FragmentActivity. Between onResume and onPause it
 * times how long the screen was visible and passes that to the overridable exposure hook, unless
 * ShortcutUtils.isTriggerDeskTop was set in between. When attaching the base context it forces
 * night mode for one theme case. On configuration changes it re-applies the orientation unless
 * setScreenChangeStatus(true) was called, and on destroy it prunes ColumnSystemManager's context
 * cache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.base.presentation.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.UiModeUtils
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import unnamed.ColumnSystemManager
import unnamed.ShortcutUtils
import org.kodein.di.DIAware
import org.kodein.di.Copy
import org.kodein.type.TypeReference
import org.kodein.di.DITrigger
import org.kodein.di.android.closestDI
import org.kodein.di.android.retainedDI
import org.kodein.type.TypeToken
import org.kodein.type.typeToken
import org.kodein.di.DI
import org.kodein.di.DIContext

abstract class InjectionActivity : FragmentActivity(), DIAware {
    /**
     * Milliseconds from the last onResume to onPause; it is set just before exposure runs, so
     * subclasses can read it there.
     */
    var exposureDuration: Long = 0
    /**
     * Wall-clock time of the last onResume, where the exposure interval starts.
     */
    private var currentTime: Long = 0
    /**
     * RetainedDiSetup extends the retained container from this parent container.
     */
    private val parentDI: DI by closestDI()
    final override val diContext: DIContext<FragmentActivity> = DIContext(
        typeToken(object : TypeReference<FragmentActivity>() {}.superType) as TypeToken<FragmentActivity>,
        this
    )
    final override val di: DI by retainedDI(false, RetainedDiSetup())
    final override val diTrigger: DITrigger? by lazy(DiTriggerProvider(this))

    /**
     * Insertion-ordered map that is handed to exposure on each counted onPause.
     */
    private val eventMap: LinkedHashMap<String, String> = linkedMapOf()
    /**
     * When true, onConfigurationChanged leaves requestedOrientation alone; it is set through
     * setScreenChangeStatus.
     */
    private var needScreenChange: Boolean = false

    private class DiTriggerProvider(@Suppress("UNUSED_PARAMETER") activity: FragmentActivity) : () -> DITrigger? {

        override fun invoke(): DITrigger? = null

    }

    override fun onDestroy() {
        super.onDestroy()
        // If resolving the context or pruning fails, the catch below clears the whole cache
        // instead.
        try {
            val context = ColumnSystemManager.resolveContext(this)
            // Drop cached entries whose context is gone or belongs to this activity.
            val list = ArrayList<WeakReference<Context>>()
            // Keys are collected first and removed in a second loop, so the map is not changed
            // while its entries are being iterated.
            for (entry in ColumnSystemManager.contextCache.entries) {
                if (entry.key.get() != null && entry.key.get() != context) {
                    continue
                }
                list.add(entry.key)
            }
            for (reference in list) {
                ColumnSystemManager.contextCache.remove(reference)
            }
        } catch (e: Exception) {
            LogUtils.e("handle activity onDestroy error,clear all cache,errMsg = " + e.message)
            ColumnSystemManager.contextCache.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // A shortcut trigger between resume and pause skips reporting, and exposureDuration keeps
        // its previous value.
        if (ShortcutUtils.isTriggerDeskTop) {
            LogUtils.d("onPause---------ShortcutUtils.isTriggerDeskTop, return!")
            return
        }
        // Example: resumed at 10000 ms and paused at 13500 ms gives an exposureDuration of 3500.
        exposureDuration = System.currentTimeMillis() - currentTime
        exposure(eventMap)
    }

    override fun onResume() {
        // Cleared before super.onResume, so each visible period starts with no pending shortcut
        // trigger.
        ShortcutUtils.isTriggerDeskTop = false
        super.onResume()
        currentTime = System.currentTimeMillis()
    }

    override fun attachBaseContext(newBase: Context) {
        // A copy, so changing uiMode leaves newBase's own configuration untouched.
        val configuration = Configuration(newBase.resources.configuration)
        var context = newBase
        // Only the perfection theme with the system not in dark mode gets a derived context; in
        // every other case newBase is attached unchanged.
        if (DeviceUtils.isPerfectionTheme() && !UiModeUtils.isDarkModeFromSystem()) {
            LogUtils.d("themeType: isPerfectionTheme = true, isDarkModeFromSystem == false")
            // 0x20 is Configuration.UI_MODE_NIGHT_YES; it replaces only the night bits of uiMode,
            // keeping the type bits.
            configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or 0x20
            context = newBase.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    /**
     * Subclass hook called from onPause after exposureDuration is updated; it does nothing by
     * default.
     */
    open fun exposure(eventMap: LinkedHashMap<String, String>) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ColumnSystemManager.clearCachesOnConfigChange(this)
        super.onConfigurationChanged(newConfig)
        // By default the orientation is re-applied on every configuration change;
        // setScreenChangeStatus(true) turns this off.
        if (!needScreenChange) {
            setScreenOrientation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diTrigger?.trigger()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        diTrigger?.trigger()
    }

    fun setScreenChangeStatus(status: Boolean) {
        needScreenChange = status
    }

    /**
     * Unspecified orientation when isOpenTahitiOrPad is true, portrait otherwise; subclasses may
     * override this.
     */
    open fun setScreenOrientation() {
        requestedOrientation = if (DeviceUtils.isOpenTahitiOrPad()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Builder step for the retained container: it extends parentDI with overriding disabled and
     * the Copy.NonCached copy mode.
     */
    private inner class RetainedDiSetup : (DI.MainBuilder) -> Unit {
        override fun invoke(p: DI.MainBuilder) {
            p.extend(parentDI, false, Copy.NonCached)
        }
    }
}
