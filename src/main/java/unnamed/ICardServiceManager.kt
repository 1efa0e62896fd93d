package unnamed

import androidx.fragment.app.Fragment

/**
 * Contract of the card-service feature, resolved from DI by the launcher.
 */
interface ICardServiceManager {
    fun getCardServiceFragment(jumpDestination: String?): Fragment?
}
