package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SdkParamJson].
 *
 * This class is responsible for converting JSON data into [SdkParamJson] objects
 * and vice-versa.
 *
 * @param moshi The [Moshi] instance used to create the nested adapters.
 */
class SdkParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SdkParamJson>() {
    /**
     * Cached synthetic constructor of [SdkParamJson] that applies default values
     * for the fields missing from the JSON.
     */
    @Volatile
    private var constructorRef: Constructor<SdkParamJson>? = null

    /**
     * Pre-defined JSON reader options for the fields of [SdkParamJson].
     * This helps Moshi efficiently parse the JSON.
     */
    private val options = JsonReader.Options.of("parameters", "pkgName", "minVersionCode")

    /**
     * JSON adapter for the `parameters` field, which is nested within [SdkParamJson].
     */
    private val parametersAdapter: JsonAdapter<ParametersJson?> =
        moshi.adapter(ParametersJson::class.java, emptySet(), "parameters")

    /**
     * JSON adapter for String fields (`pkgName` and `minVersionCode`).
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pkgName")

    /**
     * Converts JSON from the [reader] into a [SdkParamJson] object.
     *
     * @param reader The [JsonReader] providing the JSON data.
     * @return An instance of [SdkParamJson] populated with data from the JSON.
     */
    override fun fromJson(reader: JsonReader): SdkParamJson {
        // Absent fields stay null here; the mask below decides whether the constructor keeps that
        // null or uses the declared default.
        var parameters: ParametersJson? = null
        var pkgName: String? = null
        var minVersionCode: String? = null
        // One bit per field; a cleared bit means the field was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so the branch numbers
            // and mask bits must follow its order: parameters 0, pkgName 1, minVersionCode 2.
            when (reader.selectName(options)) {
                0 -> { // "parameters" field
                    parameters = parametersAdapter.fromJson(reader)
                    // A field sent as an explicit JSON null still clears its bit, so the
                    // constructor receives null rather than its default.
                    mask = mask and 1.inv()
                }
                1 -> { // "pkgName" field
                    pkgName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> { // "minVersionCode" field
                    minVersionCode = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> { // Unknown JSON field, skip its name and value
                    // Unknown names are skipped together with their value, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields were present, so the constructor can be called directly.
        if (mask == -8) {
            // -1 with bits 1, 2 and 4 cleared is -8; any other value means at least one field was
            // absent.
            return SdkParamJson(
                parameters = parameters,
                pkgName = pkgName,
                minVersionCode = minVersionCode
            )
        }

        // Some fields were missing: the synthetic constructor fills in their default values.
        val localConstructor = this.constructorRef ?: SdkParamJson::class.java.getDeclaredConstructor(
            ParametersJson::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits still set in mask tell the synthetic constructor which arguments to replace with
        // defaults. For example, if only pkgName is present, mask is -3, so parameters and
        // minVersionCode take their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(parameters, pkgName, minVersionCode, mask, null)
    }

    /**
     * Converts a [SdkParamJson] object into its JSON representation using the [writer].
     *
     * @param writer The [JsonWriter] used to write the JSON data.
     * @param value The [SdkParamJson] object to be converted to JSON; must not be null.
     */
    override fun toJson(writer: JsonWriter, value: SdkParamJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parameters")
        parametersAdapter.toJson(writer, value.parameters) // Write "parameters" field
        writer.name("pkgName")
        stringAdapter.toJson(writer, value.pkgName)        // Write "pkgName" field
        writer.name("minVersionCode")
        stringAdapter.toJson(writer, value.minVersionCode) // Write "minVersionCode" field
        writer.endObject()
    }

    /**
     * Returns a string representation of this adapter, typically used for debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SdkParamJson)"
}
