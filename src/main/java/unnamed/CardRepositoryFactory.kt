/*
 * Supplies a new CardRepository on each call and serves as a lazy initializer.
 */
package unnamed

object CardRepositoryFactory : () -> CardRepository {
    override fun invoke(): CardRepository {
        return CardRepository()
    }
}
