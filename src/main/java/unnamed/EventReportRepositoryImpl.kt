/*
 * Sends usage events to a remote endpoint and keeps the ones that must be sent again in a local
 * Room database. insertEventReport posts one event through the lazily created Retrofit service.
 * Depending on the response code, or on a thrown exception, it stores the event or deletes its
 * stored copy. getEventReports reads the stored rows back as domain objects, so they can be passed
 * to insertEventReport again with isRetry set. All local reads and writes go through one lazily
 * built DAO, and deleting a single event matches on its timestamp.
 */
package unnamed

import androidx.room.Room
import com.hihonor.servicecardcenter.eventreport.data.database.EventReportDatabase
import com.hihonor.servicecardcenter.eventreport.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo
import com.hihonor.servicecore.network.RetrofitClientManager
import com.hihonor.servicecore.utils.Logger

class EventReportRepositoryImpl : EventReportDao {
    /**
     * Created on first use from the shared Retrofit instance, so no service is built until the
     * first report is sent.
     */
    private val eventReportService by lazy {
        val retrofit = RetrofitClientManager.retrofit
        retrofit.create(EventReportApi::class.java)
    }
    /**
     * Built on first access; fallbackToDestructiveMigration makes Room drop and recreate the
     * tables when the schema version changes without a migration, which discards any stored
     * events.
     */
    private val eventReportDao: EventReportDao2 by lazy {
        Room.databaseBuilder(
            AppContext.getAppContext(),
            EventReportDatabase::class.java, "yyb_event_report.db"
        ).fallbackToDestructiveMigration().build().eventReportDao()
    }

    fun getEventDao(): EventReportDao2 {
        return eventReportDao
    }

    /**
     * isRetry marks an event that is being sent again; it decides whether a success code deletes
     * the stored row and whether a failure stores the event.
     */
    override suspend fun insertEventReport(eventReportInfo: EventReportInfo, isRetry: Boolean) {
        try {
            val request = ServiceCenterUtils.toEventReportRequest(eventReportInfo)
            val response = eventReportService.reportEvent(request)
            Logger.d(
                TAG,
                "report: ${eventReportInfo.timeStamp},isRetry: $isRetry" + ",responseCode: ${response.code}"
            )
            // "101" stores the event locally; "1" and "102" remove a stored event when retrying
            when (response.code) {
                "101" -> {
                    insertEvent(eventReportInfo)
                }

                "1", "102" -> {
                    if (isRetry) {
                        deleteEvent(eventReportInfo)
                    }
                }

                else -> {
                    Logger.i(TAG, "reportEvent unknown code: ${response.code}")
                }
            }
        } catch (e: Exception) {
            // On a first attempt, a thrown exception such as a network failure stores the event
            // for later; a failed retry stores nothing new and leaves the stored rows unchanged.
            if (!isRetry) {
                insertEvent(eventReportInfo)
            }
            Logger.e(TAG, "report error event: ${eventReportInfo.timeStamp}, $e")
        }
    }

    override suspend fun deleteEventReports(eventReportInfoList: List<EventReportInfo>) {
        Logger.d(TAG, "deleteEvents size: ${eventReportInfoList.size}")
        // Each domain object is converted to an entity and all of them are deleted in one DAO
        // call; an empty list still reaches the DAO.
        val eventList = eventReportInfoList.map {
            ServiceCenterUtils.toEventReportEntity(it)
        }
        getEventDao().delete(eventList)
    }

    override suspend fun getEventReports(): List<EventReportInfo> {
        // queryAll may yield null, and then allEvents stays null; otherwise each row's nested
        // device and event data is copied field by field into new domain objects, with the event
        // list made mutable.
        val allEvents = getEventDao().queryAll()?.map { eventReportEntity ->
            EventReportInfo(
                DeviceInfo(
                    wxApiVersion = eventReportEntity.deviceInfo.wxApiVersion,
                    wxOpenSdkVersion = eventReportEntity.deviceInfo.wxOpenSdkVersion,
                    androidVersion = eventReportEntity.deviceInfo.androidVersion,
                    oaId = eventReportEntity.deviceInfo.oaId,
                    honorOaId = eventReportEntity.deviceInfo.honorOaId,
                    deviceMode = eventReportEntity.deviceInfo.deviceMode
                ),
                ParamInfo(
                    eventReportEntity.paramInfo.eventList.map { event ->
                        EventInfo(
                            eventType = event.eventType,
                            operateTime = event.operateTime,
                            categoryCode = event.categoryCode,
                            posCategory = event.posCategory,
                            posInCategory = event.posInCategory,
                            exposureType = event.exposureType,
                            trackData = event.trackData
                        )
                    }.toMutableList()
                ),
                eventReportEntity.timeStamp
            )
        }
        Logger.d(TAG, "getAllEvents size: ${allEvents?.size}")
        // A null query result becomes an empty list, so callers never receive null.
        return allEvents ?: emptyList()
    }

    suspend fun insertEvent(eventReportInfo: EventReportInfo) {
        Logger.d(TAG, "insertEvent: ${eventReportInfo.timeStamp}")
        getEventDao().insert(ServiceCenterUtils.toEventReportEntity(eventReportInfo))
    }

    suspend fun deleteEvent(eventReportInfo: EventReportInfo) {
        Logger.d(TAG, "deleteEvent: ${eventReportInfo.timeStamp}")
        // Rows are matched by timestamp alone; an event whose timeStamp is null is skipped and
        // nothing is deleted.
        eventReportInfo.timeStamp?.let {
            getEventDao().deleteByTimeStamp(it)
        }
    }

    companion object {
        private const val TAG = "YYB_EventReportRepositoryImpl"
    }
}
