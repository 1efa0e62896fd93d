package unnamed

/** Access to the operation table (OperationDaoImpl). */
interface OperationDao {
    suspend fun insert(entity: OperationEntity)

    /** Operations of a location itself (relativeId "-1") not yet expired (expireTime 0). */
    suspend fun getPendingWithoutRelative(): List<OperationEntity>

    /** Not yet expired operations of a location, by sortIndex. */
    suspend fun getPendingByLocation(location: String): List<OperationEntity>

    /** Not yet expired operations tied to an item (relativeId other than "-1"). */
    fun getPendingWithRelative(): List<OperationEntity>

    suspend fun getOperation(location: String, id: String, relativeId: String): OperationEntity?

    fun getByLocationAndRelative(location: String, relativeId: String): List<OperationEntity>

    /** One row per location and relativeId that holds more than 30 rows. */
    suspend fun getDuplicates(): List<OperationEntity>

    /** Operations with an expireTime set. */
    fun getExpired(): List<OperationEntity>

    suspend fun deleteOperation(location: String, id: String, relativeId: String)

    suspend fun update(entity: OperationEntity)

    fun deleteAll()
}
