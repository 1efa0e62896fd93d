package unnamed

/**
 * Written for MineFragment, which resets these two states (always to false) when it is lazily
 * loaded, hidden or asked about preloading. Nothing in the tree reads them; they hold the last value.
 */
class MinePageStateManager {
    var serviceCenterState = false
    var accountState = false

    fun resetServiceCenterState(state: Boolean) {
        serviceCenterState = state
    }

    fun resetAccountState(state: Boolean) {
        accountState = state
    }
}
