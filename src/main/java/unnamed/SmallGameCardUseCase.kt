package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.data.SmallGameCardRepositoryImpl

/**
 * The game widget's data: the game card rows kept behind the games-card content provider.
 */
class SmallGameCardUseCase {
    val repository: SmallGameDataRepository by lazy { SmallGameCardRepositoryImpl() }
}
