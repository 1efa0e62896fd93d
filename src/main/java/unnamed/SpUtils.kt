package unnamed

import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

/** SharedPreferences by file name and key, on the application context (over [SPUtils]). */
object SpUtils {
    fun get(fileName: String, key: String, defValue: String): String =
        SPUtils.getString(serviceCoreGlobalContext, fileName, key, defValue) ?: defValue

    fun getString(fileName: String, key: String, defValue: String): String = get(fileName, key, defValue)

    fun getBoolean(fileName: String, key: String, defValue: Boolean): Boolean =
        SPUtils.getBoolean(serviceCoreGlobalContext, fileName, key, defValue)

    fun getLong(fileName: String, key: String, defValue: Long): Long =
        SPUtils.getLong(serviceCoreGlobalContext, fileName, key, defValue)

    fun put(fileName: String, key: String, value: Any?) = SPUtils.save(serviceCoreGlobalContext, fileName, key, value)

    fun putString(fileName: String, key: String, value: String?) = put(fileName, key, value)

    fun putLong(fileName: String, key: String, value: Long) = put(fileName, key, value)

    fun putAll(fileName: String, map: Map<String, Any?>) = SPUtils.saveDatas(serviceCoreGlobalContext, fileName, HashMap(map))
}
