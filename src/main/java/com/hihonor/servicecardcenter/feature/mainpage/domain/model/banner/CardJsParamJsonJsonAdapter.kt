/*
 * Reads and writes CardJsParamJson as a JSON object with four optional string properties, using
 * one shared nullable String adapter. fromJson records which names appeared by clearing bits in a
 * mask. It builds the object directly when all four appeared, and otherwise builds it through the
 * synthetic defaults constructor, so absent fields get their null defaults. toJson writes all four
 * names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [CardJsParamJson] 的 Moshi JSON 适配器。
 *
 * - [fromJson]：将 JSON 数据反序列化为 [CardJsParamJson] 实例。
 * - [toJson]：将 [CardJsParamJson] 实例写入 JSON。
 * - [toString]：返回适配器描述。
 */
@Suppress("unused")
class CardJsParamJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardJsParamJson>() {

    /**
     * Index order here fixes both the when branch and the mask bit for each property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "versionCode",
            "showPackageName",
            "showUrl",
            "minPlatformVersion"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "versionCode"
        )

    /**
     * Cached after the first reflective lookup; a race between threads only repeats that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardJsParamJson>? = null

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): CardJsParamJson {
        reader.beginObject()
        var versionCode: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var minPlatformVersion: String? = null
        // Bits 0 to 3 stand for versionCode, showPackageName, showUrl and minPlatformVersion. A
        // bit is cleared when its name appears, even with a JSON null value.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    versionCode = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    showPackageName = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    showUrl = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    minPlatformVersion = nullableStringAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unmatched names and their values are discarded rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. Example: only showUrl present gives
        // 0xfffffffb, so the constructor path runs with defaults for the other three.
        if (mask0 == 0xfffffff0.toInt()) {
            return CardJsParamJson(
                versionCode = versionCode,
                showPackageName = showPackageName,
                showUrl = showUrl,
                minPlatformVersion = minPlatformVersion
            )
        } else {
            // Remaining set bits tell the synthetic constructor which parameters take their
            // default. The final null fills the marker argument.
            val localConstructor = this.constructorRef
                ?: CardJsParamJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                versionCode,
                showPackageName,
                showUrl,
                minPlatformVersion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer:
        JsonWriter,
        value_: CardJsParamJson?) {
        // Only non-null values are written here; nullSafe() is required for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null properties are emitted depends on the writer's serializeNulls setting.
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value_.versionCode)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value_.showPackageName)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value_.showUrl)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CardJsParamJson").append(')')
        }
    }
}
