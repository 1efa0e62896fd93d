/*
 * Converts DeviceInfoEntity to and from JSON objects whose keys match the property names. Writing
 * emits all six keys in a fixed order. Reading collects each known key into a local, skips unknown
 * ones, and records which keys appeared in a bitmask. When all six appeared, the primary
 * constructor is called; otherwise a reflectively found defaults constructor takes that mask, so
 * absent fields get their defaults.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoEntity>() {
    /**
     * Key table; selectName returns a key's index here, 0 to 5, matching the when branches, or -1
     * for unknown names.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int?>
    @Volatile
    private var constructorRef: Constructor<DeviceInfoEntity>? = null
    init {
        options = JsonReader.Options.of("wxApiVersion", "wxOpenSdkVersion", "androidVersion", "oaId", "honorOaId", "deviceMode")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "wxApiVersion")
        intAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceMode")
    }
    /**
     * Writes every key even when its value is null; JsonWriter drops a null name-value pair unless
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: DeviceInfoEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wxApiVersion")
        stringAdapter.toJson(writer, value.wxApiVersion)
        writer.name("wxOpenSdkVersion")
        stringAdapter.toJson(writer, value.wxOpenSdkVersion)
        writer.name("androidVersion")
        stringAdapter.toJson(writer, value.androidVersion)
        writer.name("oaId")
        stringAdapter.toJson(writer, value.oaId)
        writer.name("honorOaId")
        stringAdapter.toJson(writer, value.honorOaId)
        writer.name("deviceMode")
        intAdapter.toJson(writer, value.deviceMode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeviceInfoEntity {
        reader.beginObject()
        var wxApiVersion: String? = null
        var wxOpenSdkVersion: String? = null
        var androidVersion: String? = null
        var oaId: String? = null
        var honorOaId: String? = null
        var deviceMode: Int? = null

        // Starts with all bits set; each key read clears its bit (0x01 for wxApiVersion up to 0x20
        // for deviceMode), and a bit still set later means use the default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their value so parsing continues; a repeated
                    // known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    wxApiVersion = stringAdapter.fromJson(reader)
                    // No null check: an explicit JSON null is stored as null and still counts as
                    // present.
                    mask0 = mask0 and 0x01.inv()  // "wxApiVersion" is nullable
                }
                1 -> {
                    wxOpenSdkVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()  // "wxOpenSdkVersion" is nullable
                }
                2 -> {
                    androidVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()  // "androidVersion" is nullable
                }
                3 -> {
                    oaId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()  // "oaId" is nullable
                }
                4 -> {
                    honorOaId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()  // "honorOaId" is nullable
                }
                5 -> {
                    deviceMode = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()  // "deviceMode" is nullable
                }
            }
        }
        reader.endObject()
        // -1 with the low six bits cleared is -64, so this holds only when every key appeared.
        // Example: a body with only oaId leaves mask0 at -9, with bits 0, 1, 2, 4 and 5 still set,
        // so those five fields fall back to null.
        if (mask0 == -64) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeviceInfoEntity(
                wxApiVersion,
                wxOpenSdkVersion,
                androidVersion,
                oaId,
                honorOaId,
                deviceMode
            )
        } else {
            // At least one parameter has its default value, invoke the defaults constructor.
            // The synthetic defaults constructor is looked up reflectively and cached
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Matches the synthetic constructor: the six parameters, an int mask, then the
                // default-constructor marker type.
                localConstructor = DeviceInfoEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = localConstructor
            }
            // The trailing null fills the marker slot; the constructor replaces each parameter
            // whose mask bit is set with its default.
            return localConstructor.newInstance(
                wxApiVersion,
                wxOpenSdkVersion,
                androidVersion,
                oaId,
                honorOaId,
                deviceMode,
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        // 38 is only an initial capacity hint for the builder.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("DeviceInfoEntity")
            append(')')
        }
    }
}
