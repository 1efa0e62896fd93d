/*
 * Converts between JSON objects and CardJson with Moshi, reading all 21 nullable fields by name
 * and writing them back in one fixed order. fromJson matches each key against the options table,
 * stores the value in a local and clears that field's bit in mask0. After the object ends, a mask
 * with every field bit cleared calls the plain constructor. Any other mask goes through a
 * reflective constructor that lets CardJson fill in its own defaults for the bits still set, and
 * that constructor is looked up once and cached in constructorRef. toJson ignores the mask and
 * writes every property, sending adaptDevices through the list adapter.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/**
 * Its adapters and options are built once from the Moshi instance passed in and then reused by
 * every fromJson and toJson call.
 */
internal class CardJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardJson>() {
    /**
     * The position of each name in this list is the value selectName returns, and it must line up
     * with both the when branch and the bit cleared in mask0: key 0 clears bit 0 and key 20 clears
     * bit 20. Reordering or inserting a name without changing the branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardId",
            "type",
            "size",
            "isDefault",
            "showUrl",
            "showImgUrl",
            "adaptDevices",
            "showPackageName",
            "showClassName",
            "name",
            "introduction",
            "versionCode",
            "minPlatformVersion",
            "minVersion",
            "minAndroidApiLevel",
            "rpkDownloadUrl",
            "previewType",
            "isAllowUpdate",
            "fingerPrint",
            "sourceCardId",
            "appName",
        )

    /**
     * Shared by every String field for both reading and writing; the "cardId" argument only labels
     * the property in Moshi's lookup and error messages. A JSON null yields a Kotlin null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "cardId",
        )

    /**
     * Reads adaptDevices as a JSON array of strings, or as null for a JSON null; each element goes
     * through the String adapter Moshi resolves.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "adaptDevices",
        )

    @Volatile
    private var constructorRef: Constructor<CardJson>? = null

    /**
     * Absent keys fall back to CardJson's defaults. A key present with JSON null sets the field to
     * null instead of using the default, because its bit is still cleared.
     */
    override fun fromJson(reader: JsonReader): CardJson? {
        var cardId: String? = null
        var type: String? = null
        var size: String? = null
        var isDefault: String? = null
        var showUrl: String? = null
        var showImgUrl: String? = null
        var adaptDevices: List<String>? = null
        var showPackageName: String? = null
        var showClassName: String? = null
        var name: String? = null
        var introduction: String? = null
        var versionCode: String? = null
        var minPlatformVersion: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var rpkDownloadUrl: String? = null
        var previewType: String? = null
        var isAllowUpdate: String? = null
        var fingerPrint: String? = null
        var sourceCardId: String? = null
        var appName: String? = null
        // All 32 bits start set, and a set bit means the matching field never appeared; only the
        // low 21 bits are ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, and clearing an already-cleared bit
            // changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, since 0xfffffffe is every bit except the lowest; each later
                    // branch clears the next bit up, ending with bit 20 for appName.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isDefault = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    showImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    adaptDevices = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    previewType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    isAllowUpdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    fingerPrint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    sourceCardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of this object after every key has been read or skipped.
        reader.endObject()
        // 0xffe00000 is the start value with bits 0 to 20 cleared, meaning all 21 keys were seen.
        // Example: input with only cardId and type leaves mask0 = 0xfffffffc, so the else path
        // runs with bits 2 to 20 still set.
        return if (mask0 == 0xffe00000.toInt()) {
            // Every parameter was read, so no defaults are needed
            CardJson(
                cardId,
                type,
                size,
                isDefault,
                showUrl,
                showImgUrl,
                adaptDevices,
                showPackageName,
                showClassName,
                name,
                introduction,
                versionCode,
                minPlatformVersion,
                minVersion,
                minAndroidApiLevel,
                rpkDownloadUrl,
                previewType,
                isAllowUpdate,
                fingerPrint,
                sourceCardId,
                appName,
            )
        } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same value.
            val localConstructorRef = constructorRef
            val localConstructor =
                if (localConstructorRef == null) {
                    // The parameter types must match CardJson's primary constructor in order,
                    // followed by the Int mask and the DefaultConstructorMarker type that Kotlin
                    // adds for default arguments. Any mismatch makes getDeclaredConstructor throw
                    // NoSuchMethodException.
                    CardJson::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
                } else {
                    localConstructorRef
                }

            // Passes the locals as read, plus mask0; for each set bit CardJson computes its
            // default and ignores the null passed here. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                cardId,
                type,
                size,
                isDefault,
                showUrl,
                showImgUrl,
                adaptDevices,
                showPackageName,
                showClassName,
                name,
                introduction,
                versionCode,
                minPlatformVersion,
                minVersion,
                minAndroidApiLevel,
                rpkDownloadUrl,
                previewType,
                isAllowUpdate,
                fingerPrint,
                sourceCardId,
                appName,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property in the order of options, whether or not it is null; whether null
     * values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CardJson?,
    ) {
        // The adapter itself rejects a null CardJson, so callers that need null output wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("isDefault")
        nullableStringAdapter.toJson(writer, value.isDefault)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, value.showImgUrl)
        writer.name("adaptDevices")
        nullableListOfStringAdapter.toJson(writer, value.adaptDevices)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, value.introduction)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("rpkDownloadUrl")
        nullableStringAdapter.toJson(writer, value.rpkDownloadUrl)
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, value.previewType)
        writer.name("isAllowUpdate")
        nullableStringAdapter.toJson(writer, value.isAllowUpdate)
        writer.name("fingerPrint")
        nullableStringAdapter.toJson(writer, value.fingerPrint)
        writer.name("sourceCardId")
        nullableStringAdapter.toJson(writer, value.sourceCardId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }

    /**
     * Fixed name returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CardJson)"
}
