/*
 * Flattens every group's resources into one list on the IO dispatcher and hands it to
 * HosResourceManager.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.recall.data.bean.SpaceResourceGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun insertAndDeleteResources(resources: List<SpaceResourceGroup>?, spaceId: String, userId: String) =
    withContext(Dispatchers.IO) {
        val listResources = mutableListOf<Resource>()
        // A null group list or a group with null resources adds nothing.
        resources?.forEach {
            it.resources?.let { it1 -> listResources.addAll(it1) }
        }
        HosResourceManager.insertAndDeleteData(listResources, spaceId, userId, null, null)
    }
