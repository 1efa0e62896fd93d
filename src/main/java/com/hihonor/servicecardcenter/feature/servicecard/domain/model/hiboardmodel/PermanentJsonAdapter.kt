/*
 * Converts between JSON objects and Permanent values with Moshi. fromJson walks the object's keys
 * once and matches each against the fixed options table by index. It decodes each value through
 * one of three delegate adapters and records in an int bitmask which optional properties appeared.
 * It then builds the result with the plain constructor, or, when any optional key was absent, with
 * Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes all 25 keys back in table order, and cardId is the one property that must be
 * present and non-null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class PermanentJsonAdapter(moshi: Moshi) : JsonAdapter<Permanent>() {
    /**
     * The index selectName returns for a key is its position in this list, and that same index is
     * the bit fromJson clears. Inserting or reordering a name therefore means renumbering the when
     * branches, the bit shifts and the all-present mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "serviceId", "type",
            "serviceKey", "size", "serviceName", "brief", "needLogin", "cardName", "cardDesc",
            "showUrl", "showImgUrl", "showPackageName", "showClassName", "versionCode", "pstate",
            "menus", "rpkDownloadUrl", "minPlatformVersion", "isAllowUpdate", "fingerPrint",
            "minVersion", "minAndroidApiLevel", "appName", "classifyInfo")

    /**
     * Used only for cardId: when reading, a null result from it is rejected; when writing, it
     * serializes value.cardId.
     */
    private val cardIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceId")

    private val menusAdapter: JsonAdapter<List<PermanentMenus>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PermanentMenus::class.java), emptySet(), "menus")

    @Volatile
    private var constructorRef: Constructor<Permanent>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("Permanent").append(')') }

    /**
     * Expects the reader to be at the start of an object and leaves it past the closing brace. A
     * repeated key overwrites the earlier value and leaves its bit cleared. Keys not in options
     * are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): Permanent {
        reader.beginObject()
        // A cleared bit marks a property that was read from the JSON
        var mask = -1
        // Every local starts null, so only mask tells an absent key from a read one. A JSON null
        // read by stringAdapter also leaves null here but still clears the bit, so the constructor
        // then receives null rather than the property's default.
        var cardId: String? = null
        var serviceId: String? = null
        var type: String? = null
        var serviceKey: String? = null
        var size: String? = null
        var serviceName: String? = null
        var brief: String? = null
        var needLogin: String? = null
        var cardName: String? = null
        var cardDesc: String? = null
        var showUrl: String? = null
        var showImgUrl: String? = null
        var showPackageName: String? = null
        var showClassName: String? = null
        var versionCode: String? = null
        var pstate: String? = null
        var menus: List<PermanentMenus>? = null
        var rpkDownloadUrl: String? = null
        var minPlatformVersion: String? = null
        var isAllowUpdate: String? = null
        var fingerPrint: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var appName: String? = null
        var classifyInfo: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // cardId clears no bit because it has no optional handling: a JSON null fails at
                // once with unexpectedNull, and an absent key is caught after the loop.
                0 -> {
                    cardId = this.cardIdAdapter.fromJson(reader)
					if (cardId == null) {
                    throw Util.unexpectedNull("cardId", "cardId", reader)
					}
                }
                // Branches 1 to 24 share one pattern: decode, then clear the bit equal to the
                // option index. For example, serviceId at index 1 turns mask from -1 (0xFFFFFFFF)
                // into 0xFFFFFFFD.
                1 -> {
                    serviceId = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    serviceKey = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    size = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    serviceName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    brief = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    needLogin = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    cardName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    cardDesc = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    showUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    showImgUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    showPackageName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    showClassName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    versionCode = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    pstate = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    // A JSON array here becomes a list of PermanentMenus. The whole menus entry
                    // counts as one property for the mask, however many elements it has.
                    menus = this.menusAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    rpkDownloadUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    minPlatformVersion = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    isAllowUpdate = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    fingerPrint = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    minVersion = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }
                22 -> {
                    minAndroidApiLevel = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 22).inv()
                }
                23 -> {
                    appName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 23).inv()
                }
                24 -> {
                    classifyInfo = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 24).inv()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: no defaults are needed
        if (mask == 0xfe000001.toInt()) {
		// 0xfe000001 is -1 with bits 1 through 24 cleared, reached only when all 24 optional keys
		// appeared. Bit 0 is never cleared, so this mask says nothing about cardId. The null check
		// rejects an object lacking cardId and lets the compiler treat it as non-null for the
		// constructor.
		if (cardId == null) {
        throw Util.missingProperty("cardId", "cardId", reader)
		}

        return Permanent(cardId, serviceId, type, serviceKey, size, serviceName, brief, needLogin, cardName, cardDesc, showUrl, showImgUrl, showPackageName, showClassName, versionCode, pstate, menus, rpkDownloadUrl, minPlatformVersion, isAllowUpdate, fingerPrint, minVersion, minAndroidApiLevel, appName, classifyInfo)
        }
        // Otherwise the defaults constructor fills in the properties whose bits are still set
        val localConstructor: Constructor<Permanent> = this.constructorRef ?: Permanent::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // In this path the reflective lookup and caching happen before the cardId check. An object
        // missing cardId therefore still fills constructorRef before failing.
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }
        // The synthetic constructor takes the 25 values, then mask, whose set bits tell it which
        // parameters to replace with their declared defaults, then a null marker that only
        // distinguishes its signature. For example, an object with only cardId and serviceId
        // passes mask 0xFFFFFFFD, so the 23 properties at bits 2 to 24 get defaults.
        return localConstructor.newInstance(cardId, serviceId, type, serviceKey, size, serviceName, brief, needLogin, cardName, cardDesc, showUrl, showImgUrl, showPackageName, showClassName, versionCode, pstate, menus, rpkDownloadUrl, minPlatformVersion, isAllowUpdate, fingerPrint, minVersion, minAndroidApiLevel, appName, classifyInfo, mask, null)
    }

    /**
     * Writes every key in options order, including keys whose value is null. Whether such a null
     * appears in the output or its name is dropped depends on the writer's serializeNulls setting.
     * A null Permanent is rejected; callers that must handle null wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value: Permanent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        this.cardIdAdapter.toJson(writer, value.cardId)
        writer.name("serviceId")
        this.stringAdapter.toJson(writer, value.serviceId)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("serviceKey")
        this.stringAdapter.toJson(writer, value.serviceKey)
        writer.name("size")
        this.stringAdapter.toJson(writer, value.size)
        writer.name("serviceName")
        this.stringAdapter.toJson(writer, value.serviceName)
        writer.name("brief")
        this.stringAdapter.toJson(writer, value.brief)
        writer.name("needLogin")
        this.stringAdapter.toJson(writer, value.needLogin)
        writer.name("cardName")
        this.stringAdapter.toJson(writer, value.cardName)
        writer.name("cardDesc")
        this.stringAdapter.toJson(writer, value.cardDesc)
        writer.name("showUrl")
        this.stringAdapter.toJson(writer, value.showUrl)
        writer.name("showImgUrl")
        this.stringAdapter.toJson(writer, value.showImgUrl)
        writer.name("showPackageName")
        this.stringAdapter.toJson(writer, value.showPackageName)
        writer.name("showClassName")
        this.stringAdapter.toJson(writer, value.showClassName)
        writer.name("versionCode")
        this.stringAdapter.toJson(writer, value.versionCode)
        writer.name("pstate")
        this.stringAdapter.toJson(writer, value.pstate)
        writer.name("menus")
        this.menusAdapter.toJson(writer, value.menus)
        writer.name("rpkDownloadUrl")
        this.stringAdapter.toJson(writer, value.rpkDownloadUrl)
        writer.name("minPlatformVersion")
        this.stringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("isAllowUpdate")
        this.stringAdapter.toJson(writer, value.isAllowUpdate)
        writer.name("fingerPrint")
        this.stringAdapter.toJson(writer, value.fingerPrint)
        writer.name("minVersion")
        this.stringAdapter.toJson(writer, value.minVersion)
        writer.name("minAndroidApiLevel")
        this.stringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("appName")
        this.stringAdapter.toJson(writer, value.appName)
        writer.name("classifyInfo")
        this.stringAdapter.toJson(writer, value.classifyInfo)
        writer.endObject()
    }
}
