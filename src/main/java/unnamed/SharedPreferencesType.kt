package unnamed

import android.content.SharedPreferences
import unnamed.TypeReference

/**
 * SharedPreferences 的类型引用。
 */
class SharedPreferencesType : TypeReference<SharedPreferences>()
