/*
 * Converts PhoneJson to and from a JSON object with the keys phoneNumbers and notificationPhoneNo.
 * fromJson reads each value through its adapter into a local variable and builds PhoneJson through
 * its constructor only at the end. toJson always writes both names in a fixed order. The list
 * adapter and the String adapter are fetched once from Moshi.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class PhoneJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneJson>() {
    /**
     * selectName returns 0 for phoneNumbers and 1 for notificationPhoneNo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers", "notificationPhoneNo")

    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "phoneNumbers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "notificationPhoneNo")

    override fun fromJson(reader: JsonReader): PhoneJson {
        reader.beginObject()
        // No presence flags are needed here: a missing key and an explicit JSON null both leave
        // the local null, and that null goes straight into the constructor.
        var phoneNumbers: List<String?>? = null
        var notificationPhoneNo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name and its whole value are skipped so that the next name can be
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                // When a key repeats, the later value overwrites the earlier one.
                0 -> phoneNumbers = nullableListOfStringAdapter.fromJson(reader)
                1 -> notificationPhoneNo = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PhoneJson(phoneNumbers, notificationPhoneNo)
    }

    override fun toJson(writer: JsonWriter, value_: PhoneJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumbers")
        nullableListOfStringAdapter.toJson(writer, value_.phoneNumbers)
        writer.name("notificationPhoneNo")
        nullableStringAdapter.toJson(writer, value_.notificationPhoneNo)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("PhoneJson").append(')')
    }
}
