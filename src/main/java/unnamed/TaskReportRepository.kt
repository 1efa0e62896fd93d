package unnamed

import com.hihonor.servicecore.taskeventreport.data.network.model.TaskEventInfos
import com.hihonor.servicecore.taskeventreport.data.network.model.TaskEventJson
import com.hihonor.servicecore.utils.LogUtils

/**
 * Repository class for task event data operations.
 * Reports task events over the network and gives access to the task event database.
 */
class TaskReportRepository {
    // Retrofit 接口实例
    val taskApiLazy: Lazy<TaskEventReportApi?> = lazy(TaskReportApiInitializer)

    // Room 数据库 DAO 实例
    val databaseLazy: Lazy<TaskEventDao> = lazy(TaskEventDaoInitializer)

    /**
     * Task event upload.
     *
     * @param tasks Task event information
     * @return the response code, or "-1" when there is none or the upload fails
     */
    suspend fun reportTask(tasks: List<TaskEventJson>): String {
        try {
            val infos = TaskEventInfos(
                tasks
            )
            // A null API (no Retrofit client yet) skips the request and falls through to "-1".
            val template = taskApiLazy.value?.reportTaskEvent(infos)
            LogUtils.d("taskReportTag result ${template?.cnMessage},code ${template?.code}")
            return template?.code ?: "-1"
        } catch (e: Throwable) {
            LogUtils.e("taskReportTag report fail message:${e.message}")
            return "-1"
        }
    }

    /**
     * Get the task events database access object.
     *
     * @return TaskEventDao
     */
    fun taskEventDao(): TaskEventDao = databaseLazy.value
}
