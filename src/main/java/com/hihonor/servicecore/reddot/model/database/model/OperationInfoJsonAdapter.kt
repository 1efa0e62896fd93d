/*
 * Converts OperationInfo to and from a JSON object with Moshi. fromJson walks the object's names
 * once, matching each against options by index, and reads values through four delegate adapters
 * built once in the constructor and shared between fields of the same type. The result is only
 * built after the object is closed, so every field is gathered first. toJson writes all nine names
 * in the same order as options, activityInfo included whatever its value.
 */
package com.hihonor.servicecore.reddot.model.database.model

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class OperationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperationInfo>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name must be matched there; for example "clickStatus" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "location",
        "relativeId", "activityInfo", "exposureCount", "clickStatus", "expireTime", "exposureTime",
        "sortIndex")

    /**
     * Shared by id, location and relativeId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val activityInfoAdapter: JsonAdapter<ActivityInfo?> =
        moshi.adapter(ActivityInfo::class.java, emptySet(), "activityInfo")

    /**
     * Shared by exposureCount, clickStatus and sortIndex.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "exposureCount")

    /**
     * Shared by expireTime and exposureTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "expireTime")

    override fun toString(): String = "GeneratedJsonAdapter(OperationInfo)"

    /**
     * Every field except activityInfo is required. An explicit JSON null throws Util.unexpectedNull while that
     * field is read. A field that never appears throws Util.missingProperty after the object is closed.
     */
    override fun fromJson(reader: JsonReader): OperationInfo {
        reader.beginObject()
        // Each local starts null so a field never seen in the JSON can be told apart from one that
        // was read; only activityInfo is allowed to stay null.
        var id: String? = null
        var location: String? = null
        var relativeId: String? = null
        var activityInfo: ActivityInfo? = null
        var exposureCount: Int? = null
        var clickStatus: Int? = null
        var expireTime: Long? = null
        var exposureTime: Long? = null
        var sortIndex: Int? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and the name's index otherwise; if a
            // name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                    "location", reader)
                2 -> relativeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relativeId",
                    "relativeId", reader)
                // No null check here, so activityInfo may be null or absent and the object is
                // still built.
                3 -> activityInfo = activityInfoAdapter.fromJson(reader)
                4 -> exposureCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("exposureCount", "exposureCount", reader)
                5 -> clickStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickStatus",
                    "clickStatus", reader)
                6 -> expireTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expireTime", "expireTime", reader)
                7 -> exposureTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("exposureTime", "exposureTime", reader)
                8 -> sortIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortIndex",
                    "sortIndex", reader)
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for
        // whoever called the adapter.
        reader.endObject()
        // Required locals are checked in argument order, so when several are missing the error
        // names the first one in that order, for example id before sortIndex.
        return OperationInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            relativeId = relativeId ?: throw Util.missingProperty("relativeId", "relativeId", reader),
            activityInfo = activityInfo,
            exposureCount = exposureCount ?: throw Util.missingProperty("exposureCount",
                "exposureCount", reader),
            clickStatus = clickStatus ?: throw Util.missingProperty("clickStatus", "clickStatus",
                reader),
            expireTime = expireTime ?: throw Util.missingProperty("expireTime", "expireTime", reader),
            exposureTime = exposureTime ?: throw Util.missingProperty("exposureTime", "exposureTime",
                reader),
            sortIndex = sortIndex ?: throw Util.missingProperty("sortIndex", "sortIndex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OperationInfo?) {
        // This adapter cannot write a top-level null itself; a nullSafe wrapper must handle null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("relativeId")
        stringAdapter.toJson(writer, value.relativeId)
        writer.name("activityInfo")
        activityInfoAdapter.toJson(writer, value.activityInfo)
        writer.name("exposureCount")
        intAdapter.toJson(writer, value.exposureCount)
        writer.name("clickStatus")
        intAdapter.toJson(writer, value.clickStatus)
        writer.name("expireTime")
        longAdapter.toJson(writer, value.expireTime)
        writer.name("exposureTime")
        longAdapter.toJson(writer, value.exposureTime)
        writer.name("sortIndex")
        intAdapter.toJson(writer, value.sortIndex)
        writer.endObject()
    }
}
