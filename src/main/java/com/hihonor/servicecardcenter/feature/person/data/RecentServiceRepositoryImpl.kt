/*
 * Stores and serves recently used card services and fast apps, keeping them in local Room
 * databases and mirroring some of them to other apps through content provider calls. Reads of the
 * local tables filter out entries whose widget or app is no longer available, sort what is left,
 * and convert the rows to domain models. Writes replace the local table or insert rows, then copy
 * fast apps to a provider and ask the recent widget to refresh. The launcher and board provider
 * queries parse JSON lists out of the returned Bundle. Almost every method catches its own errors,
 * logs them, and returns an empty list, null or a fallback code rather than throwing.
 */
package com.hihonor.servicecardcenter.feature.person.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.person.data.bean.RecentCardBean
import com.hihonor.servicecardcenter.feature.person.data.bean.toRecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.data.database.RecentCardServiceMigration
import com.hihonor.servicecardcenter.feature.person.data.database.RecentFastAppMigration
import com.hihonor.servicecardcenter.feature.person.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.toRecentFastApp
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentHiboardFastAppEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.toRecentFastAppEntity
import com.hihonor.servicecardcenter.feature.person.data.db.CardServiceListDb
import com.hihonor.servicecardcenter.feature.person.data.db.CardServiceListExternalDb
import com.hihonor.servicecardcenter.feature.person.data.db.FastAppListDb
import com.hihonor.servicecardcenter.feature.person.data.db.ICardServiceListDao
import com.hihonor.servicecardcenter.feature.person.data.db.ICardServiceListExternalDao
import com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecardcenter.feature.person.domain.model.toRecentFastAppEntity
import com.hihonor.servicecardcenter.feature.person.domain.model.toRecentCardServiceEntity
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppContext
import unnamed.ContentProviderHelper as ContentProviderCaller
import unnamed.DeviceInfoHelper2
import org.kodein.di.DI as DiContainer
import org.kodein.di.DIAware as DiHolder
import unnamed.RecentCardRepository

/**
 * Repository over three DAOs and several content provider methods; nothing touches a DAO or the DI
 * container until a method first needs it.
 */
internal class RecentServiceRepositoryImpl : RecentCardRepository, DiHolder {

    /**
     * Resolved on first use by casting the application context, so that context has to implement
     * the DI holder interface or this throws a ClassCastException.
     */
    override val di: DiContainer by lazy { (AppContext.getContext() as DiHolder).di }

    /**
     * The fast-app database is built on first access with one explicit 1→2 migration; for any
     * other version gap Room drops and recreates the tables, losing their rows.
     */
    private val recentFastAppDao: IFastAppListDao by lazy {
        Room.databaseBuilder(
            AppContext.getContext(), FastAppListDb::class.java, "RecentFastApp.db"
        ).addMigrations(RecentFastAppMigration().MIGRATION_1_2).fallbackToDestructiveMigration()
            .build()
            .getFastAppListDao()
    }

    /**
     * Obtained from the database class's shared instance rather than built here, unlike the other
     * two DAOs.
     */
    private val recentCardServiceDao: ICardServiceListDao by lazy {
        CardServiceListDb.getInstance().getCardListDao()
    }

    /**
     * Separate database for externally sourced recent cards, built lazily with its own 1→2
     * migration and the same destructive fallback.
     */
    private val recentCardExternalDao: ICardServiceListExternalDao by lazy {
        Room.databaseBuilder(
            AppContext.getContext(),
            CardServiceListExternalDb::class.java,
            "RecentCardServiceExternal.db"
        ).addMigrations(RecentCardServiceMigration().EXTERNAL_MIGRATION_1_2)
            .fallbackToDestructiveMigration()
            .build()
            .getCardListDao()
    }

