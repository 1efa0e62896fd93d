/*
 * Fetches pending entries without relatives; null if the DAO is absent.
 */
package unnamed

class OperationQueryAllJob(private val operationRepo: OperationRepository) {
    suspend operator fun invoke(): List<*>? {
        return operationRepo.dao?.getPendingWithoutRelative()
    }
}
