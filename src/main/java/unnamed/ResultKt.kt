/*
 * Collects unrelated top-level helpers: package lookups through PackageManager, a reflective deep
 * copy of data classes, HMAC-SHA256 signing, Parcel field headers, collection-to-array conversion,
 * and equality, hashing and variable resolution for java.lang.reflect.Type values. Most functions
 * keep no state and stand alone. The Type helpers call each other: typeEquals, typeArraysEqual and
 * typeHashCode recurse over nested types, and resolveParameterizedType and resolveType call each
 * other, with toCanonicalType rebuilding results as ParameterizedTypeImpl or GenericArrayTypeImpl.
 * The Parcel helpers need a fixed order: writeVarHeader reserves a length slot and returns the
 * payload start, the payload is written, and then writeHeaderSize fills the slot.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.upstream.DataSource
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams
import com.huawei.hms.framework.common.IoUtils
import com.huawei.hms.framework.common.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import org.kodein.type.TypeToken
import unnamed.LogUtils4 as Logger2
import com.hihonor.servicecore.utils.Logger as AccountLog

var cachedTag = ""

val RESUME_TOKEN = MarkerToken("RESUME_TOKEN")

/**
 * Uppercase hexadecimal digits indexed by nibble value, so HEX_DIGITS[0xA] is 'A'.
 */
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

/**
 * Holds no fields, so every instance behaves the same, including the two companion instances.
 */
class ResultKt : AnimationListener, ErrorCallback {

    override fun onError(e: Exception) {
        MobileVisionBase.e.b("MobileVisionBase", "Error preloading model resource", e)
    }

    override fun onViewReady(view: View) {
    }

    override fun onAnimationStart() {}

    @SuppressLint("NewApi")
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty() || context == null) {
            Logger2.error("CardFilter isExistOfApp, $packageName not found")
            return false
        }
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            Logger2.debug("CardFilter isExistOfApp, $packageName found")
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.warn("CardFilter isExistOfApp, $packageName not found")
            false
        }
    }

    /**
     * 检查应用是否在扫描安装列表中
     * @param context 上下文
     * @param packageName 应用包名
     * @return true-应用在列表中
     */
    fun isRecallApp(context: Context?, packageName: String?): Boolean {
        // Null means the reflective lookup failed, which makes the result false, the same as an
        // empty list.
        val paths = getScanInstallList()
        Logger2.info("isRecallApp paths: $paths")

        if (paths.isNullOrEmpty()) {
            return false
        }

        // A null context also gives false, but only after the scan list has been fetched and
        // logged.
        val pm = context?.packageManager ?: return false

        for (path in paths) {
            if (path.isBlank()) {
                continue
            }
            // Each non-blank path is parsed as an archive file; an unparsable archive yields a
            // null package name and never matches. A null packageName never matches, so the loop
            // runs to the end and returns false.
            if (packageName != null && packageName == pm.getPackageArchiveInfo(path, 0)?.packageName) {
                return true
            }
        }
        return false
    }

    // INSTANCE and SHARED are two distinct objects, so an identity comparison between them is
    // false.
    companion object {
        @JvmField
        val INSTANCE = ResultKt()

        @JvmField
        val SHARED = ResultKt()
    }
}

/**
 * Non-data objects come back unchanged; data classes are rebuilt through their primary
 * constructor, so the copy gets new instances only for nested data-class parameters.
 */
fun navArgsCopy(o: Any): Any? {
    if (!o.javaClass.kotlin.isData) return o

    // Each constructor parameter is paired with the member property of the same name; data-class
    // constructor parameters are properties, so the lookup finds one for each.
    val constructor = o.javaClass.kotlin.primaryConstructor!!

    val parameters = constructor.parameters.map { parameter ->
        val property = o.javaClass.kotlin.memberProperties.first { it.name == parameter.name }

        var currentValue = property.get(o)
        // 数据类类型的参数递归复制
        if ((parameter.type.classifier as? KClass<*>)?.isData == true) {
            currentValue = currentValue?.let { navArgsCopy(it) }
        }

        // Values whose declared type is not a data class, such as lists or maps, are passed by
        // reference and end up shared between the original and the copy.
        parameter to currentValue
    }.toMap()

    return constructor.callBy(parameters)
}

