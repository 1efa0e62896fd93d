/*
 * Requests the remote avatar URL and hands the delivered value to the fragment's head-change
 * handler, with false as second argument.
 */
package unnamed

/**
 * 获取头像信息，并在回调中刷新头像
 */
class MineHeadChangeLoader(private val fragment: MineFragment) {
    suspend fun load() {
        AccountInfoManager.remoteHeadUrl(HeadChangeCallback(fragment))
    }

    class HeadChangeCallback(private val fragment: MineFragment) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            fragment.dealWithHeadChange(p1, false)
        }
    }
}
