/*
 * Supplies a new BusinessPushUseCase on each call and serves as a lazy initializer.
 */
package unnamed

object AdRepositoryFactory : () -> BusinessPushUseCase {
    override fun invoke(): BusinessPushUseCase {
        return BusinessPushUseCase()
    }
}
