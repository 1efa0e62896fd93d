/*
 * Reads and writes ExpressSourceCitysModel as a JSON object with adCode and name through Moshi.
 * fromJson collects the values it finds and records which keys were present in an int bit mask;
 * when both appeared it calls the public constructor, otherwise it calls the Kotlin
 * default-argument constructor found by reflection, so absent parameters take their declared
 * defaults. The reflected constructor is looked up once and cached for later calls.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class ExpressSourceCitysModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressSourceCitysModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("adCode", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adCode")

    /**
     * Written without locking: two threads may both look the constructor up, and the later write
     * replaces the earlier with an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSourceCitysModel>? = null

    override fun toJson(writer: JsonWriter, value_: ExpressSourceCitysModel?) {
        val obj = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("adCode")
        this.stringAdapter.toJson(writer, obj.adCode)
        writer.name("name")
        this.stringAdapter.toJson(writer, obj.name)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExpressSourceCitysModel {
        var result: ExpressSourceCitysModel

        // A bit still set marks a parameter that was absent and keeps its default value
        var index = -1
        var adCode: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    adCode = this.stringAdapter.fromJson(reader)
                    // Clears bit 0 for adCode; reading name clears bit 1. Example: only adCode
                    // present turns -1 into -1 and not 1, which is -2, so bit 1 marks name as
                    // defaulted.
                    index = index and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    index = index and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
        if (index != -4) {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: let {
                val newConstructor = ExpressSourceCitysModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor
            }
            val instance: Any? = localConstructor.newInstance(
                adCode,
                name,
                index,
                null
            )
            result = instance as ExpressSourceCitysModel
        } else {
            result = ExpressSourceCitysModel(adCode, name)
        }
        return result
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressSourceCitysModel)"
    }
}
