/*
 * Converts a RecentCardServicePermanent to and from a JSON object through Moshi, with one key per
 * property. fromJson reads keys in any order and records in a bitmask which constructor parameters
 * with defaults were actually present. It then builds the object with the plain constructor, or
 * through a cached reflective lookup of the synthetic constructor that fills the missing
 * parameters from their defaults, and assigns viewId afterwards. toJson writes every property back
 * under the same names. The option table, the delegate adapters and the constructor cache are
 * built once per adapter instance and shared by all calls.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are taken from the given Moshi once, here, so one instance can serve any
 * number of fromJson and toJson calls.
 */
public class RecentCardServicePermanentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentCardServicePermanent>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * branch numbers in fromJson and the bit positions in mask0; inserting a name shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "pageId",
        "serviceId", "type", "nativeServiceType", "size", "serviceName", "brief", "showImgUrl",
        "showPackageName", "showClassName", "showUrl", "versionCode", "rpkDownloadUrl",
        "minPlatformVersion", "cardName", "appName", "recallType", "pState", "resource", 
        "clickTime", "classifyInfo", "viewId")

    /**
     * Shared by cardId, pageId and serviceId; fromJson turns a null result into an unexpected-null
     * error, so these keys may not hold JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "cardId")

    /**
     * The nullable adapters pass JSON null through as null: the Int one serves type and
     * recallType, the String one every other string key, the Long one clickTime.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "nativeServiceType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "clickTime")

    @Volatile
    private var constructorRef: Constructor<RecentCardServicePermanent>? = null

    /**
     * 49 is only the builder's initial capacity; the result is a fixed label naming the adapted
     * class.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RecentCardServicePermanent").append(')')
         }

    /**
     * Throws when cardId or serviceId is absent or JSON null, or when pageId is JSON null; any
     * other absent key falls back to the class default. A repeated key overwrites the earlier
     * value and leaves its mask bit cleared.
     */
    public override fun fromJson(reader: JsonReader): RecentCardServicePermanent {
        // Each local stays null until its key is read; for nullable properties null alone cannot
        // tell an absent key from JSON null, which is what mask0 and viewId_set record.
        var cardId: String? = null
        var pageId: String? = null
        var serviceId: String? = null
        var type: Int? = null
        var nativeServiceType: String? = null
        var size: String? = null
        var serviceName: String? = null
        var brief: String? = null
        var showImgUrl: String? = null
        var showPackageName: String? = null
        var showClassName: String? = null
        var showUrl: String? = null
        var versionCode: String? = null
        var rpkDownloadUrl: String? = null
        var minPlatformVersion: String? = null
        var cardName: String? = null
        var appName: String? = null
        var recallType: Int? = null
        var pState: String? = null
        var resource: String? = null
        var clickTime: Long? = null
        var classifyInfo: String? = null
        var viewId: String? = null
        // viewId is not a constructor parameter, so it has no mask bit and is tracked by this flag
        // instead.
        var viewId_set: Boolean = false
        // A cleared bit marks a defaulted constructor parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; 0 to 22 are positions in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects included, are consumed and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // cardId, like serviceId, has no default and never clears a mask bit, so bits 0
                // and 2 stay set; its presence is checked only after the loop.
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                        "cardId", reader)
                1 -> {
                    pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
                            "pageId", reader)
                    // The bit is cleared only after a non-null read, so a cleared bit 1 guarantees
                    // pageId is non-null.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceId", "serviceId", reader)
                3 -> {
                    // The bit is cleared even for JSON null, so an explicit null replaces the
                    // default instead of keeping it.
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    nativeServiceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    showImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    cardName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    pState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    resource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    clickTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    classifyInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    // Reading the key, null or not, sets the flag so the value is applied after
                    // construction.
                    viewId = nullableStringAdapter.fromJson(reader)
                    viewId_set = true
                }
            }
        }
        reader.endObject()
        // All defaulted parameters present: call the primary constructor directly
        if (mask0 == -4194299) {
            // -4194299 is -1 with bits 1 and 3 to 21 cleared: 2 + (2^22 - 8) = 4194298, and -1 -
            // 4194298 = -4194299. If only type is absent, bit 3 stays set, mask0 is -4194291 and
            // the else branch runs. The cast of pageId cannot fail here because bit 1 was cleared.
            return RecentCardServicePermanent(
                cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                pageId = pageId as String,
                serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId",
                        reader),
                type = type,
                nativeServiceType = nativeServiceType,
                size = size,
                serviceName = serviceName,
                brief = brief,
                showImgUrl = showImgUrl,
                showPackageName = showPackageName,
                showClassName = showClassName,
                showUrl = showUrl,
                versionCode = versionCode,
                rpkDownloadUrl = rpkDownloadUrl,
                minPlatformVersion = minPlatformVersion,
                cardName = cardName,
                appName = appName,
                recallType = recallType,
                pState = pState,
                resource = resource,
                clickTime = clickTime,
                classifyInfo = classifyInfo
            ).apply {
                // When the key was absent, viewId keeps whatever value the object got on
                // construction.
                if (viewId_set) {
                    this.viewId = viewId
                }
            }
        } else {
            // Missing parameters are filled by the synthetic defaults constructor
            val localConstructor: Constructor<RecentCardServicePermanent> = this.constructorRef
                ?: RecentCardServicePermanent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments must follow the parameter types looked up above. The synthetic constructor
            // consults only the mask bits of parameters that have defaults and substitutes the
            // default where a bit is set, so a null pageId with bit 1 set is ignored. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                pageId,
                serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                type,
                nativeServiceType,
                size,
                serviceName,
                brief,
                showImgUrl,
                showPackageName,
                showClassName,
                showUrl,
                versionCode,
                rpkDownloadUrl,
                minPlatformVersion,
                cardName,
                appName,
                recallType,
                pState,
                resource,
                clickTime,
                classifyInfo,
                mask0,
                null
            ).apply {
                // Same post-construction step as the direct branch, since the synthetic
                // constructor has no viewId parameter either.
                if (viewId_set) {
                    this.viewId = viewId
                }
            }
        }
    }

    /**
     * Emits every key in the same order as options, viewId included, so output from here feeds
     * back through fromJson and sets viewId_set.
     */
    public override fun toJson(writer: JsonWriter, `value`: RecentCardServicePermanent?) {
        // A null object is rejected; callers that may pass null need the nullSafe() wrapper named
        // in the message.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their adapters; whether a null name and value pair
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, `value`.cardId)
        writer.name("pageId")
        stringAdapter.toJson(writer, `value`.pageId)
        writer.name("serviceId")
        stringAdapter.toJson(writer, `value`.serviceId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, `value`.type)
        writer.name("nativeServiceType")
        nullableStringAdapter.toJson(writer, `value`.nativeServiceType)
        writer.name("size")
        nullableStringAdapter.toJson(writer, `value`.size)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, `value`.serviceName)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, `value`.brief)
        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, `value`.showImgUrl)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, `value`.showPackageName)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, `value`.showClassName)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, `value`.showUrl)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, `value`.versionCode)
        writer.name("rpkDownloadUrl")
        nullableStringAdapter.toJson(writer, `value`.rpkDownloadUrl)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, `value`.minPlatformVersion)
        writer.name("cardName")
        nullableStringAdapter.toJson(writer, `value`.cardName)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, `value`.appName)
        writer.name("recallType")
        nullableIntAdapter.toJson(writer, `value`.recallType)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, `value`.pState)
        writer.name("resource")
        nullableStringAdapter.toJson(writer, `value`.resource)
        writer.name("clickTime")
        nullableLongAdapter.toJson(writer, `value`.clickTime)
        writer.name("classifyInfo")
        nullableStringAdapter.toJson(writer, `value`.classifyInfo)
        writer.name("viewId")
        nullableStringAdapter.toJson(writer, `value`.viewId)
        writer.endObject()
    }
}
