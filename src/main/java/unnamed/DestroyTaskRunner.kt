package unnamed

import com.hihonor.servicecore.utils.Logger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Work queued to run once the launcher is destroyed; [runTasks] runs and drops every queued task
 * (off the main thread). A failing task is logged and does not stop the others.
 */
object DestroyTaskRunner {
    private val tasks = ConcurrentLinkedQueue<() -> Unit>()

    fun addTask(task: () -> Unit) {
        tasks.add(task)
    }

    fun runTasks() {
        while (true) {
            val task = tasks.poll() ?: break
            try {
                task()
            } catch (e: Exception) {
                Logger.e("DestroyTaskRunner", "task failed: ${e.message}")
            }
        }
    }
}
