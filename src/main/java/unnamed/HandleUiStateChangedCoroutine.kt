package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleUiStateChangedCoroutine(val fragment: GameFeaturedFragment) {
    /** Runs the save in the given scope (the fragment's view lifecycle scope). */
    fun start(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch { run() }
    }

    suspend fun run() {
        // Only true is ever stored here, so this method never clears the flag once it is saved.
        withContext(Dispatchers.IO) {
            // Falls back to the application context when the fragment is detached
            SPUtils.save(
                fragment.context ?: AppContext.getAppContext(),
                "sp_game_feature_fragment",
                "key_feature_has_data",
                true
            )
        }
    }
}
