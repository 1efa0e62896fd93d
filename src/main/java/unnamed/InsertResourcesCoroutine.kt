/*
 * Flattens the resources of all given space resource groups into one list and stores it through
 * the repository as expired resources under tag, logging failures.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.recall.data.bean.SpaceResourceGroup
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HosExpireResourceManager.InsertResourcesCoroutine(
        it: List<SpaceResourceGroup>?, tag: String) {
        val list: MutableList<Resource> = ArrayList()
        // Null input or groups with null resources add nothing; an empty list is still passed to
        // the insert.
        if (it != null) {
            for (spaceResultGroup in it) {
                val current: List<Resource>? = spaceResultGroup.resources
                current?.let {
                    list.addAll(it)
                }
            }
        }
        try {
            repository.insertExpiredResources(list, tag)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val errMsg = "HosExpireResourceManager-> " + "insertResources,err = " + e.toString()
            LogUtils.e("hos_manager_$errMsg")
        }
    }
