package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecore.utils.Logger

/**
 * Follows the main pop menu ("MAIN_POP_MENU_STATUS"): while it shows, the manager holds the time
 * it opened (playVideo and replay then refuse to start); closing it clears the state.
 */
class PopMenuObserver(private val manager: PlayerManager) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        Logger.d("PlayerManager -> ", "pop menu showing = $value")
        manager.popMenuState = if (value) System.currentTimeMillis() else null
    }
}
