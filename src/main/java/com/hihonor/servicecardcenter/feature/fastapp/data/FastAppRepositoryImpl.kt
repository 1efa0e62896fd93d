/*
 * Keeps a user's chosen quick-app list in a local Room table and syncs it with a remote service
 * and a content provider. remoteRapidDiy fetches the list over the network. When the response code
 * is "1" it replaces the local rows through saveFastAppRapidNew. It then returns a group tagged
 * "SUCCESS" or "SERVER ERROR". saveRapidDiy replaces the rows from a domain list, and both write
 * paths then ask widgets to refresh, while localRapidDiy and getRapidDataObservable only read the
 * table. saveFastDiyApp hands the service ids to a content provider and uploads them over the
 * network unless the provider answers with the success code.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
import com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDatabase
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.RapidCategoryJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.UploadServicesRequest
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.RapidRetrofitService
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.SearchFastAppRequest
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.AppContext
import unnamed.DeviceInfoHelper2
import org.kodein.di.DIAware
import org.kodein.di.DI
import unnamed.FastAppGroup
import unnamed.ContentProviderHelper
import unnamed.RapidDiyRepository
import org.kodein.di.instance
import kotlin.coroutines.cancellation.CancellationException
import unnamed.FastAppMapperKt

/**
 * A single object, so every caller shares one lazily built DAO and one injected Retrofit service.
 */
object FastAppRepositoryImpl : RapidDiyRepository, DIAware {
    private const val BUNDLE_KEY_RESULT_CODE = "resultCode"
    private const val HIBOARD_UPLOAD_SUCCESS_CODE = "10000"
    private const val TAG = "FastAppRepositoryImpl"
    /**
     * Resolved on first use; this throws if the application object does not implement DIAware.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }
    /**
     * Resolved through di on first access, which in turn looks up the application object.
     */
    private val fastAppRetrofitService: RapidRetrofitService by instance()
    /**
     * Built on first access. fallbackToDestructiveMigration recreates the tables when no migration
     * exists for a schema change, dropping any stored rows.
     */
    private val fastAppDao: FastAppDao by lazy {
        Room.databaseBuilder(
            AppContext.getContext(), FastAppDatabase::class.java, "FastApps.db"
        ).fallbackToDestructiveMigration().build().apps()
    }

    /**
     * Clears the rapid table and then inserts diyServices, so a response with null data or null
     * diyServices leaves the table empty. Exceptions are logged and swallowed, so remoteRapidDiy
     * still reports "SUCCESS" after a failed save.
     */
    private suspend fun saveFastAppRapidNew(json: ResponseTemplate<RapidCategoryJson>) {
        try {
            SPUtils.save(AppContext.getContext(), "fastApp_diy", "has_record", 1)
            fastAppDao.deleteRapidData()
            json.data?.diyServices?.let { services ->
                fastAppDao.insertRapidFastAppsNew(services.map { it.toEntity() })
            }
            // Reached only when the delete and insert both completed without throwing.
            DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(AppContext.getContext(), "refreshRecentCardData")
        } catch (e: Exception) {
            Logger.e(TAG, "saveFastAppRapidNew failed")
        }
    }

    override suspend fun remoteRapidDiy(): FastAppGroup {
        Logger.d(TAG, "remoteRapidDiy start")
        val dc = FastAppGroup()
        // Any Throwable other than coroutine cancellation ends as "SERVER ERROR"; cancellation
        // is rethrown.
        return try {
            val template = fastAppRetrofitService.searchFastAppAsync(SearchFastAppRequest(0))
            Logger.i(TAG, "remoteRapidDiy code is ${template.code}")
            // Only code "1" counts as success. The data is saved before conversion, so the
            // returned group does not depend on whether the save worked.
            if (template.code == "1") {
                saveFastAppRapidNew(template)
                // With null data, apps stays null while name is still "SUCCESS".
                val category = template.data?.let { it.toDomainModel() }
                dc.name = "SUCCESS"
                dc.apps = category?.diyServices
            } else {
                Logger.d(TAG, "remoteRapidDiy message is %s", template.cnMessage)
                dc.name = "SERVER ERROR"
            }
            dc
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            dc.name = "SERVER ERROR"
            dc
        }
    }

    /**
     * Returns false on any Exception. A null list clears the table and still returns true.
     */
    override suspend fun saveRapidDiy(list: List<FastApp>?): Boolean {
        Logger.d(TAG, "saveRapidDiy start")
        try {
            fastAppDao.deleteRapidData()
            list?.let {
                fastAppDao.insertRapidFastAppsNew(it.map { app -> FastAppMapperKt.toRapidEntity(app) })
            }
            DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(AppContext.getContext(), "refreshRecentCardData")
        } catch (e: Exception) {
            Logger.e(TAG, "saveFastAppRapidNew failed")
            return false
        }
        return true
    }

    /**
     * Room LiveData emits again whenever the table changes, for example after either save method
     * runs.
     */
    fun getRapidDataObservable(): LiveData<List<RapidFastAppEntity>> {
        return fastAppDao.getRapidDataObservable()
    }

    /**
     * Returns an empty list both on a read failure and when no rows exist; only the log tells
     * these cases apart.
     */
    override suspend fun localRapidDiy(): List<RapidFastAppEntity> {
        Logger.d(TAG, "localRapidDiy start")
        var list = mutableListOf<RapidFastAppEntity>()
        try {
            list = fastAppDao.getAllRapidData().toMutableList()
        } catch (e: Throwable) {
            Logger.e(TAG, "localRapidDiy fail $e")
        }
        if (list.isEmpty()) {
            Logger.d(TAG, "data is null")
        }
        return list
    }

    override suspend fun saveFastDiyApp(context: Context, list: List<FastApp>?) {
        try {
            Logger.d(TAG, "saveFastDiyApp serviceIdStr")
            // A null list gives a null serviceIdStr, which is still passed to the provider call.
            val serviceIdStr = list?.map { it.serviceId }?.toJson()
            val bundle =
                ContentProviderHelper.call(context, "content://com.example.board.provider.getFastAppInfo", "fast_apps_diy_save", serviceIdStr, null)
            // A null bundle yields a null resultCode, which never equals the success code, so the
            // network upload then runs.
            val resultCode = bundle?.getString(BUNDLE_KEY_RESULT_CODE)
            Logger.d(TAG, "saveFastDiyApp getResultCode = $resultCode")
            uploadCustomFastData(resultCode, list)
        } catch (e: Exception) {
            Logger.e(TAG, "saveFastDiyApp Exception is $e")
        }
    }

    /**
     * Acts as the fallback path for saveFastDiyApp, so a thrown network error ends in that
     * method's catch block.
     */
    private suspend fun uploadCustomFastData(resultCode: String?, list: List<FastApp>?) {
        // Nothing to upload when the provider already reported success.
        if (resultCode == HIBOARD_UPLOAD_SUCCESS_CODE) return
        list?.map { it.serviceId }?.let { serviceIds ->
            val request = UploadServicesRequest(serviceIds, if (DeviceUtils.isLowMagicVersion()) 1 else 0)
            // The response is only logged; its code does not change any stored state.
            val uploadMyPermanentsResult = fastAppRetrofitService.uploadMyFastServices(request)
            Logger.d(
                TAG,
                "saveFastDiyApp uploadMyPermanentsResult =" + uploadMyPermanentsResult.cnMessage
            )
        }
    }
}
