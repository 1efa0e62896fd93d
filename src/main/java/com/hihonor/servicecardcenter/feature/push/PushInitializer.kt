/*
 * Runs at app startup after AppShellInitializer and wires push into the shared push manager held
 * by this instance. It posts one token refresh to the main thread after a random delay. It
 * refreshes again whenever an account event reports init, logout, no login or user change, and it
 * registers two callbacks. It also hands out the push DI module.
 */
package com.hihonor.servicecardcenter.feature.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import androidx.startup.Initializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.PushDiModule
import unnamed.PushDirectServiceManager
import unnamed.PushManager
import unnamed.PushManagerContract
import unnamed.PushWithIconManager
import kotlin.random.Random

class PushInitializer : Initializer<Any>, DIModuleProvider {
    private val pushManager: PushManagerContract = PushManager.HOLDER.get()
    override fun create(context: Context): Any {
        Logger.d(TAG, "create")
        val mainHandler = Handler(Looper.getMainLooper())
        val currentTimeMillis = System.currentTimeMillis()
        // The delay comes from a generator seeded with the current time and lies in 0 until 180000
        // ms, so the first refresh lands anywhere under three minutes.
        mainHandler.postDelayed({
            pushManager.refreshToken("") // 随机延迟最长3分钟后刷新
        }, Random(currentTimeMillis).nextLong(0L, REFRESH_STATE_DELAY_TIME))
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).observeForever {
            Logger.i(TAG, "account event : $it")
            // Any other event value matches no branch and is only logged.
            when (it) {
                "ACCOUNT_INIT_SUCCESS", "ACCOUNT_LOGIN_OUT", "ACCOUNT_NOT_LOGIN",
                "ACCOUNT_USER_CHANGE" -> pushManager.refreshToken("")
            }
        }

        pushManager.addCallback(PushWithIconManager())
        pushManager.addCallback(PushDirectServiceManager())
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module
        = PushDiModule.PUSH_MODULE

    companion object {
        const val TAG = "PushInitializer"
        const val REFRESH_STATE_DELAY_TIME = 1000 * 60 * 3L // 推送Token刷新时间
    }
}