// 集合元素哈希值之和
fun setArgsHashCode(set: Set<*>): Int {
    var index = 0
    var hashCode = 0
    while (index < set.size) {
        val element = set.elementAt(index)
        // Null elements add 0, and the sum does not depend on iteration order; overflow wraps
        // silently. Example: {1, 2, null} gives 3.
        hashCode += element?.hashCode() ?: 0
        index++
    }
    return hashCode
}


/**
 * bizDomain, privacySwitchState and spaceCode come from the receiver; the category codes and
 * request ids come from the arguments, in the constructor's parameter order.
 */
fun ShelfDataReqParams.toCategoryServicesParams(
    categoryCodes: List<String>,
    requestIds: Map<String, Any>?
): CategoryServicesReqParams {
    return CategoryServicesReqParams(
        this.bizDomain,
        this.privacySwitchState,
        categoryCodes,
        requestIds,
        spaceCode
    )
}

/**
 * 获取 HMAC-SHA256 加密值
 */
fun String.hmacSha256(key: ByteArray?): String {
    // Empty text or a null key gives "" without logging; the caller cannot tell this apart from a
    // failure.
    if (TextUtils.isEmpty(this) || key == null) {
        return ""
    }
    // Keys shorter than 32 bytes (256 bits) are rejected with a log entry and an empty result.
    if (key.size < 32) {
        AccountLog.e("HnIDHMACSHA256", "hmac key length is not right")
        return ""
    }
    return try {
        val signingKey = SecretKeySpec(key, "HmacSHA256")
        val mac = Mac.getInstance(signingKey.algorithm)
        mac.init(signingKey)
        // The message is hashed as UTF-8 bytes, and the 32-byte digest is turned into a string by
        // AccountUtil.encode.
        AccountUtil.encode(mac.doFinal(this.toByteArray(charset("UTF-8"))))
    } catch (e: InvalidKeyException) {
        AccountLog.e("HnIDHMACSHA256", ThrowableText.appendMessage(e, StringBuilderFactory.create("hmacsha256 encrypt exception")))
        ""
    } catch (e: NoSuchAlgorithmException) {
        AccountLog.e("HnIDHMACSHA256", ThrowableText.appendMessage(e, StringBuilderFactory.create("hmacsha256 encrypt exception")))
        ""
    } catch (e: UnsupportedEncodingException) {
        AccountLog.e("HnIDHMACSHA256", ThrowableText.appendMessage(e, StringBuilderFactory.create("hmacsha256 encrypt exception")))
        ""
    }
}
/**
 * 字符串转化成HMAC-SHA256，并返回
 */
fun String.hmacSha256Safe(value: String): String {
    if (TextUtils.isEmpty(value) || TextUtils.isEmpty(this)) {
        return ""
    }
    return try {
        // The receiver is the message and value is the key; the key's UTF-8 bytes must be at least
        // 32 long, or hmacSha256 returns "".
        this.hmacSha256(value.toByteArray(charset("UTF-8")))
    } catch (e: UnsupportedEncodingException) {
        AccountLog.e("HnIDHMACSHA256", "UnsupportedEncodingException")
        ""
    }
}

/**
 * Looks up the platform class by name at runtime, so on devices without it the result is null and
 * not an exception.
 */
private fun getScanInstallList(): List<String>? {
    return try {
        val clazz = Class.forName("com.hihonor.android.app.PackageManagerEx")
        val method = clazz.getMethod("getScanInstallList")
        // The target is a static method, so the receiver argument passed to invoke is not used;
        // the cast to List<String> is unchecked.
        method.invoke(clazz) as List<String>
    } catch (e: ClassNotFoundException) {
        Logger2.error("getScanInstallList," + (e.message ?: ""))
        null
    } catch (e: Throwable) {
        Logger2.error("getScanInstallList," + (e.message ?: ""))
        null
    }
}

