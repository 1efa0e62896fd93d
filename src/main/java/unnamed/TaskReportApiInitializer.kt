/*
 * Creates the task report API from the manager's Retrofit client. When it runs through a lazy, a
 * null result stays cached.
 */
package unnamed

import retrofit2.Retrofit

/**
 * 创建任务事件上报接口，Retrofit 未初始化时返回 null
 */
object TaskReportApiInitializer : () -> TaskEventReportApi? {
    override fun invoke(): TaskEventReportApi? {
        val client: Retrofit? = TaskReportManager.retrofitClient
        return client?.create(TaskEventReportApi::class.java)
    }
}
