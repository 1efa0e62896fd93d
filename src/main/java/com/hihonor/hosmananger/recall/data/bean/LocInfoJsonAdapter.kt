/*
 * Maps LocInfo to and from a JSON object with cityCode and geoInfo, both defaulting to null.
 * fromJson clears one mask bit for each key it reads. It uses the ordinary constructor when both
 * keys appeared and otherwise a reflectively found defaults constructor, cached in constructorRef
 * after the first lookup. toJson writes both keys in order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LocInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "geoInfo")

    private val cityCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cityCode")

    private val geoInfoAdapter: JsonAdapter<GeoInfo?> = moshi.adapter(GeoInfo::class.java, emptySet(), "geoInfo")

    @Volatile
    private var constructorRef: Constructor<LocInfo>? = null

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(").append("LocInfo").append(')') }
    }

    override fun fromJson(reader: JsonReader): LocInfo {
        reader.beginObject()
        var cityCode: String? = null
        var geoInfo: GeoInfo? = null
        // Bit 0x01 tracks cityCode and bit 0x02 tracks geoInfo, matching their parameter
        // positions.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cityCode = cityCodeAdapter.fromJson(reader)
                    mask = mask and (0x01).inv()
                }

                1 -> {
                    geoInfo = geoInfoAdapter.fromJson(reader)
                    mask = mask and (0x02).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys read, -1 with bits 0 and 1 cleared is 0xFFFFFFFC. With only cityCode
        // present, the mask ends at 0xFFFFFFFE and the constructor uses geoInfo's default.
        return if (mask == 0xFFFFFFFC.toInt()) {
            LocInfo(
                cityCode = cityCode,
                geoInfo = geoInfo,
            )
        } else {
            val localConstructor = this.constructorRef ?: LocInfo::class.java.getDeclaredConstructor(
                String::class.java, GeoInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { this@LocInfoJsonAdapter.constructorRef = this }

            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(cityCode, geoInfo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LocInfo?) {
        if (value == null) {
            // Null values must go through a nullSafe wrapper around this adapter, because a bare
            // null throws here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityCode")
        cityCodeAdapter.toJson(writer, value.cityCode)
        writer.name("geoInfo")
        geoInfoAdapter.toJson(writer, value.geoInfo)
        writer.endObject()
    }
}