private const val TAG = "CctTransportBackend"
/**
 * Always logs under the fixed TAG, prefixed like the other helpers.
 */
internal fun logInfo(message: String) {
    Log.i(prefixTag(TAG), message)
}
/**
 * This single-argument overload is chosen for exactly one argument; the vararg overload below
 * takes the rest.
 */
fun logDebug(tag: String, template: String, arg: Any?) {
    Log.d(prefixTag(tag), String.format(template, arg))
}
fun logDebug(tag: String, template: String, vararg args: Any?) {
    Log.d(prefixTag(tag), String.format(template, *args))
}
fun logError(tag: String, message: String, exception: Throwable) {
    Log.e(prefixTag(tag), message, exception)
}
/**
 * Every tag gets the "TransportRuntime." prefix, so "Foo" becomes "TransportRuntime.Foo".
 */
fun prefixTag(tag: String): String {
    return LogTags.concat("TransportRuntime.", tag)
}
/**
 * 将数据长度回填到数据起始位置之前的 4 字节
 * @param parcel Parcel对象
 * @param headerSizePos 数据起始位置
 */
fun writeHeaderSize(parcel: Parcel, headerSizePos: Int) {
    // headerSizePos must be the value writeVarHeader returned: the 4 bytes just before it hold the
    // zero placeholder being overwritten. Example: header ends at 8, payload ends at 20, so 12 is
    // written at position 4 and the cursor goes back to 20.
    val end = parcel.dataPosition()
    parcel.setDataPosition(headerSizePos - 4) // 回到长度字段
    parcel.writeInt(end - headerSizePos) //写入数据大小
    parcel.setDataPosition(end)
}

/**
 * 写入字段头：字段id与数据长度
 * @param parcel Parcel对象
 * @param partId 字段id
 * @param lengthBytes 数据字节大小
 */
fun writeLargeHeader(parcel: Parcel, partId: Int, lengthBytes: Int) {
    // Lengths of 65535 or more cannot fit the 16-bit length field, so the high half is set to
    // 0xFFFF as an escape and the real length follows as its own int.
    if (lengthBytes >= 65535) {
        parcel.writeInt(partId or 0xFFFF0000.toInt()) // 高16位全1，长度另写一个int
        parcel.writeInt(lengthBytes) //写入数据大小
    } else {
        // Packs the id in the low 16 bits and the length in the high 16. Example: id 3 and length
        // 8 give 0x00080003. Ids above 0xFFFF would overlap the length bits.
        parcel.writeInt(partId or (lengthBytes shl 16)) //写入头和大小
    }
}

/**
 * 写入长度待回填的字段头
 * @param parcel Parcel对象
 * @param baseSize 字段id
 * @return 数据起始位置
 */
fun writeVarHeader(parcel: Parcel, baseSize: Int): Int {
    // -65536 is 0xFFFF0000, the same escape writeLargeHeader uses, so readers expect a separate
    // length int next.
    parcel.writeInt(baseSize or -65536) // 高16位全1，长度另写一个int
    parcel.writeInt(0) // 长度占位，稍后回填
    // The returned position is where the payload starts; keep it and pass it to writeHeaderSize
    // after writing the payload.
    return parcel.dataPosition()
}

/**
 * Absent paging keys count as -1, so a null bundle equals one that sets neither PAGE nor
 * PAGE_SIZE, or sets both to -1.
 */
fun pagingEquals(bundle1: Bundle?, bundle2: Bundle?): Boolean {
    if (bundle1 === bundle2) return true

    val defaultPage = -1
    if (bundle1 == null) {
        // bundle2 cannot be null here, because two nulls already returned true through the
        // identity check.
        return !(bundle2!!.getInt(
            "android.media.browse.extra.PAGE", defaultPage
        ) != defaultPage || bundle2.getInt("android.media.browse.extra.PAGE_SIZE", defaultPage) != defaultPage
                )
    }
    if (bundle2 == null) {
        return !(bundle1.getInt(
            "android.media.browse.extra.PAGE", defaultPage
        ) != defaultPage || bundle1.getInt("android.media.browse.extra.PAGE_SIZE", defaultPage) != defaultPage
                )
    }
    // Only the two paging values are compared; every other key in the bundles is ignored.
    return bundle1.getInt("android.media.browse.extra.PAGE", defaultPage) == bundle2.getInt(
        "android.media.browse.extra.PAGE",
        defaultPage
    ) && bundle1.getInt("android.media.browse.extra.PAGE_SIZE", defaultPage) == bundle2.getInt(
        "android.media.browse.extra.PAGE_SIZE", defaultPage
    )
}


