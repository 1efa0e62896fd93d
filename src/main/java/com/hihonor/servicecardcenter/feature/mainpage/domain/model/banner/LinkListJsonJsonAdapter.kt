/*
 * Reads and writes LinkListJson as an object with a single linkList key, handing the array to a
 * List<LinkInfoJson> adapter from Moshi. fromJson records in a bit mask whether the key appeared
 * and picks the primary constructor or a cached reflective defaults constructor to match.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class LinkListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LinkListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("linkList")

    private val nullableListOfLinkInfoJsonAdapter: JsonAdapter<List<LinkInfoJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LinkInfoJson::class.java), emptySet(), "linkList")

    /**
     * Looked up on first need and reused across calls.
     */
    @Volatile
    private var constructorRef: Constructor<LinkListJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinkListJson)"

    override fun fromJson(reader: JsonReader): LinkListJson {
        reader.beginObject()

        var linkList: List<LinkInfoJson>? = null
        // Bit 1 is cleared when linkList appears, even with a null value; other keys are skipped
        // along with their values.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    linkList = nullableListOfLinkInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means linkList was seen; otherwise the defaults constructor receives mask0
        // with bit 1 still set, so linkList takes its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            LinkListJson(
                    linkList = linkList,
            )
        } else {
            val localConstructor = this.constructorRef
        @Suppress("UNCHECKED_CAST")
            (localConstructor ?: LinkListJson::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(
                    linkList,
                    mask0,
                    null,
            )
        }
    }

    /**
     * A null LinkListJson throws; wrap with nullSafe() to write null. The linkList name is always
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: LinkListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkList")
        nullableListOfLinkInfoJsonAdapter.toJson(writer, value_.linkList)
        writer.endObject()
    }
}
