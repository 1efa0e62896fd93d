/*
 * Converts AMSChangeNoticeRequest to and from JSON with Moshi. A list adapter is built once in the
 * constructor and handles the queryInfoList array in both directions. fromJson matches keys
 * against the options table, and toJson writes the single key. The list is required, so reading
 * fails if the key is absent or its value is null.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.util.Objects

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/** JSON adapter for [AMSChangeNoticeRequest]. */
internal class AMSChangeNoticeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AMSChangeNoticeRequest>() {
    /**
     * Index 0 is queryInfoList, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryInfoList")

    private val queryInfoListAdapter: JsonAdapter<List<AMSNoticeInfoBean>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AMSNoticeInfoBean::class.java),
            emptySet(),
            "queryInfoList"
        )

    /**
     * Throws NullPointerException for a null request; otherwise the object always has exactly one
     * key, queryInfoList.
     */
    override fun toJson(writer: JsonWriter, value: AMSChangeNoticeRequest?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("queryInfoList")
        queryInfoListAdapter.toJson(writer, value!!.queryInfoList)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AMSChangeNoticeRequest? {
        var queryInfoList: List<AMSNoticeInfoBean>? = null
        reader.beginObject()
        // Keys may arrive in any order, and if queryInfoList appears twice the later value wins.
        // For {"x":1,"queryInfoList":[]}, the x pair is skipped and the result holds an empty
        // list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    queryInfoList = queryInfoListAdapter.fromJson(reader)
                    if (queryInfoList == null) {
                        throw Util.unexpectedNull(
                            "queryInfoList",
                            "queryInfoList",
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
        // An absent key is still null at this point, while an explicit JSON null has already
        // failed inside the loop; both cases raise an error instead of returning a request.
        if (queryInfoList == null) {
            throw Util.missingProperty("queryInfoList", "queryInfoList", reader)
        }
        return AMSChangeNoticeRequest(queryInfoList = queryInfoList)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSChangeNoticeRequest" + ")"
    }
}
