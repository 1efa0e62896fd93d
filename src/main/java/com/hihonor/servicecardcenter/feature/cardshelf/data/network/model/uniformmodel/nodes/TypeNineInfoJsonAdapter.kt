/*
 * Converts TypeNineInfo to and from a JSON object with Moshi. Reading matches names against three
 * options, fills locals through one shared string adapter and tracks absent keys in a bit mask.
 * That mask decides between the direct constructor and a lazily cached reflective one. Writing
 * emits all three fields in order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class TypeNineInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TypeNineInfo>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName map to the when branches below, so this order is
     * fixed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundUrl", "title", "subTitle")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "backgroundUrl")

    @Volatile
    private var constructorRef: Constructor<TypeNineInfo>? = null

    override fun fromJson(reader: JsonReader): TypeNineInfo? {
        var backgroundUrl: String? = null
        var title: String? = null
        var subTitle: String? = null
        reader.beginObject()
        // Bits 0 to 2 are cleared as backgroundUrl, title and subTitle arrive, and a key whose
        // value is JSON null still counts as present.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields from the server
                    // are ignored.
                    reader.skipValue()
                }
                0 -> {
                    backgroundUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, which means every key was found.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TypeNineInfo(
                    backgroundUrl,
                    title,
                    subTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef =
                this.constructorRef ?:
                        (TypeNineInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it})
            // If only title came in, mask is 0xfffffffd, so bits 0 and 2 stay set and
            // backgroundUrl and subTitle take their null defaults. The trailing null fills the
            // marker parameter.
            return localConstructorRef.newInstance(backgroundUrl
                    , title, subTitle, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TypeNineInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TypeNineInfo)"
    }
}
