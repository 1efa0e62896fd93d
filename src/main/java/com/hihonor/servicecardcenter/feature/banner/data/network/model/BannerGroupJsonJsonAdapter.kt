package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

// Written in the form Moshi codegen gives a @JsonClass(generateAdapter = true) class: the tree held
// BannerGroupJson without its generated adapter, so Moshi failed to find it at run time.
internal class BannerGroupJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerGroupJson>() {
    @Volatile
    private var constructorRef: Constructor<BannerGroupJson>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "appName", "appIconUrl", "cardNum", "showPackageName", "serviceList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cardNum")

    private val nullableListOfBindServiceJsonAdapter: JsonAdapter<List<BindServiceJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BindServiceJson::class.java),
        emptySet(), "serviceList")

    override fun toString(): String = "GeneratedJsonAdapter(BannerGroupJson)"

    override fun fromJson(reader: JsonReader): BannerGroupJson {
        reader.beginObject()
        // Each set bit marks a property that was not read and keeps its default value.
        var mask0 = -1
        var type: String? = null
        var appName: String? = null
        var appIconUrl: String? = null
        var cardNum: Int? = null
        var showPackageName: String? = null
        var serviceList: List<BindServiceJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    cardNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    serviceList = nullableListOfBindServiceJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -64) {
            return BannerGroupJson(
                type = type,
                appName = appName,
                appIconUrl = appIconUrl,
                cardNum = cardNum,
                showPackageName = showPackageName,
                serviceList = serviceList
            )
        }
        // Some properties were missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<BannerGroupJson> = this.constructorRef
            ?: BannerGroupJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            type,
            appName,
            appIconUrl,
            cardNum,
            showPackageName,
            serviceList,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerGroupJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value_.appIconUrl)
        writer.name("cardNum")
        nullableIntAdapter.toJson(writer, value_.cardNum)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value_.showPackageName)
        writer.name("serviceList")
        nullableListOfBindServiceJsonAdapter.toJson(writer, value_.serviceList)
        writer.endObject()
    }
}
