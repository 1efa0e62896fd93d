/*
 * Stores a model in FastServiceDetailManager's cache under its service ID while holding that
 * manager's mutex, so the write is serialized with other holders of the lock.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import kotlinx.coroutines.sync.withLock

internal suspend fun putService(model: UniformModel) {
    FastServiceDetailManager.mutex.withLock(null) {
        FastServiceDetailManager.cache.put(model.getServiceId(), model)
    }
}
