package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecore.liveeventbus.LiveEventBus

/**
 * The games feature's listener for the agreement page's result. SmallGameInitializer registers it
 * (as SmallGameModuleProvider.gameService) while the agreement is not yet accepted. On
 * "AGREEMENT_CONFIRM" it unregisters itself and refreshes the game widgets, which showed the
 * no-data layout until then; any other result is ignored.
 */
object SmallGameAgreementObserver : Observer<String> {
    override fun onChanged(value: String) {
        if (value != "AGREEMENT_CONFIRM") return
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).removeObserver(this)
        SmallGameCardManager.refreshSmallGameCard(AppContext.getContext())
    }
}
