/*
 * Kodein TypeReference subclass that captures SharedPreferences as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.SharedPreferences
import org.kodein.type.TypeReference

class SharedPreferencesTypeToken : TypeReference<SharedPreferences>() {}
