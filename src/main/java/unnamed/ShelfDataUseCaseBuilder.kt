package unnamed

import android.app.Application

/**
 * Builds a ShelfDataUseCase: callers set `config` in an apply block, then build() wires the use
 * case to the shelf repository (ShelfDataRepository: local cache and server), the category use case
 * (same cache strategy and category config) and the category services use case.
 */
class ShelfDataUseCaseBuilder(private val app: Application) {
    val config = ShelfDataUseCaseConfig()

    fun build(): ShelfDataUseCase {
        val shelfRepository = ShelfDataRepository.getInstance(app)
        return ShelfDataUseCase(
            app,
            config,
            shelfRepository,
            ShelfCategoryUseCase(shelfRepository, ShelfCategoryUseCaseConfig(config.cacheStrategy, config.categoryConfig)),
            ShelfCategoryServicesUseCase(shelfRepository)
        )
    }
}
