/*
 * Converts RequestFreControlReport to and from a JSON object with the single key
 * frequencyCtrlIdList, which is handed to a list adapter obtained from the Moshi instance. Reading
 * records in a bitmask whether the key was seen. It then either calls the ordinary constructor or
 * a reflected defaults constructor that is looked up once and cached.
 */
package com.hihonor.hosmananger.frecontrol.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestFreControlReportJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestFreControlReport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlIdList")

    private val frequencyCtrlIdListAdapter: JsonAdapter<List<FrequencyReportItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FrequencyReportItem::class.java),
            emptySet(), "frequencyCtrlIdList")

    @Volatile
    private var constructorRef: Constructor<RequestFreControlReport>? = null

    override fun fromJson(reader: JsonReader): RequestFreControlReport {
        var frequencyCtrlIdList: List<FrequencyReportItem>? = null
        // Every bit starts set. Bit 0 is cleared once frequencyCtrlIdList has been read, so
        // 0xfffffffe means the key was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an error naming the field and reader
                    // path, rather than stored.
                    frequencyCtrlIdList = frequencyCtrlIdListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequencyCtrlIdList", "frequencyCtrlIdList",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cast holds because bit 0 is cleared only after a non-null list was assigned. A
        // missing key instead passes the mask so the defaults constructor fills the parameter.
        return if (mask0 == 0xfffffffe.toInt()) {
            RequestFreControlReport(frequencyCtrlIdList as List<FrequencyReportItem>)
        } else {
            // Unset parameters are left to the synthetic constructor's defaults
            val localConstructor: Constructor<RequestFreControlReport> = this.constructorRef ?:
                RequestFreControlReport::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(frequencyCtrlIdList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestFreControlReport?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlIdList")
        frequencyCtrlIdListAdapter.toJson(writer, value.frequencyCtrlIdList)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact result length: 21 prefix characters, 23 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RequestFreControlReport").append(')') }
}
