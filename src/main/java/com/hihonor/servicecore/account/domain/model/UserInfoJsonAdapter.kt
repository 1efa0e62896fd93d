/*
 * Reads and writes UserInfo as a JSON object through Moshi's streaming reader and writer. fromJson
 * matches each key by index against a fixed options list, fills one local per field through a
 * single shared string adapter, skips unknown keys, and builds the object after the closing brace.
 * toJson writes the same five keys in a fixed order. The order of the options list and the indexes
 * in the when branches must stay aligned.
 */
package com.hihonor.servicecore.account.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * selectName returns the position in this list, so 0 is userId through 4 is countryCode;
     * reordering it changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "displayName",
        "headPictureURL",
        "ageGroupFlag",
        "countryCode"
    )
    /**
     * One adapter serves all five fields because each is String?, so a JSON null reads as null
     * rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UserInfo {
        var userId: String? = null
        var displayName: String? = null
        var headPictureURL: String? = null
        var ageGroupFlag: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys absent from the JSON leave their locals null, so an empty object {} yields a
            // UserInfo with every field null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> headPictureURL = nullableStringAdapter.fromJson(reader)
                3 -> ageGroupFlag = nullableStringAdapter.fromJson(reader)
                4 -> countryCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, even a nested object or array, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInfo(
            userId = userId,
            displayName = displayName,
            headPictureURL = headPictureURL,
            ageGroupFlag = ageGroupFlag,
            countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // Null input is refused here; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("headPictureURL")
        nullableStringAdapter.toJson(writer, value_.headPictureURL)
        writer.name("ageGroupFlag")
        nullableStringAdapter.toJson(writer, value_.ageGroupFlag)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"
}
