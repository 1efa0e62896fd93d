/*
 * Converts CardShelfRecallAppInfo to and from JSON with Moshi, using one string adapter for all
 * five fields. fromJson records in mask0 which keys appeared. It builds the object directly when
 * all five keys are present and otherwise goes through the cached synthetic defaults constructor.
 * toJson writes the five names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class CardShelfRecallAppInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardShelfRecallAppInfo>() {
    /**
     * Positions in this list are the branch numbers in fromJson, and key i clears bit 1 shl i of
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "appId", "appName", "appIconUrl", "appDisplayName", "packageName")

    /**
     * Shared by all five String fields, so each of them accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appId")

    /**
     * Looked up only when some key is missing and then reused. Concurrent first calls may each
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CardShelfRecallAppInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardShelfRecallAppInfo)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CardShelfRecallAppInfo {
        var appId: String? =
        null
        var appName: String? =
        null
        var appIconUrl: String? =
        null
        var appDisplayName: String? =
        null
        var packageName: String? =
        null
        // Only the low five bits are ever cleared, one for each field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    appDisplayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // An unmatched key has its name and value consumed so the loop resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with bits 0 to 4 cleared, meaning every key was seen. For example, if only
        // appId and packageName arrive, mask0 is -1 & ~0x1 & ~0x10 = -18, so appName, appIconUrl
        // and appDisplayName take their defaults.
        if (mask0 == -32) {
            return CardShelfRecallAppInfo(
                    appId = appId,
                            appName = appName,
                            appIconUrl = appIconUrl,
                            appDisplayName = appDisplayName,
                            packageName = packageName
            )
        }

        // Five String parameters, then the int mask, then the marker type. This list must match
        // the data class constructor, or the lookup throws.
        val localConstructor: Constructor<CardShelfRecallAppInfo> = constructorRef ?:
                CardShelfRecallAppInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // mask0 selects which parameters use their defaults, and the final null fills the marker
        // slot.
        return localConstructor.newInstance(
                appId,
                appName,
                appIconUrl,
                appDisplayName,
                packageName,
                mask0,
                null
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, info: CardShelfRecallAppInfo?) {
        // A null object is rejected instead of being written as JSON null; nullSafe() provides
        // that behaviour.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even for null values, and the writer's serializeNulls setting
        // decides whether those pairs appear.
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, info.appId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, info.appName)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, info.appIconUrl)
        writer.name("appDisplayName")
        nullableStringAdapter.toJson(writer, info.appDisplayName)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, info.packageName)
        writer.endObject()
    }
}
