/*
 * Reads and writes LinkJson with Moshi. fromJson walks the object and records in a bit mask which
 * of the two keys appeared. If both appeared, it uses the plain constructor. Otherwise it uses
 * Kotlin's default-argument constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes both keys each time, in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkJson>() {
    /**
     * The order here sets the numbers that selectName returns: 0 is monitorProvider and 1 is url.
     * The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monitorProvider", "url")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "monitorProvider")

    @Volatile
    private var constructorRef: Constructor<LinkJson>? = null

    override fun toJson(writer: JsonWriter, value: LinkJson?) {
        val value_ = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )!!
        writer.beginObject()
        writer.name("monitorProvider")
        stringAdapter.toJson(writer, value_.monitorProvider)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LinkJson {
        reader.beginObject()
        // All bits start set, and each key read clears its bit, so a bit still set means that
        // parameter takes its default. With both keys read, mask0 is -1 & ~1 & ~2 = -4.
        var mask0 = -1
        var monitorProvider: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    monitorProvider = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // For an unknown name, selectName returns -1 without consuming it, so both the
                    // name and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask0 == -4) {
            return LinkJson(
                monitorProvider = monitorProvider,
                url = url,
            )
        } else {
            // Reached when a key was absent. For example, if only url is read, mask0 is -3 and bit
            // 0 stays set, so monitorProvider takes its default null. The trailing Int and
            // DefaultConstructorMarker are the mask and marker that Kotlin adds for default
            // arguments.
            val localConstructor = this.constructorRef ?:
                LinkJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                monitorProvider,
                url,
                mask0,
                null,
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkJson)"
}
