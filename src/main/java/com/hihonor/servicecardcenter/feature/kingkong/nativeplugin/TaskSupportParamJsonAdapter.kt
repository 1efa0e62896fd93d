package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Only cardType is required. The seven string fields may be absent or null.
 */
internal class TaskSupportParamJsonAdapter(
    moshi: os4
) : ki3<TaskSupportParam>() {
    /**
     * A key's index in this list selects its branch in fromJson: "cardType" is 0 and "cardSize" is
     * 7. New keys go at the end with a matching branch.
     */
    private val options: wi3.a = wi3.a.a("cardType", "minVersion", "packageName", "serviceId", "widgetProvider",
            "minPlatformVersion", "serviceKey", "cardSize")

    private val intAdapter: ki3<Int> = moshi.c(Int::class.java, emptySet(), "cardType")

    private val stringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
            "minVersion")

    override fun toString(): String = "GeneratedJsonAdapter(TaskSupportParam)"

    public override fun fromJson(reader: wi3): TaskSupportParam? {
        var cardType: Int? = null
        var minVersion: String? = null
        var packageName: String? = null
        var serviceId: String? = null
        var widgetProvider: String? = null
        var minPlatformVersion: String? = null
        var serviceKey: String? = null
        var cardSize: String? = null
        reader.b()
        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    cardType = intAdapter.fromJson(reader)
                    // A JSON null for cardType fails at once. A missing cardType fails only after
                    // the loop ends, when the result is built.
                    if (cardType == null) {
                        throw fv7.o("cardType", "cardType", reader)
                    }
                }

                1 -> minVersion = stringAdapter.fromJson(reader)
                2 -> packageName = stringAdapter.fromJson(reader)
                3 -> serviceId = stringAdapter.fromJson(reader)
                4 -> widgetProvider = stringAdapter.fromJson(reader)
                5 -> minPlatformVersion = stringAdapter.fromJson(reader)
                6 -> serviceKey = stringAdapter.fromJson(reader)
                7 -> cardSize = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return TaskSupportParam(
             cardType = cardType ?: throw fv7.h("cardType", "cardType", reader),
            minVersion = minVersion,
            packageName = packageName,
            serviceId = serviceId,
            widgetProvider = widgetProvider,
            minPlatformVersion = minPlatformVersion,
            serviceKey = serviceKey,
            cardSize = cardSize
        )
    }

    /**
     * Every key is written on each call, in the same order as options, even when its value is
     * null.
     */
    public override fun toJson(writer: gj3, value: TaskSupportParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("cardType")
        intAdapter.toJson(writer, value.cardType)
        writer.s("minVersion")
        stringAdapter.toJson(writer, value.minVersion)
        writer.s("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.s("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.s("widgetProvider")
        stringAdapter.toJson(writer, value.widgetProvider)
        writer.s("minPlatformVersion")
        stringAdapter.toJson(writer, value.minPlatformVersion)
        writer.s("serviceKey")
        stringAdapter.toJson(writer, value.serviceKey)
        writer.s("cardSize")
        stringAdapter.toJson(writer, value.cardSize)
        writer.p()
    }
}
