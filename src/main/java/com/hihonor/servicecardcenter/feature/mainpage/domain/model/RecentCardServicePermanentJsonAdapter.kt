/*
 * Reads and writes a RecentCardServicePermanent as a JSON object with Moshi, one key per property.
 * fromJson walks the object key by key and keeps each recognised value in a local. For every
 * constructor parameter that has a default, it clears one bit of mask0 to record that the key was
 * seen. At the end the mask picks the path: if every defaulted key was present, the primary
 * constructor is called directly. Otherwise a reflected defaults constructor receives the mask, so
 * that absent values take their defaults. viewId is not a constructor parameter and is assigned
 * afterwards, and toJson writes all 22 keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RecentCardServicePermanent].
 */
class RecentCardServicePermanentJsonAdapter(
        moshi: Moshi,
): JsonAdapter<RecentCardServicePermanent>() {
    /**
     * Key names in the order that the when branches in fromJson number them; selectName returns a
     * key's index in this list. Inserting or reordering a name means renumbering those branches
     * and keeping each mask bit matched to its constructor parameter position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "pageId", "serviceId", "type", "nativeServiceType", "size", "serviceName", "brief", "showImgUrl", "showPackageName", "showClassName", "showUrl", "versionCode", "rpkDownloadUrl", "minPlatformVersion", "cardName", "appName", "recallType", "pState", "resource", "clickTime", "viewId")

    /**
     * Non-null string adapter shared by cardId, pageId and serviceId; it returns null for a JSON
     * null, and each caller turns that into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nativeServiceType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "clickTime")

    @Volatile
    private var constructorRef: Constructor<RecentCardServicePermanent>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A missing or null
     * cardId or serviceId throws, as does a null pageId; every other property accepts JSON null.
     */
    @Suppress("LongMethod", "NestedBlockDepth", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): RecentCardServicePermanent {
        reader.beginObject()
        // Holds one bit per constructor parameter by position, all set at the start; a set bit
        // means "not seen, use the default". Bits 0 (cardId) and 2 (serviceId) are never cleared
        // because those two are required and never take a default.
        var mask0 = -1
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
        var viewId: String? = null
        // viewId has no constructor position, so its presence is tracked with this flag instead of
        // a mask bit.
        var viewIdSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its whole value, nested objects included, are consumed so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once through unexpectedNull; a key that never appears
                // is reported only after the loop, through missingProperty.
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                        "cardId", reader)
                1 -> {
                    pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
                            "pageId", reader)
                    // Clearing bit 1 (0x2) marks pageId as supplied. Each later branch clears the
                    // bit of its parameter position, e.g. resource at index 19 clears 0x80000.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
                        "serviceId", reader)
                3 -> {
                    // An explicit JSON null still clears the bit, so "type": null yields null
                    // rather than the constructor default.
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    nativeServiceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    showImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    cardName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    pState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    resource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    clickTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                // The flag is set even for a JSON null, so an explicit null replaces whatever
                // viewId the object starts with.
                21 -> {
                    viewId = nullableStringAdapter.fromJson(reader)
                    viewIdSet = true
                }
            }
        }
        reader.endObject()
        // 0xffe00005 has bits 0, 2 and 21 to 31 set and bits 1 and 3 to 20 clear. That happens
        // only when every one of the 19 defaulted keys was read. Example: a document lacking only
        // "resource" leaves 0x80000 set, so mask0 is 0xffe80005 and the reflective branch runs
        // instead.
        return if (mask0 == 0xffe00005.toInt()) {
            // Reaching this branch means the pageId key was read, and a null value for it already
            // threw inside the loop.
            RecentCardServicePermanent(
                    cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                    pageId = pageId ?: throw kotlin.NullPointerException("null cannot be cast to non-null type kotlin.String"),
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
                    clickTime = clickTime
            ).apply {
                // Assigned after construction, and only when the key was present, so an absent key
                // keeps the object's own initial viewId.
                if (viewIdSet) {
                    this.viewId = viewId
                }
            }
        } else {
            // The defaults constructor takes the 21 properties in declaration order, then an int
            // mask, then a marker that only sets its signature apart. These parameter types must
            // match that constructor exactly, or getDeclaredConstructor throws.
            val localConstructorRef = this.constructorRef ?: RecentCardServicePermanent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The value passed at a position whose mask bit is set is replaced by the default, so
            // a null pageId or resource for an absent key does not reach the object. cardId and
            // serviceId are still checked before the call.
            val result = localConstructorRef.newInstance(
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
                    mask0,
                    null
            )
            // viewId is applied to the finished instance exactly as in the direct branch.
            if (viewIdSet) {
                result.viewId = viewId
            }
            result
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RecentCardServicePermanent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, including viewId, which fromJson
        // handles separately. Whether null properties appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)

        writer.name("pageId")
        stringAdapter.toJson(writer, value.pageId)

        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)

        writer.name("nativeServiceType")
        nullableStringAdapter.toJson(writer, value.nativeServiceType)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)

        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)

        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, value.showImgUrl)

        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)

        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)

        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)

        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)

        writer.name("rpkDownloadUrl")
        nullableStringAdapter.toJson(writer, value.rpkDownloadUrl)

        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)

        writer.name("cardName")
        nullableStringAdapter.toJson(writer, value.cardName)

        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)

        writer.name("recallType")
        nullableIntAdapter.toJson(writer, value.recallType)

        writer.name("pState")
        nullableStringAdapter.toJson(writer, value.pState)

        writer.name("resource")
        nullableStringAdapter.toJson(writer, value.resource)

        writer.name("clickTime")
        nullableLongAdapter.toJson(writer, value.clickTime)

        writer.name("viewId")
        nullableStringAdapter.toJson(writer, value.viewId)

        writer.endObject()
    }

    /**
     * 55 is only the starting capacity of the builder.
     */
    override fun toString(): String =
            buildString(55) {
                append("GeneratedJsonAdapter(").append("RecentCardServicePermanent")
                append(')')
            }
}
