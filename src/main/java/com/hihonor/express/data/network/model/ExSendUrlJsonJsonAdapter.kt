/*
 * Converts ExSendUrlJson to and from a JSON object with Moshi. fromJson reads each known name
 * through a shared String adapter or the ParameterDataJson adapter, and records in a bit mask
 * which names appeared. If all eight appeared, it calls the constructor directly. Otherwise it
 * calls the defaults-aware constructor by reflection and caches it in constructorRef. toJson
 * writes all eight names in the order of options.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExSendUrlJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExSendUrlJson>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 is deepLink and 7 is parameters.
     * Reordering this list means changing the when branches and mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deepLink", "actionType",
            "appName", "pkgName", "minVersionCode", "minAndroidApiLevel", "minPlatformVersion",
            "parameters")

    /**
     * One adapter serves all seven String fields. The "deepLink" name passed here is only the
     * label Moshi uses in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deepLink")

    private val nullableParameterDataJsonAdapter: JsonAdapter<ParameterDataJson?> =
            moshi.adapter(ParameterDataJson::class.java, emptySet(), "parameters")

    /**
     * Stays null until the first object that lacks some name. It is volatile so that a constructor
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ExSendUrlJson>? = null

    override fun fromJson(reader: JsonReader): ExSendUrlJson {
        // Each property read clears its bit; bits still set make the synthetic constructor use defaults.
        var mask0 = -1
        var deepLink: String? = null
        var actionType: String? = null
        var appName: String? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var parameters: ParameterDataJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options give -1. Both the name and its whole value, nested or
                    // not, are skipped, so the loop stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    // Each later branch clears one more bit: -3, -5 and so on up to -129 are the
                    // complements of 2, 4 up to 128. A repeated name overwrites the earlier value
                    // and clears the same bit again.
                    mask0 = mask0 and -2
                }
                1 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    minVersionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    parameters = nullableParameterDataJsonAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, so this holds only when every known name
        // appeared, even with a JSON null value. Example: an object with only deepLink and pkgName
        // leaves mask -10 and takes the reflective path below.
        if (mask0 == -256) {
            return ExSendUrlJson(
                    deepLink = deepLink,
                    actionType = actionType,
                    appName = appName,
                    pkgName = pkgName,
                    minVersionCode = minVersionCode,
                    minAndroidApiLevel = minAndroidApiLevel,
                    minPlatformVersion = minPlatformVersion,
                    parameters = parameters
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The argument types are the eight properties, then the Int mask and the marker type.
            // A property added to ExSendUrlJson must also be added here and in newInstance.
            localConstructor = ExSendUrlJson::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,String::class.java,
                    String::class.java,String::class.java,String::class.java,ParameterDataJson::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter slot.
        return localConstructor.newInstance(
                deepLink,
                actionType,
                appName,
                pkgName,
                minVersionCode,
                minAndroidApiLevel,
                minPlatformVersion,
                parameters,
                mask0,
                null)
    }
    override fun toJson(writer: JsonWriter, value_: ExSendUrlJson?) {
        // A null value is rejected rather than written as JSON null. Callers who want JSON null
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether those null pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_.pkgName)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value_.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.name("parameters")
        nullableParameterDataJsonAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExSendUrlJson)"
    }
}
