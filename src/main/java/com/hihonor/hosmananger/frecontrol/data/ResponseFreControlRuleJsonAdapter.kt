/*
 * Reads and writes ResponseFreControlRule as a JSON object whose only known key is bizData,
 * delegating the list of FreControlRuleJson to a Moshi adapter. A bitmask tracks whether bizData
 * was read. That mask decides between the ordinary constructor and a reflected defaults
 * constructor cached in constructorRef.
 */
package com.hihonor.hosmananger.frecontrol.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseFreControlRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseFreControlRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bizData")

    private val bizDataAdapter: JsonAdapter<List<FreControlRuleJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FreControlRuleJson::class.java),
            emptySet(), "bizData")

    @Volatile
    private var constructorRef: Constructor<ResponseFreControlRule>? = null

    override fun fromJson(reader: JsonReader): ResponseFreControlRule {
        var bizData: List<FreControlRuleJson>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other list fields, a JSON null is accepted here and still clears
                    // bit 0. So an explicit null and a missing key both end with bizData null.
                    bizData = bizDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {"other":1} skips the unknown key and leaves mask0 at -1. It then
        // goes through the defaults constructor, whose default for bizData is null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ResponseFreControlRule(bizData)
        } else {
            // Unset parameters are left to the synthetic constructor's defaults
            val localConstructor: Constructor<ResponseFreControlRule> = this.constructorRef ?:
                ResponseFreControlRule::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(bizData, mask0, null)
        }
    }

    /**
     * Only a null top-level value throws; a null bizData inside a non-null value is passed on to
     * the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: ResponseFreControlRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizData")
        bizDataAdapter.toJson(writer, value.bizData)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResponseFreControlRule").append(')') }
}
