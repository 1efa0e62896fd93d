/*
 * Writes one switch key and value through the manager's store, then logs the Boolean result.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

class UpdateOneLocalSwitchContinuation(val manager: InnerSwitchesManager, val switchKey: String, val switchValue: String)  {
    suspend operator fun invoke() {
        val result: Boolean = manager.store.updateSwitch(switchKey, switchValue)
        LogUtils.i(BoolFormatter.format("updateOneLocalSwitch result ", result))
    }
}
