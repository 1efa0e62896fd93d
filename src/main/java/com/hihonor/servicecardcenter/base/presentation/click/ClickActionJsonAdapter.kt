/*
 * Reads and writes ClickAction JSON by hand with Moshi. fromJson matches each key against options
 * by index and stores the value in a local. For each optional field it finds, it clears one bit of
 * mask. It then calls the constructor directly if all three optional fields were present, or else
 * uses the cached reflective constructor that fills defaults. toJson writes all five fields in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClickActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickAction>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for actionType to 4
     * for sdkAction.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("actionType", "deeplink", "pkgName", "appName", "sdkAction")

    /**
     * One String adapter serves all four String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionType")

    private val nullableSdkActionAdapter: JsonAdapter<SdkAction?> =
        moshi.adapter(SdkAction::class.java, emptySet(), "sdkAction")

    @Volatile
    private var constructorRef: Constructor<ClickAction>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClickAction)"
    }

    override fun fromJson(reader: JsonReader): ClickAction {
        reader.beginObject()
        var actionType: String? = null
        var deeplink: String? = null
        var pkgName: String? = null
        var appName: String? = null
        var sdkAction: SdkAction? = null
        // All bits start set; bits 4, 8 and 16 are cleared when pkgName, appName or sdkAction
        // appears, even with a JSON null value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    // actionType 不参与 mask
                }

                1 -> deeplink = nullableStringAdapter.fromJson(reader)
                2 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    sdkAction = nullableSdkActionAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }

        reader.endObject()

        // mask == -29 表示 pkgName、appName、sdkAction 位均被清除，actionType、deeplink 不受 mask 控制
        if (mask == -29) {
            // Example: -1 with 4, 8 and 16 cleared is -1 - 28 = -29, so all three optional keys
            // were present and no defaults are needed.
            return ClickAction(
                actionType = actionType,
                deeplink = deeplink,
                pkgName = pkgName,
                appName = appName,
                sdkAction = sdkAction
            )
        }

        // A missing key leaves its bit set, so mask stays -1 when only actionType and deeplink
        // appear. The defaults constructor then uses null defaults for the unset parameters.
        val constructor = constructorRef ?: ClickAction::class.java.getDeclaredConstructor(
            String::class.java,                // actionType
            String::class.java,                // deeplink
            String::class.java,                // pkgName
            String::class.java,                // appName
            SdkAction::class.java,             // sdkAction
            Int::class.javaPrimitiveType,      // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the DefaultConstructorMarker slot.
        return constructor.newInstance(
            actionType, deeplink, pkgName, appName, sdkAction,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ClickAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Fields are written in the same order as options, and null values go through the nullable
        // adapters.
        writer.name("actionType").apply {
            nullableStringAdapter.toJson(writer, value.actionType)
        }
        writer.name("deeplink").apply {
            nullableStringAdapter.toJson(writer, value.deeplink)
        }
        writer.name("pkgName").apply {
            nullableStringAdapter.toJson(writer, value.pkgName)
        }
        writer.name("appName").apply {
            nullableStringAdapter.toJson(writer, value.appName)
        }
        writer.name("sdkAction").apply {
            nullableSdkActionAdapter.toJson(writer, value.sdkAction)
        }
        writer.endObject()
    }
}
