/*
 * Converts FreReportInfo to and from a JSON object with keys noticePkg, identifies, mediaAppId and
 * sessionId, all through one shared nullable String adapter. fromJson clears one mask bit per key
 * seen; if all four were seen it calls the primary constructor, otherwise the Kotlin defaults
 * constructor, found once by reflection and cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes the same four keys, mapping packageType back to noticePkg.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringConcat
import com.squareup.moshi.internal.Util

class FreReportInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreReportInfo>() {
    /**
     * noticePkg sits at index 0 and maps to the packageType property; index order must match both
     * the when branches and the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "noticePkg",
            "identifies",
            "mediaAppId",
            "sessionId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "packageType",
        )

    @Volatile
    private var constructorRef: Constructor<FreReportInfo>? = null

    override fun toString(): String =
        StringConcat.concatWithCapacity(
            35,
            "FreReportInfo",
        )

    override fun fromJson(reader: JsonReader): FreReportInfo {
        var noticePkg: String? = null
        var identifies: String? = null
        var mediaAppId: String? = null
        var sessionId: String? = null

        // Each property read clears its bit; the defaults constructor gets the rest.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    noticePkg = nullableStringAdapter.fromJson(reader)
                    // Bit n matches option index n and constructor parameter n: noticePkg clears
                    // bit 0, sessionId clears bit 3.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    identifies = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    mediaAppId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xF.inv() is 0xFFFFFFF0, reached only when all four keys appeared. Example: input
        // holding only identifies gives 0xFFFFFFFD, so bits 0, 2 and 3 stay set and the defaults
        // constructor supplies the defaults for packageType, mediaAppId and sessionId.
        return if (mask == 0xF.inv()) {
            FreReportInfo(
                packageType = noticePkg,
                identifies = identifies,
                mediaAppId = mediaAppId,
                sessionId = sessionId,
            )
        } else {
            // The type list is four boxed Strings in FreReportInfo's declared order, then the
            // primitive Int mask and the defaults marker; the trailing null passed to newInstance
            // fills the marker slot.
            val localConstructor: Constructor<FreReportInfo> =
                this.constructorRef ?: FreReportInfo::class.java.getDeclaredConstructor(
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(noticePkg, identifies, mediaAppId, sessionId, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FreReportInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noticePkg")
        // packageType goes back out under noticePkg, mirroring how fromJson reads it.
        nullableStringAdapter.toJson(writer, value.packageType)
        writer.name("identifies")
        nullableStringAdapter.toJson(writer, value.identifies)
        writer.name("mediaAppId")
        nullableStringAdapter.toJson(writer, value.mediaAppId)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
