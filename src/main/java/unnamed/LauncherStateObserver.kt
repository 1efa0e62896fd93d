package unnamed

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observes "SPACE_LOAD_STATUS": once the spaces have loaded ("SPACE_LOAD_SUCCESS") the red-dot and
 * floating-window space configs are collected again; other values are ignored.
 */
class LauncherStateObserver(private val manager: LauncherFragmentManager) : Observer<String> {
    override fun onChanged(value: String) {
        if (value == "SPACE_LOAD_SUCCESS") {
            CoroutineScope(Dispatchers.Main).launch { RedDotSpaceInfoCollector(manager).collect() }
        }
    }
}
