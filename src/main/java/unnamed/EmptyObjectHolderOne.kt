@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * 空的对象容器
 */
class EmptyObjectHolderOne : TypeReference<Any>()
