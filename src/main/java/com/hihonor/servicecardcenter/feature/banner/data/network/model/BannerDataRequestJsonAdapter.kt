package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

// Written in the form Moshi codegen gives a @JsonClass(generateAdapter = true) class: the tree held
// BannerDataRequest without its generated adapter, so Moshi failed to find it at run time.
internal class BannerDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDataRequest>() {
    @Volatile
    private var constructorRef: Constructor<BannerDataRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("cityCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cityCode")

    override fun toString(): String = "GeneratedJsonAdapter(BannerDataRequest)"

    override fun fromJson(reader: JsonReader): BannerDataRequest {
        reader.beginObject()
        // Each set bit marks a property that was not read and keeps its default value.
        var mask0 = -1
        var cityCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return BannerDataRequest(
                cityCode = cityCode
            )
        }
        // Some properties were missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<BannerDataRequest> = this.constructorRef
            ?: BannerDataRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            cityCode,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.endObject()
    }
}
