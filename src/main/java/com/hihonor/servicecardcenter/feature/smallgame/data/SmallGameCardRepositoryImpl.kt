/*
 * Reads and writes small-game records through a content provider at one fixed URI, acquiring an
 * unstable provider client for each call and closing it in a finally block. Inserting flattens a
 * UniformModel into a recent-game entity and stores it as one row of ContentValues. Querying makes
 * two passes over the same client: recent games first, then recommended games. Recommendations are
 * merged into the same list, and any whose service id already appeared among the kept recent games
 * is skipped. Every row's link info is checked before it is kept, and exceptions raised inside the
 * provider calls are logged instead of rethrown, so a failing query returns whatever was gathered
 * before the failure.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameModel
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toRecentGameEntity
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.Logger
import unnamed.SmallGameDataRepository

class SmallGameCardRepositoryImpl : SmallGameDataRepository {
    companion object {
        val SMALL_GAME_CARD_CONTENT_URI: Uri =
            Uri.parse("content://com.hihonor.servicecardcenter.provider.gamesCard/data")
        /**
         * These strings reach the provider in the selection slot of query, with "recent" or
         * "recommend" in the sort-order slot, so the provider decides how they are run.
         */
        const val SQL_QUERY_RECENT = "select * from recent_games order by clickTime desc"
        const val SQL_QUERY_RECOMMEND = "select * from game_recent"

        /**
         * Column keys are shared by the insert and by both cursor readers, so renaming one here
         * changes the writes and all reads together.
         */
        const val SERVICE_ID = "serviceId"
        const val BASE_INFO = "baseInfo"
        const val LINK_INFO = "linkInfo"
        const val ICON_INFO = "iconInfo"
        const val RECALL_INFO = "recallInfo"
        const val BUSINESS_INFO = "businessInfo"
        const val MONITOR_INFO = "monitorInfo"
        const val LAUNCH_INFO = "launchInfo"
        const val TEMP_INFO = "tempInfo"
        const val APP_INFO = "appInfo"
        const val SOURCE_TYPE = "sourceType"
        const val CLICK_TIME = "clickTime"
        const val EXTRAS = "extras"
    }

    /**
     * Maps the model through toRecentGameEntity, writes every entity field under its column key,
     * and inserts the result as a single row.
     */
    override suspend fun insertSmallGameData(context: Context, uniformModel: UniformModel) {
        val appName = uniformModel.getServiceName()
        Logger.d("widget_small_game", "insertSmallGameData gameName = $appName")
        val contentResolver: ContentResolver = context.contentResolver
        // An unstable client can be null, and then the safe calls below skip the insert without
        // logging anything.
        val contentProviderClient: ContentProviderClient? =
            contentResolver.acquireUnstableContentProviderClient(SMALL_GAME_CARD_CONTENT_URI)
        val entity: UserRecentGameEntity = uniformModel.toRecentGameEntity()
        val contentValues = ContentValues()
        contentValues.put(SERVICE_ID, entity.serviceId)
        contentValues.put(BASE_INFO, entity.baseInfo)
        contentValues.put(LINK_INFO, entity.linkInfo)
        contentValues.put(ICON_INFO, entity.iconInfo)
        contentValues.put(RECALL_INFO, entity.recallInfo)
        contentValues.put(BUSINESS_INFO, entity.businessInfo)
        contentValues.put(MONITOR_INFO, entity.monitorInfo)
        contentValues.put(LAUNCH_INFO, entity.launchInfo)
        contentValues.put(TEMP_INFO, entity.tempInfo)
        contentValues.put(APP_INFO, entity.appInfo)
        contentValues.put(SOURCE_TYPE, entity.sourceType)
        // This stored click time is what the recent query orders by, newest first.
        contentValues.put(CLICK_TIME, entity.clickTime)
        contentValues.put(EXTRAS, entity.extras)
        try {
            contentProviderClient?.insert(SMALL_GAME_CARD_CONTENT_URI, contentValues)
        } catch (e: Exception) {
            Logger.e("widget_small_game", "insertSmallGameData error message $e")
        } finally {
            // Closing in finally releases the client whether the insert succeeded or threw.
            contentProviderClient?.close()
        }
    }

    /**
     * Fills one list in place: the recent pass runs first and returns the ids it kept, and the
     * recommend pass uses those ids to drop duplicates and to place its first item.
     */
    override suspend fun querySmallGameData(context: Context): ArrayList<GameUniformModel> {
        Logger.d("widget_small_game", "querySmallGameData")
        val mSmallGameData = ArrayList<GameUniformModel>()
        val contentResolver: ContentResolver = context.contentResolver
        val contentProviderClient: ContentProviderClient? =
            contentResolver.acquireUnstableContentProviderClient(SMALL_GAME_CARD_CONTENT_URI)
        try {
            val cursorForRecent: Cursor? =
                contentProviderClient?.query(
                    SMALL_GAME_CARD_CONTENT_URI, null, SQL_QUERY_RECENT, null, "recent"
                )
            // The empty default means that when the recent cursor is null, no recommendation is
            // filtered out as a duplicate.
            var queryRecentServiceIdsList: List<String> = ArrayList()
            if (cursorForRecent != null) {
                // use closes the cursor even when reading a row throws.
                queryRecentServiceIdsList = cursorForRecent.use { convertRecentData(context, mSmallGameData, it) }
            }
            val cursorForRecommend: Cursor? =
                contentProviderClient?.query(
                    SMALL_GAME_CARD_CONTENT_URI, null, SQL_QUERY_RECOMMEND, null, "recommend"
                )

            if (cursorForRecommend != null ) {
                // This runs after the recent pass, because it needs both the filled list and the
                // returned id list.
                cursorForRecommend.use { convertRecommendData(context, it, mSmallGameData, queryRecentServiceIdsList) }
            }
        } catch (e: Exception) {
            Logger.e("widget_small_game", "querySmallGameData error message $e")
        } finally {
            contentProviderClient?.close()
        }
        return mSmallGameData
    }

    /**
     * Walks the cursor in its own order, appends each row whose link check succeeds to the shared
     * list, and returns the service ids of only those kept rows.
     */
    private fun convertRecentData(
        context: Context, mSmallGameData: ArrayList<GameUniformModel>, cursorForRecent: Cursor
    ): ArrayList<String> {
        val serviceIdsList = ArrayList<String>()
        while (cursorForRecent.moveToNext()) {
            val serviceId = cursorForRecent.getString(cursorForRecent.getColumnIndex(SERVICE_ID))
            val baseInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(BASE_INFO))
            val linkInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(LINK_INFO))
            val iconInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(ICON_INFO))
            val recallInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(RECALL_INFO))
            val businessInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(BUSINESS_INFO))
            val monitorInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(MONITOR_INFO))
            val launchInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(LAUNCH_INFO))
            val tempInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(TEMP_INFO))
            val appInfo = cursorForRecent.getString(cursorForRecent.getColumnIndex(APP_INFO))
            val sourceType = cursorForRecent.getString(cursorForRecent.getColumnIndex(SOURCE_TYPE))
            // Click time is the only column read as a long. Every other column is read as a
            // string.
            val clickTime = cursorForRecent.getLong(cursorForRecent.getColumnIndex(CLICK_TIME))
            val extras = cursorForRecent.getString(cursorForRecent.getColumnIndex(EXTRAS))
            val entity = UserRecentGameEntity(
                serviceId,
                baseInfo,
                linkInfo,
                iconInfo,
                recallInfo,
                businessInfo,
                monitorInfo,
                launchInfo,
                tempInfo,
                appInfo,
                sourceType,
                clickTime,
                extras
            )
            // A null link info is checked as the string "{}", not skipped.
            val result =
                BoothClickManager.checkLinkInfoData(context, entity.linkInfo ?: "{}")
            val gameModel = entity.toGameModel()
            if (result.isSuccess) {
                mSmallGameData.add(gameModel)
                // Only ids of kept rows are recorded, so a recent game whose link failed does not
                // block a recommendation with the same service id.
                serviceIdsList.add(entity.serviceId)
            } else {
                Logger.i("widget_small_game", "queryRecentData invalid link = ${gameModel.uniformModel.getServiceName()}")
            }
        }
        return serviceIdsList
    }

    /**
     * Adds valid recommendations that are not already among the kept recent games. Only the first
     * one can be placed early; all others are appended to the end.
     */
    private fun convertRecommendData(
        context: Context,
        cursorForRecommend: Cursor,
        mSmallGameData: ArrayList<GameUniformModel>,
        queryRecentServiceIdsList: List<String>
    ) {
        var isFirst = true
        // The size is captured before any recommendation is added, so the placement test below
        // counts recent games only. For example, with 5 recent games the first valid
        // recommendation lands at index 3, and the recent games that were at indices 3 and 4 move
        // to 4 and 5.
        val size = mSmallGameData.size
        while (cursorForRecommend.moveToNext()) {
            val serviceId = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(SERVICE_ID))
            val baseInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(BASE_INFO))
            val linkInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(LINK_INFO))
            val iconInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(ICON_INFO))
            val recallInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(RECALL_INFO))
            val businessInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(BUSINESS_INFO))
            val monitorInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(MONITOR_INFO))
            val launchInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(LAUNCH_INFO))
            val tempInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(TEMP_INFO))
            val appInfo = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(APP_INFO))
            val extras = cursorForRecommend.getString(cursorForRecommend.getColumnIndex(EXTRAS))
            val entity = RecommendGameEntity(
                serviceId, baseInfo, linkInfo, iconInfo, recallInfo, businessInfo, monitorInfo,
                launchInfo, tempInfo, appInfo, extras
            )
            val gameModel = entity.toGameModel()
            val result =
                BoothClickManager.checkLinkInfoData(
                    context, entity.linkInfo ?: "{}")
            // Both conditions must hold: a valid link and a service id not among the kept recent
            // ids.
            if (result.isSuccess && !queryRecentServiceIdsList.contains(entity.serviceId)) {
                // The first valid recommendation goes right after the first three recent games
                if (size > 3 && isFirst) {
                    // Clearing the flag means later recommendations are appended to the end and do
                    // not keep going into index 3.
                    isFirst = false
                    mSmallGameData.add(3, gameModel)
                } else {
                    mSmallGameData.add(gameModel)
                }
            } else {
                // One message covers both rejection reasons, so the log does not say whether the
                // link failed or the id was a duplicate.
                Logger.i(
                    "widget_small_game",
                    "queryRecommendData invalid link or same service id = ${gameModel.uniformModel.getServiceName()}")
            }
        }
    }
}
