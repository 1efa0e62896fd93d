/*
 * When run, saves the clicked game model as a recent game in the view model's cache.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel

class HandleGameClickedCoroutine(
  val viewModel: GameFeaturedViewModel,
  val model: GameUniformModel
) {
    suspend fun run() {
        viewModel.cache.saveRecentGame(model)
    }
}
