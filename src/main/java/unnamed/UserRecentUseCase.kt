package unnamed

import kotlin.Result
import com.hihonor.servicecardcenter.feature.smallgame.data.UserRecentGameRepositoryImpl
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel

class UserRecentUseCase {
    val gameRepository: UserRecentGameRepository by lazy {
        UserRecentGameRepositoryImpl.getInstance()
    }

    suspend fun saveRecentGame(uniformGame: GameUniformModel) {
        gameRepository.saveRecentlyClickedGame(uniformGame)
    }

    /**
     * Repository exceptions become Result.failure instead of propagating, unlike saveRecentGame.
     */
    suspend operator fun invoke(): Result<List<GameUniformModel>> = runCatching {
        gameRepository.getRecentGames()
    }

    /**
     * True only when at least one row was deleted. Zero rows gives success(false), not a failure.
     */
    suspend fun deleteRecentGame(gameId: String): Result<Boolean> = runCatching {
        gameRepository.deleteRecentGame(gameId) > 0
    }

    suspend fun getUserRecent(): Result<List<RecentGameWrapper>> = runCatching {
        gameRepository.getRecentServices()
    }
}
