/*
 * Converts JSON object keys to snake case and flattens the object's top-level entries into an
 * ordered string map.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.regex.Pattern

object JsonKeyUtils {

    /**
     * Puts an underscore before each ASCII capital and lowercases it, so "userName" becomes
     * "user_name" and "Name" becomes "_name".
     */
    fun toSnakeCase(str: String): String {
        val regex = "[A-Z]"
        try {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(str)
            val sb = StringBuffer()
            while (matcher.find()) {
                matcher.appendReplacement(sb, '_'.toString() + (matcher.group(0)?.lowercase() ?: ""))
            }
            matcher.appendTail(sb)
            return sb.toString()
        } catch (e: Exception) {
            return str
        }
    }

    fun jsonToLinkedMap(json: String): LinkedHashMap<String, String> {
        val data = LinkedHashMap<String, String>()
        try {
            val root = JSONObject(json)
            val keys: Iterator<String> = root.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = root[key].toString()
                // Replacing "ID" first gives "userID" → "userId" → "user_id" instead of
                // "user_i_d"; values are stored through toString, so nested objects become JSON
                // text.
                data[toSnakeCase(key.replace("ID", "Id"))] = value
            }
        } catch (e: JSONException) {
            logError("track: json2LinkHashMap parser error: $e")
        }
        return data
    }

    private fun logError(content: String) {
        LogUtils.e("hos_manager_" + content)
    }
}
