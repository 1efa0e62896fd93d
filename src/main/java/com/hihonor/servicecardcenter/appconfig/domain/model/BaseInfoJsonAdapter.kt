/*
 * Converts BaseInfo to and from JSON with Moshi. fromJson matches keys against a fixed options
 * list in any order, skips unknown ones, and records in a bitmask which optional fields were
 * present. When all were present it calls the primary constructor. Otherwise it looks up the
 * Kotlin defaults constructor once by reflection, caches it, and passes the mask so absent fields
 * take their defaults. toJson writes all six properties in declaration order.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseInfo>() {

    /**
     * Caches the defaults constructor found by reflection; volatile so a value stored by one
     * thread is seen by others, though concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseInfo>? = null

    /**
     * Name order fixes the indices returned by selectName, so it must match the when branches and
     * the mask bit positions below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popApp", "popContent", "popId", "popName", "popPolicyContent", "popType")
    /**
     * One String adapter serves all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "popApp")
    private val popContentAdapter: JsonAdapter<PopContent> = moshi.adapter(PopContent::class.java, emptySet(), "popContent")
    private val nullablePopPolicyContentAdapter: JsonAdapter<PopPolicyContent?> = moshi.adapter(PopPolicyContent::class.java, emptySet(), "popPolicyContent")

    override fun fromJson(reader: JsonReader): BaseInfo {
        reader.beginObject()

        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        var popApp: String? = null
        var popContent: PopContent? = null
        var popId: String? = null
        var popName: String? = null
        var popPolicyContent: PopPolicyContent? = null
        var popType: String? = null
        while (reader.hasNext()) {

            // A result of -1 means a key not in options, so both its name and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    popApp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // popContent has no default, so no mask bit is cleared; an explicit JSON null
                // throws instead of being stored.
                1 -> popContent = popContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popContent", "popContent", reader)
                2 -> {
                    popId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    popName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    popPolicyContent = nullablePopPolicyContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    popType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }

        }
        reader.endObject()

        // All optional properties were present, so the primary constructor can be used.
        if (mask0 == -62) {
            val result = popContent ?: throw Util.missingProperty("popContent", "popContent", reader)

            return BaseInfo(popApp, result, popId, popName, popPolicyContent, popType)
        }

        // Otherwise the synthetic constructor applies the defaults for the missing properties.
        val localConstructor: Constructor<BaseInfo> = this.constructorRef
            ?: BaseInfo::class.java.getDeclaredConstructor(
                String::class.java,
                PopContent::class.java,
                String::class.java,
                String::class.java,
                PopPolicyContent::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the defaults constructor which arguments to replace with their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            popApp,
            popContent ?: throw Util.missingProperty("popContent", "popContent", reader),
            popId,
            popName,
            popPolicyContent,
            popType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseInfo?) {
        // A null value is rejected here rather than written.
        val info = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        // Every key is written even when its value is null; whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("popApp")
        nullableStringAdapter.toJson(writer, info.popApp)
        writer.name("popContent")
        popContentAdapter.toJson(writer, info.popContent)
        writer.name("popId")
        nullableStringAdapter.toJson(writer, info.popId)
        writer.name("popName")
        nullableStringAdapter.toJson(writer, info.popName)
        writer.name("popPolicyContent")
        nullablePopPolicyContentAdapter.toJson(writer, info.popPolicyContent)
        writer.name("popType")
        nullableStringAdapter.toJson(writer, info.popType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BaseInfo" + ")"

}
