package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.util.Objects

import unnamed.dn2
import unnamed.fm2
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

class WidgetParamJsonAdapter(
    moshi: rm3
) : fm2<WidgetParam>() {

    /**
     * The position of each name here is the index matched in fromJson's when branches, so keep
     * both in step.
     */
    private val options: tm2.a = tm2.a.a("minAndroidApiLevel", "minVersion", "showClassName", "showPackageName", "versionCode")

    /**
     * This one adapter serves all five string fields, although only the first field's name is
     * passed.
     */
    private val nullableStringAdapter: fm2<String?> = moshi.c(String::class.java, l21.a, "minAndroidApiLevel")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetParam)"

    override fun fromJson(reader: tm2): WidgetParam {
        reader.b()
        var minAndroidApiLevel: String? = null
        var minVersion: String? = null
        var showClassName: String? = null
        var showPackageName: String? = null
        var versionCode: String? = null
        while (reader.i()) {
            // -1 is a key outside options, skipped without touching any field. Missing keys stay
            // null, and a repeated key keeps its last value.
            when (reader.I(options)) {
                -1 -> {
                    reader.Q()
                    reader.S()
                }
                0 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                1 -> minVersion = nullableStringAdapter.fromJson(reader)
                2 -> showClassName = nullableStringAdapter.fromJson(reader)
                3 -> showPackageName = nullableStringAdapter.fromJson(reader)
                4 -> versionCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return WidgetParam(
            minAndroidApiLevel = minAndroidApiLevel,
            minVersion = minVersion,
            showClassName = showClassName,
            showPackageName = showPackageName,
            versionCode = versionCode
        )
    }

    override fun toJson(writer: dn2, value: WidgetParam?) {
        // A null WidgetParam throws here. Null is accepted only for its fields.
        Objects.requireNonNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.b()
        // All five keys are written in fixed order, null fields included.
        writer.k("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value!!.minAndroidApiLevel)
        writer.k("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.k("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.k("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.k("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.i()
    }
}
