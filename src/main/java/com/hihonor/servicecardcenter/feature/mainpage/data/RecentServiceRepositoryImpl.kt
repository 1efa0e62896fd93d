/*
 * Implements the recent-services repository by combining three local Room databases (recent fast
 * apps, recent cards, and an external card copy) with content-provider calls to the launcher and
 * to the hiboard provider. Read methods either pull JSON strings out of provider Bundles and parse
 * them with the shared Moshi instance, or load entities from a DAO, filter out cards whose host
 * app is unavailable, and map them to domain models. Write and delete methods update the local
 * database and, for fast apps, send the same change to hiboard. Most methods log and swallow
 * failures, returning an empty list or a fallback value instead of throwing.
 * getRecentFastAppsFromHiboard, isHiboardProtocolAgree and compareDate have no handler of their
 * own.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecentCardBean
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.toRecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.mainpage.data.database.dao.RecentCardServiceMigration
import com.hihonor.servicecardcenter.feature.mainpage.data.database.dao.RecentFastAppMigration
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentHiboardFastAppEntity
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.toRecentFastApp
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.toRecentFastAppEntity
import com.hihonor.servicecardcenter.feature.mainpage.data.db.CardServiceListDb
import com.hihonor.servicecardcenter.feature.mainpage.data.db.CardServiceListExternalDb
import com.hihonor.servicecardcenter.feature.mainpage.data.db.FastAppListDb
import com.hihonor.servicecardcenter.feature.mainpage.data.db.ICardServiceListDao
import com.hihonor.servicecardcenter.feature.mainpage.data.db.ICardServiceListExternalDao
import com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RecentFastApp
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.toRecentCardServiceEntity
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.toRecentFastAppEntity
import com.hihonor.servicecardcenter.feature.mainpage.domain.repository.RecentServiceRepository
import unnamed.AppContext
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.callProvider
import com.hihonor.servicecore.utils.toJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * <p>最近添加实现类</p>
 */
class RecentServiceRepositoryImpl : RecentServiceRepository, DIAware {

