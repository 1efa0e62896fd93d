package unnamed

/**
 * The user's switches (recommend, improve plan, participate activity, …) by key, each "on" or
 * "off"; [get] answers null for a key not held.
 */
data class SwitchStates(var values: MutableMap<String, String>? = null) {
    operator fun get(key: String): String? = values?.get(key)
}