fun Throwable.toFailure(): Any {
    return ib6.a(this)
}

fun Any?.throwListenerFailure() {
    if (this is ib6.a) {
        throw this.a
    }
}



/**
 * Only IOException is swallowed; other exceptions from close propagate, and a null source does
 * nothing.
 */
fun closeQuietly(closeSource: DataSource?) {
    if (closeSource != null) {
        try {
            closeSource.close()
        } catch (ignore: IOException) {
            // ignore this exception
        }
    }
}

fun newBuilder(message: String): StringBuilder {
    return StringBuilderFactory.create(message)
}

/**
 * Null elements are skipped, so the collection never receives null through this helper.
 */
fun <T> addIfNotNull(collection: MutableCollection<T?>, element: T?) {
    element?.let {
        collection.add(it)
    }
}

/**
 * Returns "" for an empty name, a name that is a directory on the file system, or any read
 * failure, so callers cannot tell a missing asset from an empty one.
 */
fun readAssetFile(file: String, context: Context): String {
    if(TextUtils.isEmpty(file)){
        return ""
    }
    var ins: InputStream? = null
    val bo = ByteArrayOutputStream()
    return try{
        // The directory check looks at the real file system path, not inside the APK assets.
        val f = File(file)
        if (f.isDirectory) {
            return ""
        }
        ins = context.assets.open(file)
        val buffer = ByteArray(8 * 1024)
        var len: Int

        // Copies in 8 KiB chunks until read returns -1; the bytes are decoded as UTF-8 only at the
        // end, so multi-byte characters split across chunks decode correctly.
        while (ins!!.read(buffer).also { len = it } != -1) {
            bo.write(buffer, 0, len)
        }
        bo.flush()
        String(bo.toByteArray(), charset("UTF-8"))
    } catch (e: IOException) {
        Logger.w("c", "local config file is not exist.filename is {%s}", file)
        ""
    }finally {
        // Runs on every path, including the early return for directories, when ins is still null.
        IoUtils.closeSecure(bo)
        IoUtils.closeSecure(ins)
    }
}

/**
 * 创建指定容量的哈希映射表.
 *
 * @param capacity 期望映射数.
 * @return 哈希映射表.
 */
internal fun newHashMapWithCapacity(capacity: Int): HashMap<Any?, Any?> {
    // Sizes the map through hashMapCapacity so the expected count fits without a resize; for
    // example, 12 gives an initial capacity of 17.
    return HashMap(hashMapCapacity(capacity))
}

/**
 * A single shared zero-length array returned for each empty collection, so callers must not expect
 * a fresh array.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * 返回集合的对象数组表示形式.
 *
 * 数组足够大时直接写入，并在最后一个元素之后置 null。
 *
 * @param c  集合.
 * @param e  数组.
 * @return 数组.
 */
