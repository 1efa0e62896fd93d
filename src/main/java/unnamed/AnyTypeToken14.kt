package unnamed

import java.lang.reflect.Type
import unnamed.TypeReference

/** TypeToken 工具，获取泛型类型. */
inline fun <reified T : Any> typeToken(): Type = object : TypeReference<T>() {}.superType
