package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for `com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.SpaceInfo`.
 *
 * Do not edit by hand.
 */
class SpaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java
        , emptySet() , "spaceCode" )

    @Volatile

    private var constructorRef: Constructor<SpaceInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SpaceInfo)"

    override
    fun fromJson(reader: JsonReader): SpaceInfo {
        // A set bit marks a defaulted parameter that was not read
        var constructorMasks: Int = -1

        reader.beginObject()
        var arg0:String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                    constructorMasks = constructorMasks and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        if (constructorMasks == 0xfffffffe.toInt()) {
            return SpaceInfo(arg0)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = SpaceInfo::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = constructor
            }
            return constructor.newInstance(arg0
            , constructorMasks, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SpaceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value.spaceCode)
        writer.endObject()
    }
}
