/*
 * Prunes duplicate operations through the repository's dao: it lists the duplicate groups, fetches
 * each group's operations, and scans them in query order against one shared map of the latest
 * expire time per location and relative id.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

class OperationDeletionCoroutine(
    private val repository: OperationRepository
) : suspend () -> Unit? {

    override suspend fun invoke(): Unit? {
        // Shared across all records, so a key seen while scanning an earlier record still counts
        // in later ones.
        val latestTimes: MutableMap<String, Long> = LinkedHashMap()
        // Returns null, not Unit, when the dao or the duplicate list is missing.
        val dao = repository.dao ?: return null
        val records = dao.getDuplicates() ?: return null
        for (record in records) {
            val operations = repository.dao?.getByLocationAndRelative(record.location, record.relativeId) ?: continue
            // Deletes each record that is older than one already seen for the same location and category.
            for (operation in operations) {
                LogUtils.i("deleteOperationBy30 getData:$operation")
                val key = operation.location + operation.relativeId
                if (latestTimes.containsKey(key)) {
                    val time = operation.expireTime
                    val storedTime = latestTimes[key]
                    if (storedTime != null) {
                        // Equal times are kept; for example, expire times 300 then 200 for one key
                        // delete the 200 operation, while 200 then 300 keep both and store 300.
                        if (storedTime > time) {
                            LogUtils.i("deleteOperationBy30 delete: id = ${operation.id} ; loaction = ${operation.location}")
                            repository.dao?.deleteOperation(operation.location, operation.id, operation.relativeId)
                            continue
                        }
                        latestTimes[key] = time
                    }
                    continue
                }
                latestTimes[operation.location + operation.relativeId] = operation.expireTime
            }
        }
        return Unit
    }
}
