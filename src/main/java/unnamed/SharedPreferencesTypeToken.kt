package unnamed

import android.content.SharedPreferences

/**
 * Exists only to carry SharedPreferences as its generic supertype argument.
 */
class SharedPreferencesTypeToken : TypeReference<SharedPreferences>() {}
