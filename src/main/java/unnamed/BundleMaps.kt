package unnamed

import android.os.Bundle

/** The bundle's entries as a mutable map (entries with a null value are left out), for json requests to the hos manager. */
fun Bundle.toMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        get(key)?.let { map[key] = it }
    }
    return map
}
