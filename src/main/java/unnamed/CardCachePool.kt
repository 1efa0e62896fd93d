package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Snapshots of rendered cards, by card key, shown in place of a card until it renders again.
 */
object CardCachePool {
    private val pool = ConcurrentHashMap<String, CacheCardView>()

    fun get(cardKey: String): CacheCardView? = pool[cardKey]

    fun add(cardKey: String, cacheCardView: CacheCardView) {
        pool[cardKey] = cacheCardView
    }

    fun clear(cardKey: String) {
        pool.remove(cardKey)
    }
}
