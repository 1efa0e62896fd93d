/*
 * Converts DeviceInfo to and from a JSON object through Moshi, using one table of fourteen keys
 * and three value adapters built once from the Moshi instance. fromJson matches keys by table
 * index in any order, skips unknown keys, and records in a bit mask which optional keys appeared;
 * osv is the only required key. When every optional key appeared it calls the primary constructor,
 * otherwise a defaults constructor found by reflection and cached for later calls. toJson writes
 * all fourteen keys in table order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringConcat
import com.squareup.moshi.internal.Util

class DeviceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfo>() {
    /**
     * Index order here is what fromJson relies on: selectName returns the position of the matched
     * key, which picks the when branch and, for all keys but osv, the mask bit to clear, so
     * inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "os",
            "osv",
            "oaid",
            "honorOaid",
            "carrier",
            "connectionType",
            "screenWidth",
            "screenHeight",
            "ppi",
            "lmt",
            "honorLmt",
            "orientation",
            "deviceMode",
            "magicUiVersion",
        )

    /**
     * Shared by the six String? properties: os, oaid, honorOaid, carrier, connectionType and
     * magicUiVersion.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "os",
        )

    /**
     * Used only for osv; fromJson turns a null result into an unexpectedNull error, so a JSON null
     * for osv fails the whole read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "osv",
        )

    /**
     * Shared by the seven Int? properties from screenWidth through deviceMode; the boxed Integer
     * type lets each of them stay null, which a primitive int could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "screenWidth",
        )

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String =
        StringConcat.concatWithCapacity(
            32,
            "DeviceInfo",
        )

    /**
     * Every local starts null and is overwritten each time its key appears, so for a repeated key
     * the last value wins and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): DeviceInfo {
        var os: String? = null
        var osv: String? = null
        var oaid: String? = null
        var hOaid: String? = null
        var carrier: String? = null
        var connectionType: String? = null
        var screenWidth: Int? = null
        var screenHeight: Int? = null
        var ppi: Int? = null
        var lmt: Int? = null
        var honorLmt: Int? = null
        var orientation: Int? = null
        var deviceMode: Int? = null
        var magicUiVersion: String? = null

        // Each optional property read clears its bit; the defaults constructor gets the rest.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    os = nullableStringAdapter.fromJson(reader)
                    // Bit n of the mask stands for constructor parameter n, which is also option
                    // index n; os is bit 0, and bit 1 (osv) is never cleared because osv is
                    // required and has no default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    osv = stringAdapter.fromJson(reader)
                    // An explicit JSON null for osv fails here at once, while an absent osv is
                    // caught later by missingProperty.
                    if (osv == null) {
                        throw Util.unexpectedNull(
                            "osv",
                            "osv",
                            reader,
                        )
                    }
                }
                2 -> {
                    oaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    hOaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    carrier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    connectionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    screenWidth = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    screenHeight = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    ppi = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    lmt = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    honorLmt = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    orientation = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    magicUiVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                -1 -> {
                    // selectName gives -1 for a key not in options; both the name and its whole
                    // value, nested objects included, are skipped so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFC002 is the all-ones start with bits 0 and 2 to 13 cleared, which happens only
        // when all thirteen optional keys were read; then no defaults are needed and the primary
        // constructor runs.
        return if (mask == 0xFFFFC002.toInt()) {
            DeviceInfo(
                os = os,
                osv =
                    osv ?: throw Util.missingProperty(
                        "osv",
                        "osv",
                        reader,
                    ),
                oaid = oaid,
                honorOaid = hOaid,
                carrier = carrier,
                connectionType = connectionType,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                ppi = ppi,
                lmt = lmt,
                honorLmt = honorLmt,
                orientation = orientation,
                deviceMode = deviceMode,
                magicUiVersion = magicUiVersion,
            )
        } else {
            // Example: input with only os and osv leaves mask 0xFFFFFFFE, so bits 2 to 13 stay set
            // and the constructor fills oaid through magicUiVersion with their declared defaults.
            // The type list must follow DeviceInfo's parameter order, then the Int mask and the
            // marker type, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<DeviceInfo> =
                this.constructorRef ?: DeviceInfo::class.java.getDeclaredConstructor(
                    String::class.javaObjectType,
                    String::class.java,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    String::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // osv is checked before newInstance, so a missing osv throws missingProperty on this
            // path too; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                os,
                osv ?: throw Util.missingProperty("osv", "osv", reader),
                oaid,
                hOaid,
                carrier,
                connectionType,
                screenWidth,
                screenHeight,
                ppi,
                lmt,
                honorLmt,
                orientation,
                deviceMode,
                magicUiVersion,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceInfo?,
    ) {
        // A null DeviceInfo is refused rather than written; a caller that needs null output must
        // use a nullSafe() wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, each through the adapter fromJson uses for it;
        // whether null values appear in the output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("os")
        nullableStringAdapter.toJson(writer, value.os)
        writer.name("osv")
        stringAdapter.toJson(writer, value.osv)
        writer.name("oaid")
        nullableStringAdapter.toJson(writer, value.oaid)
        writer.name("honorOaid")
        nullableStringAdapter.toJson(writer, value.honorOaid)
        writer.name("carrier")
        nullableStringAdapter.toJson(writer, value.carrier)
        writer.name("connectionType")
        nullableStringAdapter.toJson(writer, value.connectionType)
        writer.name("screenWidth")
        nullableIntAdapter.toJson(writer, value.screenWidth)
        writer.name("screenHeight")
        nullableIntAdapter.toJson(writer, value.screenHeight)
        writer.name("ppi")
        nullableIntAdapter.toJson(writer, value.ppi)
        writer.name("lmt")
        nullableIntAdapter.toJson(writer, value.lmt)
        writer.name("honorLmt")
        nullableIntAdapter.toJson(writer, value.honorLmt)
        writer.name("orientation")
        nullableIntAdapter.toJson(writer, value.orientation)
        writer.name("deviceMode")
        nullableIntAdapter.toJson(writer, value.deviceMode)
        writer.name("magicUiVersion")
        nullableStringAdapter.toJson(writer, value.magicUiVersion)
        writer.endObject()
    }
}
