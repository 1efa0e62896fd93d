/*
 * Maps each card type to a factory for a scope registry: Standard yields a StandardScopeRegistry
 * and SingleItem a SingleItemScopeRegistry, each call building a new instance.
 */
package unnamed

import org.kodein.di.bindings.ScopeRegistry
import org.kodein.di.bindings.SingleItemScopeRegistry
import org.kodein.di.bindings.StandardScopeRegistry

enum class CardType {
    /**
     * 加载标准卡片
     *
     */
    Standard() {
        override fun createItem(): ScopeRegistry = StandardScopeRegistry()
    },

    /**
     * 加载卡片单个item卡片
     *
     */
    SingleItem() {
        override fun createItem(): ScopeRegistry = SingleItemScopeRegistry()
    };

    /**
     * 根据卡片类型创建不同的卡片item
     */
    abstract fun createItem(): ScopeRegistry
}
