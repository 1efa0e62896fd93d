/*
 * Converts CardWidgetParamJson to and from a JSON object with five optional string fields through
 * Moshi. fromJson reads each known key with one shared nullable-string adapter and clears a bit in
 * a mask for every key it sees. If all five keys appeared, it calls the normal constructor;
 * otherwise it calls Kotlin's defaults constructor, found by reflection and cached, which gives
 * each missing field the class's own default. toJson always writes the five names in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardWidgetParamJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardWidgetParamJson>() {
    /**
     * The order of these names sets the indices 0 to 4 that selectName returns and that fromJson
     * matches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "showPackageName",
            "showClassName",
            "minVersion",
            "versionCode",
            "minAndroidApiLevel",
        )

    /**
     * One String adapter serves all five fields, because every field is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "showPackageName",
        )

    @Volatile
    private var constructorRef: Constructor<CardWidgetParamJson>? = null

    override fun fromJson(reader: JsonReader): CardWidgetParamJson {
        var result: CardWidgetParamJson? = null
        // Every bit starts set; reading a field clears its bit (bit 0 showPackageName through bit
        // 4 minAndroidApiLevel). For example, if only showClassName and versionCode are read, the
        // mask ends as -1 and ~0x2 and ~0x8 = 0xfffffff5.
        var mask0 = -1
        var showPackageName: String? = null
        var showClassName: String? = null
        var minVersion: String? = null
        var versionCode: String? = null
        var minAndroidApiLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra keys in the
                    // input do not cause an error.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null gives null here but still clears the bit, so the field
                    // counts as present and its default is not used.
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the low five bits cleared, which means all five keys were read
        // and no defaults are needed.
        if (mask0 == 0xffffffe0.toInt()) {
            result =
                CardWidgetParamJson(
                    showPackageName = showPackageName,
                    showClassName = showClassName,
                    minVersion = minVersion,
                    versionCode = versionCode,
                    minAndroidApiLevel = minAndroidApiLevel,
                )
        } else {
            // The defaults constructor takes the five values, then the mask (a set bit means "use
            // the default for this parameter"), then a marker argument passed as null.
            @Suppress("UNCHECKED_CAST", "BooleanLiteralArgument")
            val localConstructor =
                constructorRef ?: CardWidgetParamJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // For absent fields this passes null, which the constructor ignores because their mask
            // bits are still set.
            val instance =
                localConstructor.newInstance(
                    showPackageName,
                    showClassName,
                    minVersion,
                    versionCode,
                    minAndroidApiLevel,
                    mask0,
                    /*DefaultConstructorMarker*/null,
                )
            result = instance
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardWidgetParamJson?,
    ) {
        // A null value is rejected here; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardWidgetParamJson)"
}
