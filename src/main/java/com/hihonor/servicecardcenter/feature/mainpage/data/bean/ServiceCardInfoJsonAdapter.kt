/*
 * Converts ServiceCardInfo to and from JSON with Moshi. fromJson matches each known name to a
 * delegate adapter, skips unknown names, and records in a bitmask whether appInfoName was seen. It
 * then builds the object either directly or through the synthetic default-arguments constructor,
 * so an absent appInfoName gets its declared default. toJson writes the seven properties in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceCardInfo>() {
    /**
     * Index 0 to 6 of these names drives the when branches in fromJson, so the names and branches
     * must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appInfoName", "card", "extras",
            "fingerPrint", "serviceBrief", "serviceId", "serviceName")

    /**
     * Shared by every nullable string property, not only appInfoName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appInfoName")

    private val recentCardAdapter: JsonAdapter<RecentCard> =
        moshi.adapter(RecentCard::class.java, emptySet(), "card")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")

    /**
     * Cached reflective constructor. Volatile makes a lookup done on one thread visible to others;
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceCardInfo>? = null

    override fun fromJson(reader: JsonReader): ServiceCardInfo {
        // Bit 0 stands for appInfoName; a set bit means the default value is still wanted.
        var mask0 = -1
        var appInfoName: String? = null
        var card: RecentCard? = null
        var extras: String? = null
        var fingerPrint: String? = null
        var serviceBrief: String? = null
        var serviceId: String? = null
        var serviceName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their value so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appInfoName = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the value tested after the loop.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null fails here as unexpectedNull; a card that never
                    // appears fails later as missingProperty.
                    card = recentCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card",
                        "card", reader)
                }
                2 -> extras = nullableStringAdapter.fromJson(reader)
                3 -> fingerPrint = nullableStringAdapter.fromJson(reader)
                4 -> serviceBrief = nullableStringAdapter.fromJson(reader)
                5 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
                            "serviceId", reader)
                6 -> serviceName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // True only when appInfoName was present, even as null, so the primary constructor
        // receives it as read.
        return if (mask0 == 0xfffffffe.toInt()) {
            ServiceCardInfo(
                appInfoName = appInfoName,
                card = card ?: throw Util.missingProperty("card", "card", reader),
                extras = extras,
                fingerPrint = fingerPrint,
                serviceBrief = serviceBrief,
                serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId",
                    reader),
                serviceName = serviceName
            )
        } else {
            // Reached when appInfoName was absent. The parameter types must mirror the data class
            // order, followed by the int mask and the default-constructor marker.
            val localConstructor = constructorRef ?: ServiceCardInfo::class.java.getDeclaredConstructor(
                String::class.java, RecentCard::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask still has bit 0 set, which makes the constructor substitute "" for
            // appInfoName; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                appInfoName,
                card ?: throw Util.missingProperty("card", "card", reader),
                extras,
                fingerPrint,
                serviceBrief,
                serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                serviceName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceCardInfo?) {
        // A null value is rejected rather than written; nullSafe() must wrap the adapter to handle
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named. Whether null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("appInfoName")
        nullableStringAdapter.toJson(writer, value.appInfoName)
        writer.name("card")
        recentCardAdapter.toJson(writer, value.card)
        writer.name("extras")
        nullableStringAdapter.toJson(writer, value.extras)
        writer.name("fingerPrint")
        nullableStringAdapter.toJson(writer, value.fingerPrint)
        writer.name("serviceBrief")
        nullableStringAdapter.toJson(writer, value.serviceBrief)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCardInfo)"
}
