package unnamed

/**
 * Run (on IO) when HosManagerService.onBind refuses a caller that is not in the sign whitelist.
 * No report of this event exists in the tree, so it only logs (GUESS).
 */
class PkgNotPassedAction {
    suspend operator fun invoke() {
        LogUtils4.info("hos_manager_" + "bind refused: caller not in whitelist")
    }
}
