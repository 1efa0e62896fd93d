/*
 * Reads and writes QueryParamsInfo JSON, storing the spaceInfo property under the key "boothInfo".
 * fromJson collects the three values and tracks in mask0 which of the two defaulted parameters,
 * switches and mediaExtParam, appeared in the input. It then calls either the plain constructor or
 * a reflectively found defaults constructor, so that absent fields get their Kotlin default
 * values. The defaults constructor is looked up on first need and cached in constructorRef for
 * later calls.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QueryParamsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QueryParamsInfo>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing on
     * the first lookup both find the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<QueryParamsInfo>? = null

    val options: JsonReader.Options =
        JsonReader.Options.of(
                "boothInfo",
                "switches",
                "mediaExtParam",
            )

    val spaceInfoAdapter: JsonAdapter<List<SpaceInfo>> =
        moshi.adapter<List<SpaceInfo>>(
            Types.newParameterizedType(
                List::class.java,
                SpaceInfo::class.java,
            ),
            emptySet(),
            "spaceInfo",
        )

    val switchesAdapter: JsonAdapter<List<SwitchInfo>> =
        moshi.adapter<List<SwitchInfo>>(
            Types.newParameterizedType(
                List::class.java,
                SwitchInfo::class.java,
            ),
            emptySet(),
            "switches",
        )

    val mediaExtParamAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "mediaExtParam",
        )

    override fun fromJson(reader: JsonReader): QueryParamsInfo {
        var spaceInfo: List<SpaceInfo>? = null
        var switches: List<SwitchInfo>? = null
        var mediaExtParam: String? = null
        // Bits cleared for each defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spaceInfo = spaceInfoAdapter.fromJson(reader)
                }

                1 -> {
                    switches = switchesAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) for switches. spaceInfo has no default, so it has no
                    // bit to clear and is passed as read, possibly null.
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    mediaExtParam = mediaExtParamAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) for mediaExtParam.
                    mask0 = mask0 and (4.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both switches and mediaExtParam were
        // present. Then no default is needed and the ordinary constructor is used without
        // reflection.
        @Suppress("CAST_NEVER_SUCCEEDS", "USELESS_CAST")
        return if (mask0 == -7) {
            QueryParamsInfo(
                spaceInfo = spaceInfo,
                switches = switches,
                mediaExtParam = mediaExtParam,
            )
        } else {
            // Otherwise the Kotlin defaults constructor takes the mask, and any bit still set
            // makes it use that parameter's default. For example, with only "switches" present,
            // mask0 is -3, bit 2 stays set, and mediaExtParam gets its default null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QueryParamsInfo> =
                this.constructorRef ?: QueryParamsInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter named in the lookup
            // above; only its presence in the signature matters.
            localConstructor.newInstance(
                spaceInfo,
                switches,
                mediaExtParam,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: QueryParamsInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under "boothInfo", the same name as options index 0, so output read back by
        // fromJson lands in spaceInfo again.
        writer.name("boothInfo")
        spaceInfoAdapter.toJson(writer, value_.spaceInfo)
        writer.name("switches")
        switchesAdapter.toJson(writer, value_.switches)
        writer.name("mediaExtParam")
        mediaExtParamAdapter.toJson(writer, value_.mediaExtParam)
        writer.endObject()
    }

    /**
     * 37 is the length of "GeneratedJsonAdapter(QueryParamsInfo)": 21 characters of prefix, 15 of
     * name and 1 parenthesis.
     */
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("QueryParamsInfo").append(')') }
    }
}
