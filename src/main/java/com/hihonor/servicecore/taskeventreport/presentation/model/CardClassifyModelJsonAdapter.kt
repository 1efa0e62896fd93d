/*
 * Reads and writes CardClassifyModel as a JSON object with a single classifyCode field through
 * Moshi. fromJson records in a bit mask whether the field was present. When it was, the primary
 * constructor is called directly; otherwise a reflective constructor that takes the mask applies
 * the Kotlin default. That constructor is kept in a volatile field and reused on later calls.
 */
package com.hihonor.servicecore.taskeventreport.presentation.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class CardClassifyModelJsonAdapter(moshi: Moshi) : JsonAdapter<CardClassifyModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("classifyCode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "classifyCode")

    @Volatile
    private var cachedConstructor: Constructor<CardClassifyModel>? = null

    override fun toJson(writer: JsonWriter, value: CardClassifyModel?) {
        if (value == null) {
            // A null model cannot be written; wrapping the adapter with nullSafe handles that
            // case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classifyCode")
        stringAdapter.toJson(writer, value.classifyCode)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): CardClassifyModel {
        var classifyCode: String? = null
        // All bits set means every parameter is still missing; bit 0 stands for classifyCode.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classifyCode = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, which is 0xfffffffe as an Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown names and their values are skipped, so extra fields in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This mask means classifyCode was seen, even with an explicit null value, so no default
        // is needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            CardClassifyModel(
                classifyCode = classifyCode
            )
        } else {
            // With bit 0 still set, this constructor substitutes the declared default for
            // classifyCode; it takes the field, the mask and a marker argument.
            val localConstructor: Constructor<CardClassifyModel> = cachedConstructor ?: CardClassifyModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            localConstructor.newInstance(
                classifyCode,
                mask0,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${ "CardClassifyModel" })"
}
