/*
 * Groups unrelated static helpers behind one object so Java callers can reach them through
 * @JvmStatic and @JvmField: precondition checks, string formatting and masking, intent and query
 * reading, system property parsing, reflective field access, coroutine scope creation, unit
 * conversion and DI lookup. Most members are pure functions of their arguments. The exceptions are
 * the reflected field cache that getResourcesImpl fills on first use, and appContext, which init
 * sets once. The systemProp overloads form a chain: the Int and default-only variants funnel into
 * the ranged Long version, which reads the raw value through the String version.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View

import androidx.savedstate.R

import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.secure.android.common.intent.SafeIntent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NumberUtils

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.DI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers

object SystemUtils2 {
    @JvmStatic
    fun getQueryParam(intent: Intent?, param: String?): String {
        // Throwable is caught because Uri.getQueryParameter throws for opaque (non-hierarchical)
        // URIs and for a null key. Callers therefore always get a string, empty when the intent,
        // its data or the parameter is absent.
        return try {
            intent?.data?.getQueryParameter(param) ?: ""
        } catch (error: Throwable) {
            LogUtils.e("getQueryParameter Failure,msg = " + error.message)
            ""
        }
    }

    /**
     * Holds the reflected Resources.mResourcesImpl field once getResourcesImpl has looked it up,
     * so later calls skip the reflective lookup.
     */
    @JvmField
    var resourcesImplField: Field? = null

    /**
     * Set only by init, and only on the first call that passes a non-null context; it stays null
     * until then.
     */
    @JvmField
    var appContext: Context? = null

    @JvmField
    val EMPTY_CONTINUATIONS: Array<Continuation<Any?>> = emptyArray()

    /**
     * Returns true for a null intent, and for one whose extras cannot be read. A SafeIntent
     * reports through its own check instead.
     */
    @JvmStatic
    fun Intent?.isInvalidIntent(): Boolean {
        var hasBomb = false
        if (this == null) {
            hasBomb = true
            SecureLog.logErrorRaw("IntentUtils", "intent is null")
        } else if (this is SafeIntent) {
            if (!TextUtils.isEmpty("safe intent")) {
                Log.i(SecureLog.buildTag("IntentUtils"), SecureLog.mask("safe intent", false))
            }
            hasBomb = this.d()
        } else {
            try {
                // Reading any extra forces the extras bundle to be unpacked, so a malformed bundle
                // throws here rather than later in the caller; the value itself is discarded.
                this.getStringExtra("ANYTHING")
            } catch (e: Exception) {
                hasBomb = true
            }
        }
        if (hasBomb) {
            SecureLog.logErrorRaw("IntentUtils", "hasIntentBomb")
        }
        return hasBomb
    }


    @JvmStatic
    fun createDefaultScope(): CoroutineScope {
        // A plain Job is used, not a supervisor, so one failing child coroutine cancels the whole
        // scope and its siblings.
        val job = Job()
        val dispatcher = Dispatchers.Main
        val context = job + dispatcher
        return CoroutineScope(context)
    }

    @JvmStatic
    fun lenientFormat(
        template: String,
        vararg args: Any?
    ): String {
        // The vararg array is overwritten in place with each argument's string form, so the array
        // the caller passed is changed.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>

        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                // A toString that throws does not abort formatting: the argument is replaced by a
                // marker naming its identity string and the exception class, and the failure is
                // logged.
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString().
                    val objectToString =
                        "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(
                            Level.WARNING,
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
        }

        val argsCount = values.size
        val builder = StringBuilder(template.length + argsCount * 16)
        var templateStart = 0
        var index = 0

        // Each "%s" is filled in order; for example, template "%s + %s" with arguments 1, 2, 3
        // yields "1 + 2", and the leftover 3 is handled below, giving "1 + 2 [3]". With too few
        // arguments the unused "%s" stays literally in the text.
        while (index < argsCount) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[index++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (index < argsCount) {
            builder.append(" [")
            builder.append(values[index++])
            while (index < argsCount) {
                builder.append(", ")
                builder.append(values[index++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    @JvmStatic
    fun hash(data: String?, previousHash: Int): Int {
        // Passes the string, the running value and 31 to HashUtil.combineHash and returns its
        // result unchanged.
        return HashUtil.combineHash(data, previousHash, 31)
    }

    @JvmStatic
    fun appendException(e: Throwable, builder: StringBuilder): String {
        // Appends the throwable's toString (class name and message) and returns the builder's
        // entire content, not just the appended part.
        return builder.append(e).toString()
    }

    /** Replaces part of the trimmed [value] with '*', keeping more characters the longer it is. */
    @JvmStatic
    fun mask(value: String?): String? {
        if (TextUtils.isEmpty(value)) {
            return value
        }
        // Whitespace-only input trims to an empty string, gets a mask count of zero and returns
        // "".
        val trimmed = value!!.trim { it <= ' ' }
        val length = trimmed.length
        var maskCount: Int
        if (TextUtils.isEmpty(trimmed)) {
            maskCount = 0
        } else {
            maskCount = trimmed.trim { it <= ' ' }.length
            // Up to three characters are fully masked; beyond that roughly a third are masked. For
            // example, 8 characters give (int)(2.72) + 1 = 3 stars.
            if (maskCount > 3) {
                maskCount = (maskCount * 0.34).toInt() + 1
            }
        }
        val stars = StringBuffer()
        for (i in 0 until maskCount) {
            stars.append("*")
        }
        val masked = stars.toString()
        if (length < 4) {
            // Here the mask count equals the length, so the result is all stars, for example "abc"
            // becomes "***".
            return trimmed.substring(0, trimmed.length - maskCount) + masked
        }
        if (length <= 6) {
            // A tail of one character is kept; for example, "abcde" gives mask count 2, producing
            // "ab" + "**" + "e".
            return trimmed.substring(0, trimmed.length - maskCount - 1) + masked + trimmed.substring(length - 1)
        }
        if (length <= 10) {
            // A tail of three characters is kept; for example, "abcdefgh" gives "ab" + "***" +
            // "fgh".
            return trimmed.substring(0, trimmed.length - maskCount - 3) + masked + trimmed.substring(length - 3)
        }
        if (length <= 20) {
            return trimmed.substring(0, trimmed.length - maskCount - 5) + masked + trimmed.substring(length - 5)
        }
        // Beyond 20 characters the mask-count rule is ignored: only the first four and last four
        // characters stay visible.
        val middle = StringBuffer()
        for (i in 0 until length - 8) {
            middle.append("*")
        }
        return StringBuilder().append(trimmed.substring(0, 4))
            .append(middle.toString())
            .append(trimmed.substring(length - 4))
            .toString()
    }

    /** Returns the stored token with every character shifted up by two. */
    @JvmStatic
    fun shiftedToken(): String {
        if (TextUtils.isEmpty("mgsI")) {
            return ""
        }
        val source = "mgsI".toCharArray()
        val shifted = CharArray(source.size)
        var index = 0
        for (c in source) {
            shifted[index] = c + 2
            index++
        }
        return String(shifted)
    }

    @JvmStatic
    fun appendJsonMap(builder: StringBuilder, map: HashMap<String, String?>) {
        // Entries follow HashMap iteration order. Keys and non-null values are written between
        // quotes as given, and a null value is written as the bare literal null.
        builder.append("{")
        var first = true
        for (key in map.keys) {
            if (!first) {
                builder.append(",")
            }
            val value = map[key]
            builder.append("\"")
            builder.append(key)
            builder.append("\":")
            if (value == null) {
                builder.append("null")
            } else {
                builder.append("\"")
                builder.append(value)
                builder.append("\"")
            }
            first = false
        }
        builder.append("}")
    }

    @JvmStatic
    fun stars(count: Int): String {
        val buffer = StringBuffer()
        // A count of zero or less yields an empty string.
        for (i in 0 until count) {
            buffer.append("*")
        }
        return buffer.toString()
    }

    @JvmStatic
    fun logInfo(message: String?) {
        Log.i("systemappsupdater-sdk", "CallAPIImpl:$message")
    }

    @JvmStatic
    fun logWarn(message: String?) {
        Log.w("systemappsupdater-sdk", "CallAPIImpl:$message")
    }

    @JvmStatic
    fun matches(input: String?, regex: String?): Boolean {
        // An empty input returns false even if the pattern would match the empty string. The
        // pattern is compiled on every call, and an invalid pattern throws PatternSyntaxException.
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(regex)) {
            return Pattern.compile(regex).matcher(input).matches()
        }
        return false
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkArgument(
        expression: Boolean, errorMessage: Any?
    ) {
        if (!expression) {
            // Kotlin's nullable toString turns a null message into the text "null" rather than
            // throwing.
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        // Valid indices run from 0 to size - 1, so a size of zero rejects every index.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
        return index
    }

    @JvmStatic
    fun <T> checkNotNull(obj: T?, errorMessage: Any?): T {
        if (obj == null) {
            throw NullPointerException(errorMessage.toString())
        }
        return obj
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkState(
        expression: Boolean, errorMessage: Any?
    ) {
        if (!expression) {
            throw IllegalStateException(errorMessage.toString())
        }
    }

    @JvmStatic
    fun <T> checkStateNotNull(obj: T?): T {
        if (obj == null) {
            throw IllegalStateException()
        }
        return obj
    }

    @JvmStatic
    fun <T> checkStateNotNull(obj: T?, errorMessage: Any?): T {
        if (obj == null) {
            throw IllegalStateException(errorMessage.toString())
        }
        return obj
    }

    @JvmStatic
    fun coerceIn(number: Int, minimumValue: Int, maximumValue: Int): Int {
        return when {
            // An inverted range throws before the value is examined; for example, coerceIn(15, 0,
            // 10) returns 10 and coerceIn(-3, 0, 10) returns 0.
            minimumValue > maximumValue -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            number < minimumValue -> minimumValue
            number > maximumValue -> maximumValue
            else -> number
        }
    }

    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // Math.hypot avoids the overflow and underflow that squaring large or tiny differences
        // directly could cause.
        return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
    }

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        // Recurses down the chain of wrapped base contexts until it finds an Activity, returning
        // null when the chain ends in a non-wrapper context.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    @JvmStatic
    fun Number.dpToPx(): Int {
        // Adding 0.5 rounds positive results to the nearest pixel,
        // so 10dp at density 2.625 gives 26. System metrics are used, not the app's.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics) + 0.5f).toInt()
    }

    @JvmStatic
    fun Number.spToPx(): Int {
        // The number is converted through its string form, and a null parse result falls back to 0
        // sp, which gives 0 pixels.
        val value = with(NumberUtils) { this@spToPx.toString().toFloatSafely() }
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value ?: 0.0f, Resources.getSystem().displayMetrics) + 0.5f).toInt()
    }

    @JvmStatic
    fun reportNullParameter(index: Int) {
        // Always throws. Index 4 reports a null return as IllegalStateException; every other index
        // reports a null parameter as IllegalArgumentException. For example, index 2 yields
        // "Argument for @NotNull parameter 'newContainingDeclaration' of
        // kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters
        // must not be null".
        val format = if (index != 4) {
            "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        } else {
            "@NotNull method %s.%s must not return null"
        }
        val args = arrayOfNulls<Any>(if (index != 4) 3 else 2)
        args[0] = when (index) {
            1, 6 -> "originalSubstitution"
            2, 7 -> "newContainingDeclaration"
            3, 8 -> "result"
            4 -> "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            else -> "typeParameters"
        }
        if (index != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
        } else {
            args[1] = "substituteTypeParameters"
        }
        if (index != 4) {
            args[2] = "substituteTypeParameters"
        }
        val message = String.format(format, *args)
        throw if (index != 4) IllegalArgumentException(message) else IllegalStateException(message)
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope {
        return CoroutineScope(context)
    }

    @JvmStatic
    fun lerp(start: Float, end: Float, fraction: Float): Float {
        // The fraction is not clamped: 0 gives start, 1 gives end, and lerp(0, 10, 1.5)
        // extrapolates to 15.
        return fraction * end + (1.0f - fraction) * start
    }

    /** Alternates the characters of [first] and [second]; [first] may be one character longer. */
    @JvmStatic
    fun interleave(first: String, second: String): String {
        // The first string must be equal in length or exactly one longer; for example, "abc" and
        // "de" give "adbec".
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(first.length + second.length)
        for (i in first.indices) {
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun putResult(bundle: Bundle, code: Int, message: String?, data: String?): Bundle {
        // The bundle is modified and returned. Null message or data leaves that key absent instead
        // of storing null.
        bundle.putInt("code", code)
        if (message != null) {
            bundle.putString("message", message)
        }
        if (data != null) {
            bundle.putString("data", data)
        }
        return bundle
    }

    @JvmStatic
    fun nullToEmpty(value: String?): String {
        return value ?: ""
    }

    @JvmStatic
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun getResourcesImpl(resources: Resources?): Any? {
        if (resourcesImplField == null) {
            // Reads a hidden framework field by reflection, so NoSuchFieldException propagates
            // where the field does not exist.
            resourcesImplField = Resources::class.java.getDeclaredField("mResourcesImpl").also {
                it.isAccessible = true
            }
        }
        return resourcesImplField!!.get(resources)
    }

    /** Adds [element] to [current], turning a single value into a list when needed. */
    @JvmStatic
    fun addToList(current: Any?, element: Any?): Any? {
        // A null current becomes the element itself, a single value becomes a new two-item list,
        // and an existing ArrayList is appended to and returned as the same instance. A lone value
        // that happens to be an ArrayList is therefore treated as the accumulated list.
        var result = current
        if (result == null) {
            result = element
        } else if (result is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (result as ArrayList<Any?>).add(element)
        } else {
            val list = ArrayList<Any?>(4)
            list.add(result)
            list.add(element)
            result = list
        }
        return result
    }

    @JvmStatic
    fun appendMsg(result: CallResult, builder: StringBuilder): String {
        builder.append(result.msg)
        return builder.toString()
    }

    @JvmStatic
    fun setSavedStateOwner(view: View, owner: SavedStateOwner?) {
        // Stores the owner under the androidx saved-state tag id so lookups by that id on this
        // view find it; passing null clears the tag.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }

    @JvmStatic
    fun getJsonString(json: JSONObject, key: String?): String {
        // Checking has first means a missing key yields an empty string instead of the
        // JSONException that getString throws.
        if (json.has(key)) {
            return json.getString(key)
        }
        return ""
    }

    @JvmStatic
    fun setResult(code: Int, result: CallResult, message: String?) {
        result.code = code
        result.msg = message
    }

    @JvmStatic
    fun init(context: Context?) {
        // Only the application context is kept, not the passed activity or service, and any later
        // call is ignored once a value is set.
        if (context != null && appContext == null) {
            appContext = context.applicationContext
        }
    }

    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        // An absent property, or one hidden by a SecurityException, returns the default.
        // Unparsable or out-of-range text throws IllegalStateException through error. For example,
        // "5" with range 1..10 returns 5, while "0" throws.
        val value = systemProp(propertyName) ?: return defaultValue
        val parsed = value.toLongOrNull()
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }

    @JvmStatic
    fun systemProp(propertyName: String): String? {
        return try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e("systemappsupdater-sdk", "CallAPIImpl:$message")
    }

    /** Bits 4 and 8 of [mask] replace [minValue] with 1 and [maxValue] with Int.MAX_VALUE. */
    @JvmStatic
    fun systemPropInt(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
        // For example, mask 12 sets both bits, so the range becomes 1..Int.MAX_VALUE. The Long
        // result already lies within Int bounds, so toInt does not truncate.
        return systemProp(
            propertyName,
            defaultValue.toLong(),
            (if (mask and 4 != 0) 1 else minValue).toLong(),
            (if (mask and 8 != 0) Int.MAX_VALUE else maxValue).toLong()
        ).toInt()
    }

    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long): Long {
        // The implied range starts at 1, so a property set to zero or a negative number throws.
        return systemProp(propertyName, defaultValue, 1L, Long.MAX_VALUE)
    }

    @JvmStatic
    fun getSystemProperty(key: String?): String? {
        var message = "Exception while getting system property: "
        // On success the inner return leaves the function directly; the try expression yields a
        // value only from the catch branches, which are then logged before returning an empty
        // string.
        val error: Exception = try {
            return Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as String?
        } catch (e: ClassNotFoundException) {
            message = "ClassNotFoundException while getting system property: "
            e
        } catch (e: Exception) {
            e
        }
        Log.e("SystemPropertiesEx", message, error)
        return ""
    }

    @JvmStatic
    fun tableGet(table: Any?, index: Int): Int {
        if (table is ByteArray) {
            // Bytes and shorts are read as unsigned, so a stored byte 0xFF reads back as 255. Any
            // table that is not a byte, short or int array fails the cast with ClassCastException.
            return table[index].toInt() and 0xff
        }
        if (table is ShortArray) {
            return table[index].toInt() and 0xffff
        }
        return (table as IntArray)[index]
    }

    @JvmStatic
    fun tableSet(table: Any?, index: Int, entry: Int) {
        if (table is ByteArray) {
            // Narrowing keeps only the low bits, so writing 300 into a ByteArray stores a value
            // that tableGet reads back as 44.
            table[index] = entry.toByte()
        } else if (table is ShortArray) {
            table[index] = entry.toShort()
        } else {
            (table as IntArray)[index] = entry
        }
    }

    @JvmStatic
    fun closestDI(thisRef: Any?, context: Context): DI {
        var current: Context? = context
        while (current != null) {
            // Walks the wrapper chain from the given context, skipping thisRef so an object does
            // not resolve its own DI. If nothing in the chain is DIAware, the application context
            // is cast and must be DIAware or a ClassCastException results.
            if (current != thisRef && current is DIAware) {
                return current.di
            }
            current = if (current is ContextWrapper) current.baseContext else null
        }
        return (context.applicationContext as DIAware).di
    }
}
