/*
 * Converts CpListModel to and from JSON objects with Moshi. Reading matches each key against a
 * fixed options table and stores the string in a local. It also clears one bit of a mask for each
 * key seen. The mask then picks between the plain constructor and the Kotlin defaults constructor,
 * which is found by reflection and cached. Writing emits all five keys in table order, and every
 * field shares one nullable String adapter.
 */
package com.hihonor.servicecardcenter.feature.news.domain.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CpListModelJsonAdapter(moshi: Moshi) : JsonAdapter<CpListModel>() {
    /**
     * Indexes 0 to 4 here must match the when branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sourceId", "serviceId", "cpName", "cpDefault", "brief"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sourceId"
    )

    @Volatile
    private var constructorRef: Constructor<CpListModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CpListModel)"

    override fun fromJson(reader: JsonReader): CpListModel? {
        reader.beginObject()
        var sourceId: String? = null
        var serviceId: String? = null
        var cpName: String? = null
        var cpDefault: String? = null
        var brief: String? = null
        // Starts with all bits set; bit n is cleared when option n is read, so a bit still set
        // means that parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    serviceId = stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    cpName = stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    cpDefault = stringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    brief = stringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                -1 -> {
                    // Unknown keys are dropped along with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all clear, i.e. every key was present. Example: if only
        // sourceId and cpName are read, the mask is -1 & ~1 & ~4 = -6, so the defaults path runs
        // with bits 1, 3 and 4 set.
        val result = if (mask == -32) {
            CpListModel(sourceId, serviceId, cpName, cpDefault, brief)
        } else {
            val localRef = constructorRef
            val finalConstructor = localRef ?: CpListModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                constructorRef = it
            }
            finalConstructor.newInstance(sourceId, serviceId, cpName, cpDefault, brief, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CpListModel?) {
        // A null model is refused here rather than written as JSON null.
        if (value == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)

        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)

        writer.name("cpName")
        stringAdapter.toJson(writer, value.cpName)

        writer.name("cpDefault")
        stringAdapter.toJson(writer, value.cpDefault)

        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)

        writer.endObject()
    }
}
