/*
 * Converts a MaterialContent to and from a JSON object with ten keys. The nine string fields share
 * one nullable String adapter, and activityContent uses a RedDotOperation adapter; both are
 * fetched once from Moshi when this adapter is built. fromJson gathers values into locals and
 * constructs the object at the end. toJson writes the current property values, including any
 * reassigned var fields, in options order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaterialContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaterialContent>() {
    /**
     * The when indexes in fromJson rely on this order: "localtion" is 7 and "activityContent" is
     * 8, so inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "coverImgUrl",
            "videoUrl", "activityType", "id", "startTime", "endTime", "localtion",
            "activityContent", "briefIntro")

    /**
     * This adapter is reused for every string key; the "imgUrl" argument only names it in Moshi's
     * error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imgUrl")

    private val nullableRedDotOperationAdapter: JsonAdapter<RedDotOperation?> =
            moshi.adapter(RedDotOperation::class.java, emptySet(), "activityContent")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MaterialContent").append(')') }

    /**
     * Keys that are not present stay null, and a duplicated key keeps the last value read, so a
     * partial object still yields a MaterialContent.
     */
    override fun fromJson(reader: JsonReader): MaterialContent {
        var imgUrl: String? = null
        var coverImgUrl: String? = null
        var videoUrl: String? = null
        var activityType: String? = null
        var id: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var localtion: String? = null
        var activityContent: RedDotOperation? = null
        var briefIntro: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> imgUrl = this.nullableStringAdapter.fromJson(reader)
                1 -> coverImgUrl = this.nullableStringAdapter.fromJson(reader)
                2 -> videoUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> activityType = this.nullableStringAdapter.fromJson(reader)
                4 -> id = this.nullableStringAdapter.fromJson(reader)
                5 -> startTime = this.nullableStringAdapter.fromJson(reader)
                6 -> endTime = this.nullableStringAdapter.fromJson(reader)
                7 -> localtion = this.nullableStringAdapter.fromJson(reader)
                // activityContent is the only nested object here, and the RedDotOperation adapter
                // parses its contents.
                8 -> activityContent = this.nullableRedDotOperationAdapter.fromJson(reader)
                9 -> briefIntro = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next key, even
                    // when the unknown value is an object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaterialContent(
            imgUrl = imgUrl,
            coverImgUrl = coverImgUrl,
            videoUrl = videoUrl,
            activityType = activityType,
            id = id,
            startTime = startTime,
            endTime = endTime,
            localtion = localtion,
            activityContent = activityContent,
            briefIntro = briefIntro
        )
    }

    /**
     * All ten names are written on each call, and null properties are passed to their adapters.
     * Whether null entries are omitted is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MaterialContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        this.nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("coverImgUrl")
        this.nullableStringAdapter.toJson(writer, value.coverImgUrl)
        writer.name("videoUrl")
        this.nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("activityType")
        this.nullableStringAdapter.toJson(writer, value.activityType)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("startTime")
        this.nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        this.nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("localtion")
        this.nullableStringAdapter.toJson(writer, value.localtion)
        writer.name("activityContent")
        this.nullableRedDotOperationAdapter.toJson(writer, value.activityContent)
        writer.name("briefIntro")
        this.nullableStringAdapter.toJson(writer, value.briefIntro)
        writer.endObject()
    }
}
