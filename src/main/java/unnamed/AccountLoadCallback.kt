package unnamed

import com.hihonor.servicecore.utils.LogUtils

/**
 * Callback of the account reload started by the account app's broadcasts; only logs the end.
 */
object AccountLoadCallback : () -> Unit {
    override fun invoke() {
        LogUtils.i("loadAccountInfo after account broadcast finished")
    }
}
