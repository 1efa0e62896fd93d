package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored task event (table task_event_info): the event map as JSON in content, the task key,
 * the task type, the insert time in ms, and updateState "1" once reported, "0" while pending.
 */
@Entity(tableName = "task_event_info")
data class TaskEventEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "index")
    var index: Int = 0,
    @ColumnInfo(name = "content")
    var data: String? = null,
    @ColumnInfo(name = "taskId")
    var taskId: String = "",
    @ColumnInfo(name = "taskType")
    var eventType: String? = null,
    @ColumnInfo(name = "insertTime")
    var createTime: Long = 0L,
    @ColumnInfo(name = "updateState")
    var status: String? = null,
)
