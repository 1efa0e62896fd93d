/*
 * Reads and writes RequestFreControlRule as a JSON object with one key, ruleFlagList, delegating
 * the list to a string-list adapter from Moshi. Unknown keys are skipped while reading. The result
 * is then built by the ordinary constructor when the key appeared, or by a cached reflected
 * defaults constructor when it did not.
 */
package com.hihonor.hosmananger.frecontrol.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestFreControlRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestFreControlRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ruleFlagList")

    private val ruleFlagListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "ruleFlagList")

    @Volatile
    private var constructorRef: Constructor<RequestFreControlRule>? = null

    override fun fromJson(reader: JsonReader): RequestFreControlRule {
        var ruleFlagList: List<String>? = null
        // All bits start set. Reading ruleFlagList clears bit 0, giving 0xfffffffe when the list
        // came from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a null value fails here instead of falling back to the
                    // default empty list.
                    ruleFlagList = ruleFlagListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ruleFlagList", "ruleFlagList", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves mask0 at -1, so the reflected constructor receives that mask and
        // the data class default emptyList() is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            RequestFreControlRule(ruleFlagList as List<String>)
        } else {
            // Unset parameters are left to the synthetic constructor's defaults
            val localConstructor: Constructor<RequestFreControlRule> = this.constructorRef ?:
                RequestFreControlRule::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(ruleFlagList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestFreControlRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ruleFlagList")
        ruleFlagListAdapter.toJson(writer, value.ruleFlagList)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact result length: 21 prefix characters, 21 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RequestFreControlRule").append(')') }
}
