/*
 * Exposes a ContentProvider whose only working entry point is call(), which callers use with a
 * method name to drive the recent-services widget. query, insert, update, delete and getType are
 * inert stubs. The three recognised names do different jobs: one loads account state and registers
 * the account receivers, one refreshes the recent card, and one clears the card by pushing an
 * empty service list. Unknown names do nothing, and every call returns the base
 * ContentProvider.call result.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.launch
import unnamed.AccountInfoManager
import unnamed.AccountReceiverRegistrar
import unnamed.RecentServiceWidgetManager
import unnamed.SystemUtils2

private const val LOG_TAG = "widget_recent_card"

class RecentServiceWidgetDataProvider : ContentProvider() {

    /**
     * No setup happens at creation, so nothing here depends on context; call() checks context
     * itself before using it.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
            uri: Uri,
            projection: Array<out String>?,
            selection: String?,
            selectionArgs: Array<out String>?,
            sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        // Every uri reports an empty string rather than null as its type.
        return ""
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        Logger.d(LOG_TAG, "call method= $method")
        when (method) {
            "initAccountState" -> {
                AccountInfoManager.loadAccountInfo()
                // Account info is loaded synchronously first. The registrar then runs
                // directly on the main thread, or inside a launched coroutine otherwise.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AccountReceiverRegistrar.INSTANCE.invoke()
                } else {
                    // 当前线程是子线程
                    SystemUtils2.createDefaultScope().launch {
                        AccountReceiverRegistrar.INSTANCE.invoke()
                    }
                }
            }
            "refreshRecentCardData" -> {
                // context is null before the provider is attached, in which case the refresh is
                // silently skipped.
                context?.let {
                    RecentServiceWidgetManager.refreshRecentCard(context = it)
                }
            }
            "clearRecentCardData" -> {
                context?.let {
                    // Clearing is done by updating the card with an empty list rather than by a
                    // separate clear operation.
                    RecentServiceWidgetManager.updateCard(context = it, allServices = arrayListOf())
                }
            }
        }
        // Reached for every method name, recognised or not, so the return value never reflects
        // what was done above.
        return super.call(method, arg, extras)
    }

}
