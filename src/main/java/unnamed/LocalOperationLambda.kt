/*
 * Loads pending operations for one location and maps them to OperationInfo; it returns null when
 * the repository has no DAO or the query gives null.
 */
package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo

internal class LocalOperationLambda(
    private val repository: OperationRepository,
    private val location: String
) {

    suspend operator fun invoke(): List<OperationInfo>? {
        return (repository.dao ?: return null).getPendingByLocation(location)
            ?.map { it.toOperationInfo() }
    }
}
