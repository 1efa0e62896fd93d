/*
 * Stores and reads expired Resource records through a ResourceDatabase DAO, with each record held
 * as a Moshi JSON string. Inserts and deletes first convert resources to entities through
 * RecallUtils and stamp each with the caller's package name. queryOldData reads the rows that
 * dao.queryExpired returns for cutoffTime and then removes rows with dao.deleteExpired for the
 * same cutoff, so callers set cutoffTime beforehand; it starts at -1. getLastCheckExpireTime loads
 * the last check time from shared preferences once and caches it in lastCheckExpireTime.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.data.ResourceDatabase
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils

class HosExpireResourceRepositoryImpl {

    /**
     * Lazy, so the database instance is fetched only on the first DAO access, not when the
     * repository is built.
     */
    private val daoLazy: Lazy<ExpireResourceDao> = lazy {
        ResourceDatabase.getInstance().expireResourceDao()
    }

    private val dao: ExpireResourceDao
        get() = daoLazy.value

    // 上次检测时间
    @JvmField
    var lastCheckExpireTime = -1L
    /**
     * Shared cutoff passed to both queryExpired and deleteExpired, so reading and purging use the
     * same bound.
     */
    var cutoffTime = -1L

    /**
     * -1 means "not loaded yet"; once loaded, even as 0, the preference is not read again. A
     * stored time later than the current clock is deleted and replaced by 0, so a saved value
     * ahead of now returns 0.
     */
    fun getLastCheckExpireTime(): Long {
        if (lastCheckExpireTime == -1L) {
            lastCheckExpireTime = SPUtils.getLong(
                AppContext.getContext(),
                "hos_resource_expire",
                "hos_resource_expiretime",
                0L
            )
            val curTime = System.currentTimeMillis()
            if (lastCheckExpireTime > curTime) {
                SPUtils.delete(
                    AppContext.getContext(),
                    "hos_resource_expire",
                    "hos_resource_expiretime"
                )
                lastCheckExpireTime = 0L
                LogUtils4.error("hos_manager_HosExpireResourceRepositoryImpl-> lastCheckExpireTime record illegal, reset")
            }
        }
        return lastCheckExpireTime
    }

    suspend fun queryData(expireResourceId: String): Resource? {
        val queryData = dao.queryById(expireResourceId)?.resourceStr
        // A missing row and a blank JSON string both end here with null.
        if (queryData.isNullOrBlank()) {
            LogUtils4.debug("hos_manager_HosExpireResourceRepositoryImpl-> expireResourceId = $expireResourceId query data is null")
            return null
        }
        return MoshiUtils.fromJson(queryData, Resource::class.java)
    }

    suspend fun deleteExpiredResources(resources: List<Resource>, packName: String?): Int {
        // Each entity's packagename is replaced by packName, which may be null.
        val data = resources.map { resource ->
            with(RecallUtils) { resource.toExpireEntity() }.let {
                it.copy(packagename = packName)
            }
        }
        LogUtils4.debug("hos_manager_HosExpireResourceRepositoryImpl-> delete,pack = $packName")
        return dao.deleteResources(data)
    }

    suspend fun queryOldData(packName: String?): List<Resource>? {
        val list = dao.queryExpired(cutoffTime)
        LogUtils4.debug("hos_manager_HosExpireResourceRepositoryImpl-> queryOldData,pack = $packName ,size = ${list?.size}")
        // mapNotNull drops rows whose JSON does not parse; time and package name are taken from
        // the row, overriding the JSON values.
        val result = list?.mapNotNull {
            val resource = MoshiUtils.fromJson<Resource>(it.resourceStr, Resource::class.java)
            resource?.time = it.time.toString()
            resource?.packageName = it.packagename
            resource
        }
        // The purge runs after mapping, even when the query returned null, so the returned list
        // holds rows read before deletion.
        deleteForTime(packName)
        return result
    }

    private suspend fun deleteForTime(packName: String?) {
        LogUtils4.debug("hos_manager_HosExpireResourceRepositoryImpl-> deleteForTime:packName = $packName")
        dao.deleteExpired(cutoffTime)
    }

    suspend fun insertExpiredResources(resources: List<Resource>, packName: String?) {
        val data = resources.map { resource ->
            with(RecallUtils) { resource.toExpireEntity() }.let {
                it.copy(packagename = packName)
            }
        }
        LogUtils4.debug("hos_manager_HosExpireResourceRepositoryImpl-> insert,pack = $packName ,size = ${resources.size}")
        dao.insertResources(data)
    }
}
