/*
 * Inserts an operation entity through the repository's dao, doing nothing when dao is null.
 */
package unnamed

suspend fun OperationRepository.insertOperationEntity(operationEntity: OperationEntity) {
    dao?.insert(operationEntity)
}
