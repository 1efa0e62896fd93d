/*
 * Converts AMSDataNoticeResponse to and from JSON for a concrete element type. Moshi passes that
 * type into the constructor, which builds a list adapter once. The Kotlin field noticeInfoList
 * maps to the JSON key chgNoticeInfoList in both directions. Reading requires the key and rejects
 * a null list, so every decoded response holds a list, which may be empty.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/** JSON adapter for [AMSDataNoticeResponse]. */
internal class AMSDataNoticeResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<AMSDataNoticeResponse<T>>() {
    private val options: JsonReader.Options

    private val noticeInfoListAdapter: JsonAdapter<List<T>>

    init {
        // Exactly one type argument must be supplied; otherwise an IllegalArgumentException
        // reports how many were received.
        require(types.size == 1) {
            (("TypeVariable mismatch: Expecting 1 type for generic type variables [T]," +
                    " but received ") + types.size)
        }
        options = JsonReader.Options.of("chgNoticeInfoList")
        noticeInfoListAdapter =
            moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, types[0]),
                emptySet(),
                "noticeInfoList"
            )
    }

    override fun toJson(writer: JsonWriter, value: AMSDataNoticeResponse<T>?) {
        // Null input throws NullPointerException; otherwise the output is always an object with
        // the single key chgNoticeInfoList.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("chgNoticeInfoList")
        noticeInfoListAdapter.toJson(writer, value!!.noticeInfoList)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AMSDataNoticeResponse<T> {
        var noticeInfoList: List<T>? = null
        reader.beginObject()
        // Index 0 is chgNoticeInfoList, and other keys return -1 and are skipped together with
        // their values. An explicit null throws at once, naming both noticeInfoList and
        // chgNoticeInfoList.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    noticeInfoList = noticeInfoListAdapter.fromJson(reader)
                    if (noticeInfoList == null) {
                        throw Util.unexpectedNull(
                            "noticeInfoList",
                            "chgNoticeInfoList",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list is null here only when the key never appeared, for example in {}, which raises
        // a missing-property error.
        if (noticeInfoList == null) {
            throw Util.missingProperty(
                "noticeInfoList",
                "chgNoticeInfoList",
                reader
            )
        }
        return AMSDataNoticeResponse(noticeInfoList = noticeInfoList)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDataNoticeResponse" + ")"
    }
}
