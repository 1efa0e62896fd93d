/*
 * Keeps monitor-link configuration and link events. Configuration is fetched through Retrofit and
 * mirrored into one Room database, while events live in a second database. Event URLs are
 * requested with OkHttp clients picked by event type. Services come from the application's Kodein
 * container, and both databases are built lazily, so nothing opens until a method needs it. Most
 * methods log errors and return null or 0 instead of throwing.
 */
package unnamed

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.monitorlink.bean.MonitorRequest
import com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDao
import com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDataBase
import com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkInfoDao
import com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkInfoDataBase
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkInfoEntity
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.toDomainModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import org.kodein.di.direct

class MonitorLinkRepositoryImp : DIAware{
    /**
     * Resolved lazily from the application, so AppContext must already hold a DIAware application
     * when di is first read.
     */
    override val di by lazy { (AppContext.getApplication() as DIAware).di }
    override val diContext: DIContext<*> get() = DefaultKeyHolder.DEFAULT_KEY
    override val diTrigger: DITrigger? get() = null

    private val apiService: MonitorLinkApi by lazy {
        (AppContext.getApplication() as DIAware).di.direct.instance<Retrofit>().create(MonitorLinkApi::class.java)
    }
    /**
     * Two tagged clients, one per event type; sendLinkEvent decides which one a call uses.
     */
    private val monitorAddApi: OkHttpClient by lazy {
      (AppContext.getApplication() as DIAware).di.direct.instance<OkHttpClient>(tag = "monitor_add")
    }
    private val monitorRecallApi:OkHttpClient by lazy {
        (AppContext.getApplication() as DIAware).di.direct.instance<OkHttpClient>(tag = "monitor_recall")
    }

    private val monitorLinkInfoDb by lazy {
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes, so stored rows are lost rather than migrated; the same holds for the event
        // database.
        Room.databaseBuilder(AppContext.getApplication(), MonitorLinkInfoDataBase::class.java, "MonitorLinkInfo.db")
            .fallbackToDestructiveMigration().build().monitorLinkInfo()
    }
    private val monitorLinkEventDb by lazy {
        Room.databaseBuilder(AppContext.getApplication(), MonitorLinkEventDataBase::class.java, "MonitorLinkEvent.db")
            .fallbackToDestructiveMigration().build().monitorLinkEvent()
    }

    suspend fun remoteMonitorLinkInfo(): List<MonitorLinkInfo>? {
        return try {
            val req = MonitorRequest(ArrayList())
            val data = apiService.getServiceAppMonitor(req).data
            // A null data or list returns null before the database is touched, so the cached rows
            // stay as they were.
            val list = data?.monitorLinkList ?: return null

            val localData = ArrayList<MonitorLinkInfoEntity>()
            list.forEach {
                // monitorConfigs are stored as a JSON string; a null list is stored as null.
                localData.add(MonitorLinkInfoEntity(it.serviceId, it.sourceServiceId, it.monitorConfigs?.toJson()))
            }
            val db = getMonitorLinkInfoDao()
            // The cache is replaced, not merged: old rows are deleted before the new ones go in,
            // so an empty list clears it.
            db.deleteAll()
            db.insertMonitorLinkInfo(localData)

            list.map { MonitorLinkJsonKt.toDomainModel(it) }
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    suspend fun localMonitorLinkInfo() = try {
        // A null result from getAll gives null; an empty one gives an empty list.
        getMonitorLinkInfoDao().getAll()?.map { it.toDomainModel() }
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }

    suspend fun localMonitorLinkEventInfo() = try {
        getMonitorLinkEventDao().getAll()?.map { it.toDomainModel() }
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }

    /**
     * A null event is ignored. Unlike the other methods, a database error here reaches the caller.
     */
    suspend fun insertMonitorLinkEvent(monitorLinkEventInfo: MonitorLinkEventInfo?) {
        if (monitorLinkEventInfo != null) {
            val linkEvent = MonitorLinkEventEntity(monitorLinkEventInfo.timeStamp, monitorLinkEventInfo.url)
            getMonitorLinkEventDao().insertMonitorLinkEvent(linkEvent)
        }
    }

    /**
     * A null time stamp is skipped, and failures are only logged.
     */
    suspend fun deleteMonitorLink(timeStamp: Long?) {
        if (timeStamp != null) {
            try {
                getMonitorLinkEventDao().deleteData(timeStamp)
            }catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    /**
     * 监测链接发生事件时调用请求
     * @param type card_add 服务卡片加到桌面
     *              recall_success 唤醒快应用成功
     * @param link 监测URL
     * @return 0 异常及失败；1  成功
     */
    fun sendLinkEvent(type: String?, link: String?): Int {
        // execute() blocks until the response arrives, so callers should run this off the main
        // thread. A null link returns 0.
        if (link != null) {
            try {
                // toHttpUrl throws for a malformed link, which the catch below turns into 0. Only
                // https links are sent.
                if (!link.toHttpUrl().isHttps) {
                    LogUtils.e("url error")
                    return 0
                }
                val request = Request.Builder().url(link).build()
                // Any type other than recall_success, including null, uses the card_add client.
                val api = when(type) {
                    "card_add" -> monitorAddApi
                    "recall_success" -> monitorRecallApi
                    else -> monitorAddApi
                }
                // use closes the response. Status 200 returns 1, while 404 or any other non-2xx
                // status returns 0.
                return api.newCall(request).execute().use { res ->
                    if (res.isSuccessful) {LogUtils.d("LinkEvent success"); 1} else 0
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return 0
    }

    fun getMonitorLinkInfoDao(): MonitorLinkInfoDao = monitorLinkInfoDb
    fun getMonitorLinkEventDao(): MonitorLinkEventDao = monitorLinkEventDb
}
