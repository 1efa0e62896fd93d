/*
 * Reads and writes AccountInfo as a JSON object with seven string fields. fromJson matches each
 * key against a fixed name list, stores its value and clears that field's bit in a mask. The mask
 * then picks the plain constructor when every key was present. Otherwise it uses Kotlin's
 * default-argument constructor, which fills absent fields with their declared defaults. toJson
 * writes all seven names in a fixed order.
 */
package com.hihonor.servicecore.account.domain.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType",
)
internal class AccountInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountInfo>() {
    /**
     * Each name's position is the number selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId",
        "displayName",
        "headPictureURL",
        "authCode",
        "ageGroupFlag",
        "countryCode",
        "accessToken")

    /**
     * One nullable String adapter serves all seven fields, so a JSON null is accepted and kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    /**
     * Holds the reflective default-argument constructor after its first lookup. Concurrent first
     * calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AccountInfo>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AccountInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountInfo {
        var accountId: String? = null
        var displayName: String? = null
        var headPictureURL: String? = null
        var authCode: String? = null
        var ageGroupFlag: String? = null
        var countryCode: String? = null
        var accessToken: String? = null
        // All bits start set, and reading a key clears its bit: bit 0 for accountId through bit 6
        // (0x40) for accessToken. A repeated key just overwrites the value.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1.inv())
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (2.inv())
                }

                2 -> {
                    headPictureURL = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (4.inv())
                }

                3 -> {
                    authCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (8.inv())
                }

                4 -> {
                    ageGroupFlag = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x10.inv())
                }

                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x20.inv())
                }

                6 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x40.inv())
                }

            }
        }
        reader.endObject()
        // 127.inv() means the low seven bits are all clear, so every key was present and no
        // defaults apply.
        if (mask1 == (127.inv())) {
            return AccountInfo(accountId, displayName, headPictureURL, authCode, ageGroupFlag,
                countryCode, accessToken)
        }
        // Example: {"accountId":"a"} leaves mask1 = -2. Bits 1 to 6 are still set, so displayName
        // through accessToken get "" while accountId is "a". An explicit JSON null clears its bit
        // and stays null. The trailing null fills the DefaultConstructorMarker slot.
        val localConstructor: Constructor<AccountInfo> = this.constructorRef ?: AccountInfo::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            accountId,
            displayName,
            headPictureURL,
            authCode,
            ageGroupFlag,
            countryCode,
            accessToken,
            mask1,
            null )
    }

    override fun toJson(writer: JsonWriter, value_: AccountInfo?) {
        if (value_ == null) {
            // Only a null object is rejected. Null fields go to the string adapter like any other
            // value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("headPictureURL")
        nullableStringAdapter.toJson(writer, value_.headPictureURL)
        writer.name("authCode")
        nullableStringAdapter.toJson(writer, value_.authCode)
        writer.name("ageGroupFlag")
        nullableStringAdapter.toJson(writer, value_.ageGroupFlag)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}
