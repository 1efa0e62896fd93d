/*
 * Converts HmActionData to and from JSON with Moshi, where each field is an optional string.
 * fromJson reads matched names into locals and records in a bitmask which of the eight fields
 * appeared. After the object closes, the mask chooses between calling the constructor directly and
 * calling Kotlin's default-argument constructor by reflection, so missing fields take their
 * declared defaults. toJson writes all eight names in a fixed order.
 */
package com.hihonor.hosmananger.appinstall.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.DefaultConstructorMarker

class HmActionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HmActionData>() {

    /**
     * The position in this list is the index selectName returns, and it matches both the when
     * branches and the mask bit of each field (index n uses bit 1 shl n).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventType", "btn", "closeTips", "tpId", "scene",
            "installType", "appPackage", "appVersion"
        )

    /**
     * One String adapter serves all eight fields. A JSON null simply yields a null property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "eventType")

    /**
     * Looked up by reflection the first time it is needed and then cached. Volatile so other
     * threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<HmActionData>? = null

    override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(HmActionData)": 21 + 12 + 1.
        return buildString(34) { append("GeneratedJsonAdapter(").append("HmActionData").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HmActionData {
        reader.beginObject()
        var eventType: String? = null
        var btn: String? = null
        var closeTips: String? = null
        var tpId: String? = null
        var scene: String? = null
        var installType: String? = null
        var appPackage: String? = null
        var appVersion: String? = null
        // Starts with all bits set. Reading a field clears its bit, so any bit still set marks a
        // parameter that must take its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // eventType
                    eventType = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> { // btn
                    btn = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> { // closeTips
                    closeTips = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> { // tpId
                    tpId = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> { // scene
                    scene = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> { // installType
                    installType = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> { // appPackage
                    appPackage = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> { // appVersion
                    appVersion = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all eight fields were read, the low eight bits are clear: -1 with 0xFF cleared is
        // -256, which is -0x100. Every value is then known, and the constructor is called
        // directly.
        return if (mask == -0x100) {
            HmActionData(
                eventType = eventType,
                btn = btn,
                closeTips = closeTips,
                tpId = tpId,
                scene = scene,
                installType = installType,
                appPackage = appPackage,
                appVersion = appVersion
            )
        } else {
            // This synthetic constructor takes the eight values plus the int mask and a
            // DefaultConstructorMarker. Its parameter list must stay in step with the data class
            // fields.
            val localConstructor =
                this.constructorRef ?: HmActionData::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    ).also {
                        this.constructorRef = it
                    }
            // Example: if only eventType and btn were present, the mask is -1 with 0x1 and 0x2
            // cleared, which is -4. Bits 0x4 through 0x80 stay set, so the other six use their
            // defaults.
            localConstructor.newInstance(
                eventType, btn, closeTips, tpId, scene, installType,
                appPackage, appVersion, mask, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HmActionData?) {
        // Null input throws here; wrap with nullSafe() to allow it.
        Objects.requireNonNull(value_) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_!!.eventType)
        writer.name("btn")
        stringAdapter.toJson(writer, value_.btn)
        writer.name("closeTips")
        stringAdapter.toJson(writer, value_.closeTips)
        writer.name("tpId")
        stringAdapter.toJson(writer, value_.tpId)
        writer.name("scene")
        stringAdapter.toJson(writer, value_.scene)
        writer.name("installType")
        stringAdapter.toJson(writer, value_.installType)
        writer.name("appPackage")
        stringAdapter.toJson(writer, value_.appPackage)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }
}
