@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.SharedPreferences
import org.kodein.type.TypeReference

/**
 * SharedPreferences 的类型引用。
 */
class SharedPreferencesType : TypeReference<SharedPreferences>()
