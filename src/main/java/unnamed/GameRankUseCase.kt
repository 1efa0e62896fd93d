package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

// The games rank list's use case (GameRankListViewModel); named apart from the card rank tab's RankUseCase.
class GameRankUseCase {

    /**
     * The repository is obtained from RankUseCaseRepositoryInit on first use.
     */
    private val gameRankRepository: GameRankRepository by lazy(RankUseCaseRepositoryInit)

    /**
     * Failures come back as a failed Result instead of being thrown.
     */
    suspend fun getLocalRankList(category: Category) = kotlin.runCatching {
        gameRankRepository.getLocalGameRankList(category)
    }

    suspend fun getRemoteGameRankList(isCardService: Boolean, category: Category) = kotlin.runCatching {
        gameRankRepository.remoteGameRankList(isCardService, category)
    }
}
