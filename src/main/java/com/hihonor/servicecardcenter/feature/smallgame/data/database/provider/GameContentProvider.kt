/*
 * Saves a recently clicked game that another component inserts as a JSON string, and ignores every
 * other provider operation. insert checks the agreement status, decodes the "recent_games" value
 * into a UniformModel with Moshi, and passes it to the recent-games repository on an IO coroutine.
 * query and getType return null, and delete and update return 0.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.UserRecentGameRepositoryImpl
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.UserRecentGameRepository
import unnamed.checkAgreementStatus

/**
 * 游戏卡插入数据库
 *
 */
class GameContentProvider : ContentProvider() {
    /**
     * With LazyThreadSafetyMode.NONE there is no locking. The repository is fetched only when an
     * insert first reaches the save step.
     */
    private val recentGamesImpl: UserRecentGameRepository by lazy(LazyThreadSafetyMode.NONE) {
        UserRecentGameRepositoryImpl.getInstance()
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // When the agreement is not accepted, insert returns before reading values, so nothing is
        // parsed or saved.
        if (!checkAgreementStatus()) {
            Logger.d(TAG, "GameContentProvider privacyProtocol not agreed, ignore")
            // Each path returns the given uri (ignored, saved or failed), so the caller cannot
            // tell whether the game was stored.
            return uri
        }
        try {
            // A null values bundle or a missing "recent_games" key gives null here, and the steps
            // below then skip the save without an error.
            val jsonStr = values?.get("recent_games")?.toString()
            val uniformModel = jsonStr?.let {
                val jsonAdapter = MoshiUtils.moshiBuild.adapter<UniformModel>(object : TypeToken<UniformModel>() {}.type)
                jsonAdapter.fromJson(it)
            }

            uniformModel?.let {
                // The launch is fire-and-forget: insert returns before the save finishes, and the
                // surrounding catch does not see exceptions thrown inside the coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    // Tags the model with "0". The category mapper wraps games with "1" instead.
                    recentGamesImpl.saveRecentlyClickedGame(GameUniformModel("0", it))
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "insert recent_games ${e.message}")
        }
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        return 0
    }

    companion object {
        private const val TAG = "GameContentProvider"
    }
}
