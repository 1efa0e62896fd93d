/*
 * Converts HomeCardShelfUtil.CategoryBean to and from a JSON object with keys id, index and cards,
 * using Moshi. The constructor gets one delegate adapter per field type from the supplied Moshi
 * instance. toJson writes all three keys in a fixed order. fromJson reads keys in any order, skips
 * unknown ones and builds the bean only after the object is closed. Every field is required, so a
 * JSON null or a missing key makes fromJson throw rather than return a partial bean.
 */
package com.hihonor.servicecardcenter.feature.mainpage.util

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class HomeCardShelfUtil_CategoryBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCardShelfUtil.CategoryBean>() {
    /**
     * The position in this list is the index that selectName returns: 0 is id, 1 is index and 2 is
     * cards. Reordering it changes which branch in fromJson handles each key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "index", "cards")
    val listOfStringAdapter: JsonAdapter<List<String>>
    val intAdapter: JsonAdapter<Int>
    val stringAdapter: JsonAdapter<String>

    init {
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cards")
    }

    override fun toJson(writer: JsonWriter, value_: HomeCardShelfUtil.CategoryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("index")
        this.intAdapter.toJson(writer, value_.index)
        writer.name("cards")
        this.listOfStringAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeCardShelfUtil.CategoryBean {
        reader.beginObject()
        // Each local stays null until its key is seen, and a null after the loop is how a missing
        // key is detected.
        var num: Int? = null
        var str: String? = null
        var list: List<String>? = null
        while (reader.hasNext()) {
            val selection = reader.selectName(this.options)
            // -1 means the name is not in options. Both the name and its value are skipped, so
            // extra fields in the input are tolerated.
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selection == 0) {
                str = this.stringAdapter.fromJson(reader)
                // A key that is present with an explicit JSON null is reported as unexpectedNull.
                // This is a different error from the missingProperty errors raised after the loop.
                if (str == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            } else if (selection == 1) {
                num = this.intAdapter.fromJson(reader)
                if (num == null) {
                    throw Util.unexpectedNull("index", "index", reader)
                }
            } else if (selection == 2) {
                list = this.listOfStringAdapter.fromJson(reader)
                if (list == null) {
                    throw Util.unexpectedNull("cards", "cards", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in the order id, index, cards. For {} the error therefore names id, even
        // though all three keys are missing.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (num == null) {
            throw Util.missingProperty("index", "index", reader)
        } else {
            val intValue: Int = num
            if (list != null) {
                return HomeCardShelfUtil.CategoryBean(str, intValue, list)
            }
            throw Util.missingProperty("cards", "cards", reader)
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeCardShelfUtil.CategoryBean)"
    }
}
