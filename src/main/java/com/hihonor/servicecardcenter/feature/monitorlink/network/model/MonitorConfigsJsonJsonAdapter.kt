/*
 * Converts MonitorConfigsJson to and from JSON with Moshi. Both string fields share one String
 * adapter, and the links array goes to a List<LinkJson> adapter that Moshi resolves. fromJson
 * tracks which keys are present in a bit mask and uses the direct constructor only when all three
 * appeared. Otherwise it calls the reflected default-argument constructor, which is cached in
 * constructorRef. toJson writes action, links and applicationId in that order.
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

class MonitorConfigsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonitorConfigsJson>() {
    /**
     * selectName indices are 0 for action, 1 for links and 2 for applicationId; the when branches
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "links", "applicationId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * It is built from a parameterized List type, so each array element is decoded as a LinkJson.
     */
    private val nullableListLinkJsonAdapter: JsonAdapter<List<LinkJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LinkJson::class.java), emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<MonitorConfigsJson>? = null

    override fun toJson(writer: JsonWriter, value: MonitorConfigsJson?) {
        val value_ = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )!!
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("links")
        nullableListLinkJsonAdapter.toJson(writer, value_.links)
        writer.name("applicationId")
        stringAdapter.toJson(writer, value_.applicationId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MonitorConfigsJson {
        reader.beginObject()
        // Bits 0, 1 and 2 stand for action, links and applicationId. With all three read, mask0 is
        // -1 & ~1 & ~2 & ~4 = -8.
        var mask0 = -1
        var action: String? = null
        var links: List<LinkJson>? = null
        var applicationId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null and a missing key both leave links null, but only a
                    // key that is present clears bit 1.
                    links = nullableListLinkJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    applicationId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys are skipped whole, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask0 == -8) {
            return MonitorConfigsJson(
                action = action,
                links = links,
                applicationId = applicationId,
            )
        } else {
            // Example: JSON with only action and links ends with mask0 = -4, bit 2 still set, so
            // applicationId takes its default null. The lookup uses MutableList::class.java
            // because a Kotlin List parameter is java.util.List on the JVM.
            val localConstructor = this.constructorRef ?:
                MonitorConfigsJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                action,
                links,
                applicationId,
                mask0,
                null,
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MonitorConfigsJson)"
}
