/*
 * Maps a JSON object with a single "list" key to MonitorLinkDataJson, decoding the array element
 * by element through a List<MonitorLinkJson> adapter from Moshi. Unknown keys are skipped. If
 * "list" is present, the direct constructor is used; if it is absent, the reflected
 * default-argument constructor, cached in constructorRef, is used.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MonitorLinkDataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonitorLinkDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * The JSON key is "list" while the property is monitorLinkList; the last argument names the
     * Kotlin property, not the JSON key.
     */
    private val nullableListMonitorLinkJsonAdapter: JsonAdapter<List<MonitorLinkJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MonitorLinkJson::class.java), emptySet(), "monitorLinkList")

    @Volatile
    private var constructorRef: Constructor<MonitorLinkDataJson>? = null

    override fun toJson(writer: JsonWriter, value: MonitorLinkDataJson?) {
        val value_ = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )!!
        writer.beginObject()
        writer.name("list")
        nullableListMonitorLinkJsonAdapter.toJson(writer, value_.monitorLinkList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MonitorLinkDataJson {
        reader.beginObject()
        // Only bit 0 is used: mask0 is -2 after "list" is read and stays -1 when it is absent.
        var mask0 = -1
        var list: List<MonitorLinkJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListMonitorLinkJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask0 == -2) {
            return MonitorLinkDataJson(
                monitorLinkList = list,
            )
        } else {
            // For an empty object {}, mask0 stays -1, so this constructor applies
            // monitorLinkList's default null. The constructor is looked up once and reused.
            val localConstructor = this.constructorRef ?:
                MonitorLinkDataJson::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                list,
                mask0,
                null,
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MonitorLinkDataJson)"
}
