/*
 * Acts as a suspend block on a CoroutineScope, so it can be passed wherever such a block is
 * expected. The scope argument itself is never used.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one local switch value and then lets the manager apply the change.
 */
class UpdateLocalSwitchContinuation(
    private val manager: InnerSwitchesManager,
    private val switchKey: String,
    private val switchValue: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Boolean = manager.localSwitchRepository.updateLocalSwitch(switchKey, switchValue)
        LogUtils.i("updateOneLocalSwitch result $result")
        // Notification happens even when the update returned false, since that result is only
        // logged.
        manager.notifyLocalSwitchChanged(context, switchKey, switchValue)
    }
}
