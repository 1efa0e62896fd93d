/*
 * Reads and writes RecentGameService as a JSON object with the keys service and clickTime, handing
 * each value to a Moshi adapter fetched once when the adapter is built. fromJson walks the
 * object's names and matches them against a prebuilt options table. It skips unknown keys and
 * builds the object only after both keys have been seen with non-null values. toJson writes both
 * keys in a fixed order and rejects a null value, so callers needing null support must wrap the
 * adapter with nullSafe().
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentGameServiceJsonAdapter(moshi: Moshi) : JsonAdapter<RecentGameService>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so branch 0 is service
     * and branch 1 is clickTime; reordering this list without the when branches would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service", "clickTime")
    private val serviceAdapter: JsonAdapter<UniformModel> = moshi.adapter(UniformModel::class.java,
        emptySet(), "service")
    private val clickTimeAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java,
            emptySet(), "clickTime")

    override fun toJson(writer: JsonWriter, value: RecentGameService?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        serviceAdapter.toJson(writer, value.service)
        writer.name("clickTime")
        clickTimeAdapter.toJson(writer, value.clickTime)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecentGameService {
        reader.beginObject()
        var service: UniformModel? = null
        var clickTime: Long? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options, and both the name and its value must
            // then be skipped to keep the reader positioned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    service = serviceAdapter.fromJson(reader)
                    if (service == null) {
                        // An explicit "service": null fails here at once with unexpectedNull,
                        // while an absent key is reported later as missingProperty.
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                }
                1 -> {
                    clickTime = clickTimeAdapter.fromJson(reader)
                    if (clickTime == null) {
                        throw Util.unexpectedNull("clickTime", "clickTime", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is read, so a missing key is detected no matter
        // where the other key appeared; for example {"clickTime":5} fails on service.
        if (service == null) {
            throw Util.missingProperty("service", "service", reader)
        }
        if (clickTime == null) {
            throw Util.missingProperty("clickTime", "clickTime", reader)
        }
        return RecentGameService(
                service = service, clickTime = clickTime
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentGameService)"
}