    /**
     * Clears local fast apps and then local card services, then asks the recent widget to refresh;
     * if a delete throws, the remaining steps are skipped and the error is only logged. The
     * external database is left untouched.
     */
    suspend fun deleteAllRecentData() {
        try {
            recentFastAppDao.deleteAllFastApps()
            recentCardServiceDao.deleteAllCardService()
            DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
                AppContext.getContext(),
                "refreshRecentCardData"
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Empties only the external card table; failures are logged and swallowed.
     */
    suspend fun deleteAllExternalDBData() {
        try {
            recentCardExternalDao.deleteAllCardService()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Removes the fast app locally first, then from the board provider, then refreshes the widget.
     */
    override suspend fun deleteRecentFastAppById(serviceId: String) {
        try {
            recentFastAppDao.deleteRecentFastAppById(serviceId)
            // This helper catches its own exceptions, so a provider failure still lets the widget
            // refresh run.
            deleteRecentFastAppFromHiboard(AppContext.getContext(), serviceId)
            DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
                AppContext.getContext(),
                "refreshRecentCardData"
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Deletes only from the local card table; no provider call and no widget refresh follow.
     */
    override suspend fun deleteRecentCardServiceById(serviceId: String) {
        try {
            recentCardServiceDao.deleteRecentCardServiceById(serviceId)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Returns every stored row converted, with none of the availability filtering or sorting that
     * getRecentRealCardServices applies.
     */
    suspend fun getAllRecentCardService(): List<RecentCardServicePermanent> {
        return recentCardServiceDao.getAllRecentCardService().map { it.toDomainModel() }
    }

    suspend fun getAllRecentExternalCardService(): List<RecentCardServicePermanent> {
        return recentCardExternalDao.getAllRecentExternalCardService().map { it.toDomainModel() }
    }

    /**
     * Reads the external table and applies the same availability rules as
     * getRecentRealCardServices, but it never writes the filtered result back and keeps the DAO's
     * order.
     */
    override suspend fun getRecentCardExternalDB(): List<RecentCardServicePermanent> {
        return try {
            // Keep only entries whose widget or owning app is still available
            val recentedMinHyperOsList = recentCardExternalDao.getAllRecentExternalCardService()
                .filter { externalCardServiceEntity ->
                    val packageName = externalCardServiceEntity.showPackageName
                    // Type 2 rows are checked as widgets against package, class and minimum
                    // version. Type 3 rows are checked for an installed app only when recallType
                    // is 1. Every other type is kept. A minimum version that is not numeric
                    // becomes null before the check.
                    when (externalCardServiceEntity.type) {
                        2 -> {
                            val className = externalCardServiceEntity.showClassName
                            val mlvStr = externalCardServiceEntity.minPlatformVersion
                            val validType =
                                HonorCardUtils.isWidgetAvailable(
                                    AppContext.getContext(),
                                    packageName,
                                    className,
                                    mlvStr?.toLongOrNull()
                                )
                            validType == HonorCardUtils.FilterType.Valid
                        }

                        3 -> {
                            if (externalCardServiceEntity.recallType == 1) {
                                HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName)
                            } else {
                                true
                            }
                        }

                        else -> true
                    }
                }.map {
                    it.toDomainModel()
                }
            // Any error in the query or the availability checks yields an empty mutable list
            // instead.
            recentedMinHyperOsList
        } catch (e: Throwable) {
            LogUtils.e(e)
            mutableListOf()
        }

    }

    /**
     * Passes the resource straight to the DAO; the effect depends on the DAO's query, and errors
     * are only logged.
     */
    suspend fun reserveExternalDBByResource(resource: String) {
        try {
            recentCardExternalDao.reserveExternalDBByResource(resource)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Deletes one external row by service id; failures are logged.
     */
    override suspend fun deleteRecentExternalDBById(serviceId: String) {
        try {
            recentCardExternalDao.deleteRecentCardServiceById(serviceId)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Deletes external rows that match the given resource; failures are logged.
     */
    suspend fun deleteRecentExternalDBByResource(resource: String) {
        try {
            recentCardExternalDao.deleteRecentExternalDBByResource(resource)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Loads local card services, drops unavailable ones using the same type rules as the external
     * read, writes the survivors back if anything was dropped, and returns them sorted by locate.
     */
    override suspend fun getRecentRealCardServices(): List<RecentCardServicePermanent> {
        try {
            val oldRecentCardServiceList = recentCardServiceDao.getAllRecentCardService()
            LogUtils.d("getRecentRealCardServices oldRecentCardServiceList:${oldRecentCardServiceList.size}")
            val recentCardServiceList =
                oldRecentCardServiceList.filter { recentCardServiceEntity ->
                    val packageName = recentCardServiceEntity.showPackageName
                    // For example, a type 3 row with recallType 1 whose package is uninstalled is
                    // dropped, while a type 3 row with recallType 0 is kept without any check.
                    when (recentCardServiceEntity.type) {
                        2 -> {
                            val showPackageName = recentCardServiceEntity.showPackageName
                            val className = recentCardServiceEntity.showClassName
                            val minPlatformVersion = recentCardServiceEntity.minPlatformVersion
                            val validType =
                                HonorCardUtils.isWidgetAvailable(
                                    AppContext.getContext(),
                                    showPackageName,
                                    className,
                                    minPlatformVersion?.toLongOrNull()
                                )
                            validType == HonorCardUtils.FilterType.Valid
                        }

                        3 -> {
                            if (recentCardServiceEntity.recallType == 1) {
                                HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName)
                            } else {
                                true
                            }
                        }

                        else -> true
                    }
                }
            LogUtils.d("getRecentRealCardServices recentCardServiceList:${recentCardServiceList.size}")
            // Persist the filtered list when entries were dropped
            if (oldRecentCardServiceList.size != recentCardServiceList.size) {
                // The table is rewritten only when the size changed, so with 5 stored rows and 5
                // valid ones, nothing is written.
                recentCardServiceDao.deleteAndInsertRecentCardService(list = recentCardServiceList)
            }
            // Sorting happens after the write-back, so the stored order is the filtered DAO order,
            // not the sorted one.
            val recentCardServices =
                recentCardServiceList.sortedBy { it.locate }.map { it.toDomainModel() }
            return recentCardServices
        } catch (e: Throwable) {
            LogUtils.e("getRecentRealCardServices error $e")
            return mutableListOf()
        }
    }

    /**
     * Runs the lookup on the IO dispatcher and returns the stored action JSON, or null when it is
     * missing or the query fails.
     */
    override suspend fun getServiceRecentFastAppActionById(serviceId: String): String? {
        return withContext(Dispatchers.IO) {
            try {
                val actionJson = recentFastAppDao.getRecentFastAppActionById(serviceId)
                actionJson
            } catch (e: Throwable) {
                LogUtils.e("getRecentFastAppsFromService e:$e")
                null
            }
        }
    }

    /**
     * Loads local fast apps on the IO dispatcher and orders them by click time. Any failure,
     * including a click time that does not match the yyyy-MM-dd HH:mm:ss pattern, returns an empty
     * list.
     */
    override suspend fun getRecentFastAppsFromService(): List<RecentFastApp> {
        return withContext(Dispatchers.IO) {
            try {
                val recentFastAppEntityList = recentFastAppDao.getAllRecentFastApp()
                LogUtils.d("getRecentFastAppsFromService recentFastAppEntityList:${recentFastAppEntityList.size}")
                // 按照点击时间进行排序
                val recentFastAppServices =
                    recentFastAppEntityList.sortedWith { previous, next ->
                        if (compareDate(
                                previous.clickTime,
                                next.clickTime
                            )
                        ) {
                            // Returning 1 when previous is earlier puts earlier clicks later, so
                            // the newest comes first: with clicks at 10:00 and 11:00, the 11:00
                            // entry is first. Equal times compare as 0 and keep their order,
                            // because the sort is stable.
                            1
                        } else if (compareDate(next.clickTime, previous.clickTime)) {
                            -1
                        } else {
                            0
                        }
                    }.map {
                        it.toRecentFastApp()
                    }
                recentFastAppServices
            } catch (e: Throwable) {
                LogUtils.e(e)
                LogUtils.e("getRecentFastAppsFromService e:$e")
                mutableListOf()
            }
        }
    }

    /**
     * Asks the board provider to delete the recent fast app with this service id; the result code
     * is only logged, and exceptions are caught.
     */
    private fun deleteRecentFastAppFromHiboard(context: Context, serviceId: String) {
        try {
            val result = ContentProviderCaller.call(
                context,
                "content://com.hihonor.hiboard.provider.getFastAppInfo",
                "delete_fast_app_recent", serviceId, null
            )
            // A null Bundle gives a null code here rather than an error.
            val resultCode = result?.getString("resultCode")
            LogUtils.i("deleteRecentFastAppFromHiboard resultCode:$resultCode")
        } catch (e: Exception) {
            LogUtils.e("deleteRecentAppFromHiboard Exception is $e")
        }


    }

    /**
     * Queries the board provider for recent fast apps and decodes the resultData JSON. Unlike most
     * methods here, it has no catch, so provider and parse errors reach the caller.
     */
    override suspend fun getRecentFastAppsFromHiboard(context: Context): List<RecentFastApp> {
        return withContext(Dispatchers.IO) {
            val result = ContentProviderCaller.call(
                context,
                "content://com.hihonor.hiboard.provider.getFastAppInfo",
                "query_fast_apps_recent", "query", null
            )
            val appsString = result?.getString("resultData")
            val calResult = result?.getString("resultCode")
            // Result code 10010 is raised as an UnsupportedOperationException carrying the code as
            // its message, before any parsing.
            if (calResult == "10010") throw UnsupportedOperationException(
                calResult as String?
            )
            LogUtils.i("getRecentFastAppsFromHiboard bundle:$result")
            // A missing resultData or a JSON null gives null here, and the method returns an empty
            // list.
            val recentFastApps: List<RecentHiboardFastAppEntity>? =
                appsString?.let {
                    MoshiUtils.moshiBuild.adapter<List<RecentHiboardFastAppEntity>>(
                        object : TypeToken<List<RecentHiboardFastAppEntity>>() {}.type
                    ).fromJson(it)
                }
            // Each decoded board entity is converted to a local entity and then to the domain
            // model.
            val recentFastAppList = mutableListOf<RecentFastApp>()
            recentFastApps?.forEach {
                recentFastAppList.add(it.toRecentFastAppEntity().toRecentFastApp())
            }
            LogUtils.i("getRecentFastAppsFromHiboard size:${recentFastAppList.size}")
            recentFastAppList
        }
    }

    /**
     * Returns true only when s1 is strictly earlier than s2, so equal times give false in both
     * directions.
     */
    @SuppressLint("SimpleDateFormat")
    private fun compareDate(s1: String, s2: String): Boolean {
        // A new formatter is created on each call; SimpleDateFormat is not thread-safe, so a
        // shared one would need synchronizing.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dt1: Date = sdf.parse(s1)
        val dt2: Date = sdf.parse(s2)
        return try {
            dt1.before(dt2)
        } catch (e: ParseException) {
            LogUtils.e(e)
            false
        }
    }

    /**
     * Reports agreement unless the board provider returns code 10001. No exception handling is
     * done here.
     */
    override suspend fun isHiboardProtocolAgree(context: Context): Boolean {
        val result = ContentProviderCaller.call(
            context,
            "content://com.hihonor.hiboard.provider.getFastAppInfo",
            "hiboard_state", null, null
        )
        val resultCode = result?.getString("resultCode")
        // A null Bundle or a missing code leaves resultCode null; String?.equals then returns
        // false, so showCard is true.
        val showCard = !resultCode.equals("10001")
        LogUtils.d("isHiboardProtocolAgree result:$showCard")
        return showCard

    }

    /**
     * Formats now with the same pattern compareDate parses. It returns null below API 26, where
     * java.time is unavailable.
     */
    private fun getCurrentTime(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime = LocalDateTime.now() // 获取当前时间
            currentTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toString()
        } else {
            LogUtils.e("place use android version > O")
            null
        }

    }

    /**
     * Replaces the whole local card table with the given list, passing each entry its list index,
     * so the caller's order is what gets stored.
     */
    override suspend fun saveRecentRealCardService(recentServicePermanentList: List<RecentCardServicePermanent>) {
        try {
            val recentServiceEntityList =
                recentServicePermanentList.mapIndexed { index, recentServicePermanent ->
                    recentServicePermanent.toRecentCardServiceEntity(index)
                }
            LogUtils.d(" saveRecentRealCardService saveRecentCardServiceList listSize=${recentServiceEntityList.size}")
            // Delete and insert go through one DAO call; an error is logged and the previous
            // contents are not restored here.
            recentCardServiceDao.deleteAndInsertRecentCardService(list = recentServiceEntityList)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    /**
     * Inserts the domain list as given, with no conversion or indexing; conflict handling is up to
     * the DAO.
     */
    override suspend fun saveRecentCardExternalDB(recentServicePermanentList: List<RecentCardServicePermanent>) {
        try {
            recentCardExternalDao.insertExternalData(recentServicePermanentList)
        } catch (e: Throwable) {
            LogUtils.e("saveRecentCardExternalDB $e")
        }
    }

    /**
     * Stamps the fast app with the current time and source 20, saves it locally, mirrors it to the
     * board provider, then refreshes the widget.
     */
    override suspend fun saveRecentFastApp(recentFastApp: RecentFastApp) {
        try {
            val time = this.getCurrentTime()
            // Below API 26 the time is null, so nothing is saved, mirrored or refreshed.
            if (time.isNullOrEmpty()) return
            recentFastAppDao.insertRecentFastApp(
                recentFastApp.toRecentFastAppEntity(time, "20")
            )
            // The entity is rebuilt with the same time and source rather than reused; the provider
            // call catches its own errors.
            saveRecentFastAppToHiboard(
                AppContext.getContext(),
                recentFastApp.toRecentFastAppEntity(time, "20")
            )
            DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
                AppContext.getContext(),
                "refreshRecentCardData"
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Sends the entity as JSON with source 20 in the extras; only the result code is logged.
     */
    private fun saveRecentFastAppToHiboard(
        context: Context,
        recentHiboardFastAppEntity: RecentFastAppEntity
    ) {
        try {
            val extraBundle = Bundle()
            extraBundle.putString("source", "20")
            val result = ContentProviderCaller.call(
                context,
                "content://com.hihonor.hiboard.provider.getFastAppInfo",
                "fast_apps_recent", recentHiboardFastAppEntity.toJson(), extraBundle
            )
            val resultCode = result?.getString("resultCode")
            LogUtils.i("saveRecentFastAppToHiboard resultCode:$resultCode")
        } catch (e: Exception) {
            LogUtils.e("saveRecentFastAppToHiboard Exception is $e")

        }
    }

    /**
     * Asks the board provider to delete the recent card with this service id; the outcome is only
     * logged.
     */
    override suspend fun deleteHiBoardRecentCard(context: Context, serviceId: String) {
        try {
            val result = ContentProviderCaller.call(
                context,
                "content://com.hihonor.hiboard.provider.getRecentCardInfo",
                "delete_recent_card", serviceId, null
            )
            val resultCode = result?.getString("resultCode")
            LogUtils.d("deleteHiBoardCard $resultCode")
        } catch (e: Exception) {
            LogUtils.e("deleteHiBoardCard Exception is $e")
        }
    }

    /**
     * Asks the launcher settings provider to remove a card usage record and returns the code it
     * reports.
     */
    override suspend fun deleteLauncherCard(
        context: Context,
        serviceId: String,
        cardId: String
    ): Int {
        var code: Int
        try {
            val extraBundle = Bundle()
            extraBundle.putString("serviceId", serviceId)
            extraBundle.putString("cardId", cardId)
            val result = ContentProviderCaller.call(
                context,
                "content://com.hihonor.android.launcher.settings/cardstyle/",
                "removeCardUsageRecord", null, extraBundle
            )
            // A null Bundle, a missing key, a non-numeric value or any exception all give 2; a
            // stored "0" gives 0.
            code = result?.get("removeCardUsageRecord")?.toString()?.toInt() ?: 2
        } catch (e: Exception) {
            LogUtils.e("deleteLauncherCard Exception is $e")
            code = 2
        }
        LogUtils.d("deleteLauncherCard code is $code")
        return code
    }


    /**
     * Fetches card usage records from the launcher provider, newer than minTimestamp when one is
     * given, and converts each to the domain model with tag 41.
     */
    override suspend fun getLauncherRecentCardList(
        context: Context,
        cardUsageRecordMaxNum: Int?,
        minTimestamp: String?
    ): List<RecentCardServicePermanent> {
        val recentCardBeanList = mutableListOf<RecentCardServicePermanent>()
        try {
            val extraBundle = Bundle()
            // Without a timestamp an empty Bundle is still sent.
            if (minTimestamp != null) {
                extraBundle.putString("minTimestamp", minTimestamp)
            }
            val result = ContentProviderCaller.call(
                context,
                "content://com.hihonor.android.launcher.settings/cardstyle/",
                "getCardUsageRecord", null, extraBundle
            )

            // Any non-null value is turned into a string and parsed as a JSON list of cards.
            val jsonList = result?.get("cardUsageRecord")?.toString()
            if (jsonList != null) {
                val recentCardList: List<RecentCardBean>? =
                    MoshiUtils.moshiBuild.adapter<List<RecentCardBean>>(
                        object : TypeToken<List<RecentCardBean>>() {}.type
                    ).fromJson(jsonList)
                recentCardList?.forEach {
                    val extras = it.serviceCardInfo.card.extras
                    // The minimum platform version is carried as JSON after the first "|"
                    val minHyperOsStr = try {
                        // The JSON is taken from after the first "|": for extras
                        // a|{"minPlatformVersion":"5"} this yields "5". If the key is missing,
                        // optString gives an empty string, and text that is not JSON gives null.
                        if (!extras.isNullOrEmpty() && extras.contains("|")) {
                            JSONObject(
                                extras.substring(
                                    extras.indexOf("|") + 1,
                                    extras.length
                                )
                            ).optString("minPlatformVersion")
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        LogUtils.e("get minPlatformVersion Exception is $e")
                        null
                    }
                    // A failed version parse still adds the card, with a null version.
                    recentCardBeanList.add(it.toRecentCardServicePermanent(minHyperOsStr, "41"))
                }
            }
        } catch (e: Exception) {
            LogUtils.e("getLauncherRecentCardList Exception is $e")
        }
        return recentCardBeanList

    }

    /**
     * Fetches recent cards from the board provider, optionally newer than minTimestamp, and
     * decodes them directly into domain models.
     */
    override suspend fun getHiBoardRecentCardList(
        context: Context,
        cardUsageRecordMaxNum: Int?,
        minTimestamp: String?
    ): List<RecentCardServicePermanent> {

        val recentCardServicePermanentList = mutableListOf<RecentCardServicePermanent>()
        try {
            val extraBundle = Bundle()
            if (minTimestamp != null) {
                extraBundle.putString("minTimestamp", minTimestamp)
            }
            val result =
                ContentProviderCaller.call(
                    context,
                    "content://com.hihonor.hiboard.provider.getRecentCardInfo",
                    "query_recent_card",
                    null,
                    extraBundle
                )

            // The JSON is decoded straight into the domain type, so the provider's field names
            // must match that class.
            val jsonList = result?.get("resultData")?.toString()
            if (jsonList != null) {
                val recentHyperOsCardList: List<RecentCardServicePermanent>? =
                    MoshiUtils.moshiBuild.adapter<List<RecentCardServicePermanent>>(
                        object : TypeToken<List<RecentCardServicePermanent>>() {}.type
                    ).fromJson(jsonList)
                // A JSON null leaves the list empty, and any exception is logged and returns
                // whatever was collected before it.
                recentHyperOsCardList?.let {
                    recentCardServicePermanentList.addAll(it)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("getHiBoardRecentCardList Exception is $e")
        }
        return recentCardServicePermanentList
    }
}
