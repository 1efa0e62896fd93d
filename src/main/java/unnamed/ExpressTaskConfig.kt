package unnamed

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The express task configuration handed to the tracker: read from MMKV once at start ([init]) and
 * again on each [load].
 */
object ExpressTaskConfig {
    private const val KEY = "express_task_config"
    private val config = MutableStateFlow("")

    fun init() {
        load()
    }

    fun load(): StateFlow<String> {
        config.value = runCatching { MMKV.defaultMMKV().decodeString(KEY, "") }.getOrNull() ?: ""
        return config
    }
}
