/*
 * Maps CardInfo to and from a flat JSON object keyed by its sixteen property names, using Moshi.
 * Three delegate adapters, looked up once at construction, handle String, boxed Int and Uri
 * values. fromJson gathers each recognised key into a local, ignores unknown keys and builds
 * CardInfo by name at the end, while toJson writes all sixteen keys in declaration order. The
 * options list, the when branches and the names in toJson must change together when a field is
 * added.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardInfo>() {
    /**
     * selectName returns a name's position in this list, so "extras" gives 9 and "showUrl" gives
     * 15; reordering entries without renumbering the branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
          "cardId", "cardType", "name",
          "introduction", "size", "preViewUri",
          "cardDeeplink", "widgetPackage", "widgetClass",
          "extras", "versionCode", "minPlatformVersion",
          "rpkDownloadUrl", "isDefault","previewType","showUrl"
    )

    /**
     * One String adapter serves all fourteen String fields; the field name passed here only labels
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cardId"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for cardType returns null
     * instead of failing as a primitive would.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "cardType"
    )

    /**
     * The Uri adapter is resolved once, here, so construction fails if the supplied Moshi instance
     * cannot provide one.
     */
    private val uriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
        "preViewUri"
    )

    override fun fromJson(reader: JsonReader): CardInfo {
        // Each local starts as null, so a key absent from the JSON gives null, the same as the
        // constructor default.
        var cardId: String? = null
        var cardType: Int? = null
        var name: String? = null
        var introduction: String? = null
        var size: String? = null
        var preViewUri: Uri? = null
        var cardDeeplink: String? = null
        var widgetPackage: String? = null
        var widgetClass: String? = null
        var extras: String? = null
        var versionCode: String? = null
        var minPlatformVersion: String? = null
        var rpkDownloadUrl: String? = null
        var isDefault : String? = null
        var previewType: String? = null
        var showUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader)
                1 -> cardType = intAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> introduction = stringAdapter.fromJson(reader)

                4 -> size = stringAdapter.fromJson(reader)

                5 -> preViewUri = uriAdapter.fromJson(reader)

                6 -> cardDeeplink = stringAdapter.fromJson(reader)

                7 -> widgetPackage = stringAdapter.fromJson(reader)

                8 -> widgetClass = stringAdapter.fromJson(reader)

                9 -> extras = stringAdapter.fromJson(reader)

                10 -> versionCode = stringAdapter.fromJson(reader)

                11 -> minPlatformVersion = stringAdapter.fromJson(reader)

                12 -> rpkDownloadUrl = stringAdapter.fromJson(reader)

                13 -> isDefault = stringAdapter.fromJson(reader)

                14 -> previewType = stringAdapter.fromJson(reader)

                15 -> showUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep this call correct even if the constructor's parameter order
        // changes.
        return CardInfo(
            cardId = cardId,
            cardType = cardType,
            name = name,
            introduction = introduction,
            size = size,
            preViewUri = preViewUri,
            cardDeeplink = cardDeeplink,
            widgetPackage = widgetPackage,
            widgetClass = widgetClass,
            extras = extras,
            versionCode = versionCode,
            minPlatformVersion = minPlatformVersion,
            rpkDownloadUrl = rpkDownloadUrl,
            isDefault = isDefault,
            previewType = previewType,
            showUrl = showUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardInfo?) {
        // Callers that need a null CardInfo written as JSON null must wrap this adapter with
        // nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is named even when its value is null; whether such pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("cardType")
        intAdapter.toJson(writer, value_.cardType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("preViewUri")
        uriAdapter.toJson(writer, value_.preViewUri)
        writer.name("cardDeeplink")
        stringAdapter.toJson(writer, value_.cardDeeplink)
        writer.name("widgetPackage")
        stringAdapter.toJson(writer, value_.widgetPackage)
        writer.name("widgetClass")
        stringAdapter.toJson(writer, value_.widgetClass)
        writer.name("extras")
        stringAdapter.toJson(writer, value_.extras)
        writer.name("versionCode")
        stringAdapter.toJson(writer, value_.versionCode)
        writer.name("minPlatformVersion")
        stringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.name("rpkDownloadUrl")
        stringAdapter.toJson(writer, value_.rpkDownloadUrl)
        writer.name("isDefault")
        stringAdapter.toJson(writer, value_.isDefault)
        writer.name("previewType")
        stringAdapter.toJson(writer, value_.previewType)
        writer.name("showUrl")
        stringAdapter.toJson(writer, value_.showUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardInfo)"
}
