/*
 * Converts LinkInfo to and from a JSON object with one linkList array. The list adapter is built
 * from a List<Link> type, so each array element goes to the adapter Moshi resolves for Link.
 * Unknown keys are skipped. A missing linkList leaves the list null, and the click manager turns
 * that into result 20023.
 */
package com.hihonor.servicecore.click.bean

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LinkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("linkList")

    private val linkListAdapter: JsonAdapter<List<Link>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Link::class.java),
        emptySet(),
        "linkList"
    )

    override fun fromJson(reader: JsonReader): LinkInfo? {
        reader.beginObject()
        var linkList: List<com.hihonor.servicecore.click.bean.Link>? = null
        // A second linkList key replaces the list read from the first one.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> linkList = linkListAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return LinkInfo(
            linkList
        )
    }

    override fun toJson(writer: JsonWriter, obj: LinkInfo?) {
        // A null LinkInfo fails here with NullPointerException.
        val `object`: LinkInfo = Objects.requireNonNull<LinkInfo>(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("linkList")
        linkListAdapter.toJson(writer, `object`.linkList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LinkInfo)"
    }
}
