package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Preloading run after a tab switch in immersive mode; nothing is registered to preload yet.
 */
object PreloadManager {
    private val tasks = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    fun register(task: () -> Unit) { tasks.add(task) }

    fun preload() {
        Logger.d("PreloadManager", "preload ${tasks.size}")
        tasks.forEach { runCatching(it) }
    }
}
