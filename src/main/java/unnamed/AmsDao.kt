package unnamed

/** Room DAO of the privacy_record table (implemented by [PrivacyRecordDao]). */
interface AmsDao {
    suspend fun deleteByAccountId(accountId: String?)

    suspend fun findByAccountAndType(accountId: String?, type: String?): AmsLocalRecord?

    suspend fun getAll(): List<AmsLocalRecord>

    suspend fun insert(record: AmsLocalRecord)
}
