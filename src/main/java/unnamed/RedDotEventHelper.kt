/*
 * Static helpers for event reporting and click handling. They forward tracking events, validate
 * event IDs and parameter maps, and check a link's native app target. They also turn OperationInfo
 * into a RedDotOperationEvent or its JSON. The rest are general utilities for hex strings, dynamic
 * proxies, argument checks, and set hashing, equality and removal.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.reddot.event.RedDotOperationEvent
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Objects
import unnamed.LogUtils4 as AppLogger

object RedDotEventHelper {

    fun reportEvent(eventName: String, params: LinkedHashMap<String, String>) {
        TrackManagerImpl.instance
            .trackEvent(0, eventName, params)
    }


    @JvmField
    var defaultIndex: Int = -1

    /**
     * Accepts IDs of 1 to 256 characters: a 256-character ID passes, while an empty or
     * 257-character ID is logged and rejected.
     */
    @JvmStatic
    fun validateEventId(eventId: String): Boolean {
        if (eventId.isEmpty()) {
            AppLogger.log("hos_manager_" + "EventId is unreasonable，please check it again")
            return false
        }
        if (eventId.length > 256) {
            AppLogger.log("hos_manager_" + "EventId is too long!")
            return false
        }
        return true
    }

    /**
     * Rejects, in order, an empty map, a map whose only key is constants or _constants, and a map
     * with more than 2048 entries or whose toString is longer than 204,800 characters (200 *
     * 1024); each rejection is logged.
     */
    @JvmStatic
    fun validateMapValue(mapValue: Map<String, Any>): Boolean {
        // mapValue must not be empty
        if (mapValue.isEmpty()) {
            AppLogger.log("hos_manager_" + "mapValue has not data.so,The data will be empty")
            return false
        }

        // Only contains key constants or _constants
        if (mapValue.size == 1 && (mapValue["constants"] != null || mapValue["_constants"] != null)) {
            AppLogger.log("hos_manager_" + "The key can't be constants or _constants")
            return false
        }
        if (mapValue.toString().length > 200 * 1024 || mapValue.size > 2048) {
            AppLogger.log("hos_manager_" + "Map data is too big!")
            return false
        }
        return true
    }

    /**
     * Returns the code of the first failing check, in this order: no nativeParam, named package
     * not installed, installed version below minVersionCode, empty deepLink, then a deep link that
     * isUriHasResolve rejects. Returns ClickResult(true) only when all checks pass.
     */
    fun checkNativeLinkInfo(ctx: Context, link: Link): ClickResult {
        LogUtils.d("click_nativeLinkInfoCheck: $link")
        val nativeLink = link.nativeParam
            ?: return ClickResult(
                false,
                20022
            )
        if (!nativeLink.pkgName.isNullOrEmpty() && !AppUtils.isExistOfPackage(nativeLink.pkgName)) {
            LogUtils.d("click_nativeLinkInfoCheckError: pkg not install: ${nativeLink.pkgName}")
            return ClickResult(
                false,
                1003
            )
        }
        // A minVersionCode that is null or not an integer, such as "1.2", yields null and skips
        // the version check; an empty pkgName also skips it.
        val versionCodePatch = nativeLink.minVersionCode?.toLongOrNull()
        if (versionCodePatch != null && !nativeLink.pkgName.isNullOrEmpty()) {
            if (AppUtils.getVersionCode(nativeLink.pkgName) < versionCodePatch.toLong()) {
                LogUtils.d("click_nativeLinkInfoCheckError: pkg version less than minVersion")
                return ClickResult(
                    false,
                    1014
                )
            }
        }
        // The package checks run first, so an uninstalled package returns 1003 even when deepLink
        // is also empty.
        if (nativeLink.deepLink.isNullOrEmpty()) {
            LogUtils.d("click_nativeLinkInfoCheckError: deepLink can not be null")
            return ClickResult(
                false,
                20018
            )
        }
        if (!AppUtils.isUriHasResolve(nativeLink.deepLink, nativeLink.pkgName)) {
            LogUtils.d("click_nativeLinkInfoCheckError: deepLink has no resolve :${nativeLink.deepLink}")
            return ClickResult(
                false,
                1004
            )
        }
        return ClickResult(true)
    }

    /**
     * Returns null only for a null operationInfo; otherwise each of the five fields set below gets
     * an empty string in place of null.
     */
    fun toRedDotEvent(
        operationInfo: OperationInfo?,
        operationAction: String?
    ): RedDotOperationEvent? {
        if (operationInfo != null) {
            val redDotOperationEvent = RedDotOperationEvent()
            redDotOperationEvent.activityId = operationInfo.id ?: ""
            redDotOperationEvent.location = operationInfo.location ?: ""
            redDotOperationEvent.noticeType = operationInfo.activityInfo?.activityType ?: ""
            redDotOperationEvent.relativeId = operationInfo.relativeId ?: ""
            redDotOperationEvent.kkName = operationAction ?: ""
            return redDotOperationEvent
        }
        return null
    }

    /**
     * Always passes an empty action, so kkName is empty in the JSON; a serialization exception or
     * a null result gives an empty string.
     */
    fun getEventOperationStr(operation: OperationInfo): String {
        LogUtils.d("RedDotManager getEventOperationStr operation$operation")
        val redDotOperationEvent = toRedDotEvent(operation, "")
        return try {
            val toJson = MoshiUtils.getMoshiBuild()
                .adapter<RedDotOperationEvent>(RedDotOperationEvent::class.java)
                .toJson(redDotOperationEvent)
            if (toJson != null) toJson else ""
        } catch (e: Exception) {
            LogUtils.e("toJson error!$e")
            ""
        }
    }

    /**
     * Appends to the caller's builder and keeps its existing contents: a builder holding "a" with
     * name "X" yields "aGeneratedJsonAdapter(X)" and stays changed.
     */
    @JvmStatic
    fun generatedJsonName(builder: StringBuilder, name: String): String = builder.apply {
        append("GeneratedJsonAdapter")
        append('(')
        append(name)
        append(')')
    }.toString()

    /**
     * 字节数组转成16进制表示的字符串
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) return ""
        val sb = StringBuilder()
        for (byte in bytes) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes ff rather than
            // ffffffff; a single digit such as a gets a leading 0 to keep two characters per byte.
            val hex = Integer.toHexString(byte.toInt() and 0xFF)
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    /**
     * Returns null when handle is null; otherwise returns a dynamic proxy that implements only
     * clazz and uses this object's class loader, so clazz must be an interface that loader can see
     * or Proxy throws.
     */
    @JvmStatic
    fun <T : Any> newProxyOrNull(clazz: Class<T>, handle: InvocationHandler?): T? {
        val result = if (handle == null) null else {
            val proxy = Proxy.newProxyInstance(RedDotEventHelper::class.java.classLoader,
                arrayOf(clazz), handle)
            clazz.cast(proxy)
        }
        return result
    }

    @JvmStatic
    fun checkKeyValueNotNull(k: Any?, v: Any?) {
        if (k == null) {
            throw NullPointerException("null key in entry: null=$v")
        } else if (v == null) {
            throw NullPointerException("null value in entry: $k=null")
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }

    /**
     * Sums element hashes with Int overflow wrapping and counts null as 0, so iteration order
     * can't change the result: {1, 2} gives 3.
     */
    @JvmStatic
    fun setHashCode(set: Set<Any?>): Int {
        var h = 0
        for (k in set) {
            h += (k?.hashCode() ?: 0)
        }
        return h
    }

    /**
     * Returns true only for a Set of the same size whose elements this set all contains; a
     * NullPointerException or ClassCastException from containsAll counts as unequal.
     */
    @JvmStatic
    fun setEquals(setObj: Set<Any?>, other: Any?): Boolean {
        if (setObj === other) return true
        if (other is Set<*>) {
            try {
                return setObj.size == other.size && setObj.containsAll(other)
            } catch (ignored: NullPointerException) {
                return false
            } catch (ignored: ClassCastException) {
                return false
            }
        }
        return false
    }

    @JvmStatic
    fun removeAllFromSet(
        thisCollection: MutableSet<Any?>,
        elements: Collection<Any?>
    ): Boolean {
        // elements must be non-null. A Multiset is unwrapped through d() before use.
        Objects.requireNonNull(elements)
        @Suppress("UNCHECKED_CAST")
        val collection = if (elements is com.google.common.collect.Multiset<*>) elements.elementSet() as Collection<Any?> else elements

        // With a Set argument larger than this set, it walks this set and tests membership in the
        // argument, e.g. 3 contains calls against a 10-element Set instead of 10 removes;
        // otherwise it removes each argument element in turn.
        return if (collection is Set<*> && collection.size > thisCollection.size) {
            var removed = false
            val each = thisCollection.iterator()
            while (each.hasNext()) {
                if (collection.contains(each.next())) {
                    each.remove()
                    removed = true
                }
            }
            removed
        } else {
            var removed = false
            for (x in collection) {
                // Uses or, not ||, so remove runs for every element even after one succeeds.
                removed = removed or thisCollection.remove(x)
            }
            removed
        }
    }
}
