/*
 * Maps a JSON object with a single "rightsLink" array to RightsInfoJson and back. A Moshi list
 * adapter handles the array and passes each element to the adapter Moshi supplies for CpLinkBean.
 * Any other key is skipped.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class RightsInfoJsonJsonAdapter(moshi: Moshi): JsonAdapter<RightsInfoJson>() {
    private val options:JsonReader.Options = JsonReader.Options.of("rightsLink")

    /**
     * newParameterizedType builds the List<CpLinkBean> type so Moshi can choose a list adapter
     * that knows the element type.
     */
    private val nullableListOfCpLinkBeanAdapter:JsonAdapter<List<CpLinkBean?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CpLinkBean::class.java), emptySet(), "rightsLink")

    override fun fromJson(reader: JsonReader): RightsInfoJson {
        reader.beginObject()
        var rightsLink:List<CpLinkBean?>? = null
        var rightsLinkSet:Int = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown names are skipped together with their values, however deeply nested.
                    reader.skipValue()
                }
                0 -> {
                    rightsLink = nullableListOfCpLinkBeanAdapter.fromJson(reader)
                    rightsLinkSet = 1
                }
            }
        }
        reader.endObject()

        val result:RightsInfoJson = RightsInfoJson()

        // The list is copied only if the key appeared; since rightsLink starts null, an absent key
        // and an explicit null give the same result.
        if (rightsLinkSet == 1) {
            result.rightsLink = rightsLink
        }

        return result
    }

    override fun toJson(writer: JsonWriter, rightsInfoJson: RightsInfoJson?) {
        if (rightsInfoJson == null) {
            // Writing a null RightsInfoJson throws; callers that need JSON null must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rightsLink")
        this.nullableListOfCpLinkBeanAdapter.toJson(writer, rightsInfoJson.rightsLink)
        writer.endObject()
    }

    override fun toString(): String {
        val sb:StringBuilder = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("RightsInfoJson")
        sb.append(')')
        return sb.toString()
    }
}
