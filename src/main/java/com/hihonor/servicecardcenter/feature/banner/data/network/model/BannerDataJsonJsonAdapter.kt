package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

// Written in the form Moshi codegen gives a @JsonClass(generateAdapter = true) class: the tree held
// BannerDataJson without its generated adapter, so Moshi failed to find it at run time.
internal class BannerDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDataJson>() {
    @Volatile
    private var constructorRef: Constructor<BannerDataJson>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfBannerListJsonAdapter: JsonAdapter<List<BannerListJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerListJson::class.java),
        emptySet(), "bannerList")

    override fun toString(): String = "GeneratedJsonAdapter(BannerDataJson)"

    override fun fromJson(reader: JsonReader): BannerDataJson {
        reader.beginObject()
        // Each set bit marks a property that was not read and keeps its default value.
        var mask0 = -1
        var bannerList: List<BannerListJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bannerList = nullableListOfBannerListJsonAdapter.fromJson(reader)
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
            return BannerDataJson(
                bannerList = bannerList
            )
        }
        // Some properties were missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<BannerDataJson> = this.constructorRef
            ?: BannerDataJson::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            bannerList,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerDataJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfBannerListJsonAdapter.toJson(writer, value_.bannerList)
        writer.endObject()
    }
}
