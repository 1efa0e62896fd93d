/*
 * Collects unrelated static helpers: a real-time view blur probe that reads a system property and
 * then finds the blur API by reflection, coroutine channel and mutex factories, XmlPullParser tag
 * and attribute checks, Kotlin type enhancement wrapping, and hash and debug-string utilities.
 * Shared state lives in the companion: the cached property result and the reflected blur class and
 * method. isRealTimeBlurSupported fills these in, so callers must read it before using
 * setBlurParamsMethod or blurParamsClass.
 */
package unnamed

import android.util.Log
import android.view.View
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.hihonor.servicecore.utils.HnFrameworkUtils
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlinx.coroutines.sync.Mutex
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ReflectionBlurUtils {
    /**
     * Delegates to Lottie's FloatParser with f as the scale, returns the Float boxed as Any, and
     * lets reader IOExceptions propagate.
     */
    @Throws(IOException::class)
    fun c(vi: JsonReader, f: Float): Any {
        return FloatParser.INSTANCE.parse(vi, f)
    }

    companion object {
        /**
         * Null means the system property has not been read yet; after the first read it holds the
         * cached result.
         */
        private var realTimeBlurSupport: Boolean? = null

        /**
         * Both reflected handles stay null until isRealTimeBlurSupported succeeds in its
         * reflection lookup.
         */
        var setBlurParamsMethod: Method? = null
        var blurParamsClass: Class<*>? = null

        /**
         * These are two distinct objects; the class has no instance state, so either one serves.
         */
        val instance = ReflectionBlurUtils()
        val sharedInstance = ReflectionBlurUtils()

        // -2 buffered, -1 conflated, 0 rendezvous, Int.MAX_VALUE unlimited
        fun <E> createChannel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): Channel<E> {
            // Non-suspending overflow policies change the mapping. For example, (0, DROP_OLDEST)
            // becomes a one-slot buffer that never suspends senders, (1, DROP_OLDEST) becomes
            // CONFLATED, and (-1, DROP_LATEST) fails the require with IllegalArgumentException.
            return when (capacity) {
                -2 -> Channel<E>(
                    if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.BUFFERED else 1,
                    onBufferOverflow
                )

                -1 -> {
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    Channel<E>(Channel.CONFLATED)
                }

                0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    Channel<E>(Channel.RENDEZVOUS)
                } else {
                    Channel<E>(1, onBufferOverflow)
                }

                Int.MAX_VALUE -> Channel<E>(Channel.UNLIMITED)

                else -> if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                    Channel<E>(Channel.CONFLATED)
                } else {
                    Channel<E>(capacity, onBufferOverflow)
                }
            }
        }

        @Throws(XmlPullParserException::class)
        fun isEndTagNamed(parser: XmlPullParser, name: String): Boolean {
            // Because of short-circuiting, the name is read only when the parser is on an end tag.
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        val isRealTimeBlurSupported: Boolean
            get() {
                // The property is read only once; any Throwable during the read is cached as
                // false, so later calls return false immediately.
                if (null == realTimeBlurSupport) {
                    try {
                        val startTime = System.currentTimeMillis()
                        realTimeBlurSupport = HnFrameworkUtils.getSystemPropertyBoolean("sf.hwui.viewBlurBackground", false)
                        Log.d("",
                            ("getSystemPropertyBoolean name:" + "sf.hwui.viewBlurBackground"
                                    + " , " + realTimeBlurSupport + ", time:"
                                    + (System.currentTimeMillis() - startTime)))
                    } catch (throwable: Throwable) {
                        realTimeBlurSupport = false
                        Log.e("", "getSystemPropertyBoolean name:" + "sf.hwui.viewBlurBackground")
                    }
                }
                if (realTimeBlurSupport != true) {
                    Log.d("", "isSupportRealTimeBlur system not support")
                    return false
                }
                // Each call while supported repeats the class lookups and overwrites both static
                // fields. If getDeclaredMethod fails, blurParamsClass is already updated while
                // setBlurParamsMethod keeps its earlier value.
                return try {
                    blurParamsClass = Class.forName("com.hihonor.android.view.HnBlurParametersEx")
                    val viewEx = Class.forName("com.hihonor.android.view.ViewEx")
                    setBlurParamsMethod = viewEx.getDeclaredMethod("setHnBlurParameters", View::class.java,
                        blurParamsClass)
                    Log.d("", "isSupportRealTimeBlur=true")
                    true
                } catch (e: Exception) {
                    Log.d("", "isSupportRealTimeBlur=false ,error=" + e.message)
                    false
                }
            }

        fun createMutex(): Mutex {
            // false means the mutex starts unlocked.
            return Mutex(false)
        }

        fun getAttributeValue(parser: XmlPullParser, name: String): String? {
            val attributeCount = parser.attributeCount
            // Names are matched case-sensitively; the first match wins, and null is returned if no
            // attribute matches.
            for (i in 0 until attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        fun simpleClassName(o: Any): String {
            return o.javaClass.simpleName
        }

        fun enhancementOf(type: KotlinType): KotlinType? {
            return if (type is TypeWithEnhancement) type.enhancement else null
        }

        fun hexAddress(o: Any): String {
            // Uses the identity hash code, so an overridden hashCode is ignored.
            return Integer.toHexString(System.identityHashCode(o))
        }

        fun hashLong(value: Long): Int {
            // Folds the high 32 bits into the low ones. For example, value 1L shl 32 gives
            // 0x1_00000001, which truncates to 1.
            return (value xor (value ushr 32)).toInt()
        }

        fun inheritEnhancement(type: UnwrappedType, origin: KotlinType): UnwrappedType {
            // Copies origin's enhancement onto type. If origin has none, type is still unwrapped
            // to its innermost origin, which drops any enhancement type carried.
            return wrapEnhancement(type, enhancementOf(origin))
        }

        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser): Boolean {
            return parser.eventType == XmlPullParser.START_TAG
        }

        @Throws(XmlPullParserException::class)
        fun isStartTagNamed(parser: XmlPullParser, name: String): Boolean {
            return isStartTag(parser) && parser.name == name
        }

        // Smallest power of two that is not below the given value
        fun ceilingPowerOfTwo(value: Int): Int {
            // Example: value 5 gives 4, which has 29 leading zeros, and 1 shl 3 is 8; value 8 also
            // gives 8, and value 1 gives 1 shl 0, which is 1.
            return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
        }

        fun toDebugString(continuation: Continuation<*>): String {
            // A toString that throws falls back to the class name.
            val result = runCatching { "$continuation@${hexAddress(continuation)}" }
            return if (result.exceptionOrNull() != null) {
                continuation.javaClass.name + "@" + hexAddress(continuation)
            } else {
                result.getOrThrow()
            }
        }

        fun wrapEnhancement(type: UnwrappedType, enhancement: KotlinType?): UnwrappedType {
            if (type is TypeWithEnhancement) {
                // Nested TypeWithEnhancement wrappers are unwrapped recursively before the enhancement is applied.
                return wrapEnhancement(type.origin, enhancement)
            }
            // A null enhancement, or one equal to the type, returns the type unchanged; a type
            // other than SimpleType or FlexibleType throws.
            if (enhancement != null && enhancement != type) {
                return when (type) {
                    is SimpleType -> SimpleTypeWithEnhancement(type, enhancement)
                    is FlexibleType -> FlexibleTypeWithEnhancement(type, enhancement)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return type
        }

        // Scrambles the bits of a hash code with Murmur3 constants
        fun smear(hashCode: Int): Int {
            // The Long products are cut back to Int, which matches wrapping 32-bit multiplication;
            // the 15-bit rotation between them carries high bits into the low positions.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }
    }

    fun apply(o: Any?): Any? {
        // A non-null value that is not a ByteArray throws ClassCastException; null passes through.
        return o as ByteArray?
    }
}
