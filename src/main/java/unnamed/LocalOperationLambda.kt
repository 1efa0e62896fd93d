package unnamed

internal class LocalOperationLambda(
    private val repository: OperationRepository,
    private val location: String
) {

    /**
     * Returns null when the DAO is unavailable or the query returns null.
     */
    suspend operator fun invoke(): List<OperationInfo>? =
        (repository.operationConfDao ?: return null).queryByLocation(location)
            ?.map { it.toObject() }
}