internal fun toTypedArray(c: Collection<*>, e: Array<Any?>): Array<Any?> {
    // Fills e when it has room, otherwise a new array of e's component type. It tolerates a
    // collection whose iterator yields more or fewer elements than size reported.
    val size = c.size
    var finalE = e
    if (size == 0) {
        if (e.isNotEmpty()) {
            e[0] = null
        }
    } else {
        var iterator = c.iterator()
        if(!iterator.hasNext()){
            if(e.isNotEmpty()){
                e[0] = null
            }
        }else{
            // The new array uses e's runtime component type, so a String[] argument still yields a
            // String[].
            finalE = if (size <= e.size) e else java.lang.reflect.Array.newInstance(e.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while(true){
                finalE[i++] = iterator.next()
                if(i >= finalE.size){
                    if(!iterator.hasNext()){
                        break
                    }
                    // Grows by about 1.5 times when the iterator yields more than size said;
                    // example: i = 4 gives (13 ushr 1) = 6. A result that does not exceed i means
                    // overflow, which is clamped to 2147483645 or fails.
                    var i2 = (i * 3 + 1) ushr 1
                    if(i2 <= i){
                        if(i < 2147483645){
                            i2 = 2147483645
                        }else{
                            throw OutOfMemoryError()
                        }
                    }
                    finalE = Arrays.copyOf(finalE, i2)
                }else if(!iterator.hasNext()){
                    // When writing into the caller's array, the slot after the last element is set
                    // to null as an end marker; an allocated array is trimmed to the exact count.
                    if(finalE === e){
                        e[i] = null
                    } else {
                        finalE = Arrays.copyOf(finalE, i)
                    }
                    break
                }
            }
        }
    }
    return finalE
}

/** 随机范围为空时的错误消息。*/
fun emptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

/**
 * Empty ranges are rejected; the branches below avoid overflow when last + 1 would pass
 * Int.MAX_VALUE.
 */
fun randomInRange(range: IntRange): Int {
    val random = Random.Default
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    // Common case: nextInt's upper bound is exclusive, so last + 1 includes last; 1..6 calls
    // nextInt(1, 7).
    return if (range.last < Int.MAX_VALUE) {
        random.nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        // For last == Int.MAX_VALUE the window is shifted down one and back up: 5..MAX calls
        // nextInt(4, MAX) + 1, giving 5..MAX.
        random.nextInt(range.first - 1, range.last) + 1
    } else {
        // Only the full Int range reaches here, and there nextInt() already covers every value.
        random.nextInt()
    }
}

/**
 * 返回集合的对象数组表示形式.
 *
 * 如果需要，分配新的 Object[] 数组。
 *
 * @param c 集合.
 * @return 数组.
 */
internal fun toObjectArray(c: Collection<*>): Array<Any?> {
    // Always returns a fresh Object array sized to what the iterator yields, except for empty
    // input, which gets the shared EMPTY_ARRAY.
    val s = c.size
    var result = EMPTY_ARRAY
    // The hasNext check covers a collection that reports a size but yields nothing.
    if (s == 0) return result
    val it = c.iterator()
    if (!it.hasNext()) return result
    result = arrayOfNulls<Any>(s)
    var i = 0
    while (true) {
        result[i] = it.next()
        i = i + 1
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            // Same 1.5 growth and overflow clamp as toTypedArray; example: 6 becomes 9.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // overflow
                if (i < 2147483645) {
                    newSize = 2147483645
                } else {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // Trims to the count actually produced when the iterator stops before size.
            return result.copyOf(i)
        }
    }
}

/**
 * Sizes 0 and 1 get immutable lists; larger lists are trimmed and returned as the same mutable
 * object, so later changes to the argument show through the result.
 */
fun <T> toCompactList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.first())
        else -> {
            list.trimToSize()
            list
        }
    }
}

/**
 * 以 2 为底的对数（向下取整）.
 */
fun floorLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

fun arrayIterator(array: Array<Any?>): Iterator<Any?> = array.iterator()

/**
 * 判断泛型类型数组是否相等.
 *
 * @param types_0 泛型类型数组.
 * @param types_1 泛型类型数组.
 * @return true 相等.
 */
internal fun typeArraysEqual(types_0: Array<Type>, types_1: Array<Type>): Boolean {
    val types_0Length = types_0.size
    val types_1Length = types_1.size
    // Arrays of different length are unequal; otherwise elements are compared pairwise, in order,
    // with typeEquals.
    if (types_0Length != types_1Length) {
        return false
    }
    var i = 0
    while (i < types_0.size) {
        if (!typeEquals(types_0[i], types_1[i])) {
            return false
        }
        i++
    }
    return true
}

/**
 * 判断泛型类型是否相等.
 *
 * @param type_0 泛型类型.
 * @param type_1 泛型类型.
 * @return true 相等.
 */
