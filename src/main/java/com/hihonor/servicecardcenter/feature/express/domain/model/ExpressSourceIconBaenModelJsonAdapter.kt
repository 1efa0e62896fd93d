/*
 * Reads and writes ExpressSourceIconBaenModel as a JSON object with keys url, widthPixels,
 * heightPixels and integritySign, all through one string adapter. fromJson clears one bit of an
 * int mask per key read; if all four were seen it calls the public constructor directly, and
 * otherwise it calls the default-argument constructor, found by reflection and cached in
 * constructorRef, so the unset parameters receive their defaults. toJson writes the four keys in a
 * fixed order and rejects a null model.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class ExpressSourceIconBaenModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressSourceIconBaenModel>() {

    /**
     * The order here fixes the selectName results 0 to 3 used below; adding a key means extending
     * this table, the when branches, the mask check and both constructor calls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "widthPixels", "heightPixels", "integritySign")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ExpressSourceIconBaenModel>? = null

    override fun toJson(writer: JsonWriter, value_: ExpressSourceIconBaenModel?) {
        val obj = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, obj.url)
        writer.name("widthPixels")
        this.stringAdapter.toJson(writer, obj.widthPixels)
        writer.name("heightPixels")
        this.stringAdapter.toJson(writer, obj.heightPixels)
        writer.name("integritySign")
        this.stringAdapter.toJson(writer, obj.integritySign)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExpressSourceIconBaenModel {
        var result: ExpressSourceIconBaenModel

        // A bit still set marks a parameter that was absent and keeps its default value
        var index = -1
        var url: String? = null
        var widthPixels: String? = null
        var heightPixels: String? = null
        var integritySign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                    // Bits 0 to 3 map to the four keys in option order; a key that appears twice
                    // clears the same bit again and its last value wins.
                    index = index and 1.inv()
                }
                1 -> {
                    widthPixels = this.stringAdapter.fromJson(reader)
                    index = index and 2.inv()
                }
                2 -> {
                    heightPixels = this.stringAdapter.fromJson(reader)
                    index = index and 4.inv()
                }
                3 -> {
                    integritySign = this.stringAdapter.fromJson(reader)
                    index = index and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with bits 0 to 3 cleared. Example: a missing integritySign leaves bit 3 set,
        // so index is -8 and the reflected path runs.
        if (index != -16) {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: let {
                val newConstructor = ExpressSourceIconBaenModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor
            }
            // Argument order must match the declared parameters, then the mask, then null for the
            // marker parameter.
            val instance: Any? = localConstructor.newInstance(
                url,
                widthPixels,
                heightPixels,
                integritySign,
                index,
                null
            )
            result = instance as ExpressSourceIconBaenModel
        } else {
            result = ExpressSourceIconBaenModel(url, widthPixels, heightPixels, integritySign)
        }
        return result
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressSourceIconBaenModel)"
    }
}
