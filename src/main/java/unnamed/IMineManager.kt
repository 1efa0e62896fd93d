package unnamed

import androidx.fragment.app.Fragment

/**
 * Contract of the "mine" tab, resolved from DI by the launcher.
 */
interface IMineManager {
    fun getMineFragment(jumpDestination: String?): Fragment?
}