internal fun typeEquals(type_0: Type, type_1: Type): Boolean {
    when (type_0) {
        is Class<*> -> return type_0 == type_1
        is ParameterizedType -> {
            // Owner types are not compared. Either exact arguments or upper-bound-substituted
            // arguments may match, so List<? extends Number> equals List<Number>.
            if (type_1 !is ParameterizedType) {
                return false
            }

            // 原始类相同，且实参或其上界相同
            return typeEquals(getRawClass(type_0), getRawClass(type_1))
                    && (
                    typeArraysEqual(type_0.actualTypeArguments,
                        type_1.actualTypeArguments)
                            || typeArraysEqual(getUpperBoundArgs(type_0),
                        getUpperBoundArgs(type_1))
                    )
        }
        is GenericArrayType -> {
            if (type_1 !is GenericArrayType) {
                return false
            }
            return typeEquals(type_0.genericComponentType,
                type_1.genericComponentType)
        }
        is WildcardType -> {
            if (type_1 !is WildcardType) {
                return false
            }
            // Wildcards are equal only when both lower and upper bound arrays match in order.
            return typeArraysEqual(type_0.lowerBounds,
                type_1.lowerBounds)
                    && typeArraysEqual(type_0.upperBounds,
                type_1.upperBounds)
        }
        is TypeVariable<*> -> {
            if (type_1 !is TypeVariable<*>) {
                return false
            }
            // Type variables are compared by bounds alone, not by name or declaring site, so T and
            // U both bounded by Object compare equal.
            return typeArraysEqual(type_0.bounds, type_1.bounds)
        }
        else -> return type_0 == type_1
    }
}

/**
 * 计算泛型类型的哈希值.
 *
 * @param type 泛型类型.
 * @return 哈希值.
 */
fun typeHashCode(type: Type): Int {
    when (type) {
        is Class<*> -> return type.hashCode()
        is ParameterizedType -> {
            // Starts from the raw class hash and folds in each argument with multiplier 31; the
            // owner type is not included.
            var result = typeHashCode(getRawClass(type))
            for (arg in type.actualTypeArguments) {
                result = result * 31 + typeHashCode(arg)
            }
            return result
        }
        is WildcardType -> {
            var result = 17
            // Upper bounds are hashed before lower bounds, with seed 17 and multiplier 19.
            for (arg in type.upperBounds + type.lowerBounds) {
                result = result * 19 + typeHashCode(arg)
            }
            return result
        }
        is GenericArrayType -> return typeHashCode(type.genericComponentType) + 53
        is TypeVariable<*> -> {
            // Like typeEquals, only the bounds contribute, so variables with the same bounds hash
            // the same.
            var result = 23
            for (arg in type.bounds) {
                result = result * 29 + typeHashCode(arg)
            }
            return result
        }
        else -> return type.hashCode()
    }
}

/**
 * 获取参数化类型的实参，通配符取其第一个上界.
 *
 * @param type {ParameterizedType}.
 * @return 实参数组
 */
internal fun getUpperBoundArgs(type: ParameterizedType): Array<Type> {
    // Replaces each wildcard with its first upper bound, or Object when it has none; other
    // arguments are kept as they are.
    var args: Array<Type> = type.actualTypeArguments.map { typeArg ->
        when (typeArg) {
            is WildcardType -> typeArg.upperBounds.firstOrNull() ?: Any::class.java.kotlin.java
            else -> typeArg
        }
    }.toTypedArray()
    return args
}

/**
 * The cast throws ClassCastException when the raw type is not a Class.
 */
internal fun getRawClass(rawClass: ParameterizedType): Class<*> {
    return rawClass.rawType as Class<*>
}

/**
 * 计算散列映射的大小.
 *
 * @param expectedMappings 期望映射.
 * @return 映射大小.
 */
internal fun hashMapCapacity(expectedMappings: Int): Int =
    when {
        // Adds a third for load-factor headroom: 12 maps to 12 / 3 + 12 + 1 = 17, and anything
        // below 3 maps to 3.
        expectedMappings < 3 -> 3
        else -> expectedMappings / 3 + expectedMappings + 1
    }

