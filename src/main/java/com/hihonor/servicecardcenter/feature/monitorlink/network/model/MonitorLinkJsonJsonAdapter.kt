/*
 * Converts MonitorLinkJson to and from a JSON object with the keys serviceId, sourceServiceId and
 * monitorConfigs, handing each value to an adapter obtained from Moshi. While reading, a bit mask
 * records which optional keys appeared. If both appeared, the primary constructor is called
 * directly. Otherwise a reflected defaults constructor receives the mask, so absent fields take
 * their Kotlin defaults. That constructor is looked up on first need and kept in constructorRef
 * for later reads.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MonitorLinkJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MonitorLinkJson>() {
    /**
     * selectName returns the position of the matched key in this list, so the 0, 1 and 2 branches
     * in fromJson must stay aligned with this order.
     */
    private val options = JsonReader.Options.of(
        "serviceId",
        "sourceServiceId",
        "monitorConfigs",
    )

    private val serviceIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "serviceId")

    private val sourceServiceIdAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "sourceServiceId")

    private val monitorConfigsAdapter = moshi.adapter<List<MonitorConfigsJson>?>(Types.newParameterizedType(List::class.java,
        MonitorConfigsJson::class.java), emptySet(), "monitorConfigsJsonList")

    @Volatile
    private var constructorRef: Constructor<MonitorLinkJson>? = null

    override fun toJson(writer: JsonWriter, value: MonitorLinkJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this fixed order, and null field values are passed
        // to the field adapters unchanged.
        writer.beginObject()
        writer.name("serviceId")
        serviceIdAdapter.toJson(writer, value.serviceId)
        writer.name("sourceServiceId")
        sourceServiceIdAdapter.toJson(writer, value.sourceServiceId)
        writer.name("monitorConfigs")
        monitorConfigsAdapter.toJson(writer, value.monitorConfigs)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MonitorLinkJson {
        // 每个位对应一个可选字段，读到该字段后清除对应位
        var mask = -1
        var serviceId: String? = null
        var sourceServiceId: String? = null
        var monitorConfigs: List<MonitorConfigsJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for serviceId fails here, while a missing serviceId key is caught
                // only after the object ends.
                0 -> serviceId = serviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                1 -> {
                    sourceServiceId = sourceServiceIdAdapter.fromJson(reader)
                    // Bit value 2 stands for sourceServiceId; clearing it makes the defaults
                    // constructor use the value that was read, even if that value is null.
                    mask = mask and 2.inv()
                }
                2 -> {
                    monitorConfigs = monitorConfigsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 4 cleared is -7, so this branch runs only when both optional keys
        // were read. For example, reading only sourceServiceId leaves -3, which falls through to
        // the constructor below.
        if (mask == -7) {
            return MonitorLinkJson(serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                                   sourceServiceId, monitorConfigs)
        }
        // 有可选字段缺失时，通过带默认值的合成构造器创建
        val localConstructor: Constructor<MonitorLinkJson> = constructorRef
            ?: MonitorLinkJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // The trailing null fills the marker parameter. With mask -3, bit 4 is still set, so
        // monitorConfigs takes its default value.
        return localConstructor.newInstance(
            serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            sourceServiceId,
            monitorConfigs,
            mask,
            null
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MonitorLinkJson)"
    }
}
