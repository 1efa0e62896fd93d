/*
 * Reads and writes AllServiceJson as a JSON object through Moshi. fromJson walks the keys, uses
 * the index that selectName returns from options to pick one of four delegate adapters, and
 * records in a bit mask which optional properties were present. If all six were seen, it calls the
 * primary constructor. Otherwise it calls the Kotlin default-argument constructor by reflection,
 * caches it in constructorRef, and passes the mask so that absent properties take their declared
 * defaults. toJson writes all seven names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllServiceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllServiceJson>() {

    /**
     * The order of these keys sets the indices used by the when branches in fromJson: 0 is
     * appIconUrl and 6 is recallType. Reordering one list without the other assigns values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appIconUrl",
        "appName",
        "cardNum",
        "serviceList",
        "showPackageName",
        "type",
        "recallType"
    )

    /**
     * Used only for appIconUrl; if it returns null, fromJson turns that into an unexpectedNull
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appIconUrl"
    )

    /**
     * Shared by appName, showPackageName and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appName"
    )

    /**
     * Uses the boxed Integer type so that cardNum and recallType can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "cardNum"
    )

    private val nullableListOfServiceListJsonAdapter: JsonAdapter<List<ServiceListJson>?> =
        moshi.adapter<List<ServiceListJson>?>(
            Types.newParameterizedType(
                List::class.java,
                ServiceListJson::class.java
            ),
            emptySet(),
            "serviceList"
        )

    // Cached synthetic constructor that fills in defaults for fields absent from the JSON
    @Volatile
    private var constructorRef: Constructor<AllServiceJson>? = null

    override fun fromJson(reader: JsonReader): AllServiceJson {
        var appIconUrl: String? = null
        var appName: String? = null
        var cardNum: Int? = null
        var serviceList: List<ServiceListJson>? = null
        var showPackageName: String? = null
        var type: String? = null
        var recallType: Int? = null
        // Bit n stays set while the n-th constructor parameter has not been read
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for appIconUrl fails here; a missing key is only detected after the
                // object ends.
                0 -> appIconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appIconUrl", "appIconUrl", reader)

                1 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the field receives null
                    // directly instead of its default, which here is also null.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    cardNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    serviceList = nullableListOfServiceListJsonAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                -1 -> {
                    // Unknown keys give -1 and are skipped together with their value, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only bits 1 to 6 are ever cleared, so -127 equals -1 minus 126. That means every
        // optional key was present and no defaults are needed.
        if (mask0 == -127) {
            return AllServiceJson(
                appIconUrl = appIconUrl
                    ?: throw Util.missingProperty(
                        "appIconUrl",
                        "appIconUrl",
                        reader
                    ),
                appName = appName,
                cardNum = cardNum,
                serviceList = serviceList,
                showPackageName = showPackageName,
                type = type,
                recallType = recallType
            )
        }

        // The lookup takes the seven property types, then the int mask and the default-constructor
        // marker. Two threads may both resolve it, and either stored result is the same
        // constructor.
        val localConstructor: Constructor<AllServiceJson> = this.constructorRef
            ?: AllServiceJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: if only appIconUrl and appName are present, the mask is -1 with bit 1 cleared,
        // which is -3. Bits 2 to 6 stay set, so the constructor uses the defaults for cardNum
        // through recallType.
        return localConstructor.newInstance(
            appIconUrl
                ?: throw Util.missingProperty(
                    "appIconUrl",
                    "appIconUrl",
                    reader
                ),
            appName,
            cardNum,
            serviceList,
            showPackageName,
            type,
            recallType,
            mask0,
            null
        )
    }

    /**
     * Null fields are passed to writer.nullValue, so whether their names appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AllServiceJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("appIconUrl")
        stringAdapter.toJson(writer, value.appIconUrl)

        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)

        writer.name("cardNum")
        nullableIntAdapter.toJson(writer, value.cardNum)

        writer.name("serviceList")
        nullableListOfServiceListJsonAdapter.toJson(writer, value.serviceList)

        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("recallType")
        nullableIntAdapter.toJson(writer, value.recallType)

        writer.endObject()
    }

    /**
     * 38 is only the initial capacity of the builder; the result is
     * GeneratedJsonAdapter(AllServiceJson).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("AllServiceJson")
        append(')')
    }
}
