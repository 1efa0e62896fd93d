/*
 * Reads and writes CpListJson as a JSON object with five string keys. fromJson matches each name
 * to its index in options, stores the value, and clears that index's bit in mask0. If every key
 * was seen, the plain constructor is used. Otherwise the Kotlin default-argument constructor,
 * found once by reflection and cached in constructorRef, receives the mask, and each bit still set
 * picks that parameter's default.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CpListJson>() {
    /**
     * The index that selectName returns is a name's position here, and both the when branches and
     * the mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sourceId",
        "serviceId",
        "cpName",
        "cpDefault",
        "brief"
    )

    /**
     * One adapter serves all five properties because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceId")

    /**
     * Volatile, so a constructor found on one thread is visible to the others; threads that race
     * only repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<CpListJson>? = null

    override fun fromJson(reader: JsonReader): CpListJson {
        // Bit n is cleared once the n-th property has been read
        var mask0 = -1
        var sourceId: String? = null
        var serviceId: String? = null
        var cpName: String? = null
        var cpDefault: String? = null
        var brief: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null is stored as null
            // and still clears the bit.
            when (reader.selectName(options)) {
                0 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    cpName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    cpDefault = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties present: call the constructor directly
        if (mask0 == 0xffffffe0.toInt()) {
            return CpListJson(
                sourceId = sourceId,
                serviceId = serviceId,
                cpName = cpName,
                cpDefault = cpDefault,
                brief = brief
            )
        }
        // Otherwise let the synthetic defaults constructor fill in the missing properties
        val localConstructor: Constructor<CpListJson> = this.constructorRef
            ?: CpListJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If only sourceId and cpName were read, mask0 is 0xfffffffa: bits 1, 3 and 4 stay set, so
        // serviceId, cpDefault and brief take their defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            sourceId,
            serviceId,
            cpName,
            cpDefault,
            brief,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpListJson?) {
        // A null value throws NullPointerException with this message, so nullable values need the
        // nullSafe wrapper.
        val value: CpListJson =
            Objects.requireNonNull<CpListJson>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every name is written, even for null fields; whether a null pair appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value.sourceId)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("cpName")
        nullableStringAdapter.toJson(writer, value.cpName)
        writer.name("cpDefault")
        nullableStringAdapter.toJson(writer, value.cpDefault)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CpListJson)"
    }
}
