/*
 * Converts LinkListJson to and from a JSON object with a single linkList key. The list is read
 * through a list adapter from Moshi, which handles each LinkInfoJson element. fromJson records in
 * a mask whether the key appeared. It uses the plain constructor if it did, and a cached
 * reflective default-argument constructor if it did not.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LinkListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LinkListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("linkList")

    /**
     * The type is built as a parameterized MutableList of LinkInfoJson so that Moshi resolves the
     * element adapter.
     */
    private val nullableListOfLinkInfoJsonAdapter: JsonAdapter<List<LinkInfoJson>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, LinkInfoJson::class.java),
            emptySet(), "linkList")

    @Volatile
    private var constructorRef: Constructor<LinkListJson>? = null
    override fun toString(): String = "GeneratedJsonAdapter(LinkListJson)"

    override fun fromJson(reader: JsonReader): LinkListJson {
        reader.beginObject()
        var linkList0: List<LinkInfoJson>? = null
        // Bit 0x1 stays set while linkList has not been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    linkList0 = nullableListOfLinkInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means linkList was read, even as JSON null. For an empty object {}, mask0
        // stays -1, and the synthetic constructor applies the declared default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            return LinkListJson(
                linkList0,
            )
        } else {
            val localConstructor = this.constructorRef ?: LinkListJson::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {__refl->this.constructorRef = __refl }
            return localConstructor.newInstance(
                linkList0,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LinkListJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkList")
        nullableListOfLinkInfoJsonAdapter.toJson(writer, value.linkList)
        writer.endObject()
    }
}
