/*
 * Serves the small-game widget from two Room-style databases, one for recent games and one for
 * recommended games. Both are opened in onCreate. Other components drive it through call (clear,
 * refresh, account setup), insert (adds a recent game and tells the recent widget to refresh) and
 * query (runs a raw query on the database that sortOrder selects). update and delete do nothing.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper

import com.hihonor.servicecardcenter.feature.smallgame.data.database.CardForUserRecentGameDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.database.CardForUserRecommendGameDatabase
import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.AccountInfoManager
import unnamed.AccountReceiverRegistrar
import unnamed.AppContext
import unnamed.SmallGameCardManager
import unnamed.DeviceInfoHelper2

/**
 * 小游戏卡数据库ContentProvider
 *
 */
class SmallGameWidgetDataProvider : ContentProvider() {
    /**
     * Both databases are assigned only when onCreate has a context. Otherwise the first insert or
     * query throws UninitializedPropertyAccessException.
     */
    private lateinit var recentGamesDatabase: CardForUserRecentGameDatabase
    private lateinit var recommendGamesDatabase: CardForUserRecommendGameDatabase

    override fun onCreate(): Boolean {
        context?.let {
            recentGamesDatabase = CardForUserRecentGameDatabase.getInstance(it)
            recommendGamesDatabase = CardForUserRecommendGameDatabase.getInstance(it)
        }
        return true
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        Logger.d("widget_small_game", "call method= $method")
        // Method names that match no branch fall through and do nothing, and every name still
        // reaches super.call.
        when (method) {
            "clearGameCardData" -> context?.let {
                // Clearing works by pushing an empty list to the card.
                SmallGameCardManager.updateCard(it, ArrayList())
            }

            "refreshGameCardData" -> context?.let {
                SmallGameCardManager.refreshSmallGameCard(it)
            }
            "initAccountState" -> {
                // Account info is loaded on the calling binder thread before the receiver
                // registration is scheduled.
                AccountInfoManager.loadAccountInfo()
                // Run on the main thread, posting to the main scope when called from elsewhere
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AccountReceiverRegistrar.INSTANCE.invoke()
                } else {
                    // Creates a new MainScope on every call from off the main thread and never
                    // cancels it.
                    MainScope().launch {
                        AccountReceiverRegistrar.INSTANCE.invoke()
                    }
                }
            }
        }
        return super.call(method, arg, extras)
    }


    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        Logger.d("widget_small_game", "insert")
        // The writable database is opened outside the try, so a failure to open it propagates to
        // the caller.
        val db = recentGamesDatabase.openHelper.writableDatabase
        try {
            values?.let {
                db.insert("recent_games", 5, it)
                // The recent widget is told to refresh only when values is non-null and db.insert
                // did not throw.
                DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(AppContext.appContext, "refreshRecentCardData")
            }
        } catch (e: Exception) {
            Logger.e("widget_small_game", "insert error message = $e")
        }
        // Returns null even after a successful insert.
        return null
    }

    override fun getType(uri: Uri): String? {
        // Returns an empty string rather than null as the type.
        return ""
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        Logger.d("widget_small_game", "query sortOrder= $sortOrder")
        // sortOrder is used as a database selector: "recent" picks the recent-games database, and
        // any other value, including null, picks the recommended one.
        val game = if (sortOrder == "recent") {
            recentGamesDatabase
        } else {
            recommendGamesDatabase
        }

        val db = game.openHelper.readableDatabase
        // selection carries the whole SQL statement, and null becomes an empty string. projection,
        // selectionArgs and sortOrder never reach the query.
        return db.query(selection.orEmpty())
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
