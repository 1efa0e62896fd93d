package unnamed

/** Access to task_event_info; callers run it off the main thread. */
interface TaskEventDao {
    fun queryAll(): List<TaskEventEntity>

    fun insert(entities: List<TaskEventEntity>)

    /** Deletes the events stored at the given insert time. */
    fun deleteByTime(time: Long)

    fun deleteAll()

    /** Marks every stored event as reported ("1"). */
    fun updateReportedStatus()

    /** Marks the stored events of one task as reported ("1"). */
    fun updateReportedStatus(taskId: String)
}
