package unnamed

enum class CardType {
    /**
     * 加载标准卡片
     *
     */
    Standard() {
        // Each call returns a new LockedMemoryCache.
        override fun createItem(): AbstractResource = LockedMemoryCache()
    },

    /**
     * 加载卡片单个item卡片
     *
     */
    SingleItem() {
        override fun createItem(): AbstractResource = SingleItemResource()
    };

    /**
     * 根据卡片类型创建不同的卡片item
     */
    abstract fun createItem(): AbstractResource
}
