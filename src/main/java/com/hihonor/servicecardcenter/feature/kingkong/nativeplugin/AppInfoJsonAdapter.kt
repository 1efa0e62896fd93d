package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Reads and writes AppInfo as a JSON object. Only checkType is required; the other nine fields may
 * be absent or null.
 */
internal class AppInfoJsonAdapter(
    moshi: os4
) : ki3<AppInfo>() {
    /**
     * Key order matters here. The index R returns for a key picks the branch in fromJson, so
     * "checkType" must stay at 0 and "deepLink" at 9. Append any new key and add a matching
     * branch.
     */
    private val options: wi3.a = wi3.a.a("checkType", "metaData", "metaValue", "packageName", "providerUrl",
            "providerMethod", "providerResultCode", "globalSettingKey", "globalSettingCode", "deepLink")

    private val intAdapter: ki3<Int> = moshi.c(Int::class.java, emptySet(), "checkType")

    /**
     * This one nullable adapter serves all nine string fields.
     */
    private val stringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
            "metaData")

    override fun toString(): String = "GeneratedJsonAdapter(AppInfo)"

    public override fun fromJson(reader: wi3): AppInfo? {
        var checkType: Int? = null
        var metaData: String? = null
        var metaValue: String? = null
        var packageName: String? = null
        var providerUrl: String? = null
        var providerMethod: String? = null
        var providerResultCode: String? = null
        var globalSettingKey: String? = null
        var globalSettingCode: String? = null
        var deepLink: String? = null
        reader.b()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    checkType = intAdapter.fromJson(reader)
                    // An explicit JSON null for checkType is rejected here. An absent key is
                    // rejected only after the whole loop has run.
                    if (checkType == null) {
                        throw fv7.o("checkType", "checkType", reader)
                    }
                }

                1 -> metaData = stringAdapter.fromJson(reader)
                2 -> metaValue = stringAdapter.fromJson(reader)
                3 -> packageName = stringAdapter.fromJson(reader)
                4 -> providerUrl = stringAdapter.fromJson(reader)
                5 -> providerMethod = stringAdapter.fromJson(reader)
                6 -> providerResultCode = stringAdapter.fromJson(reader)
                7 -> globalSettingKey = stringAdapter.fromJson(reader)
                8 -> globalSettingCode = stringAdapter.fromJson(reader)
                9 -> deepLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // This never returns null despite the nullable return type: it either returns an AppInfo
        // or throws.
        return AppInfo(
             checkType = checkType ?: throw fv7.h("checkType", "checkType", reader),
            metaData = metaData,
            metaValue = metaValue,
            packageName = packageName,
            providerUrl = providerUrl,
            providerMethod = providerMethod,
            providerResultCode = providerResultCode,
            globalSettingKey = globalSettingKey,
            globalSettingCode = globalSettingCode,
            deepLink = deepLink
        )
    }

    /**
     * Every key is written on each call, in the same order as options, including the nullable
     * ones.
     */
    public override fun toJson(writer: gj3, value: AppInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("checkType")
        intAdapter.toJson(writer, value.checkType)
        writer.s("metaData")
        stringAdapter.toJson(writer, value.metaData)
        writer.s("metaValue")
        stringAdapter.toJson(writer, value.metaValue)
        writer.s("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.s("providerUrl")
        stringAdapter.toJson(writer, value.providerUrl)
        writer.s("providerMethod")
        stringAdapter.toJson(writer, value.providerMethod)
        writer.s("providerResultCode")
        stringAdapter.toJson(writer, value.providerResultCode)
        writer.s("globalSettingKey")
        stringAdapter.toJson(writer, value.globalSettingKey)
        writer.s("globalSettingCode")
        stringAdapter.toJson(writer, value.globalSettingCode)
        writer.s("deepLink")
        stringAdapter.toJson(writer, value.deepLink)
        writer.p()
    }
}
