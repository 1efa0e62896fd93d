/*
 * Converts a LinkInfo to and from a JSON object with two keys, linkList and materialLinkList. One
 * list adapter, taken from the Moshi instance when this adapter is built, serves both keys. The
 * order of names in options must match the indexes handled in fromJson.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class LinkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkInfo>() {
    /**
     * selectName returns the position of a matched key in this list, so "materialLinkList" yields
     * 1. Reordering these names would swap which field receives each list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkList",
            "materialLinkList")

    /**
     * newParameterizedType builds the List<Link> type, so Moshi supplies a list adapter whose
     * elements go through the Link adapter it resolves.
     */
    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
            moshi.adapter(newParameterizedType(List::class.java, Link::class.java), emptySet(),
            "linkList")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LinkInfo").append(')') }

    /**
     * Keys absent from the object leave their field null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): LinkInfo {
        var linkList: List<Link>? = null
        var materialLinkList: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> linkList = this.nullableListOfLinkAdapter.fromJson(reader)
                1 -> materialLinkList = this.nullableListOfLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkInfo(
            linkList = linkList,
            materialLinkList = materialLinkList
        )
    }

    /**
     * Both keys are written on every call in a fixed order. Whether a null list appears as an
     * explicit null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LinkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkList")
        this.nullableListOfLinkAdapter.toJson(writer, value.linkList)
        writer.name("materialLinkList")
        this.nullableListOfLinkAdapter.toJson(writer, value.materialLinkList)
        writer.endObject()
    }
}
