package com.hihonor.servicecore.reddot.model.database.model

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class OperationInfoJsonAdapter(
    moshi: os4,
) : ki3<OperationInfo>() {
    /**
     * The position of each name here is its case number in fromJson, so reordering names requires
     * renumbering those cases.
     */
    private val options: wi3.a = wi3.a.a("id", "location",
        "relativeId", "activityInfo", "exposureCount", "clickStatus", "expireTime", "exposureTime",
        "sortIndex")

    /**
     * One adapter is shared by id, location and relativeId.
     */
    private val stringAdapter: ki3<String> = moshi.c(String::class.java,
        emptySet(), "id")

    private val activityInfoAdapter: ki3<ActivityInfo?> =
        moshi.c(ActivityInfo::class.java, emptySet(), "activityInfo")

    /**
     * One adapter is shared by exposureCount, clickStatus and sortIndex.
     */
    private val intAdapter: ki3<Int> = moshi.c(Int::class.java, emptySet(),
        "exposureCount")

    /**
     * One adapter is shared by expireTime and exposureTime.
     */
    private val longAdapter: ki3<Long> = moshi.c(Long::class.java, emptySet(),
        "expireTime")

    override fun toString(): String = "GeneratedJsonAdapter(OperationInfo)"

    /**
     * Every field except activityInfo is required. An explicit JSON null throws fv7.o while that
     * field is read. A field that never appears throws fv7.h after the object is closed.
     */
    override fun fromJson(reader: wi3): OperationInfo {
        reader.b()
        var id: String? = null
        var location: String? = null
        var relativeId: String? = null
        var activityInfo: ActivityInfo? = null
        var exposureCount: Int? = null
        var clickStatus: Int? = null
        var expireTime: Long? = null
        var exposureTime: Long? = null
        var sortIndex: Int? = null
        while (reader.p()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw fv7.o("id", "id", reader)
                1 -> location = stringAdapter.fromJson(reader) ?: throw fv7.o("location",
                    "location", reader)
                2 -> relativeId = stringAdapter.fromJson(reader) ?: throw fv7.o("relativeId",
                    "relativeId", reader)
                // activityInfo is the only field that may be null or absent.
                3 -> activityInfo = activityInfoAdapter.fromJson(reader)
                4 -> exposureCount = intAdapter.fromJson(reader) ?: throw
                        fv7.o("exposureCount", "exposureCount", reader)
                5 -> clickStatus = intAdapter.fromJson(reader) ?: throw fv7.o("clickStatus",
                    "clickStatus", reader)
                6 -> expireTime = longAdapter.fromJson(reader) ?: throw
                        fv7.o("expireTime", "expireTime", reader)
                7 -> exposureTime = longAdapter.fromJson(reader) ?: throw
                        fv7.o("exposureTime", "exposureTime", reader)
                8 -> sortIndex = intAdapter.fromJson(reader) ?: throw fv7.o("sortIndex",
                    "sortIndex", reader)
            }
        }
        reader.k()
        return OperationInfo(
            id = id ?: throw fv7.h("id", "id", reader),
            location = location ?: throw fv7.h("location", "location", reader),
            relativeId = relativeId ?: throw fv7.h("relativeId", "relativeId", reader),
            activityInfo = activityInfo,
            exposureCount = exposureCount ?: throw fv7.h("exposureCount",
                "exposureCount", reader),
            clickStatus = clickStatus ?: throw fv7.h("clickStatus", "clickStatus",
                reader),
            expireTime = expireTime ?: throw fv7.h("expireTime", "expireTime", reader),
            exposureTime = exposureTime ?: throw fv7.h("exposureTime", "exposureTime",
                reader),
            sortIndex = sortIndex ?: throw fv7.h("sortIndex", "sortIndex", reader)
        )
    }

    /**
     * Every field is written in options order. activityInfo is handed to its adapter even when it
     * is null.
     */
    override fun toJson(writer: gj3, value: OperationInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("id")
        stringAdapter.toJson(writer, value.id)
        writer.s("location")
        stringAdapter.toJson(writer, value.location)
        writer.s("relativeId")
        stringAdapter.toJson(writer, value.relativeId)
        writer.s("activityInfo")
        activityInfoAdapter.toJson(writer, value.activityInfo)
        writer.s("exposureCount")
        intAdapter.toJson(writer, value.exposureCount)
        writer.s("clickStatus")
        intAdapter.toJson(writer, value.clickStatus)
        writer.s("expireTime")
        longAdapter.toJson(writer, value.expireTime)
        writer.s("exposureTime")
        longAdapter.toJson(writer, value.exposureTime)
        writer.s("sortIndex")
        intAdapter.toJson(writer, value.sortIndex)
        writer.p()
    }
}