/**
 * 获取元素类型对应的数组类.
 *
 * @param componentType Class.
 * @return 数组类.
 */
fun getArrayClass(componentType: Class<*>): Class<*> {
    // Primitives map directly to their primitive array classes; void matches no branch and raises
    // an error.
    if (componentType.isPrimitive) {
        return when (componentType) {
            Boolean::class.javaPrimitiveType -> BooleanArray::class.java
            Byte::class.javaPrimitiveType -> ByteArray::class.java
            Char::class.javaPrimitiveType -> CharArray::class.java
            Short::class.javaPrimitiveType -> ShortArray::class.java
            Int::class.javaPrimitiveType -> IntArray::class.java
            Long::class.javaPrimitiveType -> LongArray::class.java
            Float::class.javaPrimitiveType -> FloatArray::class.java
            Double::class.javaPrimitiveType -> DoubleArray::class.java
            else -> error("Unknown primitive type $componentType")
        }
    } else {
        // Reference types are loaded by their JVM array descriptor, so String becomes
        // "[Ljava.lang.String;".
        return Class.forName("[L" + componentType.name + ';')
    }
}

/**
 * 将基础类型转换为规范形式
 */
internal fun toCanonicalType(type: Type): Type = when (type) {
    is ParameterizedType -> if (type is ParameterizedTypeImpl) type else ParameterizedTypeImpl(
        getRawClass(type),
        type.actualTypeArguments.map { toCanonicalType(it) }.toTypedArray(),
        type.ownerType?.let { toCanonicalType(it) }
    )
    is GenericArrayType -> if (type is GenericArrayTypeImpl) type else GenericArrayTypeImpl(
        toCanonicalType(type.genericComponentType)
    )
    else -> type
}

/**
 * Only the top level of arguments is scanned: a variable argument becomes Object, while nested
 * types pass through toCanonicalType unchanged.
 */
internal fun replaceTypeVariables(type: Type): Type = when (type) {
    is ParameterizedType -> ParameterizedTypeImpl(
        getRawClass(type),
        type.actualTypeArguments.map { toCanonicalType(if (it is TypeVariable<*>) Any::class.java else it) }.toTypedArray(),
        type.ownerType?.let { toCanonicalType(it) }
    )
    else -> type
}

/**
 * Only Kodein's JVM token carries a java.lang.reflect.Type; every other TypeToken kind throws
 * IllegalStateException.
 */
internal fun toJvmType(jvm: TypeToken<*>): Type {
    if (jvm is org.kodein.type.JVMTypeToken) return jvm.jvmType
    throw IllegalStateException("${jvm::class.java.simpleName} is not a JVM Type Token")
}

/**
 * Follows chains of variables bounded by other variables, so for <T : Number, U : T>, resolving U
 * gives Number.
 */
fun resolveFirstBound(typeParam1: TypeVariable<*>): Type {
    return when(val bound = typeParam1.bounds.getOrNull(0)) {
        is TypeVariable<*> -> resolveFirstBound(bound)
        else -> typeParam1.bounds[0]
    }
}

/**
 * Substitutes type variables in typeParam with args, matched by position among the type parameters
 * of to's raw class, or from's when to is null.
 */
internal fun resolveParameterizedType(
    from: ParameterizedType, typeParam: Type, to: ParameterizedType?, typeArgs: Array<Type>?): Type {
    if (typeParam !is ParameterizedType) return typeParam
    // owner is passed down so nested parameterized arguments resolve against the same class and
    // arguments.
    val owner = to ?: from
    val clas = if (to != null) getRawClass(to) else getRawClass(from)
    val args = typeArgs ?: from.actualTypeArguments
    // Arguments that resolve to null are dropped, so the rebuilt type can have fewer arguments
    // than typeParam. Example: Map<K, V> with args [String, Integer] turns List<V> into
    // List<Integer>.
    val newParams = typeParam.actualTypeArguments.mapIndexedNotNull { _, type ->
        when (type) {
            is TypeVariable<*>, is WildcardType -> resolveType(type, clas, owner, args)
            is ParameterizedType -> resolveParameterizedType(type, type, owner, args)
            else -> toCanonicalType(type)
        }
    }
    return ParameterizedTypeImpl(getRawClass(typeParam), newParams.toTypedArray(), typeParam.ownerType?.let { toCanonicalType(it) })
}

