/*
 * Reads and writes IconInfoModel as a JSON object holding two nested objects. Each nested value
 * goes to the adapter Moshi returns for IconBaseInfoModel or IconPresentInfoModel, so this adapter
 * only routes keys. It skips unknown keys, records which known ones appeared, and sets just those
 * properties on a new IconInfoModel. toJson writes both keys and delegates each value the same
 * way.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IconInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iconBaseInfo", "presentInfo")

    /**
     * Both nested adapters are resolved once in the constructor and reused on every call.
     */
    private val nullableIconBaseInfoModelAdapter: JsonAdapter<IconBaseInfoModel?> =
        moshi.adapter(IconBaseInfoModel::class.java, emptySet(), "iconBaseInfo")

    private val nullableIconPresentInfoModelAdapter: JsonAdapter<IconPresentInfoModel?> =
        moshi.adapter(IconPresentInfoModel::class.java, emptySet(), "presentInfo")

    public override fun toString(): String = buildString(35) { append("IconInfoModel").append(')') }

    public override fun fromJson(reader: JsonReader): IconInfoModel {
        reader.beginObject()

        var iconBaseInfo: IconBaseInfoModel? = null
        var presentInfo: IconPresentInfoModel? = null
        var iconBaseInfo_set = false
        var presentInfo_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here gives a null iconBaseInfo, but the flag is still set, so
                    // the null is assigned.
                    iconBaseInfo = this.nullableIconBaseInfoModelAdapter.fromJson(reader)
                    iconBaseInfo_set = true
                }

                1 -> {
                    presentInfo = this.nullableIconPresentInfoModelAdapter.fromJson(reader)
                    presentInfo_set = true
                }
            }
        }

        reader.endObject()
        // Example: {"presentInfo":{...},"x":1} skips x, sets presentInfo to the nested adapter's
        // result and leaves iconBaseInfo at its initial null.
        return IconInfoModel().also {
            if (iconBaseInfo_set) {
                it.iconBaseInfo = iconBaseInfo
            }
            if (presentInfo_set) {
                it.presentInfo = presentInfo
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: IconInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("iconBaseInfo")
        this.nullableIconBaseInfoModelAdapter.toJson(writer, value.iconBaseInfo)
        writer.name("presentInfo")
        this.nullableIconPresentInfoModelAdapter.toJson(writer, value.presentInfo)

        writer.endObject()
    }
}