    /**
     * Resolved on first access by casting the application context to DIAware; a context that does
     * not implement it makes this throw ClassCastException.
     */
    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }

    /**
     * Each DAO property builds its own Room database lazily, so no database file is opened until a
     * method first touches it. allowMainThreadQueries lets these DAOs be called from methods that
     * do not switch to Dispatchers.IO. MIGRATION_1_2 is registered so that an existing version-1
     * file can be upgraded when it is opened.
     */
    private val recentFastAppDao: IFastAppListDao by lazy {
        Room.databaseBuilder(
            AppContext.get(),
            FastAppListDb::class.java, "RecentFastApp.db"
        ).addMigrations(
            RecentFastAppMigration().MIGRATION_1_2
        ).allowMainThreadQueries()
            .build()
            .getFastAppListDao()
    }

    /**
     * Same lazy pattern for the recent card database, which is read by getRecentRealCardServices
     * and written by saveRecentRealCardService.
     */
    private val recentCardServiceDao: ICardServiceListDao by lazy {
        Room.databaseBuilder(
            AppContext.get(),
            CardServiceListDb::class.java, "RecentCardService.db"
        ).addMigrations(
            RecentCardServiceMigration().MIGRATION_1_2
        ).allowMainThreadQueries()
            .build()
            .getCardListDao()
    }

    /**
     * External card database, read and written only by the external-DB methods; unlike the other
     * two builders, this one registers no migration.
     */
    private val recentCardExternalDao: ICardServiceListExternalDao by lazy {
        Room.databaseBuilder(
            AppContext.get(),
            CardServiceListExternalDb::class.java, 
            "RecentCardServiceExternal.db"
        ).allowMainThreadQueries()
            .build()
            .getCardListDao()
    }

    override suspend fun getLauncherRecentCardList(
        context: Context,
        cardUsageRecordMaxNum: Int?,
        minTimestamp: String?
    ): MutableList<RecentCardServicePermanent> {
        // Filled card by card below; because the outer catch only logs, a failure partway through
        // the loop returns the cards already added before it.
        val recentCardList = mutableListOf<RecentCardServicePermanent>()
        try {
            // 创建传递的参数
            val extras = Bundle().apply {
                // The key is sent only when a lower bound is given; with a null minTimestamp the
                // extras Bundle goes out empty.
                if (minTimestamp != null) {
                    putString("minTimestamp", minTimestamp)
                }
            }
            // 调用电池的query栅格最近列表接口
            val bundle = context.contentResolver.call(
                Uri.parse("content://com.hihonor.android.launcher.settings/cardstyle/"),
                "getCardUsageRecord",
                null,
                extras
            )
            // 把返回的String类型数据转换为RecentCardBean类型集合
            val resultData = bundle?.get("cardUsageRecord")
            // A null Bundle or missing key skips parsing and the empty list is returned; a JSON
            // parse error jumps to the outer catch with nothing added.
            resultData?.toString()?.also { data ->
                MoshiUtils.moshiBuild
                    .adapter<List<RecentCardBean>>(object : TypeToken<List<RecentCardBean>>() {}.type)
                    .fromJson(data)
                    ?.forEach { cardBean ->
                        var minPlatformVersion: String? = null
                        // Parsing minPlatformVersion has its own catch, so a malformed extras
                        // string only loses that field and the card is still added with a null
                        // version.
                        try {
                            // 从card的extras字段中解析出minPlatformVersion
                            val extras = cardBean.serviceCardInfo.card.extras
                            if (!extras.isNullOrEmpty() && extras.contains("|")) {
                                // Everything after the first '|' is parsed as a JSON object, e.g.
                                // extras x|{"minPlatformVersion":"9"} yields "9"; optString
                                // returns an empty string when the key is absent.
                                val json = extras.substring(extras.indexOf("|") + 1)
                                val jsonObject = JSONObject(json)
                                minPlatformVersion = jsonObject.optString("minPlatformVersion")
                            }
                        } catch (exception: Exception) {
                            LogUtils.e("get minPlatformVersion Exception is $exception")
                        }
                        // 把RecentCardBean类型转换为RecentServicePermanent类型
                        recentCardList.add(
                            cardBean.toRecentCardServicePermanent(
                                minPlatformVersion = minPlatformVersion,
                                recentCardListSourceType = "41"
                            )
                        )
                    }
            }
        } catch (exception: Exception) {
            LogUtils.e("getLauncherRecentCardList Exception is $exception")
        }
        return recentCardList
    }

    /**
     * Runs on Dispatchers.IO and has no catch, so provider and JSON errors reach the caller
     * instead of becoming an empty list.
     */
    override suspend fun getRecentFastAppsFromHiboard(context: Context): MutableList<RecentFastApp> =
        withContext(Dispatchers.IO) {
            val bundle = context.callProvider(
                "content://com.hihonor.hiboard.provider.getFastAppInfo",
                "query_fast_apps_recent",
                "query"
            )
            val resultData = bundle?.getString("resultData") //获取返回的String类型数据
            val resultCode = bundle?.getString("resultCode")
            // This result code is turned into an UnsupportedOperationException whose message is
            // the code itself, and nothing is parsed.
            if (resultCode == "10010") {
                throw UnsupportedOperationException(resultCode)
            }
            LogUtils.d("getRecentFastAppsFromHiboard bundle:$bundle")
            //把返回的String类型数据转换为RecentHiboardFastAppEntity类型集合
            val hiboardFastAppList: List<RecentHiboardFastAppEntity>? = resultData?.run {
                MoshiUtils.moshiBuild
                    .adapter<List<RecentHiboardFastAppEntity>>(object :
                        TypeToken<List<RecentHiboardFastAppEntity>>() {}.type)
                    .fromJson(this)
            }
            // 把RecentHiboardFastAppEntity类型转换为RecentFastApp(领域类型)类型
            val recentFastAppList = mutableListOf<RecentFastApp>()
            // Each hiboard entry goes through RecentFastAppEntity first, so it reaches the domain
            // type by the same toRecentFastApp conversion that getRecentFastAppsFromService uses
            // on database rows.
            hiboardFastAppList?.forEach { entry ->
                recentFastAppList.add(
                    entry
                        .toRecentFastAppEntity()
                        .toRecentFastApp()
                )
            }
            LogUtils.i("getRecentFastAppsFromHiboard size:${recentFastAppList.size}")
            recentFastAppList
        }

    /**
     * Loads every stored fast app, sorts newest click first and maps to domain models; any
     * Throwable, including one raised inside the comparator, yields an empty list.
     */
    override suspend fun getRecentFastAppsFromService(): List<RecentFastApp> =
        withContext(Dispatchers.IO) {
            try {
                //从sqllite数据库中获取fastApp快应用表中所有数据，转换为RecentFastAppEntity类型集合
                val recentFastAppEntityList: MutableList<RecentFastAppEntity> =
                    recentFastAppDao.getAllRecentFastApp()
                LogUtils.d("getRecentFastAppsFromService recentFastAppEntityList:${recentFastAppEntityList.size}")
                // 点击时间较晚的排在前面
                Collections.sort(recentFastAppEntityList, object : Comparator<RecentFastAppEntity> {
                    override fun compare(
                        item1: RecentFastAppEntity,
                        item2: RecentFastAppEntity
                    ): Int {
                        // compareDate is true only when item1 is strictly earlier; e.g. item1
                        // clicked at 10:00:00 and item2 at 11:00:00 returns 1, so item2 comes
                        // first. Equal times are false both ways and return 0, and since
                        // Collections.sort is stable those rows keep their table order.
                        val compareDate: Boolean = compareDate(item1.clickTime, item2.clickTime)
                        if (compareDate) {
                            return 1
                        }
                        if (compareDate(item2.clickTime, item1.clickTime)) {
                            return -1
                        }
                        return 0
                    }
                })
                //把RecentFastAppEntity类型转换为RecentFastApp(领域类型)类型
                recentFastAppEntityList
                    .map { it.toRecentFastApp() }
            } catch (e: Throwable) {
                LogUtils.e(e) //手动捕获异常
                LogUtils.e("getRecentFastAppsFromService e:$e")
                mutableListOf()
            }
        }

    /**
     * A null Bundle or a missing resultCode counts as agreed, because only the one listed code
     * produces false.
     */
    override suspend fun isHiboardProtocolAgree(context: Context): Boolean {
        val uri = "content://com.hihonor.hiboard.provider.getFastAppInfo"
        val bundle =
            context.callProvider(uri, "hiboard_state")
        val resultCode = bundle?.getString("resultCode")
        //resultCode为10001表示未同意协议
        val result = (resultCode != "10001")
        LogUtils.d("isHiboardProtocolAgree result:$result")
        return result
    }

    /**
     * Returns true only when date1 is strictly before date2, using the same pattern that
     * getCurrentTime writes, so stored click times compare in time order. A string not in this
     * pattern makes parse throw to the caller, which in getRecentFastAppsFromService ends in its
     * catch.
     */
    @SuppressLint("SimpleDateFormat")
    fun compareDate(date1: String?, date2: String?): Boolean {
        //指定格式化格式
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dt1 = sdf.parse(date1) //默认是第一个
        val dt2 = sdf.parse(date2)
        try {
            return dt1.before(dt2)
        } catch (e: ParseException) {
            LogUtils.e(e)
        }
        return false
    }

    /**
     * 删除hiBoard中最近打开的fastApp数据
     *
     * @param context
     * @param pkgName fatApp包名
     */
    private fun deleteRecentFastAppFromHiboard(context: Context, pkgName: String?) {
        // The package name is sent as the call's arg string with no extras; the returned
        // resultCode and any failure are only logged, so callers cannot tell whether hiboard
        // removed the entry.
        try {
            val uri = Uri.parse("content://com.hihonor.hiboard.provider.getFastAppInfo")
            val bundle = context.contentResolver.call(
                uri,
                "delete_fast_app_recent",
                pkgName,
                null
            )
            val resultCode = bundle?.getString("resultCode")
            LogUtils.i("deleteRecentFastAppFromHiboard resultCode:$resultCode")
        } catch (e: Exception) {
            LogUtils.e("deleteRecentAppFromHiboard Exception is $e")
        }
    }

    /**
     * Formats the current local time as yyyy-MM-dd HH:mm:ss, the pattern compareDate parses.
     * LocalDateTime needs API 26, so on older devices this returns null and saveRecentFastApp
     * stores nothing.
     */
    private fun getCurrentTime(): String? {
        val currentTime: String
        //原生android跟电池的Api版本要>=26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val date = LocalDateTime.now()
            //yyyy表示年，MM表示月，dd表示日期，HH表示小时，mm表示分,ss表示秒
            val f: DateTimeFormatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            currentTime = date.format(f).toString()
        } else {
            LogUtils.e("place use android version > O")
            return null
        }
        return currentTime
    }

    /**
     * Sends the entity serialized by toJson as the call argument together with a source extra; the
     * result code is only logged.
     */
    private fun saveRecentFastAppToHiboard(context: Context, recentFastAppEntity: RecentFastAppEntity) {
        try {
            val uri = Uri.parse("content://com.hihonor.hiboard.provider.getFastAppInfo")
            val extras = Bundle().apply {
                putString("source", "20")
            }
            val bundle = context.contentResolver.call(
                uri,
                "fast_apps_recent",
                recentFastAppEntity.toJson(),
                extras
            )
            val resultCode = bundle?.getString("resultCode")
            LogUtils.i("saveRecentFastAppToHiboard resultCode:$resultCode")
        } catch (exception: Exception) {
            LogUtils.e("saveRecentFastAppToHiboard Exception is $exception")
        }
    }

    /**
     * Catching Throwable means even Errors thrown by the database are logged and swallowed.
     */
    suspend fun deleteAllExternalDBData() {
        try {
            recentCardExternalDao.deleteAllCardService()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Clears the fast-app table first, then the card table; if the first delete throws, the card
     * table is left untouched.
     */
    suspend fun deleteAllRecentData() {
        try {
            recentFastAppDao.deleteAllFastApps()
            recentCardServiceDao.deleteAllCardService()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Removal is keyed by serviceId alone, passed as the call argument with no extras; the outcome
     * is only logged.
     */
    override suspend fun deleteHiBoardRecentCard(context: Context, serviceId: String) {
        try {
            val bundle = context.contentResolver.call(
                Uri.parse("content://com.hihonor.hiboard.provider.getRecentCardInfo"),
                "delete_recent_card",
                serviceId,
                null
            )
            LogUtils.d("deleteHiBoardCard ${bundle?.getString("resultCode")}")
        } catch (e: Exception) {
            LogUtils.e("deleteHiBoardCard Exception is $e")
        }
    }

    /**
     * Returns the launcher's removeCardUsageRecord value as an Int. A null Bundle, a missing key,
     * a non-numeric value or any exception all produce 2, and the final code is logged in the
     * trailing also block.
     */
    override suspend fun deleteLauncherCard(context: Context, serviceId: String, cardId: String): Int {
        return try {
            //创建传递的参数
            val extras = Bundle().apply {
                putString("serviceId", serviceId)
                putString("cardId", cardId)
            }
            //调用电池删除行为收集接口
            val bundle = context.contentResolver.call(
                Uri.parse("content://com.hihonor.android.launcher.settings/cardstyle/"),
                "removeCardUsageRecord",
                null,
                extras
            )
            bundle?.get("removeCardUsageRecord")?.toString()?.toInt() 
                ?: 2
        } catch (exception: Exception) {
            LogUtils.e("deleteLauncherCard Exception is $exception")
            2
        }.also { code ->
            LogUtils.d("deleteLauncherCard code is $code")
        }
    }

    /**
     * Touches only the local card table; the hiboard and launcher copies are removed separately by
     * deleteHiBoardRecentCard and deleteLauncherCard.
     */
    override suspend fun deleteRecentCardServiceById(serviceId: String) {
        try {
            recentCardServiceDao.deleteRecentCardServiceById(serviceId)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    override suspend fun deleteRecentExternalDBById(serviceId: String) {
        try {
            recentCardExternalDao.deleteRecentCardServiceById(serviceId)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Delegates removal by resource to the external DAO; any Throwable is logged and swallowed.
     */
    suspend fun deleteRecentExternalDBByResource(resource: String) {
        try {
            recentCardExternalDao.deleteRecentExternalDBByResource(resource)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 从sqllite数据库及hiBoard服务中删除一条最近打开的fastApp数据
     * @param serviceId
     */
    override suspend fun deleteRecentFastAppById(serviceId: String) {
        // The local row is deleted before the hiboard call, so a DAO failure skips the hiboard
        // deletion too; serviceId is passed to hiboard as its package-name argument.
        try {
            //删除fastApp快应用对应的SqlLite数据库
            recentFastAppDao.deleteRecentFastAppById(serviceId)
            //从hiBoard服务中删除该fastApp快应用
            deleteRecentFastAppFromHiboard(context = AppContext.get(), serviceId)
        } catch (e: Throwable) {
            LogUtils.e(e) //手动捕获异常
        }
    }

    /**
     * Unlike the launcher variant, the hiboard JSON is parsed straight into
     * RecentCardServicePermanent, with no minPlatformVersion extraction and no source type set.
     */
    override suspend fun getHiBoardRecentCardList(
        context: Context,
        cardUsageRecordMaxNum: Int?,
        minTimestamp: String?
    ): MutableList<RecentCardServicePermanent> {
        val recentCardList = mutableListOf<RecentCardServicePermanent>()
        try {
            // 创建传递的参数
            val extras = Bundle().apply {
                if (minTimestamp != null) {
                    putString("minTimestamp", minTimestamp)
                }
            }
            // 调用管家的query栅格最近列表接口
            val bundle = context.callProvider(
                authority = "content://com.hihonor.hiboard.provider.getRecentCardInfo",
                key = "query_recent_card",
                extras = extras
            )
            // 把返回的String类型数据转换为RecentCardServicePermanent类型集合
            val resultData = bundle?.get("resultData")
            // Cards are added only after a complete successful parse and in one addAll call, so
            // the result is either empty or the whole parsed list.
            resultData?.toString()?.also { data ->
                MoshiUtils.moshiBuild
                    .adapter<List<RecentCardServicePermanent>>(
                        object : TypeToken<List<RecentCardServicePermanent>>() {}.type
                    )
                    .fromJson(data)
                    ?.also { cardList ->
                        recentCardList.addAll(cardList)
                    }
            }
        } catch (exception: Exception) {
            LogUtils.e("getHiBoardRecentCardList Exception is $exception")
        }
        return recentCardList
    }

    /**
     * Applies the same availability filter as getRecentRealCardServices but neither rewrites the
     * external table nor sorts the result; any Throwable returns an empty list.
     */
    override suspend fun getRecentCardExternalDB(): List<RecentCardServicePermanent> {
        return try {
            recentCardExternalDao.getAllRecentExternalCardService()
                .filter { recentCardServiceEntity ->
                    when (recentCardServiceEntity.type) {
                        // Type 2 is kept only when isWidgetAvailable reports Valid; a
                        // minPlatformVersion that is not an integer is passed as null by
                        // toIntOrNull.
                        2 -> {
                            // 原子服务卡，判断宿主app是否存在且版本号符合要求
                            HonorCardUtils.isWidgetAvailable(
                                context = AppContext.get(),
                                packageName = recentCardServiceEntity.showPackageName,
                                cardClassName = recentCardServiceEntity.showClassName,
                                minPlatformVersion = recentCardServiceEntity.minPlatformVersion?.toIntOrNull()
                            ) == HonorCardUtils.FilterType.Valid
                        }

                        3 -> {
                            // Hap服务卡
                            when (recentCardServiceEntity.recallType) {
                                // Within type 3, recallType 1 requires the showPackageName app to
                                // be installed, while any other recallType is kept
                                // unconditionally.
                                1 -> {
                                    // 非泛入口唤回，判断充当宿主角色的app是否存在
                                    val isExistOfApp = HonorCardUtils.isExistOfApp(
                                        context = AppContext.get(),
                                        packageName = recentCardServiceEntity.showPackageName
                                    )
                                    isExistOfApp
                                }

                                else -> {
                                    // 泛入口唤回，不判断充当宿主角色的app是否存在
                                    true
                                }
                            }
                        }

                        else -> {
                            // 原生服务卡，不判断充当宿主角色的app是否存在
                            true
                        }
                    }
                }
                .map {
                    // 把RecentCardServiceEntity类型转换为RecentCardServicePermanent(领域类型)类型
                    it.toDomainModel()
                }
        } catch (e: Throwable) {
            LogUtils.e(e) //手动捕获异常
            mutableListOf()
        }
    }

    /**
     * 1、从sqllite数据库中获取card_service卡片服务表中所有数据，转换为RecentCardServiceEntity类型集合<br></br>
     * 2、把RecentCardServiceEntity类型转换为RecentCardServicePermanent(领域类型)类型
     * @return List<RecentCardServicePermanent>
     */
    override suspend fun getRecentRealCardServices(): List<RecentCardServicePermanent> {
        return try {
            //从sqllite数据库中获取card_service卡片服务表中所有数据，转换为RecentCardServiceEntity类型集合
            val oldRecentCardServiceList: MutableList<RecentCardServiceEntity> =
                recentCardServiceDao.getAllRecentCardService()
            LogUtils.d("getRecentRealCardServices oldRecentCardServiceList:${oldRecentCardServiceList.size}")
            // Uses the same rules as getRecentCardExternalDB: type 2 needs a Valid widget check,
            // type 3 with recallType 1 needs the host app installed, and every other entry stays.
            val recentCardServiceList: List<RecentCardServiceEntity> =
                oldRecentCardServiceList.filter { recentCardServiceEntity ->
                    when (recentCardServiceEntity.type) {
                        2 -> {
                            // 原子服务卡，判断宿主app是否存在且版本号符合要求
                            val filterType = HonorCardUtils.isWidgetAvailable(
                                context = AppContext.get(),
                                packageName = recentCardServiceEntity.showPackageName,
                                cardClassName = recentCardServiceEntity.showClassName,
                                minPlatformVersion = recentCardServiceEntity.minPlatformVersion?.toIntOrNull()
                            )
                            filterType == HonorCardUtils.FilterType.Valid
                        }

                        3 -> {
                            // Hap服务卡
                            when (recentCardServiceEntity.recallType) {
                                1 -> {
                                    // 非泛入口唤回，判断充当宿主角色的app是否存在
                                    val isExistOfApp = HonorCardUtils.isExistOfApp(
                                        context = AppContext.get(),
                                        packageName = recentCardServiceEntity.showPackageName
                                    )
                                    isExistOfApp
                                }

                                else -> {
                                    // 泛入口唤回，不需要判断平台版本高低
                                    true
                                }
                            }
                        }

                        else -> {
                            // 原生服务卡，不判断充当宿主角色的app是否存在
                            true
                        }
                    }
                }
            LogUtils.d("getRecentRealCardServices recentCardServiceList:${recentCardServiceList.size}")
            // 这里判断如果过滤后的列表与之前不同，需要删除数据库中的数据，并重新插入数据
            if (oldRecentCardServiceList.size != recentCardServiceList.size) {
                recentCardServiceDao.deleteAndInsertRecentCardService(recentCardServiceList = recentCardServiceList)
            }
            recentCardServiceList
                .sortedBy {
                    it.locate
                }.map {
                    // 把RecentCardServiceEntity类型转换为RecentCardServicePermanent(领域类型)类型
                    it.toDomainModel()
                }
        } catch (e: Throwable) {
            LogUtils.e("getRecentRealCardServices error $e") //手动捕获异常
            mutableListOf()
        }
    }

    /**
     * Delegates to the external DAO's reserveExternalDBByResource; failures are logged only.
     */
    suspend fun reserveExternalDBByResource(resource: String) {
        try {
            recentCardExternalDao.reserveExternalDBByResource(resource)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 保存到另外的数据库中
     */
    override suspend fun saveRecentCardExternalDB(recentServicePermanentList: List<RecentCardServicePermanent>) {
        // Domain models are handed to the DAO as they are, without the index-based entity
        // conversion used by saveRecentRealCardService.
        try {
            recentCardExternalDao.insertExternalData(recentServicePermanentList)
        } catch (e: Throwable) {
            LogUtils.e("saveRecentCardExternalDB $e")
        }
    }

    override suspend fun saveRecentFastApp(recentFastApp: RecentFastApp) {
        try {
            //获取当前系统时间
            val clickTime = getCurrentTime()
            // A null or empty time returns here before anything is written to either the database
            // or hiboard.
            if (clickTime.isNullOrEmpty()) {
                return
            }
            // The local row and the hiboard copy are built from the same clickTime and source
            // value, so both records carry the same click time.
            val recentFastAppEntity: RecentFastAppEntity =
                recentFastApp.toRecentFastAppEntity(clickTime, "20")
            //保存fastApp快应用数据到sqllite
            recentFastAppDao.insertRecentFastApp(recentFastAppEntity)
            //存储fastApp快应用打开到hiBoard服务
            saveRecentFastAppToHiboard(
                context = AppContext.get(),
                recentFastApp.toRecentFastAppEntity(clickTime, "20")
            )
        } catch (e: Throwable) {
            LogUtils.e(e) //手动捕获异常
        }
    }

    override suspend fun saveRecentRealCardService(recentServicePermanentList: List<RecentCardServicePermanent>) {
        try {
            // Each card's index in the incoming list is passed to toRecentCardServiceEntity; the
            // whole converted list then goes to deleteAndInsertRecentCardService in one call, the
            // same DAO method getRecentRealCardServices uses after filtering.
            val saveRecentCardServiceList: List<RecentCardServiceEntity> =
                recentServicePermanentList.mapIndexed { i, recentCardServicePermanent ->
                    recentCardServicePermanent.toRecentCardServiceEntity(i)
                }
            LogUtils.d(" saveRecentRealCardService saveRecentCardServiceList listSize=${saveRecentCardServiceList.size}")
            recentCardServiceDao.deleteAndInsertRecentCardService(recentCardServiceList = saveRecentCardServiceList)
        } catch (e: Throwable) {
            LogUtils.e(e) //手动捕获异常
        }
    }
}
