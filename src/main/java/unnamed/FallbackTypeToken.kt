@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import java.lang.reflect.Type
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken

/** TypeToken 工具，获取泛型类型. */
inline fun <reified T : Any> T.typeToken(): Type = object : TypeReference<T>() {}.superType
