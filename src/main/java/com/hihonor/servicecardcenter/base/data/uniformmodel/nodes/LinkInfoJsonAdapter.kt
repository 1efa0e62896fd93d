/*
 * Reads and writes LinkInfo as a JSON object whose only known key, linkList, is decoded as a list
 * of Link through the adapter Moshi supplies for that element type. fromJson skips any other key
 * and returns a null list when linkList is absent; toJson always writes the linkList key.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "SpellCheckingInspection")
class LinkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("linkList")

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
            "linkList")

    override fun toString(): String = "GeneratedJsonAdapter(LinkInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LinkInfo {
        var linkList: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Index 0 is linkList, the only option; if the key is repeated, the later list
                // overwrites the earlier one.
                0 -> linkList = this.nullableListOfLinkAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkInfo(linkList)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LinkInfo?) {
        // Null is rejected here; callers that write a nullable LinkInfo wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("linkList")
        this.nullableListOfLinkAdapter.toJson(writer, value.linkList)
        writer.endObject()
    }
}
