/*
 * Stores resources in a repository and reads them back by unique id, turning failures into log
 * lines and null results instead of exceptions. Writes take a shared mutex, so inserts and the
 * aging cleanup that follows run for one caller at a time, while reads go straight to the
 * repository.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.data.model.HosResourceEntity
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object HosResourceManager {
    /**
     * A mutex created on first use; it guards only insertAndDeleteData.
     */
    private val entityDaoLazy by lazy { Mutex() }
    private val repository = HosResourceRepository()

    suspend fun queryResourceStr(uniqueId: String?): String? {
        // Null or empty ids return null without touching the repository.
        if (uniqueId.isNullOrEmpty()) {
            LogUtils4.warn("hos_manager_" + "HosResourceManager-> queryResourceStr, uniqueId isNullOrEmpty")
            return null
        }
        return try {
            repository.queryResourceStr(uniqueId)
        } catch (e: Exception) {
            LogUtils4.debug("hos_manager_" + "HosResourceManager-> queryResourceStr Exception")
            null
        }
    }

    /**
     * 存入数据库并删除超时数据
     */
    suspend fun insertAndDeleteData(
        resources: List<Resource>?,
        packageName: String?,
        channelType: String,
        bizData: String?,
        extra: String?
    ) {
        try {
            entityDaoLazy.withLock {
                if (!resources.isNullOrEmpty()) {
                    // Resources without a non-empty unique id are dropped, so after the filter
                    // toString() sees a real id.
                    val insertData = resources.filter { !it.baseInfo?.uniqueId.isNullOrEmpty() }.map { resource ->
                        val uniqueId = resource.baseInfo?.uniqueId.toString()
                        // Each entity gets one timestamp for both its creation time and its
                        // last-use time.
                        val currentTimeMillis = System.currentTimeMillis()
                        // A resource that does not serialize is stored with an empty string.
                        val resourceStr = resource.toJson() ?: ""
                        val entity = HosResourceEntity(
                            uniqueId = uniqueId,
                            resourceStr = resourceStr,
                            time = currentTimeMillis,
                            lastUseTime = currentTimeMillis,
                            // A null optional argument leaves that entity field at its default (null).
                            packageName = packageName,
                            channelType = channelType,
                            bizData = bizData,
                            extra = extra
                        )
                        entity
                    }
                    repository.insert(insertData)
                }
                // Aging cleanup runs even when there was nothing to insert.
                if (repository.isNeedCheckResourceAging()) {
                    repository.deleteAgingData()
                }
            }
        } catch (e: Exception) {
            LogUtils4.debug("hos_manager_" + "HosResourceManager-> insertAndDeleteData Exception")
        }
    }
}