// 类型变量按原始类的类型参数位置取实参；找不到时返回 null
private fun resolveType(typeParam: Type, clas: Class<*>, owner: ParameterizedType, args: Array<Type>): Type? {
    return when (typeParam) {
        is TypeVariable<*> -> {
            // Matches the variable by equality against the class's own type parameters; a variable
            // declared elsewhere gives null.
            clas.typeParameters.indexOfFirst { it == typeParam }.takeIf { it >= 0 }?.let {
                toCanonicalType(args[it])
            }
        }

        is WildcardType -> {
            // Only the first upper bound is used, so lower bounds are ignored and a bound that is
            // a plain class gives null.
            when (val wcSuper = typeParam.upperBounds[0]) {
                is ParameterizedType -> {
                    resolveParameterizedType(wcSuper, wcSuper, owner, args)
                }
                is TypeVariable<*> -> {
                    clas.typeParameters.indexOfFirst { it == wcSuper }.takeIf { it >= 0 }?.let {
                        toCanonicalType(args[it])
                    }
                }
                else -> null
            }
        }
        else -> null
    }
}

/**
 * Mask bit 4 asks for the prefix to be stripped and the rest decapitalized; bit 8 cancels
 * optionalPrefix. Special keys and names that are only the prefix give null.
 */
fun Key2.stripAccessorPrefix(prefix: String, optionalPrefix: String?, mask: Int): Key2? {
    val removePrefix = (mask and 4) != 0
    var addPrefix = optionalPrefix
    if ((mask and 8) != 0) {
        addPrefix = null
    }
    if (isSpecial) {
        return null
    }
    val name = identifier
    // The name must be longer than the prefix, so "set" alone does not match.
    if (!name.startsWith(prefix) || name.length == prefix.length) {
        return null
    }
    val next = name[prefix.length]
    // A lowercase letter right after the prefix means a different word, such as "settle", so there
    // is no match.
    if (next in 'a'..'z') {
        return null
    }
    // An optional prefix wins over stripping: "setVisible" with "is" becomes "isVisible".
    if (addPrefix != null) {
        return Key2.fromIdentifier("$addPrefix${name.removePrefix(prefix)}")
    }
    if (!removePrefix) {
        return this
    }
    var u = name.removePrefix(prefix)
    // A single leading capital is lowercased: "Name" becomes "name".
    if (u.isNotEmpty() && StringCase.isUpperCaseAt(u, 0)) {
        if (u.length != 1 && StringCase.isUpperCaseAt(u, 1)) {
            // 连续大写前缀转小写，保留最后一个大写字母
            val index = u.indices.firstOrNull { !StringCase.isUpperCaseAt(u, it) }
            u = if (index != null) {
                // Lowercases the leading capitals but keeps the last, which starts the next word:
                // "URLValue" has its first non-capital at 4, end is 3, and the result is
                // "urlValue"; an all-capital "URL" becomes "url".
                val end = index - 1
                StringCase.toLowerCaseAscii(u.substring(0, end)) + u.substring(end)
            } else {
                StringCase.toLowerCaseAscii(u)
            }
        } else if (u.isNotEmpty()) {
            val first = u[0]
            if (first in 'A'..'Z') {
                u = "${first.lowercaseChar()}${u.substring(1)}"
            }
        }
    }
    return if (Key2.isValidName(u)) Key2.fromIdentifier(u) else null
}

/**
 * Strips "set" with mask 4. With hasIs the "is" prefix replaces "set", so "setEnabled" becomes
 * "isEnabled"; without it the result is "enabled".
 */
fun Key2.toSetterName(hasIs: Boolean): Key2? = stripAccessorPrefix("set", if (hasIs) "is" else null, 4)
