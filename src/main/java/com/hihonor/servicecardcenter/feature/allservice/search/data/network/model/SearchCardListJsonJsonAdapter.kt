package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import java.util.Objects
import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi

class SearchCardListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCardListJson>() {
    private val options: JsonReader3.Options = JsonReader3.Options.a("cardType", "cardSize",
        "pkgName", "className", "versionCode", "minVersion", "minAndroidApiLevel",
        "minPlatformVersion")

    /**
     * This single non-nullable String adapter serves all eight fields, so none of them may be
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c<String>(String::class.java,
        emptySet(), "cardType")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchCardListJson")
        append(')')
    }

    override fun fromJson(reader: JsonReader3): SearchCardListJson {
        reader.b()
        // The locals are nullable only to detect absence while reading. The constructor receives
        // non-null values, or the call throws.
        var cardType: String? = null
        var cardSize: String? = null
        var pkgName: String? = null
        var className: String? = null
        var versionCode: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        while (reader.p()) {
            // Case numbers follow the order of names in options. A repeated key overwrites the
            // earlier value.
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                // An explicit null for any key throws at once, naming the field, so a partly
                // filled object is never returned.
                0 -> cardType = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("cardType", "cardType", reader)
                1 -> cardSize = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("cardSize", "cardSize", reader)
                2 -> pkgName = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("pkgName", "pkgName", reader)
                3 -> className = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("className", "className", reader)
                4 -> versionCode = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("versionCode", "versionCode", reader)
                5 -> minVersion = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("minVersion", "minVersion", reader)
                6 -> minAndroidApiLevel = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("minAndroidApiLevel", "minAndroidApiLevel", reader)
                7 -> minPlatformVersion = stringAdapter.fromJson(reader) ?:
                    throw DefaultMarkerHolder.o("minPlatformVersion", "minPlatformVersion", reader)
            }
        }
        reader.k()
        // A key never seen in the object throws here. Fields are checked in declared order, so
        // when both cardType and pkgName are missing, the error names cardType.
        return SearchCardListJson(cardType=cardType ?:
        throw DefaultMarkerHolder.h("cardType", "cardType", reader),
            cardSize = cardSize ?: throw DefaultMarkerHolder.h("cardSize", "cardSize", reader),
            pkgName = pkgName ?: throw DefaultMarkerHolder.h("pkgName", "pkgName", reader),
            className = className ?: throw DefaultMarkerHolder.h("className", "className", reader),
            versionCode = versionCode ?: throw DefaultMarkerHolder.h("versionCode",
                "versionCode", reader),
            minVersion = minVersion ?: throw DefaultMarkerHolder.h("minVersion", "minVersion", reader),
            minAndroidApiLevel = minAndroidApiLevel ?: throw DefaultMarkerHolder.h("minAndroidApiLevel",
                "minAndroidApiLevel", reader),
            minPlatformVersion = minPlatformVersion ?: throw DefaultMarkerHolder.h("minPlatformVersion",
                "minPlatformVersion", reader))
    }

    override fun toJson(writer: JsonWriter2, value: SearchCardListJson?) {
        // A null value throws NullPointerException with this message, and nothing is written.
        val json = Objects.requireNonNull(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.b()
        writer.s("cardType")
        stringAdapter.toJson(writer, json.cardType)
        writer.s("cardSize")
        stringAdapter.toJson(writer, json.cardSize)
        writer.s("pkgName")
        stringAdapter.toJson(writer, json.pkgName)
        writer.s("className")
        stringAdapter.toJson(writer, json.className)
        writer.s("versionCode")
        stringAdapter.toJson(writer, json.versionCode)
        writer.s("minVersion")
        stringAdapter.toJson(writer, json.minVersion)
        writer.s("minAndroidApiLevel")
        stringAdapter.toJson(writer, json.minAndroidApiLevel)
        writer.s("minPlatformVersion")
        stringAdapter.toJson(writer, json.minPlatformVersion)
        writer.p()
    }
}
