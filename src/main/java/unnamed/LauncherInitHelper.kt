package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * Completed once the launcher has built its tabs; dialog queries wait for it.
 */
object LauncherInitHelper {
    @JvmField val initSignal = CompletableDeferred<Unit>()
}
